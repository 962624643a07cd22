package com.bank.core.utils.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    private val viewBindingCls: Class<T>,
    val holder: ViewGroup
) :
    ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null
    /**
     * The first read inflates the binding and caches it. Later reads return the same instance.
     */
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T = binding ?: run {

        // The binding class must declare a static inflate(LayoutInflater, ViewGroup), which is why
        // the receiver is null. The owning ViewGroup, thisRef, is the parent, not the holder
        // field.
        @Suppress("UNCHECKED_CAST")
        val newBinding = viewBindingCls.getMethod(
            "inflate",//与viewBindingCls对应的inflate方法名
            LayoutInflater::class.java,
            ViewGroup::class.java
        ).invoke(null, LayoutInflater.from(thisRef.context), thisRef) as T
        binding = newBinding
        newBinding
    }
}

inline fun <reified T : ViewBinding> ViewGroup.viewBinding() =
    ViewBindingDelegate(T::class.java, this)
