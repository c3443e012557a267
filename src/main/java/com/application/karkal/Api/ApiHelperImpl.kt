/*
 * Implements ApiHelper by delegating each call to the injected ApiService, one expression body per
 * method, with the arguments passed through in the same order. It adds no retry, caching, error
 * mapping or thread switching, so the retrofit2 Response, or any exception the call throws,
 * reaches the caller exactly as ApiService produced it. The @Inject constructor lets the
 * dependency injection graph build this class with its ApiService. To add an endpoint, declare it
 * in ApiService and ApiHelper, then add a one-line forward here.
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

import javax.inject.Inject

import retrofit2.Response

/**
 * apiService is the only field and is never reassigned, so the class keeps no per-call state of
 * its own.
 */
class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper{
    /**
     * A failed login with a non-2xx status returns here as a normal Response; only transport
     * errors throw.
     */
    override suspend fun login(loginRequest: LoginRequest): Response<LoginResponse> = apiService.login(loginRequest)

    override suspend fun signup(signupRequest: SignupRequest): Response<SignupResponse> = apiService.signup(signupRequest)

    /**
     * The logout data goes in a request body built by the caller, not in a header.
     */
    override suspend fun logout(logoutRequest: LogoutRequest): Response<LogoutResponse> = apiService.logout(logoutRequest)

    override suspend fun formpage(formpageRequest: FormpageRequest): Response<FormpageResponse> = apiService.formpage(formpageRequest)

    /**
     * The payment method id is forwarded as is; ApiService sends it as paymentmethod_id.
     */
    override suspend fun getPackage(paymentmethodId: String): Response<GetPackageResponse> = apiService.getPackage(paymentmethodId)

    /**
     * The authorization string is forwarded untouched and ends up as a query parameter, not a
     * header.
     */
    override suspend fun WithoutPackage(authorization: String): Response<GetPackageResponse> = apiService.WithoutPackage(authorization)

    override suspend fun buyPackage(buyPackageRequest: BuyPackageRequest): Response<BuyPackageResponse> = apiService.buyPackage(buyPackageRequest)

    override suspend fun signalList(): Response<SignalListResponse> = apiService.signalList()

    /**
     * Order matters: signal fills the URL path and packageId the package_id query. Both are
     * Strings, so a swap would compile and send each value to the other place.
     */
    override suspend fun viewSignal(signal: String, packageId: String): Response<ViewSignalResponse> = apiService.viewSignal(signal, packageId)

    /**
     * Same as WithoutPackage: authorization is passed through as is and sent in the query string.
     */
    override suspend fun viewedSignals(authorization: String): Response<ViewedSignalsResponse>  = apiService.viewedSignals(authorization)

    override suspend fun mailsent(email: String): Response<MailResponse> = apiService.mailsent(email)

    /**
     * Arguments keep their order, so email fills the email query parameter and otp the otp one.
     */
    override suspend fun otpverify(email: String, otp: String): Response<OtpverifyResponse> = apiService.otpverify(email, otp)

    override suspend fun updatepassword(confirmpasswordRequest: ConfirmpasswordRequest): Response<ConfirmpasswordResponse> = apiService.updatepassword(confirmpasswordRequest)

    override suspend fun removeotp(email: String): Response<OtpremoveResponse> = apiService.removeotp(email)

    /**
     * Calls the packageDetails route; packageDetail below calls a different route that lacks the
     * final s.
     */
    override suspend fun plandetail(authorization: String): Response<PlandetailResponse> = apiService.plandetail(authorization)

    /**
     * This call and the next two take no arguments, so the request depends only on the fixed path.
     */
    override suspend fun Buyedpackage(): Response<BuyedpackageResponse> = apiService.Buyedpackage()

    override suspend fun Freesignal(): Response<FreesignalResponse> = apiService.Freesignal()

    override suspend fun adminsignal(): Response<AdminResponse> = apiService.adminsignal()

    override suspend fun pricedetail(packageid: String): Response<PriceResponse> = apiService.pricedetail(packageid)

    override suspend fun country(): Response<CountryResponse> = apiService.country()

    /**
     * The country id goes out as country_id; City below narrows one level further by state id.
     */
    override suspend fun State(countryid: String): Response<StateResponse> = apiService.State(countryid)

    override suspend fun City(stateid: String): Response<CityResponse> = apiService.City(stateid)

    override suspend fun paymentmethod(): Response<PaymentmethodResponse> = apiService.paymentmethod()

    /**
     * Both parameters are Strings forwarded in order: packageid becomes package_id and
     * paymentmethodid becomes paymentmethod_id, so swapping them would compile and query the wrong
     * pair.
     */
    override suspend fun packageDetail(
        packageid: String,
        paymentmethodid: String
    ): Response<PackagedetailResponse> = apiService.packageDetail(packageid, paymentmethodid)

    override suspend fun Referal(): Response<ReferalResponse> = apiService.Referal()

    override suspend fun History(): Response<HistoryResponse> = apiService.History()

    /**
     * The id is forwarded unchanged; an empty string is still sent, as an empty package_cost_id
     * value.
     */
    override suspend fun checkWallet(package_cost_id: String): Response<CheckwalletResponse> = apiService.checkWallet(package_cost_id)

    /**
     * The POST and the GET in withdrawalhistory hit the same server path.
     */
    override suspend fun withdrawal(withdrawalRequest: WithdrawalRequest): Response<WithdrawalResponse> = apiService.withdrawal(withdrawalRequest)

    override suspend fun withdrawalhistory(): Response<WithdrawalhistoryResponse> = apiService.withdrawalhistory()


}
