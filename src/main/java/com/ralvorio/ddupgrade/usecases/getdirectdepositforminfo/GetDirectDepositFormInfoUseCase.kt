/*
 * Gathers what is needed to reach a user's direct deposit form by running the form lookup and the
 * access-token request concurrently. It returns Success only when both produce a value. An
 * extension also reads masked verification contacts from a 409 HTTP error body into an
 * ErrorModelWithRetrievalInfo, and returns null whenever the body does not match.
 */
package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository
import com.ralvorio.network.nativeapi.model.ErrorModelWithRetrievalInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal class GetDirectDepositFormInfoUseCase(
    private val userPrefs: UserModelPrefs,
    private val repository: RalvorioExpressRepository,
    private val getAccessToken : GetAccessTokenUseCase
) {
    /**
     * coroutineScope ties both async children to this call, so a thrown exception cancels the
     * sibling and propagates. Failures that come back as results become null instead.
     */
    suspend operator fun invoke(): GetDirectDepositFormInfoResult = coroutineScope {
        val deferredDdResponse = async { repository.getDirectDepositForm(userPrefs.userId).getOrNull() }
        val deferredAccessToken = async { (getAccessToken.invoke() as? GetAccessTokenResult.Success)?.accessToken }
        val ddResponse = deferredDdResponse.await()
        val url = ddResponse?.url
        // A missing name becomes an empty file name and never causes Failure on its own.
        val fileName = ddResponse?.name ?: ""
        val accessToken = deferredAccessToken.await()
        // For example, a form response with a url but a token result other than Success gives
        // Failure.
        if (url != null && accessToken != null) {
            GetDirectDepositFormInfoResult.Success(accessToken, url, fileName)
        } else {
            GetDirectDepositFormInfoResult.Failure
        }
    }
}

// Reads the verification info from a 409 response whose body carries code "5001".
fun RalvorioException.getRetrievalInfoErrorModel(): ErrorModelWithRetrievalInfo? {
    val httpException = this as? HttpException
    // Anything but an HttpException with status 409 yields null.
    if (httpException == null || httpException.code != 409) return null
    val response = httpException.response ?: return null
    // Try turns a malformed body into null via getOrNull. The bare return null statements inside
    // it exit the whole function.
    return Try {
        val json = JSONObject(response)
        val code = json.optString("Code")
        if (code != "5001") return null
        val maskedEmail = json.optString("VerificationEmail")
        val maskedPhoneNumber = json.optString("VerificationSms")
        // optString gives an empty string for a missing key, so a body with neither contact yields
        // null.
        if (maskedEmail.isEmpty() && maskedPhoneNumber.isEmpty()) return null
        // The code has already matched "5001", so it parses to 5001 and the 0 fallback is not
        // reached. A missing Message becomes an empty string.
        ErrorModelWithRetrievalInfo(
            Try { code.toInt() }.getOrNull() ?: 0,
            json.optString("Message"),
            maskedEmail,
            maskedPhoneNumber
        )
    }.getOrNull()
}
