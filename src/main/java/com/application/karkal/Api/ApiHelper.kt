/*
 * Declares the app's server calls as suspend functions, one per endpoint, each returning the
 * retrofit2 Response so the caller gets the HTTP status, error body and parsed body together.
 * ApiHelperImpl implements it by passing each call unchanged to the annotated ApiService, which
 * holds the paths and decides where each argument is sent. Every call must run inside a coroutine.
 * A non-2xx reply still returns normally, so callers check isSuccessful and allow for a null
 * body(), while network failures arrive as thrown exceptions.
 */
package com.application.karkal.Api

import com.application.karkal.Request.BuyPackageRequest
import com.application.karkal.Request.ConfirmpasswordRequest
import com.application.karkal.Request.FormpageRequest
import com.application.karkal.Request.LoginRequest
import com.application.karkal.Request.LogoutRequest
import com.application.karkal.Request.SignupRequest
import com.application.karkal.Request.WithdrawalRequest
import com.application.karkal.Response.AdminResponse
import com.application.karkal.Response.BuyPackageResponse
import com.application.karkal.Response.BuyedpackageResponse
import com.application.karkal.Response.CheckwalletResponse
import com.application.karkal.Response.CityResponse
import com.application.karkal.Response.ConfirmpasswordResponse
import com.application.karkal.Response.CountryResponse
import com.application.karkal.Response.FormpageResponse
import com.application.karkal.Response.FreesignalResponse
import com.application.karkal.Response.GetPackageResponse
import com.application.karkal.Response.HistoryResponse
import com.application.karkal.Response.LoginResponse
import com.application.karkal.Response.LogoutResponse
import com.application.karkal.Response.MailResponse
import com.application.karkal.Response.OtpremoveResponse
import com.application.karkal.Response.OtpverifyResponse
import com.application.karkal.Response.PackagedetailResponse
import com.application.karkal.Response.PaymentmethodResponse
import com.application.karkal.Response.PlandetailResponse
import com.application.karkal.Response.PriceResponse
import com.application.karkal.Response.ReferalResponse
import com.application.karkal.Response.SignalListResponse
import com.application.karkal.Response.SignupResponse
import com.application.karkal.Response.StateResponse
import com.application.karkal.Response.ViewSignalResponse
import com.application.karkal.Response.ViewedSignalsResponse
import com.application.karkal.Response.WithdrawalResponse
import com.application.karkal.Response.WithdrawalhistoryResponse

import retrofit2.Response

/**
 * Keeping the Retrofit annotations off this interface lets any implementation satisfy it, not only
 * the forwarding one in ApiHelperImpl.
 */
interface ApiHelper {
    //Auth
    suspend fun login(loginRequest: LoginRequest):  Response<LoginResponse>

    /**
     * A rejected signup comes back as a normal Response with a non-2xx status, not as an
     * exception.
     */
    suspend fun signup(signupRequest: SignupRequest) :  Response<SignupResponse>

     suspend fun logout(logoutRequest: LogoutRequest) : Response<LogoutResponse>

    suspend fun formpage(formpageRequest: FormpageRequest) : Response<FormpageResponse>

     /**
      * The service sends this id as the paymentmethod_id query parameter.
      */
     suspend fun getPackage(
        paymentmethodId: String
    ): Response<GetPackageResponse>

    /**
     * Returns the same GetPackageResponse type as getPackage but takes an authorization string
     * instead of a payment method id; ApiService sends it as a query parameter named
     * authorization, not as a header.
     */
    suspend fun WithoutPackage(
        authorization: String
    ): Response<GetPackageResponse>

    /**
     * The whole request object becomes the POST body, so adding a field to BuyPackageRequest
     * changes what the server receives.
     */
    suspend fun buyPackage(
        buyPackageRequest: BuyPackageRequest
    ) : Response<BuyPackageResponse>


    suspend fun signalList(): Response<SignalListResponse>

    /**
     * signal goes into the URL path; packageId is sent as the package_id query parameter.
     */
    suspend fun viewSignal(
        signal: String,
        packageId: String
    ): Response<ViewSignalResponse>

    /**
     * Like WithoutPackage, the authorization value travels in the query string.
     */
    suspend fun viewedSignals(authorization: String): Response<ViewedSignalsResponse>

    suspend fun mailsent(email:String) : Response<MailResponse>

     /**
      * email and otp are both plain Strings and are passed on in this order, so swapping them at a
      * call site still compiles.
      */
     suspend fun otpverify(email:String,otp:String) : Response<OtpverifyResponse>

    /**
     * Unlike the email and OTP calls around it, this one carries its data in a request body.
     */
    suspend fun updatepassword(confirmpasswordRequest: ConfirmpasswordRequest) : Response<ConfirmpasswordResponse>

    suspend fun removeotp(email:String) :   Response<OtpremoveResponse>


    /**
     * Backed by the packageDetails route, which differs from packageDetail's route only by the
     * final s.
     */
    suspend fun plandetail(authorization: String) : Response<PlandetailResponse>

    /**
     * These no-argument calls send nothing from the caller beyond the fixed path.
     */
    suspend fun Buyedpackage() : Response<BuyedpackageResponse>

    suspend fun Freesignal() : Response<FreesignalResponse>

    suspend fun adminsignal() : Response<AdminResponse>

    suspend fun pricedetail(packageid:String) : Response<PriceResponse>

    suspend fun country() : Response<CountryResponse>

    /**
     * Each lookup level is narrowed by an id: State takes a country id and City takes a state id,
     * both sent as query values.
     */
    suspend fun State(countryid:String) : Response<StateResponse>

    suspend fun City(stateid:String) : Response<CityResponse>



    suspend fun paymentmethod() : Response<PaymentmethodResponse>

    /**
     * Both ids are Strings and their order sets which query parameter each fills.
     */
    suspend fun packageDetail(packageid:String,paymentmethodid:String) : Response<PackagedetailResponse>

    suspend fun Referal() : Response<ReferalResponse>

    suspend fun History() : Response<HistoryResponse>

    suspend fun checkWallet(package_cost_id:String) : Response<CheckwalletResponse>

    /**
     * withdrawal and withdrawalhistory share one server path and differ only in HTTP method.
     */
    suspend fun withdrawal(withdrawalRequest: WithdrawalRequest) : Response<WithdrawalResponse>

    suspend fun withdrawalhistory() : Response<WithdrawalhistoryResponse>

}
