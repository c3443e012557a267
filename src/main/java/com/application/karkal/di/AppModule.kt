/*
 * Builds the networking chain Dagger injects. Every request passes through a header interceptor
 * inside the OkHttpClient, and Retrofit uses a copy of that client with longer timeouts to
 * generate ApiService. The Retrofit, ApiService and ApiHelper bindings are singletons.
 */
package com.application.karkal.di

import com.application.karkal.Api.ApiHelper
import com.application.karkal.Api.ApiHelperImpl
import com.application.karkal.Api.ApiService
import com.application.karkal.BuildConfig
import com.application.karkal.Constants
import com.application.karkal.TradixApplication
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {


    @Provides
    fun provideBaseUrl() = Constants.BASE_URL

    @Provides
    fun provideHeaderIntercept(): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            // The token is read again on each request, so a newly saved token applies without
            // rebuilding the client; if appPreference is null, the token part is left empty.
            val requestBuilder: Request.Builder = originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer ${TradixApplication.appPreference?.KEY_ACCESS_TOKEN?:""}")
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
            val appRequest = requestBuilder.build()
            return@Interceptor chain.proceed(appRequest)
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient  = if (BuildConfig.DEBUG) {
            val loggingInterceptor = HttpLoggingInterceptor()
            // The setLevel call below replaces this level, so debug builds log full bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

            // Logging is added first, so it sees each request before the header interceptor adds
            // its headers.
            OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(provideHeaderIntercept())
                    .build()
        } else {

            OkHttpClient.Builder()
                    .addInterceptor(provideHeaderIntercept())
                    .build()
        }


    /**
     * newBuilder keeps the client's interceptors but sets 60-second connect and read timeouts on
     * the copy that Retrofit gets.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient,BASE_URL: String): Retrofit =
    okHttpClient.newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build().let {
    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(BASE_URL)
        .client(it)
        .build()

}


    /**
     * Retrofit generates the ApiService implementation from its annotated declarations.
     */
    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)


    /**
     * Exposes the injected ApiHelperImpl under the ApiHelper type, so consumers depend on
     * ApiHelper.
     */
    @Singleton
    @Provides
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

}
