/*
 * Drives the profile tab of HomePage under Robolectric: the contact form, the outbound links, the
 * logout sheet, and the notifications MyFirebaseService raises from push messages. The screen
 * tests sign in, reach the tab through profile(), and launch each follow-on activity by hand from
 * the intent the previous one recorded, because Robolectric only records started activities.
 * Backend answers come back off the main thread, so checks on them poll with waitFor instead of
 * trusting one idle(). The notification tests skip the UI, feed RemoteMessage objects straight to
 * the service, and read back what the NotificationManager shadow holds.
 */
package com.application.karkal

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.application.karkal.Activities.FormPage
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.Signin
import com.application.karkal.Repository.MyFirebaseService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ProfileJobsTest : AppTest() {
    private fun profile(): HomePage = launch(HomePage::class.java).also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profile
        idle()
    }

    /**
     * Checks that the recorded intent targets FormPage, then launches FormPage with that same
     * intent so the form gets whatever HomePage put on it.
     */
    private fun openForm(): FormPage {
        val home = profile()
        home.findViewById<View>(R.id.form)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FormPage::class.java.name, intent.component!!.className)
        return launch(FormPage::class.java, intent)
    }

    /**
     * Fills name, phone, e-mail and description in that order, then taps Submit; zip stops at the
     * shorter list, so passing fewer than four values leaves the remaining fields as they were.
     */
    private fun submit(form: FormPage, vararg fields: String) {
        listOf(R.id.name, R.id.Phone, R.id.Email, R.id.description).zip(fields)
            .forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        form.findViewById<View>(R.id.Submit)!!.performClick()
        idle()
    }

    private fun alert() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun contactFormSubmitsAndGoesBack() {
        signedIn()
        val form = openForm()
        submit(form, "Asha Nair", "9876543210", "asha@example.com", "Please call me about the gold plan")
        // The toast comes only after the backend has answered, so this polls; the form then
        // finishes itself to go back.
        waitFor("submit") { ShadowToast.getTextOfLatestToast() == "Submit Successfully" }
        assertTrue(form.isFinishing)
    }

    @Test
    fun contactFormRefusesEachMissingOrBadFieldAndShowsBackendError() {
        signedIn()
        val form = openForm()
        // Each entry pairs four field values with the alert it must raise, and every entry sets
        // all four fields, so each round has one bad value among valid ones. Blank-only name and
        // description count as missing, and a five-digit phone or one with a country prefix is
        // refused.
        listOf(
            arrayOf("  ", "9876543210", "a@b.co", "x") to " Name field required!!",
            arrayOf("Asha", "", "a@b.co", "x") to "Phone number field required!!",
            arrayOf("Asha", "98765", "a@b.co", "x") to "Enter Valid Phone",
            arrayOf("Asha", "+919876543210", "a@b.co", "x") to "Enter Valid Phone",
            arrayOf("Asha", "9876543210", "", "x") to "E-mail field required!!",
            arrayOf("Asha", "9876543210", "asha@", "x") to "Enter Valid E-mail",
            arrayOf("Asha", "9876543210", "a@b.co", " ") to "Description field required!!",
        ).forEach { (fields, message) ->
            submit(form, *fields)
            assertEquals(message, alert())
        }
        // With a blank access token the Backend's session lookup finds no user and answers 401
        // with the message Unauthenticated., which the form must show while staying open.
        TradixApplication.appPreference!!.KEY_ACCESS_TOKEN = ""
        submit(form, "Asha", "9876543210", "a@b.co", "x")
        waitFor("backend error") { alert() == "Unauthenticated." }
        assertFalse(form.isFinishing)
    }

    @Test
    fun logoutSheetNoClosesYesLogsOutLeavingMidwayKeepsRunningAndLinksOpenBrowser() {
        val token = signedIn()
        val home = profile()
        // Clicks the three link rows in order and pops each recorded intent at once, which also
        // empties the started-activity queue that the No check below relies on.
        val links = listOf(R.id.forms, R.id.termscondition, R.id.accountdelete).map {
            home.findViewById<View>(it)!!.performClick()
            shadowOf(home).nextStartedActivity
        }
        assertTrue(links.all { it.action == Intent.ACTION_VIEW })
        assertEquals(listOf("https://www.partner-site.example/wp-login.php", "https://app-host.example/new/terms&conditions",
            "https://app-host.example/new/accountDeletion"), links.map { it.dataString })

        home.findViewById<View>(R.id.logoutButton)!!.performClick()
        val no = ShadowDialog.getLatestDialog()
        no.findViewById<View>(R.id.noButton)!!.performClick()
        idle()
        assertFalse(no.isShowing)
        // Null shows that No started nothing; this holds only because the link intents were
        // already popped.
        assertNull(shadowOf(home).nextStartedActivity)

        home.findViewById<View>(R.id.logoutButton)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton)!!.performClick()
        // Logout waits on a network call, so peekNextStartedActivity polls without consuming the
        // intent the next line pops.
        waitFor("Signin") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(Signin::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertEquals("", TradixApplication.appPreference!!.KEY_ACCESS_TOKEN)
        // Backend's userLogout removes the token from its session map, so the old token now gets
        // the 401 answer.
        assertEquals("Unauthenticated.", api("GET", "buyedpackages", token = token)["message"].asString)

        val left = profile()
        left.findViewById<View>(R.id.logoutButton)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton)!!.performClick()
        left.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.trading
        left.supportFragmentManager.executePendingTransactions()
        // Idle, a short real-time sleep for the background request, then idle again to run what it
        // posted back; a logout answer arriving after the user left the profile tab must not
        // finish HomePage.
        idle(); Thread.sleep(300); idle()
        assertFalse(left.isFinishing)
    }

    /**
     * Builds a message from data keys only; the gcm.n. keys carry the notification part that
     * RemoteMessage exposes, with gcm.n.e set to 1 marking it present, so a message without them
     * shows nothing.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data.toMap()).build()

    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun Notification.text(key: String) = extras.getCharSequence(key).toString()

    @Test
    fun pushMessageShowsNotificationOpeningHome() {
        val service = Robolectric.setupService(MyFirebaseService::class.java)
        service.onNewToken("fresh-token")
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Gold alert", "gcm.n.body" to "New XAUUSD signal"))
        val shown = notifications().single()
        assertEquals("Gold alert", shown.text(Notification.EXTRA_TITLE))
        assertEquals("New XAUUSD signal", shown.text(Notification.EXTRA_TEXT))
        assertEquals(HomePage::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun notificationNeedsPayloadBlanksMissingFieldsAndReplacesPrevious() {
        val service = Robolectric.setupService(MyFirebaseService::class.java)
        service.onMessageReceived(message("title" to "data only"))
        assertTrue(notifications().isEmpty())
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "First", "gcm.n.body" to "one"))
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.body" to "Only a body"))
        // One notification remains after two messages, so the second replaced the first instead of
        // being added.
        val shown = notifications().single()
        assertEquals("", shown.text(Notification.EXTRA_TITLE))
        assertEquals("Only a body", shown.text(Notification.EXTRA_TEXT))
        assertEquals("tradix_notifications", shown.channelId)
    }
}
