/*
 * Maps each call to an HTTP endpoint for Retrofit: the method annotation picks GET or POST and a
 * path with no leading slash, which Retrofit resolves against the base URL. Parameter annotations
 * decide where each argument goes: @Body objects are serialized into the request body by the
 * configured converter, @Query values are URL-encoded and appended as name=value pairs, and @Path
 * fills the {signal} placeholder. Every parameter is a non-null String or request object, so no
 * query parameter is ever dropped; an empty String is still sent as name= with no value.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

//Map base url with EndPoints
interface ApiService {

    //Auth
    @POST("api/userLogin")
    suspend fun login(@Body loginRequest: LoginRequest) : Response<LoginResponse>

    /**
     * POST routes here send their data as a serialized body, while several later POST routes send
     * only query parameters.
     */
    @POST("api/registerUser")
    suspend fun signup(@Body signupRequest: SignupRequest) : Response<SignupResponse>

    @POST("api/userLogout")
    suspend fun logout(@Body logoutRequest: LogoutRequest) : Response<LogoutResponse>

    @POST("api/contact")
    suspend fun formpage(@Body formpageRequest: FormpageRequest) : Response<FormpageResponse>

    /**
     * Example: getPackage("2") sends GET api/Package?paymentmethod_id=2.
     */
    @GET("api/Package")
    suspend fun getPackage(@Query("paymentmethod_id") paymentmethodId: String): Response<GetPackageResponse>

    /**
     * The authorization value is part of the URL query string, not a request header.
     */
    @GET("api/packagewithoutgold")
    suspend fun WithoutPackage(@Query("authorization") authorization: String): Response<GetPackageResponse>

    @POST("api/buyPackage")
    suspend fun buyPackage(
        @Body buyPackageRequest: BuyPackageRequest
    ): Response<BuyPackageResponse>

    @GET("api/signal")
    suspend fun signalList(): Response<SignalListResponse>

    /**
     * Example: viewSignal("15", "4") sends GET api/signal/15?package_id=4; a slash inside signal
     * is percent-encoded, so it stays one path segment.
     */
    @GET("api/signal/{signal}")
    suspend fun viewSignal(
        @Path("signal") signal: String,
        @Query("package_id") packageId: String
    ): Response<ViewSignalResponse>

    @GET("api/viwedSignals")
    suspend fun viewedSignals(@Query("authorization") authorization: String): Response<ViewedSignalsResponse>

    @POST("api/mailVerification")
    suspend fun mailsent(@Query("email") email:String) : Response<MailResponse>

    /**
     * Both values go in the query string, e.g. api/otpVerification?email=...&otp=... with each
     * value URL-encoded.
     */
    @POST("api/otpVerification")
    suspend fun otpverify(@Query("email") email:String,@Query("otp") otp:String) : Response<OtpverifyResponse>

    @POST("api/confirm_password")
    suspend fun updatepassword(@Body confirmpasswordRequest: ConfirmpasswordRequest) : Response<ConfirmpasswordResponse>

    /**
     * Uses GET, unlike the POST email and OTP routes above, though it also sends only an email
     * query value.
     */
    @GET("api/removeOtp")
    suspend fun removeotp(@Query("email") email:String) :   Response<OtpremoveResponse>


    /**
     * The route ends in packageDetails, whereas packageDetail further down ends in packageDetail.
     */
    @GET("api/packageDetails")
    suspend fun plandetail(@Query("authorization") authorization: String) : Response<PlandetailResponse>


    @GET("api/buyedpackages")
    suspend fun Buyedpackage() : Response<BuyedpackageResponse>

    @GET("api/freesignals")
    suspend fun Freesignal() : Response<FreesignalResponse>

    @GET("api/adminsignals")
    suspend fun adminsignal() : Response<AdminResponse>

    /**
     * Uses the same package_id query name as viewSignal and packageDetail.
     */
    @GET("api/buyingprocess")
    suspend fun pricedetail(@Query("package_id") packageid:String) : Response<PriceResponse>

    @GET("api/country")
    suspend fun country() : Response<CountryResponse>

    /**
     * The lookups chain by id: country takes no filter, State filters by country_id and City by
     * state_id.
     */
    @GET("api/state")
    suspend fun State(@Query("country_id") countryid:String) : Response<StateResponse>

    @GET("api/city")
    suspend fun City(@Query("state_id") stateid:String) : Response<CityResponse>



    @GET("api/paymentmethod")
    suspend fun paymentmethod() : Response<PaymentmethodResponse>

    /**
     * Sends two query values, e.g. api/packageDetail?package_id=5&paymentmethod_id=1.
     */
    @GET("api/packageDetail")
    suspend fun packageDetail(@Query("package_id") packageid:String,@Query("paymentmethod_id") paymentmethodid:String) : Response<PackagedetailResponse>


    @GET("api/referrals")
    suspend fun Referal() : Response<ReferalResponse>


    /**
     * The path has two segments, both resolved under the base URL.
     */
    @GET("api/transaction/history")
    suspend fun History() : Response<HistoryResponse>

    @GET("api/checkWallet")
    suspend fun checkWallet(@Query("package_cost_id") package_cost_id:String) : Response<CheckwalletResponse>

    /**
     * Shares the api/withdraw path with withdrawalhistory; the HTTP method alone selects the
     * server action.
     */
    @POST("api/withdraw")
    suspend fun withdrawal(@Body withdrawalRequest: WithdrawalRequest) : Response<WithdrawalResponse>

    /**
     * The GET on api/withdraw takes no parameters and returns the history.
     */
    @GET("api/withdraw")
    suspend fun withdrawalhistory() : Response<WithdrawalhistoryResponse>

}
