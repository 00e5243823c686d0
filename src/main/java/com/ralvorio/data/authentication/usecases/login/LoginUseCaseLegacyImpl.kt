/*
 * Logs in through the legacy authenticate V3 endpoint. It gets an API key from AmsManager, builds
 * the request body from LoginParams and maps the ApiResponse to a Try<LoginResult>. On success it
 * stores the access token in LegacyAuthDataSource and derives the expiry from the injected clock.
 * An HTTP 417 becomes an OtpRequired result rather than a failure.
 */
package com.ralvorio.data.authentication.usecases.login

import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.mappers.CredentialTypeMapper
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AuthenticateParamsV3
import com.ralvorio.platform.services.amsmanager.AmsManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZoneId

class LoginUseCaseLegacyImpl(
    private val api: NativeApi,
    private val amsManager: AmsManager,
    private val clock: ClockProvider,
    private val deviceInfoSource: DeviceInfoSource,
    private val legacyAuthDataSource: LegacyAuthDataSource,
) : LoginUseCase {
    override suspend operator fun invoke(
        params: LoginParams
    ): Try<LoginResult> {

        // The API key is fetched first. If AmsManager fails, its exception is returned at once and
        // no request is sent.
        val apiKeyDataTry = amsManager.calculateApiKeyAndData()
        val apiKeyData = when (apiKeyDataTry) {
            is Try.Success -> apiKeyDataTry.value
            is Try.Failure -> return Try.Failure(apiKeyDataTry.exception)
        }

        // A contact made only of digits is treated as a phone number, anything else as an email
        val isPhoneNumber = params.contact.all { it.isDigit() }
        // Exactly one of pin and password is set. With CredentialType.Password the credential goes
        // to password and pin is null; for any other type pin gets the credential and password
        // stays null.
        val password = if (params.credentialType == CredentialType.Password) params.credential else null
        // Only one of email and phoneNumber carries the contact, and the other is filled by
        // orEmpty(). Because all() is true on an empty string, an empty contact is routed as a
        // phone number.
        val body = AuthenticateParamsV3(
            deviceUuid = deviceInfoSource.installationId,
            rememberMe = true,
            email = params.contact.takeUnless { isPhoneNumber }.orEmpty(),
            phoneNumber = params.contact.takeIf { isPhoneNumber }.orEmpty(),
            pin = params.credential.takeUnless { password != null },
            password = password,
            loginMethod = CredentialTypeMapper(params.credentialType),
            signature = ""
        )
        val response = api.authenticateV3(
            body = body,
            apiKey = apiKeyData.apiKey,
            apiKeyData = apiKeyData.apiData,
        )
        // Every branch yields a Try: a usable body gives Success, a missing body or an unexpected
        // error gives Failure, and 417 gives Success with OtpRequired.
        val result: Try<LoginResult> = when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                // A success response without a body is not treated as a login. It becomes a
                // failure.
                if (data != null) {
                    val accessToken = response.data.accessToken
                    // The token is saved in the legacy data source on every successful login,
                    // before the result is returned.
                    legacyAuthDataSource.setAccessToken(accessToken)
                    // The expiry comes from the injected clock's instant and is converted to a
                    // LocalDateTime in the device's default zone. For example, a login at 10:00
                    // local time expires at 10:44.
                    Try.Success(
                        LoginResult.Success(
                            accessToken,
                            clock.clock.instant()
                                .plusSeconds(2640)  // Expires 44 mins from now
                                .atZone(ZoneId.systemDefault())
                                .toLocalDateTime(),
                            data
                        )
                    )
                } else {
                    val e = Throwable().cause.let {
                        RalvorioException("Success response with invalid AuthenticationV3ResponseMessage", it)
                    }
                    // The missing-body case is reported to Crashlytics as well as returned as a
                    // failure.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Try.Failure(e)
                }
            }

            is ApiResponse.Error -> {
                // Only an HttpException with code 417 means OTP is required, and it is returned as
                // a success carrying that exception. Any other error, HTTP or not, is passed on
                // unchanged as Try.Failure.
                when ((response.error as? HttpException)?.code) {
                    417 -> Try.Success(LoginResult.OtpRequired(response.error as HttpException))
                    else -> when (val e = response.error) {
                        else -> Try.Failure(e)
                    }
                }
            }
        }
        return result
    }

    companion object
}
