package com.bank.core.utils.viewbinding

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Reified T lets callers write viewBinding<X>() without passing a Class. Call on the main thread.
 */
@MainThread
inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)
