/*
 * Runs each request, then checks the response for code 4057 and, when it finds it, clears the
 * stored session id through the injected KVManager. The request is sent again with a Cookie header
 * only when getNewCookie returns a non-empty value; otherwise the first response is returned
 * unchanged.
 */
package com.bank.jilin.network.interceptor

import com.bank.core.base.KResponse
import com.bank.core.utils.MoshiUtils
import com.bank.jilin.repository.kv.KVManager
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

//cookies拦截器 包含cookie失效拦截器
class CookiesInterceptor : Interceptor, KoinComponent {
    private val kv: KVManager by inject()
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        //cookie失效处理
        if (isCookieExpired(response)) {
            val newCookie = getNewCookie()
            if (newCookie.isNotEmpty()) {
                return chain.proceed(
                    chain.request()
                        .newBuilder()
                        .header("Cookie", newCookie).build().newBuilder().build()
                )
            }
        }
        //检查时仅预读响应体，直接返回原响应
        return response
    }


    //清空sessionId，返回空cookie
    private fun getNewCookie(): String {
        kv.userInfo.sessionId = ""
        return ""
    }


    //判断cookie是否过期
    private fun isCookieExpired(response: Response): Boolean {
        try {
            // peekBody copies the body without consuming it, so the caller can still read the
            // original response.
            val content = response.peekBody(Long.MAX_VALUE).string()
            content?.let { jsonStr ->
                val adapter = MoshiUtils.INSTANCE.adapter(KResponse::class.java)
                val bean = adapter.fromJson(jsonStr)
                // Non-JSON bodies and parse errors are caught below, and the method then reports
                // the cookie as not expired.
                return bean?.code.equals("4057")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
