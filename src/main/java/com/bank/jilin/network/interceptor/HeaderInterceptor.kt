/*
 * Rebuilds each outgoing OkHttp request with a loginNo header from the stored user info, logs it,
 * and passes it down the chain.
 */
package com.bank.jilin.network.interceptor

import com.bank.jilin.repository.kv.KVManager
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Header拦截器
 * 向头部插入自定义参数
 * */
class HeaderInterceptor : Interceptor, KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so the user number is read at request time.
     */
    private val kv: KVManager by inject()


    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder() //得到request的对象
            .addHeader("loginNo", kv.userInfo.userNo).build()
        // Only requests whose text form is under 5000 characters are logged in full.
        if (request.toString().length < 5000) {
            Logger.d(request.toString())
        } else {
            Logger.d("")
        }
        return chain.proceed(request)
    }
}
