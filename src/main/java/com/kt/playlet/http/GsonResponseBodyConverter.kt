/*
 * Reads the body into a string once, parses it as BaseBean to check its code, and on code 10010002
 * throws ApiException carrying that code; otherwise it parses the same string again into the
 * requested type.
 */
package com.kt.playlet.http

import com.google.gson.Gson
import com.kt.playlet.bean.BaseBean
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 描述：解析retrofit2返回数据
 */
class GsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        val response = value.string()
        val httpResult = gson.fromJson(response, BaseBean::class.java)
        return if (httpResult.code == 10010002) {
            throw ApiException(httpResult.code)
        } else {
            gson.fromJson(response, type)
        }
    }
}
