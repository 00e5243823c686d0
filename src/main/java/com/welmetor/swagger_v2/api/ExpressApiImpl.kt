package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.welmetor.swagger_v2.model.CompleteVerificationRequest
import com.welmetor.swagger_v2.model.EmailResponse
import com.welmetor.swagger_v2.model.EnrollmentResponse
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.welmetor.swagger_v2.model.ExpressUserStatusResponse
import com.welmetor.swagger_v2.model.InitializeExpressUserRequest
import com.welmetor.swagger_v2.model.InitializeExpressUserResponse
import com.welmetor.swagger_v2.model.MaxAdjustmentAvailability
import com.welmetor.swagger_v2.model.RespondToSurveyRequest
import com.welmetor.swagger_v2.model.RespondToSurveyResponse
import com.welmetor.swagger_v2.model.UpdateEnrollmentStatusRequest
import com.welmetor.swagger_v2.model.UpdateExpressUserStatusRequest
import com.welmetor.swagger_v2.model.UpdateUserAttributesRequest
import com.welmetor.swagger_v2.model.UpdateUserAttributesResponse
import com.welmetor.swagger_v2.model.UpsertEnrollmentRequest
import com.welmetor.swagger_v2.model.UpsertPartialEnrollmentRequest
import com.welmetor.swagger_v2.model.WaitlistResponse
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * ExpressApi
 * Express API
 */
open class ExpressApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), ExpressApi {

    /**
     * Approve a waitlist entry for a user
     * @param publicUserId The ID of the user to approve.
     * @return [WaitlistResponse]
     */
    override suspend fun approveUserWaitlistEntry(publicUserId: String): ApiResponse<WaitlistResponse?> {
        // No query parameters are sent, but RequestConfig still takes a map, so an empty one is
        // passed.
        val params = emptyMap<String, List<String>>()
        // Headers are built anew on every call, so the install id, version name and access token
        // are read at the moment of the call. A token refreshed between two calls is used by the
        // next call. If a getter returns null, Kotlin's toString() turns it into the text "null",
        // and the header carries that text rather than being left out. Every other method builds
        // the same four headers the same way.
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose to erasure. request uses it to pick the model Gson parses the
        // body into; the result is nullable because the response may carry no body.
        val type = object : TypeToken<WaitlistResponse>() {}.type

        // The body argument is null, so this POST carries no payload and the user id in the path
        // is the only input. With publicUserId "abc" the path becomes "/api/waitlist/abc/approve".
        // The id is inserted as given, without URL encoding, so it must not contain "/", "?" or
        // "#".
        return request(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/api/waitlist/{publicUserId}/approve".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }

    /**
     * Add a user to the waitlist
     * @param publicUserId The ID of the user to add.
     * @return [WaitlistResponse]
     */
    override suspend fun createUserWaitlistEntry(publicUserId: String): ApiResponse<WaitlistResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<WaitlistResponse>() {}.type

        // This uses the same path as the approve call without the "/approve" suffix. Both are
        // POSTs with no body, so only the suffix separates adding a user from approving one. The
        // same path with GET reads the entry in getUserWaitlistEntry.
        return request(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/api/waitlist/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Create a new enrollment verification entry.
     * @param publicUserId The id of the user to create an enrollment for
     * @param body
     * @return [EnrollmentStatusResponse]
     */
    override suspend fun createVerification(publicUserId: String, body: BeginVerificationRequest): ApiResponse<EnrollmentStatusResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentStatusResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/api/enrollment/{publicUserId}/verification".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Retrieve the enrollment record for a user by their public user id
     * @param publicUserId The public user id of the user to be queried for an enrollment.
     * @return [EnrollmentResponse]
     */
    override suspend fun getEnrollment(publicUserId: String): ApiResponse<EnrollmentResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/enrollment/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Retrieve the enrollment status for a user by their public user id
     * @param publicUserId The public user id of the user to be queried for an enrollment.
     * @return [EnrollmentStatusResponse]
     */
    override suspend fun getEnrollmentStatus(publicUserId: String): ApiResponse<EnrollmentStatusResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os"  to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentStatusResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/enrollment/{publicUserId}/status".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Retrieve the Express record for a user by their public user id.
     * @param publicUserId The public user id of the user.
     * @return [ExpressUserResponse]
     */
    override suspend fun getExpressUser(publicUserId: String): ApiResponse<ExpressUserResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<ExpressUserResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/user/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Retrieve the Express status for a user by their public user id.
     * @param publicUserId The public user id of the user.
     * @return [ExpressUserStatusResponse]
     */
    override suspend fun getExpressUserStatus(publicUserId: String): ApiResponse<ExpressUserStatusResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<ExpressUserStatusResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/user/{publicUserId}/status".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Retrieve the maximum possible adjustment for an Express account
     * @param publicUserId The id for the target user
     * @param amount The amount to check
     * @param adjustmentReason The adjustment availability reason to filter for.
     * @param adjustmentType The adjustment type to filter
     * @param adjustmentDuration The adjustment duration to filter
     * @return [MaxAdjustmentAvailability]
     */
    override suspend fun getMaxAdjustmentAvailability(publicUserId: String, amount: Int, adjustmentReason: String, adjustmentType: String, adjustmentDuration: String): ApiResponse<MaxAdjustmentAvailability?> {
        // Each query key maps to a list so one key could repeat; here each holds exactly one
        // value. With amount 5000 the query carries "amount=5000" next to the three filter
        // strings. The strings are passed through unchanged, and an empty string still sends the
        // key with an empty value.
        val params: Map<String, List<String>> = mapOf(
            "amount" to listOf(amount.toString()),
            "adjustmentReason" to listOf(adjustmentReason),
            "adjustmentType" to listOf(adjustmentType),
            "adjustmentDuration" to listOf(adjustmentDuration),
        )
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<MaxAdjustmentAvailability>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/user/{publicUserId}/max/adjustment-availability".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Retrieve a user&#39;s waitlist entry
     * @param publicUserId The ID of the user to get.
     * @return [WaitlistResponse]
     */
    override suspend fun getUserWaitlistEntry(publicUserId: String): ApiResponse<WaitlistResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<WaitlistResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/waitlist/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Retrieve whether or not a user has responded to a particular survey
     * @param surveyId
     * @param publicUserId
     * @return [Boolean]
     */
    override suspend fun hasUserRespondedToSurvey(surveyId: String, publicUserId: String): ApiResponse<Boolean?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        // The expected body is a bare JSON boolean rather than an object, so the token is Boolean.
        // The result stays nullable, so a missing body is not the same as false.
        val type = object : TypeToken<Boolean>() {}.type

        // The placeholders are replaced in order, surveyId first. With surveyId "s1" and
        // publicUserId "u9" the path is "/api/Survey/s1/responses/u9/exists". If surveyId itself
        // contained the text "{publicUserId}", the second replace would substitute into it as
        // well. String.replace matches literally and replaces every occurrence, not only the
        // first.
        return request(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/api/Survey/{surveyId}/responses/{publicUserId}/exists".replace("{" + "surveyId" + "}", surveyId).replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Create an express user record for a user
     * @param publicUserId The public user id of the employee.
     * @param body
     * @return [InitializeExpressUserResponse]
     */
    override suspend fun initializeExpressUser(publicUserId: String, body: InitializeExpressUserRequest): ApiResponse<InitializeExpressUserResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<InitializeExpressUserResponse>() {}.type

        // POST to the same path that getExpressUser reads with GET. The body is serialized by the
        // client's JsonSerializer.
        return request(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/api/user/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * respond to a survey
     * @param surveyId The ID of the survey to respond to
     * @param body
     * @return [RespondToSurveyResponse]
     */
    override suspend fun respondToSurvey(surveyId: String, body: RespondToSurveyRequest): ApiResponse<RespondToSurveyResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<RespondToSurveyResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/api/Survey/{surveyId}/responses".replace("{" + "surveyId" + "}", surveyId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Sends an express user account email
     * @param publicUserId The id of the user to send the account email to
     * @return [EmailResponse]
     */
    override suspend fun sendExpressUserAccountEmail(publicUserId: String): ApiResponse<EmailResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EmailResponse>() {}.type

        // The POST carries no body. The email is chosen by the path alone, so repeating the call
        // sends another request for the same user.
        return request(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/api/email/account/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), null, type
        )
    }


    /**
     * Update an enrollment record&#39;s status
     * @param publicUserId The public user id of the user whose enrollment is updated.
     * @param body
     * @return [EnrollmentStatusResponse]
     */
    override suspend fun updateEnrollmentStatus(publicUserId: String, body: UpdateEnrollmentStatusRequest): ApiResponse<EnrollmentStatusResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentStatusResponse>() {}.type

        // PUT with a body on the path that getEnrollmentStatus reads with GET. The response is the
        // resulting status, not the full enrollment.
        return request(
            RequestConfig(
                method = RequestMethod.PUT,
                path = "/api/enrollment/{publicUserId}/status".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Update an Express user&#39;s attributes
     * @param publicUserId The id of the user to target
     * @param body
     * @return [UpdateUserAttributesResponse]
     */
    override suspend fun updateExpressUserAttributes(publicUserId: String, body: UpdateUserAttributesRequest): ApiResponse<UpdateUserAttributesResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<UpdateUserAttributesResponse>() {}.type

        // The attributes are sent with PUT. Whether fields absent from UpdateUserAttributesRequest
        // are cleared or kept depends on the server; this method only forwards the body.
        return request(
            RequestConfig(
                method = RequestMethod.PUT,
                path = "/api/user/{publicUserId}/attributes".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Update an Express user status
     * @param publicUserId The id of the user to target
     * @param body
     * @return [ExpressUserStatusResponse]
     */
    override suspend fun updateExpressUserStatus(publicUserId: String, body: UpdateExpressUserStatusRequest): ApiResponse<ExpressUserStatusResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<ExpressUserStatusResponse>() {}.type

        // PUT on the path that getExpressUserStatus reads with GET. Both return
        // ExpressUserStatusResponse, so callers can treat the reply like a fresh read.
        return request(
            RequestConfig(
                method = RequestMethod.PUT,
                path = "/api/user/{publicUserId}/status".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Update a verification entry for an enrollment.
     * @param publicUserId The id of the user who is in the enrollment process
     * @param body
     * @return [EnrollmentStatusResponse]
     */
    override suspend fun updateVerification(publicUserId: String, body: CompleteVerificationRequest): ApiResponse<EnrollmentStatusResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentStatusResponse>() {}.type

        return request(
            RequestConfig(
                method = RequestMethod.PUT,
                path = "/api/enrollment/{publicUserId}/verification".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Create (or replace) an enrollment record with all fields
     * @param publicUserId The public user id to associate the enrollment record with.
     * @param body
     * @return [EnrollmentResponse]
     */
    override suspend fun upsertEnrollment(publicUserId: String, body: UpsertEnrollmentRequest): ApiResponse<EnrollmentResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentResponse>() {}.type

        // PUT sends UpsertEnrollmentRequest to the same path as the PATCH in
        // upsertPartialEnrollment. Per the doc comment this replaces the record with all fields,
        // so fields left unset in the request are not carried over from the stored record.
        return request(
            RequestConfig(
                method = RequestMethod.PUT,
                path = "/api/enrollment/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


    /**
     * Update an enrollment record with a subset of fields
     * @param publicUserId The public user id to associate the enrollment record with.
     * @param body
     * @return [EnrollmentResponse]
     */
    override suspend fun upsertPartialEnrollment(publicUserId: String, body: UpsertPartialEnrollmentRequest): ApiResponse<EnrollmentResponse?> {
        val params = emptyMap<String, List<String>>()
        val headers = mutableMapOf(
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken.toString()
        )
        val type = object : TypeToken<EnrollmentResponse>() {}.type

        // PATCH with UpsertPartialEnrollmentRequest updates only a subset of fields. Switching
        // this to PUT on the same path would send a partial body as a full replacement.
        return request(
            RequestConfig(
                method = RequestMethod.PATCH,
                path = "/api/enrollment/{publicUserId}".replace("{" + "publicUserId" + "}", publicUserId),
                headers = headers,
                query = params
            ), body, type
        )
    }


}
