/*
 * Fetches signal, package, admin and location data from MainRepository and publishes each result
 * as a Resource through LiveData. Each public method launches a coroutine in viewModelScope, posts
 * a loading state and awaits one repository call. It then posts either a success holding the
 * response body or an error holding a message. Every method except signalList shares the same
 * private JSON error parser. Each result type has its own private mutable holder and a read-only
 * view, so observers of one request never see another's results.
 */
package com.application.karkal.ViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.application.karkal.Repository.MainRepository
import com.application.karkal.Response.AdminResponse
import com.application.karkal.Response.BuyedpackageResponse
import com.application.karkal.Response.CityResponse
import com.application.karkal.Response.CountryResponse
import com.application.karkal.Response.FreesignalResponse
import com.application.karkal.Response.SignalListResponse
import com.application.karkal.Response.StateResponse
import com.application.karkal.Response.ViewSignalResponse
import com.application.karkal.Response.ViewedSignalsResponse
import com.application.karkal.common.Resource
import com.application.karkal.di.AppPreference

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Dependencies come in through constructor injection; the returned Job of each request method lets
 * a caller cancel or join that one request.
 */
class SignalViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val appPreference: AppPreference
) : ViewModel() {

    // Reads the "message" field of a JSON error body; null if the body is not valid JSON.
    private fun extractErrorMessageFromJson(errorBody: String): String? {
        // A null error body reaches this method as the literal "Unknown error". That text is not
        // JSON, so the constructor throws and the caller falls back to "Unknown error" anyway.
        return try {
            val jsonObject = JSONObject(errorBody)
            // Valid JSON without a "message" key yields the fallback text rather than null, so a
            // body like {} is reported as "Unknown error".
            jsonObject.optString("message", "Unknown error")
        } catch (e: JSONException) {
            // Returning null here, not the raw body, keeps non-JSON text such as HTML error pages
            // out of the error state.
            null
        }
    }

    /**
     * Only this class writes to the mutable holder; observers get the read-only LiveData below,
     * and the same pairing is used for every request further down.
     */
    private val _res_signal_list = MutableLiveData<Resource<SignalListResponse?>>()
    val res_signal_list: LiveData<Resource<SignalListResponse?>> get() = _res_signal_list
    /**
     * Calling this again while a request is running starts a second coroutine; both post to the
     * same LiveData, so the one that finishes last decides the final value.
     */
    fun signalList() = viewModelScope.launch {
        // postValue is used because it may be called off the main thread. Values posted in quick
        // succession can be merged by LiveData, so an observer may see the result without ever
        // seeing loading.
        _res_signal_list.postValue(Resource.loading(null))
        try {
            val response = mainRepository.signalList()
            // isSuccessful covers HTTP 200 to 299. A successful call with an empty body still
            // posts success, with null data.
            if (response.isSuccessful) {
                _res_signal_list.postValue(Resource.success(response.body()))
            } else {
                // The error body stream is read once here. On a 404 with body {"message":"Not
                // found"}, the error state carries "Not found".
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_signal_list.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            // Failures thrown by the repository call or by reading the error body land here. An
            // exception without a message produces the text "Network error: null".
            _res_signal_list.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_view_signal = MutableLiveData<Resource<ViewSignalResponse?>>()
    val res_view_signal: LiveData<Resource<ViewSignalResponse?>> get() = _res_view_signal
    /**
     * signal and packageId are passed to the repository unchanged and in this order. No checks
     * for blank values are made here.
     */
    fun viewSignal(
        signal: String,
        packageId: String
    ) = viewModelScope.launch {
        _res_view_signal.postValue(Resource.loading(null))
        try {
            // A non-2xx reply with an unparsable body posts "Unknown error". A thrown failure
            // posts the "Network error:" prefix, so observers can tell the two apart by text only.
            val response = mainRepository.viewSignal(signal, packageId)
            if (response.isSuccessful) {
                _res_view_signal.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_view_signal.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            _res_view_signal.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_viewed_signals = MutableLiveData<Resource<ViewedSignalsResponse?>>()
    val res_viewed_signals: LiveData<Resource<ViewedSignalsResponse?>> get() = _res_viewed_signals
    /**
     * The authorization value is forwarded untouched. Its format, and whether it needs a scheme
     * prefix, is left to the repository.
     */
    fun viewedSignals(authorization: String) = viewModelScope.launch {
        _res_viewed_signals.postValue(Resource.loading(null))
        try {
            val response = mainRepository.viewedSignals(authorization)
            if (response.isSuccessful) {
                _res_viewed_signals.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_viewed_signals.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            _res_viewed_signals.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_buyed_package = MutableLiveData<Resource<BuyedpackageResponse?>>()
    val res_buyed_package: LiveData<Resource<BuyedpackageResponse?>> get() = _res_buyed_package
    /**
     * Same loading, success and error sequence as signalList, posted to res_buyed_package. It
     * takes no arguments, so any credentials must be supplied inside the repository.
     */
    fun Buyedpackage() = viewModelScope.launch {
        _res_buyed_package.postValue(Resource.loading(null))
        try {
            val response = mainRepository.Buyedpackage()
            if (response.isSuccessful) {
                _res_buyed_package.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_buyed_package.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            _res_buyed_package.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_free_signal = MutableLiveData<Resource<FreesignalResponse?>>()
    val res_free_signal: LiveData<Resource<FreesignalResponse?>> get() = _res_free_signal
    /**
     * Posts free-signal results to res_free_signal and handles errors the same way as the methods
     * above.
     */
    fun Freesignal() = viewModelScope.launch {
        _res_free_signal.postValue(Resource.loading(null))
        try {
            val response = mainRepository.Freesignal()
            if (response.isSuccessful) {
                _res_free_signal.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_free_signal.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            _res_free_signal.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_adminsignal = MutableLiveData<Resource<AdminResponse?>>()
    val res_adminsignal: LiveData<Resource<AdminResponse?>> get() = _res_adminsignal
    /**
     * Posts to res_adminsignal. Its failure messages cannot be told apart from those of other
     * requests except by which LiveData carries them.
     */
    fun adminsignal() = viewModelScope.launch {
        _res_adminsignal.postValue(Resource.loading(null))
        try {
            val response = mainRepository.adminsignal()
            if (response.isSuccessful) {
                _res_adminsignal.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_adminsignal.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            _res_adminsignal.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_countryid = MutableLiveData<Resource<CountryResponse?>>()
    val res_countryid: LiveData<Resource<CountryResponse?>> get() = _res_countryid
    /**
     * Loads the country list into res_countryid.
     */
    fun country() = viewModelScope.launch {
        _res_countryid.postValue(Resource.loading(null))
        try {
            val response = mainRepository.country()
            if (response.isSuccessful) {
                _res_countryid.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_countryid.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            _res_countryid.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    /**
     * Unlike the holders above, this one declares a non-nullable StateResponse type parameter,
     * although the value posted on success is still response.body().
     */
    private val _res_state = MutableLiveData<Resource<StateResponse>>()
    val res_state: LiveData<Resource<StateResponse>> get() = _res_state
    /**
     * The country id string is passed as given to the repository's State call. An empty string is
     * not rejected here.
     */
    fun state(countryid: String) = viewModelScope.launch {
        _res_state.postValue(Resource.loading(null))
        try {
            val response = mainRepository.State(countryid)

            if (response.isSuccessful) {
                _res_state.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_state.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            // Loading and error states for states always carry null data, so a stale state list is
            // cleared from this LiveData whenever a new request starts.
            _res_state.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_city = MutableLiveData<Resource<CityResponse>>()
    val res_city: LiveData<Resource<CityResponse>> get() = _res_city
    /**
     * Takes a state id and passes it unchanged to the repository's City call. The city holder uses
     * the same non-nullable type parameter as the state holder.
     */
    fun city(stateid: String) = viewModelScope.launch {
        _res_city.postValue(Resource.loading(null))
        try {
            val response = mainRepository.City(stateid)
            if (response.isSuccessful) {
                _res_city.postValue(Resource.success(response.body()))
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                val errorMessage = extractErrorMessageFromJson(errorBody) ?: "Unknown error"
                _res_city.postValue(Resource.error(errorMessage, null))
            }
        } catch (e: Exception) {
            // A failed city request replaces any earlier city list with an error carrying null
            // data.
            _res_city.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }
}
