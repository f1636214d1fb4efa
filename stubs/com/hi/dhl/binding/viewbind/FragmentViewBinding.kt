// Replacement for hi-dhl's FragmentViewBinding (com.hi.dhl binding, not served here): a property
// delegate that inflates the binding class through its static inflate(LayoutInflater) on first
// access (in onCreateView). A later view of the same fragment (a new view lifecycle owner) gets a
// new binding; after the view is gone (onDestroyView, onDestroy) the last one is still returned.
package com.hi.dhl.binding.viewbind

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var owner: LifecycleOwner? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The view's lifecycle owner exists from just before onCreateView until after onDestroyView.
        val current = runCatching { fragment.viewLifecycleOwner }.getOrNull()
        binding?.let { if (current == null || current === owner) return it }
        return classes.inflateBinding(fragment.layoutInflater).also {
            binding = it
            owner = current
        }
    }
}
