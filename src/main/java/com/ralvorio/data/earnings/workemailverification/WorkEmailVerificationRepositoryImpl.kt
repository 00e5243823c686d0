/*
 * Asks the native API to verify a work email and turns its reply into a WorkEmailDto carrying the
 * modal type to show. It also reads a status message through the transaction list call. Both
 * methods convert the network call to a Try with toTry and only work further on a Success, passing
 * a Failure through untouched. verifyWorkEmail decodes the JSON held in messageRaw before mapping
 * its status, while getWorkEmailStatus only checks statusRaw and returns messageRaw as it is.
 * Neither method keeps state between calls.
 */
package com.ralvorio.data.earnings.workemailverification

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.WorkEmailResponseMessage
import com.ralvorio.network.nativeapi.model.WorkEmailResponseMessage.WorkEmailVerificationStatus
import com.ralvorio.network.nativeapi.model.WorkEmailVerificationData
import com.ralvorio.network.util.extensions.toTry
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

open class WorkEmailVerificationRepositoryImpl @Inject constructor(
    private val nativeApi: NativeApi,
    private val serializer: JsonSerializer
) : WorkEmailVerificationRepository{
    /**
     * Runs in two stages. Transport failures pass through unchanged; any error while decoding or
     * mapping becomes a Failure holding an RalvorioException.
     */
    override suspend fun verifyWorkEmail(workEmail: String): Try<WorkEmailDto> {
        val email = workEmail
        var wevData = WorkEmailVerificationData(email, true)

        val response = nativeApi.verifyWorkEmail(wevData)
            .toTry()

        // Deserialize the raw message of a successful response
        val messageResult: Try<WorkEmailResponseMessage> = when (response) {
            is Try.Success -> try {
                // The cast sits inside the try, so a value of any other type throws a
                // ClassCastException and ends up as a Failure wrapping it.
                val statusMessage = response.value as StatusMessageResponse
                // The anonymous subclass keeps the full generic type at runtime, which the
                // serializer needs to know what to deserialize into.
                val messageType = object : TypeToken<WorkEmailResponseMessage>(){}.type
                val message: WorkEmailResponseMessage =
                    serializer.deserialize(statusMessage.messageRaw, messageType)
                Try.Success(message)
            } catch (e: Throwable) {
                // An RalvorioException is kept as is and any other throwable is wrapped, so callers
                // only ever see RalvorioException in a Failure.
                Try.Failure(if (e is RalvorioException) e else RalvorioException(cause = e))
            }
            is Try.Failure -> response
        }

        // Map the verification status to the modal type shown to the user
        return when (messageResult) {
            is Try.Success -> try {
                val responseMessage = messageResult.value
                // This when is used as a value and has no else branch, so every status must be
                // listed; a new status needs its own WevModalType here.
                val messageType = when (responseMessage.workEmailVerificationStatus) {
                    WorkEmailVerificationStatus.Valid -> WevModalType.Valid
                    WorkEmailVerificationStatus.DomainNotMatchEmployer -> WevModalType.DomainNotMatchEmployer
                    WorkEmailVerificationStatus.DomainTypeNotAccepted -> WevModalType.DomainTypeNotAccepted
                    WorkEmailVerificationStatus.IncorrectEmailFormat -> WevModalType.IncorrectEmailFormat
                    WorkEmailVerificationStatus.PublicEmailDomain -> WevModalType.PublicEmailDomain
                    WorkEmailVerificationStatus.UsernameNotMatch -> WevModalType.UsernameNotMatch
                }
                // The email comes from the caller's input, not from the reply, while isVerified
                // comes from the server's verified flag.
                val message = WorkEmailDto(email = email, wevStatus = messageType, isVerified = responseMessage.verified)
                Try.Success(message)
            } catch (e: Throwable) {
                Try.Failure(if (e is RalvorioException) e else RalvorioException(cause = e))
            }
            is Try.Failure -> messageResult
        }
    }

    /**
     * The outer Try fails on transport or cast errors, and the inner Try holds the outcome of the
     * status check.
     */
    override suspend fun getWorkEmailStatus(): Try<Try<Any>> {

        val response = nativeApi.getTransactionList()
            .toTry()

        // The result of the status check is itself wrapped in a successful Try
        return when (response) {
            is Try.Success -> try {
                val statusMessage = response.value as StatusMessageResponse
                Try.Success(
                    when {
                        // Matching ignores case, so a status of "OK" or "Ok" yields an inner
                        // Success with messageRaw, while any other status, including an empty one,
                        // yields the inner Failure.
                        statusMessage.statusRaw.equals("ok", ignoreCase = true) -> {
                            Try.Success(statusMessage.messageRaw)
                        }
                        else -> {
                            Try.Failure(RalvorioException("Server error"))
                        }
                    }
                )
            } catch (e: Throwable) {
                Try.Failure(if (e is RalvorioException) e else RalvorioException(cause = e))
            }
            is Try.Failure -> response
        }

    }

    companion object
}
