/*
 * Builds a request parameter map seeded with channel=ANDROID. It logs the map as JSON once, at
 * construction, and toString renders the current contents as JSON.
 */
package com.bank.jilin.network

import android.util.Log
import com.bank.core.utils.MoshiUtils
import org.koin.core.component.KoinComponent

class KParams(val data: Map<String, Any> = emptyMap()) : KoinComponent {
    private val params = mutableMapOf<String, Any>(
        "channel" to "ANDROID"
    )
        .apply {
            // Caller data goes in after the seed, so a "channel" key in data replaces ANDROID.
            putAll(data)
        }.apply {
            MoshiUtils.INSTANCE
                .adapter<Map<String, Any>>(Map::class.java)
                .toJson(this).run {
                    Log.d("requestParams", this)
                }
        }

    /**
     * The result includes later put calls, unlike the log written at construction.
     */
    override fun toString(): String {
        return MoshiUtils.INSTANCE
            .adapter<Map<String, Any>>(Map::class.java)
            .toJson(params)
    }

    /**
     * 添加参数
     */
    fun put(key: String, value: Any) {
        params[key] = value
    }

    /**
     * Index form of put, so callers can write params["key"] = value.
     */
    operator fun set(key: String, value: Any) = put(key, value)

    companion object
}
