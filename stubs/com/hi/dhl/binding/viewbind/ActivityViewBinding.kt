// Replacement for hi-dhl's ActivityViewBinding (com.hi.dhl binding, not served here): a property
// delegate that inflates the binding class through its static inflate(LayoutInflater) on first
// access and makes its root the activity's content view.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: classes.inflateBinding(activity.layoutInflater).also {
            binding = it
            activity.setContentView(it.root)
        }
    }
}

/** Calls the generated binding class's static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> Class<T>.inflateBinding(inflater: LayoutInflater): T =
    getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
