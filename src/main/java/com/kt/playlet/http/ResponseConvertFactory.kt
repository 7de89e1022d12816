/*
 * A Retrofit converter factory that splits the work: every response body, whatever its type or
 * annotations, goes to a GsonResponseBodyConverter built with this factory's single Gson, while
 * request bodies go to the wrapped factory, which may return null for types it cannot handle.
 */
package com.kt.playlet.http

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 描述：请求体交给 factory，返回数据交给 GsonResponseBodyConverter 解析
 */
class ResponseConvertFactory(private val factory: Converter.Factory) : Converter.Factory() {

    private val gson = Gson()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = GsonResponseBodyConverter<Any>(gson, type)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
