/*
 * Shows a splash layout for two seconds, then opens the home page if an access token is saved and
 * the login page if not, closing itself either way.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.application.karkal.R
import com.application.karkal.TradixApplication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Posting to the main looper runs the routing on the UI thread after 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            // A saved access token means a signed-in user.
            val token = TradixApplication.appPreference?.KEY_ACCESS_TOKEN
            // A missing preference store gives a null token, so it routes to LoginPage just like
            // an empty token.
            val next = if (token.isNullOrEmpty()) LoginPage::class.java else HomePage::class.java
            startActivity(Intent(this, next))
            finish()
        }, 2000)
    }
}
