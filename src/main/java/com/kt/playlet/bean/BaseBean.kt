package com.kt.playlet.bean

/**
 * 描述：接口返回的统一结构
 */
data class BaseBean<T>(
    val code: Int,
    val msg: String,
    val data: T
)
