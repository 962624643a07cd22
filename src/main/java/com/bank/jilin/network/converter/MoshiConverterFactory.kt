/*
 * Retrofit asks this factory for a converter for each declared request and response type. For both
 * directions it wraps a Moshi adapter for that exact type in the project's own converter.
 */
package com.bank.jilin.network.converter

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit 转换工厂：请求体经 MoshiRequestBodyConverter 加密签名，响应体经 MoshiResponseBodyConverter 验签解密
 */
class MoshiConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {

    /**
     * A converter is returned for every type, never null. Retrofit therefore stops here and never
     * consults a converter factory added after this one.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = MoshiResponseBodyConverter(moshi.adapter<Any>(type))

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = MoshiRequestBodyConverter(moshi.adapter<Any>(type))

    companion object {
        // The only way to build the factory; the given Moshi supplies all the adapters.
        fun create(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory(moshi)
    }
}
