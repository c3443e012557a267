/*
 * Application entry point that sets Hilt up and publishes itself and a preference store through
 * static fields for code without an injected context.
 */
package com.application.karkal

import android.content.Context
import com.application.karkal.di.AppPreference
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class TradixApplication : Hilt_TradixApplication() {
    companion object{
        var donkeyContext: TradixApplication? = null
        var context: Context? = null
        var appPreference: AppPreference? = null

    }

    override fun onCreate() {
        super.onCreate()
        donkeyContext = this
        context = this
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // Built last in onCreate, so this field reads null before the application is created.
        appPreference = AppPreference(this)
    }
}
