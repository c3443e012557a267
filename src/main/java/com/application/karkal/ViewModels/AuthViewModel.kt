/*
 * Runs the app's account network calls (login, signup, logout, a form submission, a mail request,
 * OTP verification and removal, and a password update) on viewModelScope, and reports each one's
 * progress through its own LiveData of Resource. Every operation follows the same path: it
 * publishes loading, awaits the matching MainRepository call, then publishes success with the
 * body, or error with a message read from the JSON error body, or a "Network error" message when
 * the call throws. Screens observe the public read-only LiveData, and only this class writes the
 * private mutable ones.
 */
package com.application.karkal.ViewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.application.karkal.Repository.MainRepository
import com.application.karkal.Request.ConfirmpasswordRequest
import com.application.karkal.Request.FormpageRequest
import com.application.karkal.Request.LoginRequest
import com.application.karkal.Request.LogoutRequest
import com.application.karkal.Request.SignupRequest
import com.application.karkal.Response.ConfirmpasswordResponse
import com.application.karkal.Response.FormpageResponse
import com.application.karkal.Response.LoginResponse
import com.application.karkal.Response.LogoutResponse
import com.application.karkal.Response.MailResponse
import com.application.karkal.Response.OtpremoveResponse
import com.application.karkal.Response.OtpverifyResponse
import com.application.karkal.Response.SignupResponse
import com.application.karkal.common.Resource
import com.application.karkal.di.AppPreference

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Both dependencies arrive through constructor injection, so instances are expected to come from
 * the dependency graph rather than being built by hand.
 */
class AuthViewModel @Inject constructor(val mainRepository: MainRepository,val appPreference: AppPreference):ViewModel() {

    /**
     * Keeps the latest login state. LiveData stores it, so an observer that attaches later still
     * receives the last loading, success or error value.
     */
    private  val  _res=  MutableLiveData<Resource<LoginResponse>>()
    val res: LiveData<Resource<LoginResponse>>
        get() = _res

    /**
     * Each call starts a new coroutine and returns its Job. Two quick calls run in parallel, and
     * whichever finishes last leaves its result in res.
     */
    fun login(loginRequest: LoginRequest) = viewModelScope.launch {
                    // Login sets value directly, which is allowed because viewModelScope runs on
                    // the main thread. Observers therefore see loading at once, before the request
                    // is sent.
                    _res.value= Resource.loading(null)

        try {
            val response = mainRepository.login(loginRequest)
            if (response.isSuccessful) {
                // body() is passed through unchecked, so a success can carry a null payload, and
                // observers must handle that.
                _res.value = Resource.success(response.body())
            } else {
                // The error body is read as a string once. If it is absent, the fallback text is
                // not valid JSON, so the parser returns null and the final message is still
                // "Unknown error".
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _res.value = Resource.error(errorMessage ?: "Unknown error", null)
            }
        } catch (e: Exception) {
        // Any exception from the repository ends up here. If the exception has no message, the
        // text becomes "Network error: null".
        _res.value = Resource.error("Network error: ${e.message}", null)
        }
    }



    private  val  _resSignup=  MutableLiveData<Resource<SignupResponse>>()
    val resSignup: LiveData<Resource<SignupResponse>>
        get() = _resSignup

    fun signup(signupRequest: SignupRequest) = viewModelScope.launch {
        _resSignup.value= Resource.loading(null)
        try {
            val response = mainRepository.signup(signupRequest)
            if (response.isSuccessful) {
                _resSignup.value = Resource.success(response.body())
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _resSignup.value = Resource.error(errorMessage ?: "Unknown error", null)
            }
        } catch (e: Exception) {
        _resSignup.value = Resource.error("Network error: ${e.message}", null)
        }
    }


    private val _resLogout = MutableLiveData<Resource<LogoutResponse>>()
    val resLogout: LiveData<Resource<LogoutResponse>>
        get() = _resLogout

    fun logout(logoutRequest: LogoutRequest) = viewModelScope.launch {
        // postValue hands the value to the main thread later. Several posts made before that
        // thread runs deliver only the last one, so an observer may see the result without the
        // loading state.
        _resLogout.postValue(Resource.loading(null))
        try {
            val response = mainRepository.logout(logoutRequest)
            if (response.isSuccessful) {
                _resLogout.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _resLogout.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _resLogout.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }


    private  val  _form_page=  MutableLiveData<Resource<FormpageResponse>>()
    val form_page: LiveData<Resource<FormpageResponse>>
        get() = _form_page

    /**
     * Follows the same loading, then success or error, sequence as login, but writes to form_page
     * through postValue.
     */
    fun Formpage(formpageRequest: FormpageRequest) = viewModelScope.launch {
        _form_page.postValue(Resource.loading(null))
        try {
            val response = mainRepository.formpage(formpageRequest)
            if (response.isSuccessful) {
                _form_page.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _form_page.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _form_page.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private  val  _resMail =  MutableLiveData<Resource<MailResponse>>()
    val resMail : LiveData<Resource<MailResponse>>
        get() = _resMail

    /**
     * Sends only the email string. The outcome lands in resMail, which is separate from the OTP
     * state below.
     */
    fun mailsent(email: String) = viewModelScope.launch {
        _resMail.postValue(Resource.loading(null))
        try {
            val response = mainRepository.mailsent(email)
            if (response.isSuccessful) {
                _resMail.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _resMail.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _resMail.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }


    private  val  _resotpverify =  MutableLiveData<Resource<OtpverifyResponse>>()
    val resotpverify : LiveData<Resource<OtpverifyResponse>>
        get() = _resotpverify

    /**
     * Sends the email and the OTP together in one repository call, and reports the outcome in
     * resotpverify.
     */
    fun otpverify(email: String,otp : String) = viewModelScope.launch {
        _resotpverify.postValue(Resource.loading(null))
        try {
            val response = mainRepository.otpverify(email,otp)
            if (response.isSuccessful) {
                _resotpverify.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _resotpverify.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _resotpverify.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }



    private  val  _resupdatepassword =  MutableLiveData<Resource<ConfirmpasswordResponse>>()
    val resupdatepassword : LiveData<Resource<ConfirmpasswordResponse>>
        get() = _resupdatepassword

    /**
     * The whole ConfirmpasswordRequest goes to the repository unchanged. Its result is published
     * to resupdatepassword.
     */
    fun updatepassword(confirmpasswordRequest: ConfirmpasswordRequest) = viewModelScope.launch {
        _resupdatepassword.postValue(Resource.loading(null))
        try {
            val response = mainRepository.updatepassword(confirmpasswordRequest)
            if (response.isSuccessful) {
                _resupdatepassword.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _resupdatepassword.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _resupdatepassword.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }


    private  val  _resremoveotp =  MutableLiveData<Resource<OtpremoveResponse>>()
    val resremoveotp : LiveData<Resource<OtpremoveResponse>>
        get() = _resremoveotp

    /**
     * Takes only the email, like mailsent, and reports the outcome in resremoveotp.
     */
    fun removeotp(email: String) = viewModelScope.launch {
        _resremoveotp.postValue(Resource.loading(null))
        try {
            val response = mainRepository.removeotp(email)
            if (response.isSuccessful) {
                _resremoveotp.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody)
                _resremoveotp.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _resremoveotp.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }



    /**
     * Declared inside the class, so callers need an AuthViewModel receiver in scope to use it.
     * LiveData replays its stored value to a new active observer, so this may fire on an earlier
     * result rather than the next one.
     */
    fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                // this refers to the anonymous wrapper, which is the object actually registered.
                // Removing the caller's observer here would leave the wrapper attached.
                removeObserver(this)
            }
        })
    }

    /**
     * Returns the "message" field of a JSON error body. For {"message":"Invalid password"} it
     * yields "Invalid password", for {"error":"x"} it yields "Unknown error", and for non-JSON
     * text it yields null.
     */
    private  fun  extractErrorMessageFromJson(errorBody: String): String? {
        return try {
            // optString supplies the default when the key is absent, so a parsed object without
            // "message" never yields null here.
            JSONObject(errorBody).optString("message", "Unknown error")
        } catch (e: JSONException) {
            // Only a parse failure reaches this null, and every caller maps it to "Unknown error".
            null
        }
    }
}
