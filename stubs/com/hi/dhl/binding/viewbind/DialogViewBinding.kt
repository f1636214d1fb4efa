// Replacement for hi-dhl's DialogViewBinding (com.hi.dhl binding, not served here): a property
// delegate that inflates the binding class through its static inflate(LayoutInflater) on first
// access and makes its root the dialog's content view.
package com.hi.dhl.binding.viewbind

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DialogViewBinding<T : ViewBinding>(private val classes: Class<T>) : ReadOnlyProperty<Dialog, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        return binding ?: classes.inflateBinding(thisRef.layoutInflater).also {
            binding = it
            thisRef.setContentView(it.root)
        }
    }
}
