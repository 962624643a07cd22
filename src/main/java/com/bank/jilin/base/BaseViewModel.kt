/*
 * Base for Mavericks view models: it lazily resolves four stores from Koin and offers two
 * launchers that run coroutine blocks in viewModelScope, on the default or IO dispatcher.
 */
package com.bank.jilin.base

import com.airbnb.mvrx.MavericksViewModel
import com.bank.jilin.repository.kv.KVManager
import com.bank.jilin.repository.kv.KVProtocol
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.utils.KCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.reflect.KProperty

/**
 * viewmodel基类，提供协程作用域以及注入的存储组件
 */
abstract class BaseViewModel<S : BaseState>(initialState: S) : MavericksViewModel<S>(initialState), KoinComponent {

    /**
     * Each store is resolved lazily by Koin on first access, so its Koin definition must exist by
     * then.
     */
    val kv by inject<KVManager>()
    val user by inject<KVUserInfo>()
    val cache by inject<KCache>()
    val kvProtocol by inject<KVProtocol>()

    /**
     * 协程，在viewModelScope中启动
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * 协程，IO线程
     */
    fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        // The block's result of type T is discarded, and the coroutine is cancelled together with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    /**
     * The body is empty, so calls have no effect unless a subclass overrides it.
     */
    open fun setState(prop: KProperty<*>, value: Any?) {

    }
}
