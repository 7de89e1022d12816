/*
 * Declares the app server's endpoints for Retrofit, all sent as POST and each answered with a
 * BaseBean wrapping the typed payload. Methods taking a JsonObject send it as the request body
 * through the converter ApiFactory configures, and the rest send an empty body. Callers reach
 * these through ApiFactory's services, which decide how responses are converted.
 */
package com.kt.playlet.http

import com.google.gson.JsonObject
import com.kt.playlet.bean.AddWelfareBean
import com.kt.playlet.bean.BaseBean
import com.kt.playlet.bean.BiddingHomeBean
import com.kt.playlet.bean.CashBean
import com.kt.playlet.bean.GetMoneyRecordBean
import com.kt.playlet.bean.HbBean
import com.kt.playlet.bean.HomeMainBean
import com.kt.playlet.bean.LoginBean
import com.kt.playlet.bean.SupportDetailBean
import com.kt.playlet.bean.UnlockBean
import com.kt.playlet.bean.UpdateBean
import com.kt.playlet.bean.UserInfoBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method returns a cold RxJava Observable, so the HTTP call runs only when subscribed and
 * again on each new subscription. The paths begin with a slash, so Retrofit resolves them from the
 * host root and drops any path segment in the base URL.
 */
interface ApiService {

    //第三方注册、登录
    @POST("/api/v1/user/account/third-login")
    fun doThirdLogin(@Body jsonObject: JsonObject): Observable<BaseBean<LoginBean>>

    //退出登录
    @POST("/api/v1/user/account/logout")
    fun loginOut(): Observable<BaseBean<LoginBean>>

    //用户信息
    @POST("/api/v1/user/account/info")
    fun getUserInfo(): Observable<BaseBean<UserInfoBean>>

    //首页
    @POST("/api/v1/home/app-home")
    fun getAppHome(): Observable<BaseBean<HomeMainBean>>

    //解锁
    @POST("/api/v1/user/video/unlock")
    fun unlock(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    //记录看广告时长
    @POST("/api/v1/user/video/view")
    fun getUnlock(@Body jsonObject: JsonObject): Observable<BaseBean<UnlockBean>>

    //申请提现
    @POST("/api/v1/user/cash/initiate")
    fun getMoney(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    //提现记录
    @POST("/api/v1/user/cash/log")
    fun getMoneyRecord(): Observable<BaseBean<GetMoneyRecordBean>>

    //助力记录
    @POST("/api/v1/common/support/detail")
    fun getSupportDetail(@Body jsonObject: JsonObject): Observable<BaseBean<SupportDetailBean>>

    //提现金额列表
    @POST("/api/v1/user/cash/list")
    fun getCashList(): Observable<BaseBean<List<CashBean>>>

    //是否开启广告配置
    @POST("/api/v1/common/release/switch")
    fun commonSwitch(): Observable<BaseBean<UpdateBean>>

    //绑定红包
    @POST("/api/v1/user/welfare/addWelfare")
    fun addWelfare(): Observable<BaseBean<AddWelfareBean>>

    //获取红包列表
    @POST("/api/v1/user/cash/detail")
    fun getHbDetail(): Observable<BaseBean<HbBean>>

    //获取砸蛋首页数据
    @POST("/api/v1/home/points-home")
    fun getBiddingHome(): Observable<BaseBean<BiddingHomeBean>>

    //登录看广告上报
    @POST("/api/v1/user/video/lookLog")
    fun viewVideo(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    //检查版本
    @POST("/api/v1/common/release/check-update")
    fun getUpdateVersion(): Observable<BaseBean<UpdateBean>>

    //注销
    @POST("/api/v1/user/account/freeze")
    fun cancel(): Observable<BaseBean<String>>
}
