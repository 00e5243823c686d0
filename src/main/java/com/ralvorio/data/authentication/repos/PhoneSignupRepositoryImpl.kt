/*
 * Signs up a phone account by first getting an API key and data from AmsManager, then sending an
 * AuthenticateParamsV3 with them through NativeApi. The reply is copied field by field into an
 * AuthSuccessResponse. On success the access token goes to the legacy source and is stored as a
 * session with an expiry taken from the injected clock. A failure from either the key step or the
 * network call comes back as Try.Failure.
 */
package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.models.AuthSuccessResponse
import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AuthenticateParamsV3
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.amsmanager.AmsManager
import java.time.LocalDateTime

class PhoneSignupRepositoryImpl(
	private val api: NativeApi,
	private val amsManager: AmsManager,
	private val legacyAuthDataSource: LegacyAuthDataSource,
	private val storage: InternalAuthDataSource,
	private val clockProvider: ClockProvider) : PhoneSignupRepository {
	override suspend fun requestPhoneAccountSignup(phoneNumber: String, password: String, installationID: String, verificationID: String): Try<AuthSuccessResponse> {
		// The network call is made only after the key calculation succeeds, and a key failure
		// passes its exception through unchanged.
		val params = when (val result = amsManager.calculateApiKeyAndData()) {
			is Try.Success -> {
				// isLogin = false marks this as signup; the installation ID travels in the
				// deviceudID field.
				val authenticateParams = AuthenticateParamsV3(
					deviceudID = installationID,
					isLogin = false,
					phoneNumber = phoneNumber,
					password = password,
					verificationId = verificationID)
				authenticateV3(authenticateParams, result.value.apiKey, result.value.apiData)
			}
			is Try.Failure -> Try.Failure(result.exception)
		}
		return params
	}

	/**
	 * toTry turns the ApiResponse into a Try, so the map and onSuccess steps run only when the
	 * call succeeds.
	 */
	suspend fun authenticateV3(
		paramsV3: AuthenticateParamsV3,
		apiKey: String,
		apiData: String
	): Try<AuthSuccessResponse> = api.authenticateV3(
		authenticateParamsV3 = paramsV3,
		apiKey = apiKey,
		apiData = apiData
	).toTry().map {
			// Field names carry over one to one, except instantEarningsEnabled, which becomes
			// isAllowedInstantEarnings.
			AuthSuccessResponse(
				accessToken = it.accessToken,
				alreadyExists = it.alreadyExists,
				userName = it.userName,
				hasValidBankLogin = it.hasValidBankLogin,
				hasValidBankAccount = it.hasValidBankAccount,
				hasEmployerInformation = it.hasEmployerInformation,
				hasBankName = it.hasBankName,
				hasPayType = it.hasPayType,
				hasDepositType = it.hasDepositType,
				firstName = it.firstName,
				lastName = it.lastName,
				registrationStatus = it.registrationStatus,
				employerId = it.employerId,
				employerName = it.employerName,
				bankId = it.bankId,
				userIDV2 = it.userIDV2,
				userStatus = it.userStatus,
				payType = it.payType,
				bankAccountType = it.bankAccountType,
				paymentType = it.paymentType,
				interceptReason = it.interceptReason,
				debitVerificationStatus = it.debitVerificationStatus,
				interceptDialog = it.interceptDialog,
				isAllowedInstantEarnings = it.instantEarningsEnabled,
				commuteType = it.commuteType,
				timesheetType = it.timesheetType
			)
		}.onSuccess {
			// The token goes to the legacy source before the session is stored, so both hold the
			// same value.
			legacyAuthDataSource.setAccessToken(it.accessToken)
			// Stored token is treated as valid for 45 minutes
			val expiry = LocalDateTime.now(clockProvider.clock)
				.plusMinutes(45)
			// The expiry is a zone-less LocalDateTime, so a clock reading of 10:00 stores 10:45.
			storage.storeSession(it.accessToken, expiry)
		}

	/**
	 * This call branches on ApiResponse directly instead of using toTry, and it stores nothing.
	 */
	override suspend fun postUserInfo(userInfo: UserInfo): Try<StatusMessageResponse> = when (val response = api.postUserInfo(userInfo)) {
		is ApiResponse.Success -> Try.Success(response.data)
		is ApiResponse.Error -> Try.Failure(response.error)
	}

	companion object
}
