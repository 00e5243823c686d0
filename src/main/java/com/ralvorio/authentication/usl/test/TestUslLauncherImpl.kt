package com.ralvorio.authentication.usl.test

import com.ralvorio.authentication.usl.UslLauncher
import com.ralvorio.authentication.usl.UslResult
import com.ralvorio.bankconnection.legacy.ConnectionStatusModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import net.openid.appauth.AuthorizationServiceConfiguration

// com.ralvorio.authentication.usl.test.TestUslLauncherImpl
class TestUslLauncherImpl : UslLauncher{

    /**
     * Holds null until performAuthorization runs, so collectors can tell "not yet attempted" apart
     * from a result.
     */
    private val _result = MutableStateFlow<UslResult?>(null)
    override val result: StateFlow<UslResult?> = _result

    /**
     * Neither config nor headers is read, and no browser or network step happens; the result is
     * set synchronously before this returns.
     */
    override fun performAuthorization(
        config: AuthorizationServiceConfiguration,
        headers: Map<String, String>
    ) {
        // These constant values are passed straight into UslResult.Success on every call.
        val authCode = "AyfnwMyCi2S9-op2xToh"
        val bodyHash = "7073d688b6dcb02b9a2332e0792be265b9168fda7a6"

        // Calling this again writes the same Success value again rather than queuing a second
        // result.
        _result.update { UslResult.Success(authCode, bodyHash) }
    }

    companion object {
        /**
         * Pass the ConnectionStatusModel into this method. Method will return a user facing
         * message.
         */
        @JvmStatic
        fun getUserFacingError(value: ConnectionStatusModel?): String {
            // A null value matches none of the enum branches and falls through to the generic
            // message in the else branch.
            return when (value) {
                ConnectionStatusModel.ITEM_LOCKED -> "Your bank account is locked. Please visit your bank's website to unlock your account. Then, try connecting your bank again."
                ConnectionStatusModel.ITEM_NOT_SET_UP -> "Your bank account has not been fully set up. Please visit your bank's website and finish the setup process. Then, try connecting your bank again."
                ConnectionStatusModel.UNSUPPORTED_INSTITUTION -> "Unfortunately, your bank is one of the few that won't work with RalvoRio. If you have another bank account, use that one to continue getting set up."
                ConnectionStatusModel.AUTHORIZATION_DENIED -> "Your bank’s security settings are blocking us from communicating with your account. Try logging in again after changing those settings on your bank account."
                ConnectionStatusModel.WRONG_ANSWER_FOR_BANK_ONLINE_LOGIN_CHALLENGE -> "The answer you provided to the security question was not accepted by your bank. Please try again."
                // Both a general login error and a wrong user/password pair show the same combined
                // credentials message.
                ConnectionStatusModel.LOGIN_ERROR, ConnectionStatusModel.WRONG_USER_PASSWORD_COMBINATION -> "That username or password wasn't correct. Try again."
                ConnectionStatusModel.WRONG_PASSWORD -> "That password wasn't correct. Try again."
                ConnectionStatusModel.WRONG_PIN -> "That PIN wasn't correct. Try again."
                ConnectionStatusModel.WRONG_USERNAME -> "That username wasn't correct. Try again."
                ConnectionStatusModel.NO_CHECKING_ACCOUNT_ASSOCIATED_WITH_CREDENTIALS -> "There's no checking account associated with the credentials you provided. Log in using the username and password for the checking account where you receive your paycheck."
                // Reuses the exact ITEM_LOCKED wording.
                ConnectionStatusModel.MANDATORY_POINT_SOLUTION -> "Your bank account is locked. Please visit your bank's website to unlock your account. Then, try connecting your bank again."
                ConnectionStatusModel.NEEDS_RECAPTCHA -> "For your security, your bank requires that we ask you to verify your login info."
                ConnectionStatusModel.BANK_SERVER_ERROR -> "We can't connect with your bank at the moment. Please retry again later."
                ConnectionStatusModel.BANK_INFRASTRUCTURE_FAILURE -> "We're having trouble accessing your bank account. Try dismissing any notifications on your bank's website, and then try connecting again. Contact us if the problem continues after 24 hours."
                ConnectionStatusModel.RATE_LIMITED_BY_BANK -> "Try that again. If it still doesn't work, you might need to wait a day before attempting to log in again."
                // Also reuses the ITEM_LOCKED wording.
                ConnectionStatusModel.USER_NOT_SEGMENTED -> "Your bank account is locked. Please visit your bank's website to unlock your account. Then, try connecting your bank again."
                ConnectionStatusModel.EMAIL_NOT_VERIFIED -> "Please verify your email address before continuing. Look for the verification email in your inbox and click the link in that email."
                // These two alert statuses return an empty string instead of the generic fallback,
                // so callers receive no text for them.
                ConnectionStatusModel.REQUIRED_ALERTS_ENABLED -> ""
                ConnectionStatusModel.MANDATORY_ALERTS_ENABLED -> ""
                else -> "Bank operation failed. Please try again"
            }
        }
    }
}
