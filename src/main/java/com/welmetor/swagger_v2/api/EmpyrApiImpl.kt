package com.welmetor.swagger_v2.api

import com.ralvorio.core.utils.JsonSerializer
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.welmetor.swagger_v2.model.EmpyrAddCard
import com.welmetor.swagger_v2.model.EmpyrSignup
import okhttp3.FormBody
import okhttp3.OkHttpClient

/**
 * The card-linked offers service. Both calls post a url-encoded form; client_id goes in the query.
 * addCard sends access_token in the query, signupWithCard sends it as a form field.
 */
open class EmpyrApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), EmpyrApi {

    override suspend fun addCard(
        clientId: String,
        accessToken: String,
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int
    ): ApiResponse<EmpyrAddCard>? {
        val form = FormBody.Builder()
            .add("cardNumber", cardNumber)
            .add("expirationMonth", expirationMonth.toString())
            .add("expirationYear", expirationYear.toString())
            .build()
        val config = RequestConfig(
            RequestMethod.POST,
            "/api/v2/cards",
            query = mapOf("client_id" to listOf(clientId), "access_token" to listOf(accessToken))
        )
        return request(config, form, EmpyrAddCard::class.java)
    }

    override suspend fun signupWithCard(
        clientId: String,
        userFirstName: String,
        userLastName: String,
        userEmail: String,
        generatePassword: Boolean,
        billingDetailCardNumber: String,
        accessToken: String,
        userAddressPostalCode: String
    ): ApiResponse<EmpyrSignup>? {
        val form = FormBody.Builder()
            .add("user.firstName", userFirstName)
            .add("user.lastName", userLastName)
            .add("user.email", userEmail)
            .add("generatePassword", generatePassword.toString())
            .add("billingDetail.cardNumber", billingDetailCardNumber)
            .add("access_token", accessToken)
            .add("user.address.postalCode", userAddressPostalCode)
            .build()
        val config = RequestConfig(
            RequestMethod.POST,
            "/api/v2/users/signupWithCard",
            query = mapOf("client_id" to listOf(clientId))
        )
        return request(config, form, EmpyrSignup::class.java)
    }
}
