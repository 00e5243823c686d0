/*
 * Holds the state of a bank-connection flow: the persisted selected bank id, a sign-up bank, MFA
 * challenge responses, and cached copies of the primary connection and bank. The fetch methods run
 * native API calls in coroutines on a main-dispatcher scope. They report results through
 * UserBankStatusAvailableCallback after converting the v2 models to v1 with toV1.
 * getSelectedBankId and hasHealthyBankConnection read the connection cached by
 * fetchBankAndConnection, so they fall back or return false until a fetch succeeds. The companion
 * object turns connection statuses into user-facing error text.
 */
package com.landemex.models.datamodel

import android.net.Uri
import com.landemex.tracking.AHTracking
import com.landemex.tracking.ScreenContext
import com.landemex.ui.fragments.bank.FragBankLogin
import com.landemex.util.AHBankLoginController
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger.model.BankConnection.StatusEnum.*
import com.welmetor.swagger.model.Challenge
import com.welmetor.swagger.model.ChallengeResponse
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class AHBankModel {

    var screenContext: ScreenContext? = null

    var actionType: FragBankLogin.ActionType? = null

    var challengeType: Challenge.TypeEnum? = null

    var mfaQuestionIndex = 0
    var numberOfQuestionSetsAsked = 0
    private var bank: Bank? = null
    /**
     * Cache of the first connection from the last successful fetchBankAndConnection; it is reset
     * to null when the list comes back empty or the bank lookup fails.
     */
    private var primaryBankConnection: com.welmetor.swagger_v2.model.BankConnection? = null
    /**
     * Set only through setNewSignUpBank; when present, getNewSignUpBank answers from it without a
     * network call.
     */
    private var newBank: Bank? = null

    var allowDelayedBankLogin = false;

    var bankLoginCallbacks: AHBankLoginController.BankConnectionCallbacks? = null

    var mfaFragCallbacks: AHBankLoginController.ChallengeResponseCallbacks? = null

    var challengeResponses: MutableList<ChallengeResponse> = mutableListOf()

    /**
     * Resolved on first use, so no API module is touched until a fetch runs.
     */
    private val api: NativeApi by lazy { ApiModule.nativeApi }

    /**
     * Main dispatcher means callbacks run on the main thread; SupervisorJob keeps one failed
     * launch from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Fallback id that getNewSignUpBank fetches when no sign-up bank has been set.
     */
    var bankId: String? = null

    /**
     * A stored preference wins; the cached connection's bankId is used only when the preference
     * read returns null, and it is itself null before any successful fetch.
     */
    fun getSelectedBankId(): String? {
        return loadUISelectedBankIdFromPrefs() ?: primaryBankConnection?.bankId
    }

    fun setSelectedBankId(value: String?) {
        saveUISelectedBankIdToPrefs(value)
    }

    fun setNewSignUpBank(bank: Bank) {
        newBank = bank
    }

    fun getNewSignUpBank(callback: UserBankStatusAvailableCallback) {
        // Local copies let the smart casts below work on these mutable properties and fix the
        // values before the coroutine starts.
        val newBank = newBank
        val bankId = bankId

        if (newBank != null) {
            // Answered synchronously; the connection is whatever is cached and may be null.
            callback.onBankDataAvailable(newBank.toV1(), primaryBankConnection?.toV1())
        } else if (bankId != null) {
            // If neither newBank nor bankId is set, the callback is never invoked.
            scope.launch {
                val bankResponse = api.apiBankBankIdGet(bankId)

                if (bankResponse is ApiResponse.Success) {
                    // A bank fetched by id comes with no connection, so null is passed.
                    callback.onBankDataAvailable(bankResponse.data.toV1(), null)
                } else if (bankResponse is ApiResponse.Error) {
                    callback.onBankDataError(bankResponse.error)
                }
            }
        }
    }

    /**
     * Each read logs a tracking event. It returns the file URI string of the bundled error page,
     * e.g. for showing in a web view.
     */
    val loadingErrorUrl: String
        get() {
            AHTracking.logEventGenericErrorWithReason("showing error URL")
            val uri = Uri.parse("file:///android_res/raw/error_loading_info.html")
            return uri.toString()
        }

    /**
     * Both arguments null means the user has no bank connection.
     */
    interface UserBankStatusAvailableCallback {
        fun onBankDataAvailable(bank: com.welmetor.swagger.model.Bank?, bankConnection: com.welmetor.swagger.model.BankConnection?)
        fun onBankDataError(error: RalvorioException)
    }

    fun clearChallengeResponses() {
        challengeResponses.clear()
    }

    /**
     * The backing list is an ArrayList, so this returns true.
     */
    fun addChallengeResponse(response: ChallengeResponse): Boolean {
        return challengeResponses.add(response)
    }

    //STATUS

    fun hasHealthyBankConnection(): Boolean {
        // False before any fetch, after an empty or failed fetch, and for any status other than
        // Healthy.
        return primaryBankConnection?.status != null && primaryBankConnection!!.status == com.welmetor.swagger_v2.model.BankConnection.Status.Healthy
    }

    /**
     * Fetches the connections and then looks up the first one's bank, so the callback fires once,
     * after both calls. A connection-list error does not clear the caches, but a bank-lookup error
     * does.
     */
    fun fetchBankAndConnection(callback: UserBankStatusAvailableCallback) {
        Timber.d("fetchUserBankAndConnection")

        Timber.d("fetchUserBankAndConnection  CALLING")

        scope.launch {
            val bankConnectionResponse = api.apiBankConnectionGet()

            // Only the first connection is used; an error response is reported to the callback
            if (bankConnectionResponse is ApiResponse.Success) {
                Timber.d("fetchUserBankAndConnection RESPONSE")

                // No connections is not an error: the caches are cleared and the callback gets
                // (null, null).
                if (bankConnectionResponse.data.size == 0) {
                    onBankLoadedEmptyData(callback)
                } else {
                    // Any connections after the first are ignored.
                    val bankConnection = bankConnectionResponse.data[0]

                    val apiBankResponse = api.apiBankBankIdGet(bankConnection.bankId)

                    if (apiBankResponse is ApiResponse.Success) {
                        // The callback runs before the caches are updated, so code in it that
                        // calls hasHealthyBankConnection or getSelectedBankId still sees the
                        // previous values.
                        callback.onBankDataAvailable(apiBankResponse.data.toV1(), bankConnection.toV1())
                        this@AHBankModel.primaryBankConnection = bankConnection
                        this@AHBankModel.bank = apiBankResponse.data
                    } else if (apiBankResponse is ApiResponse.Error) {
                        onBankLoadedDataError(callback, apiBankResponse.error)
                    }
                }
            } else if (bankConnectionResponse is ApiResponse.Error) {
                callback.onBankDataError(bankConnectionResponse.error)
            }
        }
    }

    private fun saveUISelectedBankIdToPrefs(bankId: String?) {
        // Locking on the constant key string serialises saves and loads of this preference within
        // the process.
        synchronized(PREF_UI_SELECTED_BANK_ID) {
            SharedPrefsRepositories.getInstance().putString(PREF_UI_SELECTED_BANK_ID, bankId)
        }
    }

    private fun loadUISelectedBankIdFromPrefs(): String? {
        synchronized(PREF_UI_SELECTED_BANK_ID) { return SharedPrefsRepositories.getInstance().getString(PREF_UI_SELECTED_BANK_ID) }
    }

    /**
     * Clears both caches so the status checks stop reporting a stale connection.
     */
    private fun onBankLoadedDataError(callback: UserBankStatusAvailableCallback, t: RalvorioException) {
        primaryBankConnection = null
        bank = null
        callback.onBankDataError(t)
    }

    private fun onBankLoadedEmptyData(callback: UserBankStatusAvailableCallback) {
        primaryBankConnection = null
        bank = null
        callback.onBankDataAvailable(null, null)
    }

    companion object {
        const val BANK_LOGIN_TIMEOUT = 18
        const val BANK_STATUS_POLLING_INTERVAL = 3

        private const val DEFAULT_ERROR = "Bank operation failed. Please try again"

        const val OAUTH_ERROR_REGEX = "^.+\\?error(.+)\$"

        /**
         * Shared-preferences key for the user's selected bank, also used as the lock object.
         */
        private const val PREF_UI_SELECTED_BANK_ID = "com.landemex.selectedbank"

        // User-facing messages keyed by bank connection status name
        protected val apiBankConnectionErrors = mapOf(
                AccountLockedAtFi.toString() to
                        "Your bank account is locked. Please visit your bank's website to unlock your account. " +
                        "Then, try connecting your bank again.",

                AccountSetupIncompleteAtFi.toString() to
                        "Your bank account has not been fully set up. Please visit your bank's website and " +
                        "finish the setup process. Then, try connecting your bank again.",

                BankUnsupported.toString() to
                        "Unfortunately, your bank is one of the few that won't work with Ralvorio. " +
                        "If you have another bank account, use that one to continue getting set up.",

                BlockedByRestrictiveSettings.toString() to
                        "Your bank\u2019s security settings are blocking us from communicating " +
                        "with your account. Try logging in again after changing those settings on your " +
                        "bank account.",

                IncorrectAnswersToSecurityQuestions.toString() to
                        "The answer you provided to the security question was not accepted by your bank. " +
                        "Please try again.",

                InvalidCredentials.toString() to
                        "That username or password wasn't correct. Try again.",

                InvalidCredentialsUpdate.toString() to
                        "That username or password wasn't correct. Try again.",

                InvalidPassword.toString() to
                        "That password wasn't correct. Try again.",

                InvalidPin.toString() to
                        "That PIN wasn't correct. Try again.",

                InvalidUserName.toString() to
                        "That username wasn't correct. Try again.",

                NoAccountsAreAvailableAtFi.toString() to
                        "There's no checking account associated with the credentials you provided. " +
                        "Log in using the username and password for the checking account where you " +
                        "receive your paycheck.",

                PasswordChangeRequiredAtFi.toString() to
                        "Your bank account is locked. Please visit your bank's website to unlock your account. " +
                        "Then, try connecting your bank again.",

                SecurityReset.toString() to
                        "For your security, your bank requires that we ask you to verify your login info. " +
                        "To verify, hit \"Connect Securely\" again.",

                UnresponsiveDueToAhError.toString() to
                        "We can't connect with your bank at the moment. Please retry again later.",

                UnresponsiveDueToProviderError.toString() to
                        "We're having trouble accessing your bank account. Try dismissing any notifications " +
                        "on your bank's website, and then try connecting again. " +
                        "Contact us if the problem continues after 24 hours.",

                UnverifiedLoginCredentials.toString() to
                        "Try that again. If it still doesn't work, you might need to wait a day before " +
                        "attempting to log in again.",

                UserActionRequiredAtFi.toString() to
                        "Your bank account is locked. Please visit your bank's website to unlock your account. " +
                        "Then, try connecting your bank again.",

                AwaitingEmailValidation.toString() to
                        "Please verify your email address before continuing. Look for the verification email " +
                        "in your inbox and click the link in that email."
        )

        /**
         * The map is keyed by v1 StatusEnum names but is queried with the v2 status's toString, so
         * a hit depends on both enums printing the same text. Pending and Healthy without a map
         * entry give "" (no error). Null or any other unmapped status gives DEFAULT_ERROR.
         */
        fun getBankConnectionUserFacingError(status: com.welmetor.swagger_v2.model.BankConnection.Status?): String {
            return if (status != null && apiBankConnectionErrors.containsKey(status.toString())) {
                apiBankConnectionErrors.getValue(status.toString())
            } else if (status == com.welmetor.swagger_v2.model.BankConnection.Status.Pending || status == com.welmetor.swagger_v2.model.BankConnection.Status.Healthy) {
                ""
            } else {
                DEFAULT_ERROR
            }
        }
    }



}
