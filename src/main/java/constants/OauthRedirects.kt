package constants

import com.ralvorio.bankconnection.legacy.NativeBankDataModel

/**
 * The OAuth redirect pattern of a bank's native connection: the regex of its first challenge, as
 * UpdateEnrollmentStatusResponse.getOAuthUrl reads that challenge's URL. Null without a challenge.
 */
object OauthRedirects {
    @JvmStatic
    fun getOauthRedirectRegex(nativeBankDataModel: NativeBankDataModel): String? =
        nativeBankDataModel.challenges.getOrNull(0)?.oauthRedirectRegex
}
