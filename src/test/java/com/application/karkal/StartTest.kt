/*
 * Checks where the launcher hands over after the splash: the login page without a stored token,
 * HomePage once signedIn() has stored one.
 */
package com.application.karkal

import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.LoginPage
import com.application.karkal.stub.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun launcherOpensOnboardingWithoutTokenAndHomeWithOne() {
        assertEquals(LoginPage::class.java, AppHost.launch(backend).javaClass)
        signedIn()
        assertEquals(HomePage::class.java, AppHost.launch(backend).javaClass)
    }
}
