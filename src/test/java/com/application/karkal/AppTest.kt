/*
 * Base for Robolectric tests that drive the app's activities against a backend started fresh for
 * each test. Subclasses open screens with launch and pump the main looper with idle or waitFor
 * while the app's network replies arrive. api sends JSON requests straight to the backend from the
 * test thread. register, login and signedIn build on api to set up accounts.
 */
package com.application.karkal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.application.karkal.stub.AppHost
import com.application.karkal.stub.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in and does the host's part for each test; fixtures talk to the backend directly. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    private val http = OkHttpClient()

    @Before
    fun startBackend() {
        backend = Backend.start()
        AppHost.boot(backend)
    }

    @After
    fun stopBackend() = backend.stop()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; the app's HTTP calls answer on OkHttp's threads meanwhile. */
    fun waitFor(what: String, done: () -> Boolean) {
        // The ten-second limit is wall-clock time. Each pass idles the looper, tests done, then
        // sleeps 20 ms, so the condition is polled at most a few hundred times before fail throws
        // an AssertionError.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The activity that [from] started last, or null. */
    fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    fun api(method: String, path: String, body: Map<String, Any?>? = null, token: String? = null): JsonObject {
        // The path is appended to the backend's base URL after api/. A null body means no body,
        // which OkHttp accepts for GET but refuses for POST, so POST callers pass at least an
        // empty map, sent as {}.
        val request = Request.Builder().url(backend.baseUrl() + "api/" + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
        token?.let { request.header("Authorization", "Bearer $it") }
        // The call runs synchronously and closes the response. An answer that is not a JSON object
        // makes Gson throw.
        http.newCall(request.build()).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    fun register(email: String, mobile: String, password: String = "password1", referral: String? = null) {
        val answer = api("POST", "registerUser", mapOf(
            "fname" to "Asha", "lname" to "Nair", "mobile" to mobile, "email" to email, "country" to "1",
            "state" to "1", "city" to "1", "experience" to "1", "referrence" to referral,
            "password" to password, "password_confirmation" to password))
        // Fails with the backend's whole answer only when its message mentions taken, as for a
        // reused e-mail or mobile. Other messages, and answers without one, pass.
        check(!answer.has("message") || !answer["message"].asString.contains("taken")) { answer.toString() }
    }

    /**
     * Reading token throws when the answer lacks one, so a refused login fails the test.
     */
    fun login(email: String, password: String = "password1"): String =
        api("POST", "userLogin", mapOf("email" to email, "password" to password, "clear_token" to "1"))["token"].asString

    /** A registered user whose token the app holds, as after a login. */
    fun signedIn(email: String = "asha@example.com", mobile: String = "9000000001"): String {
        // Registering the default e-mail twice in one test trips register's taken check, so a
        // second signed-in user needs its own e-mail and mobile.
        register(email, mobile)
        return login(email).also { TradixApplication.appPreference!!.KEY_ACCESS_TOKEN = it }
    }
}
