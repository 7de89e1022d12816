/*
 * Builds the app's Retrofit clients over one shared OkHttpClient that adds platform, version and
 * saved-token headers to each request. Three ApiService instances are created lazily on this
 * client. Two point at the app server and differ only in their converter: service wraps Gson in
 * ResponseConvertFactory, while noExceptionservice uses Gson directly. The third, adService,
 * targets an ad host and also uses the wrapped converter. No Retrofit instance is built until its
 * service is first read.
 */
package com.kt.playlet.http

import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 描述：retrofit网络请求
 */
object ApiFactory {

    private const val BASE_URL = "http://api.example"

    // The system property playlet.api.url, when set, points the app at another server
    private val baseUrl: String = System.getProperty("playlet.api.url", BASE_URL)

    /**
     * The token is read from SPUtils on every request, so a login or logout affects the next call
     * without rebuilding the client.
     */
    private val authInterceptor = Interceptor { chain ->
        val url = chain.request().url()
            .newBuilder()
            .build()
        val request = chain.request()
            .newBuilder()
            .addHeader("platform", "android")
            .addHeader("version", "v1.0.2")
            .addHeader("token", getToken())
            .url(url)
            .build()
        chain.proceed(request)
    }

    //获取token
    private fun getToken(): String {
        // Returns an empty string when no token is saved, so the token header is still sent.
        return SPUtils.getInstance().getString("token", "")
    }

    /**
     * Every service shares this client, so its interceptors, 30-second timeouts and proxy choice
     * apply to all requests; the logging level NONE means nothing is logged.
     */
    private val okHttpClient: OkHttpClient =
        OkHttpClient().newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS).apply {
                // Only a local (LAN) base address uses the system proxy; otherwise proxies are bypassed
                val proxySelector =
                    if (BASE_URL.contains("192.168")) ProxySelector.getDefault() else {
                        // Returning only NO_PROXY makes OkHttp connect directly and ignore any
                        // proxy set on the device.
                        object : ProxySelector() {
                            override fun select(uri: URI?): MutableList<Proxy> {
                                return Collections.singletonList(Proxy.NO_PROXY)
                            }

                            override fun connectFailed(
                                uri: URI?,
                                sa: SocketAddress?,
                                ioe: IOException?
                            ) {

                            }

                        }
                    }
                proxySelector(proxySelector)
            }.build()

    //retrofit
    private fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    /**
     * Same client and base URL as retrofit(), but with the plain Gson converter, so responses skip
     * ResponseConvertFactory.
     */
    private fun noExceptionretrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    private fun adRetrofit(): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .baseUrl("http://adx.tuia.cn")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    /**
     * 一般抛出接口错误
     */
    val service: ApiService by lazy {
        // lazy builds the Retrofit instance and proxy on first access and reuses them afterwards.
        retrofit().create(ApiService::class.java)
    }

    /**
     * 不抛出接口错误
     */
    val noExceptionservice: ApiService by lazy {
        noExceptionretrofit().create(ApiService::class.java)
    }

    /**
     * 广告错误抛出
     */
    val adService: ApiService by lazy {
        adRetrofit().create(ApiService::class.java)
    }


}
