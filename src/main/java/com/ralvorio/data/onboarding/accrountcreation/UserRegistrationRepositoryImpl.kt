/*
 * Implements the registration repository on top of the injected API, with no state of its own.
 * Each method turns the domain request into its network form, calls the matching API method inside
 * Try and, on success, maps the reply back to a domain response. All three methods follow the same
 * pattern: a Failure from the call comes back unchanged, and an error while mapping a successful
 * reply becomes a Failure holding an RalvorioException.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.userregistration.api.UserRegistrationApi

class UserRegistrationRepositoryImpl(
    private val api: UserRegistrationApi,
) : UserRegistrationRepository {

    override suspend fun validatePhoneNumber(
        request: ValidatePhoneNumberRequest,
    ): Try<ValidatePhoneNumberResponse> {
        // The request conversion runs outside Try, so anything it throws leaves the method as an
        // exception rather than becoming a Failure.
        val networkRequest = ValidatePhoneNumberRequest.toNetwork(request)
        // A failure from the call is returned unchanged. Only a successful reply is mapped to the
        // domain type.
        return when (val result = Try { api.validatePhoneNumber(networkRequest) }) {
            is Try.Success -> try {
                Try.Success(ValidatePhoneNumberResponse.fromNetwork(result.value))
            } catch (e: Throwable) {
                // If a successful reply fails to map, the result is still a Failure. Any other
                // throwable is wrapped, so mapping failures always carry an RalvorioException.
                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
    }

    override suspend fun enterSmsVerificationCode(
        request: SmsCodeRequest,
    ): Try<SmsCodeResponse> {
        val networkRequest = SmsCodeRequest.toNetwork(request)
        // Same flow as validatePhoneNumber: only the API call itself is guarded by Try.
        return when (val result = Try { api.enterSmsVerificationCode(networkRequest) }) {
            is Try.Success -> try {
                Try.Success(SmsCodeResponse.fromNetwork(result.value))
            } catch (e: Throwable) {
                // Non-Ralvorio throwables from mapping are wrapped, so callers see a single
                // exception type here as well.
                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
    }

    override suspend fun sendVerificationSms(
        request: SendVerificationSmsRequest
    ): Try<SendVerificationSmsResponse> {
        val networkRequest = SendVerificationSmsRequest.toNetwork(request)
        return when (val result = Try { api.sendVerificationSms(networkRequest) }) {
            is Try.Success -> try {
                // The successful reply is converted by SendVerificationSmsResponse.fromNetwork,
                // and any throw from it falls into the catch below.
                Try.Success(SendVerificationSmsResponse.fromNetwork(result.value))
            } catch (e: Throwable) {
                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
    }
}
