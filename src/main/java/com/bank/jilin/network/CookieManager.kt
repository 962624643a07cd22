/*
 * Feeds OkHttp its cookies: cookies from responses are kept per host and port and sent back on
 * later requests, with a session-id cookie used when none are kept, and a channel cookie is added
 * on every request.
 */
package com.bank.jilin.network

import com.bank.jilin.repository.kv.KVManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Cookie管理类
 */
class CookieManager : CookieJar, KoinComponent {
    private val kv: KVManager by inject()
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = ArrayList<Cookie>()
        cookieStore[getCacheKey(url)]?.toList()?.let {
            cookies.addAll(it)
        }
        // The session cookie is added only when nothing is stored for this host:port, so once the
        // server has set cookies, those replace it.
        if (cookies.isEmpty()) {
            cookies.add(
                Cookie.Builder().hostOnlyDomain(url.host)
                    .name("mcht-token-id")
                    .value(kv.userInfo.sessionId)
                    .build()
            )
        }


        cookies.add(
            Cookie.Builder().hostOnlyDomain(url.host)
                .name("channel")
                .value("ANDROID")
                .build()
        )

        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isNotEmpty()) {
            // Each non-empty response replaces the whole list for its key, and an empty one leaves
            // the old list in place.
            cookieStore[getCacheKey(url)] = cookies.toMutableList()
        }
    }

    companion object {
        /**
         * Held in the companion object, so every CookieManager instance shares it.
         */
        private val cookieStore = mutableMapOf<String, List<Cookie>>()

        private fun getCacheKey(url: HttpUrl): String =
            url.host + ":" + url.port
    }

}
