/*
 * Exposes the app's backend operations as suspend functions. Each one forwards its arguments
 * unchanged to the injected ApiHelper and returns the Retrofit Response it gets back. No method
 * adds caching, retries, validation or error handling. A failed HTTP status therefore reaches the
 * caller as a Response to inspect, and anything ApiHelper throws passes straight through. The
 * class keeps no state besides apiHelper, so it imposes no order between calls. Callers need a
 * coroutine to call any of them.
 */
package com.application.karkal.Repository

import com.application.karkal.Api.ApiHelper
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

import javax.inject.Inject

import retrofit2.Response

class MainRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun login(
        loginRequest: LoginRequest
    ): Response<LoginResponse> = apiHelper.login(loginRequest)

    suspend fun signup(
        signupRequest: SignupRequest
    ): Response<SignupResponse> = apiHelper.signup(signupRequest)

    suspend fun logout(
        logoutRequest: LogoutRequest
    ): Response<LogoutResponse> = apiHelper.logout(logoutRequest)

    suspend fun formpage(
        formpageRequest: FormpageRequest
    ): Response<FormpageResponse> = apiHelper.formpage(formpageRequest)

    /**
     * The payment method id is forwarded exactly as given. WithoutPackage below returns the same
     * GetPackageResponse type.
     */
    suspend fun getPackage(paymentmethodId: String): Response<GetPackageResponse> =
        apiHelper.getPackage(paymentmethodId)

    /**
     * This takes an authorization string instead of a payment method id. The value is passed on
     * verbatim, so the caller must already have put it in whatever form the server expects.
     */
    suspend fun WithoutPackage(authorization: String): Response<GetPackageResponse> =
        apiHelper.WithoutPackage(authorization)

    suspend fun buyPackage(buyPackageRequest: BuyPackageRequest): Response<BuyPackageResponse> =
        apiHelper.buyPackage(buyPackageRequest)

    suspend fun signalList(): Response<SignalListResponse> =
        apiHelper.signalList()

    /**
     * The signal comes first and the package id second, in that order, both here and in the
     * ApiHelper call. Swapping these two strings would still compile.
     */
    suspend fun viewSignal(signal: String,packageId: String): Response<ViewSignalResponse> =
        apiHelper.viewSignal(signal,packageId)

    suspend fun viewedSignals(authorization: String): Response<ViewedSignalsResponse> =
        apiHelper.viewedSignals(authorization)


    /**
     * Nothing in this class links mailsent, otpverify, updatepassword and removeotp. Any order
     * between these calls is left to the callers.
     */
    suspend fun mailsent(
        email: String
    ): Response<MailResponse> = apiHelper.mailsent(email)

    /**
     * The email comes before the otp in both this signature and the ApiHelper call. Both are plain
     * strings, so a swapped call would still compile.
     */
    suspend fun otpverify(
        email: String,
        otp: String
    ): Response<OtpverifyResponse> = apiHelper.otpverify(email,otp)

    suspend fun updatepassword(
        confirmpasswordRequest: ConfirmpasswordRequest
    ): Response<ConfirmpasswordResponse> = apiHelper.updatepassword(confirmpasswordRequest)

    suspend fun removeotp(
        email: String
    ): Response<OtpremoveResponse> = apiHelper.removeotp(email)

    /**
     * Like WithoutPackage and viewedSignals, this passes the authorization value as an explicit
     * argument. The no-argument calls such as Buyedpackage send nothing from here that identifies
     * the user.
     */
    suspend fun plandetail(
        authorization: String
    ): Response<PlandetailResponse> = apiHelper.plandetail(authorization)

    suspend fun Buyedpackage(): Response<BuyedpackageResponse> =  apiHelper.Buyedpackage()

    suspend fun Freesignal(): Response<FreesignalResponse> =  apiHelper.Freesignal()

    suspend fun adminsignal(): Response<AdminResponse> =  apiHelper.adminsignal()

    suspend fun pricedetail(Packageid: String): Response<PriceResponse> =  apiHelper.pricedetail(Packageid)


    suspend fun country(): Response<CountryResponse> =  apiHelper.country()

    /**
     * The parameter names tie these calls into a chain: State takes a country id and City a state
     * id. Neither id is checked here before it is forwarded.
     */
    suspend fun State(countryid: String): Response<StateResponse> =  apiHelper.State(countryid)

    suspend fun City(stateid: String): Response<CityResponse> =  apiHelper.City(stateid)


    suspend fun paymentmethod(): Response<PaymentmethodResponse> =  apiHelper.paymentmethod()

    suspend fun Referal(): Response<ReferalResponse> =  apiHelper.Referal()

    suspend fun History(): Response<HistoryResponse> =  apiHelper.History()

    /**
     * The package id comes first and the payment method id second, matching the ApiHelper call.
     * Both are String, so a swap would compile and send the wrong ids.
     */
    suspend fun packageDetail(packageid: String, paymentmethodid: String): Response<PackagedetailResponse> =  apiHelper.packageDetail(packageid,paymentmethodid)

    suspend fun checkWallet(package_cost_id: String): Response<CheckwalletResponse> =  apiHelper.checkWallet(package_cost_id)

    suspend fun withdrawal(
        withdrawalRequest: WithdrawalRequest
    ): Response<WithdrawalResponse> = apiHelper.withdrawal(withdrawalRequest)

    suspend fun withdrawalhistory(): Response<WithdrawalhistoryResponse> =  apiHelper.withdrawalhistory()

}
