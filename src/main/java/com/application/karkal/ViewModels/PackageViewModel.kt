/*
 * Exposes the package, plan, price, payment-method, referral, history, wallet and withdrawal calls
 * of MainRepository to the UI as LiveData streams of Resource. Each call method launches a
 * coroutine in viewModelScope and posts loading to its own private MutableLiveData. It then waits
 * for the repository response and posts either success with the body or error with a message.
 * Failed HTTP responses route their error body through extractErrorMessageFromJson, while thrown
 * exceptions become a Network error message. Screens observe the read-only getters and start a
 * load by calling the matching method; no two streams share state.
 */
package com.application.karkal.ViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.application.karkal.Repository.MainRepository
import com.application.karkal.Request.BuyPackageRequest
import com.application.karkal.Request.WithdrawalRequest
import com.application.karkal.Response.BuyPackageResponse
import com.application.karkal.Response.CheckwalletResponse
import com.application.karkal.Response.GetPackageResponse
import com.application.karkal.Response.HistoryResponse
import com.application.karkal.Response.PackagedetailResponse
import com.application.karkal.Response.PaymentmethodResponse
import com.application.karkal.Response.PlandetailResponse
import com.application.karkal.Response.PriceResponse
import com.application.karkal.Response.ReferalResponse
import com.application.karkal.Response.WithdrawalResponse
import com.application.karkal.Response.WithdrawalhistoryResponse
import com.application.karkal.common.Resource
import com.application.karkal.di.AppPreference

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Dependencies arrive through the injected constructor, so the class cannot be built by the
 * default no-argument ViewModel factory and needs a provider that can supply them.
 */
class PackageViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val appPreference: AppPreference
) : ViewModel() {

    /**
     * Backing store for package results, kept private so only this class can post to it while
     * observers read res_package. LiveData keeps the last value, so a screen that subscribes late
     * still receives the latest Resource.
     */
    private val _res_package = MutableLiveData<Resource<GetPackageResponse>>()
    val res_package: LiveData<Resource<GetPackageResponse>>
        get() = _res_package
    /**
     * Returns the launched Job so a caller can cancel or join it. Each call starts an independent
     * coroutine, so overlapping calls post in whichever order they finish, and the later
     * finisher's Resource is what observers keep.
     */
    fun getPackage(paymentmethodId: String) : Job = viewModelScope.launch {
        // postValue is used because the code may run off the main thread. If several posts land
        // before the main thread handles them, only the last is delivered, so a fast reply can
        // hide this loading state from observers.
        _res_package.postValue(Resource.loading(null))
        try {
            val response = mainRepository.getPackage(paymentmethodId)
            // isSuccessful is true only for HTTP codes 200 to 299; body() may still be null, in
            // which case success carries null data.
            if (response.isSuccessful) {
                _res_package.postValue(Resource.success(response.body()))
            } else {
                // The error body stream can be read only once, so it is turned into a string here
                // and passed on. A missing body falls back to the literal text, which is not JSON
                // and so comes back as null from the parser.
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                // A null from the parser (non-JSON body) collapses to the same generic text as a
                // body that lacks a message key.
                _res_package.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            // Any exception thrown by the repository call or by reading the error body lands here.
            // e.message may be null, which gives the text Network error: null.
            _res_package.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }
    private val _res_WithoutPackage = MutableLiveData<Resource<GetPackageResponse>>()
    val res_WithoutPackage: LiveData<Resource<GetPackageResponse>>
        get() = _res_WithoutPackage
    /**
     * Same flow as getPackage but posts to its own LiveData; authorization is passed unchanged to
     * the repository.
     */
    fun WithoutPackage(authorization: String) : Job = viewModelScope.launch {
        _res_WithoutPackage.postValue(Resource.loading(null))
        try {
            val response = mainRepository.WithoutPackage(authorization)
            if (response.isSuccessful) {
                _res_WithoutPackage.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_WithoutPackage.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_WithoutPackage.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_buy_package = MutableLiveData<Resource<BuyPackageResponse>>()
    val res_buy_package: LiveData<Resource<BuyPackageResponse>>
        get() = _res_buy_package
    /**
     * Sends the purchase request object as given; no field is checked here, so any rejection comes
     * back through the error branch from the server.
     */
    fun buyPackage(buyPackageRequest: BuyPackageRequest) : Job = viewModelScope.launch {
        _res_buy_package.postValue(Resource.loading(null))
        try {
            val response = mainRepository.buyPackage(buyPackageRequest)
            if (response.isSuccessful) {
                _res_buy_package.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_buy_package.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_buy_package.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_plandetail = MutableLiveData<Resource<PlandetailResponse>>()
    val res_plandetail: LiveData<Resource<PlandetailResponse>>
        get() = _res_plandetail
    /**
     * Fetches plan details for the given authorization value and reports them on res_plandetail,
     * independent of the package streams above.
     */
    fun plandetail(authorization: String) : Job = viewModelScope.launch {
        _res_plandetail.postValue(Resource.loading(null))
        try {
            val response = mainRepository.plandetail(authorization)
            if (response.isSuccessful) {
                _res_plandetail.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_plandetail.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_plandetail.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }
    private val _res_pricedetail = MutableLiveData<Resource<PriceResponse>>()
    val res_pricedetail: LiveData<Resource<PriceResponse>>
        get() = _res_pricedetail
    /**
     * Looks up prices by package id; an empty id is sent as is and any rejection arrives as an
     * error Resource.
     */
    fun pricedetail(Packageid: String) : Job = viewModelScope.launch {
        _res_pricedetail.postValue(Resource.loading(null))
        try {
            val response = mainRepository.pricedetail(Packageid)
            if (response.isSuccessful) {
                _res_pricedetail.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_pricedetail.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_pricedetail.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }
    private val _res_paymentmethod = MutableLiveData<Resource<PaymentmethodResponse>>()
    val res_paymentmethod: LiveData<Resource<PaymentmethodResponse>>
        get() = _res_paymentmethod
    /**
     * Kotlin lets a function and a property share the name res_paymentmethod; callers invoke
     * res_paymentmethod() to load and read res_paymentmethod to observe.
     */
    fun res_paymentmethod() : Job = viewModelScope.launch {
        _res_paymentmethod.postValue(Resource.loading(null))
        try {
            val response = mainRepository.paymentmethod()
            if (response.isSuccessful) {
                _res_paymentmethod.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_paymentmethod.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_paymentmethod.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_packageDetail = MutableLiveData<Resource<PackagedetailResponse>>()
    val res_packageDetail: LiveData<Resource<PackagedetailResponse>>
        get() = _res_packageDetail
    /**
     * Named arguments pin packageid and paymentmethodid to the right repository parameters, since
     * both are Strings and a swapped positional call would still compile.
     */
    fun res_packageDetail(packageid: String,paymentmethodid: String) : Job = viewModelScope.launch {
        _res_packageDetail.postValue(Resource.loading(null))
        try {
            val response = mainRepository.packageDetail(packageid = packageid, paymentmethodid = paymentmethodid)
            if (response.isSuccessful) {
                _res_packageDetail.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_packageDetail.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_packageDetail.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_referal = MutableLiveData<Resource<ReferalResponse>>()
    val res_referal: LiveData<Resource<ReferalResponse>>
        get() = _res_referal
    /**
     * Loads referral data with no parameters and publishes it on res_referal; repeated calls fetch
     * again rather than reuse the stored value.
     */
    fun res_referal() : Job = viewModelScope.launch {
        _res_referal.postValue(Resource.loading(null))
        try {
            val response = mainRepository.Referal()
            if (response.isSuccessful) {
                _res_referal.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_referal.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_referal.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_History = MutableLiveData<Resource<HistoryResponse>>()
    val res_History: LiveData<Resource<HistoryResponse>>
        get() = _res_History
    /**
     * Fetches history again on every call; the previous value stays visible to observers until the
     * loading state replaces it.
     */
    fun res_History() : Job = viewModelScope.launch {
        _res_History.postValue(Resource.loading(null))
        try {
            val response = mainRepository.History()
            if (response.isSuccessful) {
                _res_History.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_History.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_History.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_checkWallet = MutableLiveData<Resource<CheckwalletResponse>>()
    val res_checkWallet: LiveData<Resource<CheckwalletResponse>>
        get() = _res_checkWallet
    /**
     * package_cost_id is forwarded by name. The wallet check result is published separately from
     * buyPackage, so a screen that chains the two must observe both streams.
     */
    fun res_checkWallet(package_cost_id: String) : Job = viewModelScope.launch {
        _res_checkWallet.postValue(Resource.loading(null))
        try {
            val response = mainRepository.checkWallet(package_cost_id = package_cost_id)
            if (response.isSuccessful) {
                _res_checkWallet.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_checkWallet.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_checkWallet.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_withdrawal = MutableLiveData<Resource<WithdrawalResponse>>()
    val res_withdrawal: LiveData<Resource<WithdrawalResponse>>
        get() = _res_withdrawal
    /**
     * Submits the withdrawal request and publishes the outcome; a retry after an error issues a
     * new request in a new Job.
     */
    fun res_withdrawal(withdrawalRequest: WithdrawalRequest) : Job = viewModelScope.launch {
        _res_withdrawal.postValue(Resource.loading(null))
        try {
            val response = mainRepository.withdrawal(withdrawalRequest)
            if (response.isSuccessful) {
                _res_withdrawal.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_withdrawal.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_withdrawal.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    private val _res_withdrawalhistory = MutableLiveData<Resource<WithdrawalhistoryResponse>>()
    val res_withdrawalhistory: LiveData<Resource<WithdrawalhistoryResponse>>
        get() = _res_withdrawalhistory
    /**
     * Loads the withdrawal list on its own stream; a successful res_withdrawal call does not
     * refresh it, so the caller must call this again to see the new entry.
     */
    fun res_withdrawalhistory() : Job = viewModelScope.launch {
        _res_withdrawalhistory.postValue(Resource.loading(null))
        try {
            val response = mainRepository.withdrawalhistory()
            if (response.isSuccessful) {
                _res_withdrawalhistory.postValue(Resource.success(response.body()))
            } else {
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                val errorMessageFromJson = extractErrorMessageFromJson(errorMessage)
                _res_withdrawalhistory.postValue(Resource.error(errorMessageFromJson ?: "Unknown error", null))
            }
        } catch (e: Exception) {
            _res_withdrawalhistory.postValue(Resource.error("Network error: ${e.message}", null))
        }
    }

    /**
     * Pulls the message field out of a JSON error body. For example, {"message":"Plan expired"}
     * gives Plan expired. {"status":false} has no message key, so optString returns the fallback
     * Unknown error. An HTML page fails to parse and yields null.
     */
    private fun extractErrorMessageFromJson(errorBody: String): String? {
        return try {
            // The JSONObject constructor throws JSONException when the text is not a JSON object,
            // which is what separates a null result from the fallback text.
            val jsonObject = JSONObject(errorBody)
            jsonObject.optString("message", "Unknown error")
        } catch (e: JSONException) {
            null // Return null if JSON parsing fails
        }
    }
}
