/*
 * Declares suspending Empyr calls, one to add a card and one to sign up with a card. Each returns
 * an ApiResponse or null.
 */
package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.EmpyrAddCard
import com.welmetor.swagger_v2.model.EmpyrSignup
import java.io.IOException
import kotlin.jvm.Throws

/**
 * Success or failure travels inside the ApiResponse, or the call returns null.
 */
interface EmpyrApi {
    /**
     * Declares these checked exceptions so that Java callers can catch the listed errors.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun addCard(
            clientId: String,
            accessToken: String,
            cardNumber: String,
            expirationMonth: Int,
            expirationYear: Int
    ): ApiResponse<EmpyrAddCard>?

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun signupWithCard(
            clientId: String,
            userFirstName: String,
            userLastName: String,
            userEmail: String,
            generatePassword: Boolean,
            billingDetailCardNumber: String,
            accessToken: String,
            userAddressPostalCode: String
    ): ApiResponse<EmpyrSignup>?
}
