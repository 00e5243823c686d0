/*
 * Drives an account-recovery screen for a duplicated account that is described by a JWT supplied
 * when the view model is created. initialize() decodes that JWT, fills in the account details and
 * moves the screen from Loading to a recoverable, non-recoverable or fatal status. Each status
 * change goes through updateStatus, which records a screen view and sets which error modal is
 * open. The landing button builds a web-view URL and header bundle and emits it as a one-off
 * event, and the web-view result then finishes the recovery or is passed to onAction as an error.
 * Screen state and events live in two separate StateFlows, each exposed through a read-only view.
 */
package com.ralvorio.authentication.accountrecovery

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.accountrecovery.compose.content.AccountRecoveryScreenContent
import com.ralvorio.authentication.accountrecovery.compose.content.ContactSupportErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.GenericErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.NonRecoverableAccountScreenState
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountBottomSheetState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryScreenState
import com.ralvorio.authentication.accountrecovery.compose.state.DomainDuplicatedAccountDetails
import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVars
import com.ralvorio.authentication.accountrecovery.data.AccountRecoveryType
import com.ralvorio.authentication.accountrecovery.data.DuplicatedAccount
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryEvent
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlUtils
import com.ralvorio.core.utils.JwtUtils
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AccountRecoveryViewModel.Factory::class)
internal class AccountRecoveryViewModel @AssistedInject constructor(
    internal val rumTracker: AuthenticationRumTracker,
    private val accountRecoveryUrlUtils: AccountRecoveryUrlUtils,
    private val getDefaultHeaders: GetDefaultHeadersUseCase,
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    @Assisted private val duplicatedAccountJwt: String,
    internal val trackingManager: TrackingManager,
    accountRecoveryUIConfigVars: AccountRecoveryUIConfigVars,
) : ViewModel() {

    /**
     * Hilt supplies every constructor dependency except the JWT, which the caller passes through
     * create().
     */
    @AssistedFactory
    interface Factory {
        fun create(duplicatedAccountJwt: String): AccountRecoveryViewModel
    }

    /**
     * Starts in Loading with every text taken from the config vars; updateStatus copies these
     * texts forward, so they stay fixed for the life of the view model.
     */
    internal val screenState: MutableStateFlow<AccountRecoveryScreenState> = MutableStateFlow(
        AccountRecoveryScreenState(
            accountRecoveryStatus = AccountRecoveryStatus.Loading,
            screenContent = AccountRecoveryScreenContent(
                title = accountRecoveryUIConfigVars.landingScreenTitle,
                subTitle = accountRecoveryUIConfigVars.landingScreenSubTitle,
                primaryButton = accountRecoveryUIConfigVars.landingScreenPrimaryButton,
                secondaryButton = accountRecoveryUIConfigVars.landingScreenSecondaryButton,
            ),
            notMyAccountBottomSheetState = NotMyAccountBottomSheetState(
                title = accountRecoveryUIConfigVars.notMyAccountScreenTitle,
                primaryButton = accountRecoveryUIConfigVars.notMyAccountScreenPrimaryButton,
                differentBankAccountTitle = accountRecoveryUIConfigVars.differentAccountOptionTitle,
                differentBankAccountDescription = accountRecoveryUIConfigVars.differentAccountOptionDescription,
                contactSupportTitle = accountRecoveryUIConfigVars.contactSupportOptionTitle,
                contactSupportDescription = accountRecoveryUIConfigVars.contactSupportOptionDescription,
            ),
            domainDuplicatedAccountDetails = DomainDuplicatedAccountDetails(),
            nonRecoverableAccountScreenState = NonRecoverableAccountScreenState(
                title = accountRecoveryUIConfigVars.nonRecoverableScreenTitle,
                subtitle = accountRecoveryUIConfigVars.nonRecoverableScreenSubTitle,
                primaryButton = accountRecoveryUIConfigVars.nonRecoverableScreenPrimaryButton,
                secondaryButton = accountRecoveryUIConfigVars.nonRecoverableScreenSecondaryButton,
            ),
            genericErrorModalState = GenericErrorModalState(
                title = accountRecoveryUIConfigVars.genericErrorModalTitle,
                message = accountRecoveryUIConfigVars.genericErrorModalMessage,
                primaryButtonText = accountRecoveryUIConfigVars.genericErrorModalPrimaryButton,
            ),
            contactSupportModalState = ContactSupportErrorModalState(
                title = accountRecoveryUIConfigVars.contactSupportModalTitle,
                message = accountRecoveryUIConfigVars.contactSupportModalMessage,
                primaryButtonText = accountRecoveryUIConfigVars.contactSupportModalPrimaryButton,
            ),
            duplicatedAccountJwt = duplicatedAccountJwt,
        )
    )
    internal val state: StateFlow<AccountRecoveryScreenState> = screenState.asStateFlow()

    /**
     * Holds the latest one-off navigation request and starts as None; screens read it through
     * event.
     */
    internal val eventFlow: MutableStateFlow<AccountRecoveryEvent> =
        MutableStateFlow(AccountRecoveryEvent.None)
    internal val event: StateFlow<AccountRecoveryEvent> = eventFlow.asStateFlow()

    /**
     * Drops default headers whose value is null and converts the rest to strings. The
     * "Authorization" entry is added last, so under map plus it replaces any default header with
     * the same key.
     */
    private suspend fun getAccountRecoveryHeadersMap(): Map<String, String> {
        val token = getAccessTokenUseCase().getAccessTokenOrNull()
        val headers: Map<String, String> = getDefaultHeaders().mapNotNull { (name, value) -> value?.let { name to it.toString() } }.toMap() +
                mapOf("Authorization" to "Bearer $token")
        return headers
    }

    // Unknown or missing actions fall back to the contact-support error.
    fun onAction(action: String?) {
        // Matching is case-insensitive, so "unauthorized" and "UNAUTHORIZED" both reach the first
        // branch; a null action falls through to the contact-support error.
        when (action?.uppercase()) {
            ON_UNAUTHORIZED -> {
                // A recoverable error opens the generic modal with isRecoverableError set.
                updateStatus(AccountRecoveryStatus.OnRecoverableError)
            }

            ON_JWT_EXPIRED -> {
                updateStatus(AccountRecoveryStatus.OnFatalError)
            }

            // A StateFlow drops values equal to its current one, so a second press while the event
            // is still LaunchSupport emits nothing new.
            ON_CONTACT_SUPPORT_PRESSED -> eventFlow.value = AccountRecoveryEvent.LaunchSupport
            // Back presses change neither state nor event.
            BACK_BUTTON_PRESSED -> Unit
            else -> updateStatus(AccountRecoveryStatus.OnContactSupportError)
        }
    }

    /**
     * Records the screen view before the state changes, then rebuilds both modal states from the
     * new status. For example, OnRecoverableError opens the generic modal with isRecoverableError
     * true and closes the contact-support modal, while OnFatalError opens the generic modal with
     * isRecoverableError false. Any other status closes both modals. Only the open flag and the
     * recoverable flag change; the text fields are copied from the current state.
     */
    internal fun updateStatus(status: AccountRecoveryStatus) {
        trackEventForEachStatus(status)
        screenState.update {
            val genericErrorMessageState = it.genericErrorModalState
            val suportErrorMessageState = it.contactSupportModalState
            it.copy(
                accountRecoveryStatus = status,
                genericErrorModalState = GenericErrorModalState(
                    state = DSModal.State(status is AccountRecoveryStatus.OnFatalError || status is AccountRecoveryStatus.OnRecoverableError),
                    title = genericErrorMessageState.title,
                    message = genericErrorMessageState.message,
                    primaryButtonText = genericErrorMessageState.primaryButtonText,
                    isRecoverableError = status is AccountRecoveryStatus.OnRecoverableError,
                ),
                contactSupportModalState = ContactSupportErrorModalState(
                    state = DSModal.State(status is AccountRecoveryStatus.OnContactSupportError),
                    title = suportErrorMessageState.title,
                    message = suportErrorMessageState.message,
                    primaryButtonText = suportErrorMessageState.primaryButtonText,
                ),
            )
        }
    }

    /**
     * Only four statuses map to a screen name. Loading, OnRecoverableError and anything else give
     * null, so no screen view is recorded for them.
     */
    private fun trackEventForEachStatus(status: AccountRecoveryStatus) {
        val screenName = when (status) {
            is AccountRecoveryStatus.OnRecoverableAccountStatus ->
                UserViewedScreenParameters.ScreenName.AccountRecoveryLanding.value

            is AccountRecoveryStatus.OnNonRecoverableAccountStatus ->
                UserViewedScreenParameters.ScreenName.AccountRecoveryNonRecoverable.value

            is AccountRecoveryStatus.OnFatalError ->
                UserViewedScreenParameters.ScreenName.AccountRecoveryFatalErrorModal.value

            is AccountRecoveryStatus.OnContactSupportError ->
                UserViewedScreenParameters.ScreenName.AccountRecoveryContactSupportErrorModal.value

            else -> null
        }
        screenName?.let { trackingManager.trackScreenViewWithDefaults(it) }
    }

    /**
     * Decodes and parses the JWT in viewModelScope; a null decode, a null payload or malformed
     * JSON all leave account null and end in OnFatalError.
     */
    fun initialize() {
        viewModelScope.launch {
            val jwtDecode: JwtUtils.JwtDecoded? = JwtUtils.decode2(duplicatedAccountJwt)
            val account = try {
                // Gson returns null for a null payload, and a JsonSyntaxException is turned into
                // null as well.
                Gson().fromJson(jwtDecode?.payload, DuplicatedAccount::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            if (account != null) {
                // The parsed account's own isRecoverable() decides which landing screen is shown.
                val status = if (account.isRecoverable()) {
                    AccountRecoveryStatus.OnRecoverableAccountStatus
                } else {
                    AccountRecoveryStatus.OnNonRecoverableAccountStatus
                }
                // The details are written before updateStatus runs, so they are already present
                // when the status leaves Loading. If recoveryAccountDetails is null, the details
                // field becomes null rather than keeping its default.
                screenState.update {
                    it.copy(
                        domainDuplicatedAccountDetails = account.recoveryAccountDetails?.let {
                            DomainDuplicatedAccountDetails(
                                jwt = duplicatedAccountJwt,
                                displayName = it.fullName,
                                displayPhoneNumber = account.recoveryAccountDetails.obfuscatedPhone,
                                displayEmail = account.recoveryAccountDetails.obfuscatedEmail,
                                lastLogin =
                                    account.recoveryAccountDetails.lastLoginOn
                                        ?.takeIf(String::isNotBlank)
                                        ?.let { rawDate ->
                                            try {
                                                // Expects an ISO date-time with an offset; the
                                                // offset is dropped and the date is shown as the
                                                // full month name, the day without padding and a
                                                // four-digit year. A null, blank or unparseable
                                                // value gives an empty string.
                                                LocalDateTime
                                                    .parse(rawDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                                    .format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
                                            } catch (e: Exception) {
                                                ""
                                            }
                                        }.orEmpty(),
                            )
                        },
                    )
                }
                updateStatus(status)
            } else {
                updateStatus(AccountRecoveryStatus.OnFatalError)
            }
        }
    }

    /**
     * Runs in viewModelScope because fetching the access token suspends; the URL and bundle are
     * emitted together once both are ready.
     */
    fun onLandingPrimaryButtonClicked(serializedJwt: String) {
        viewModelScope.launch {
            val headers = getAccountRecoveryHeadersMap()
            // The bundle holds every header, including Authorization, as string pairs for the web
            // view.
            val bundle = headers.map { it.key to it.value }.toTypedArray().let { bundleOf(*it) }
            val urlUtils = accountRecoveryUrlUtils.authenticationConstants
            // The recovery type sent in the query is always BARC here.
            val accountRecoveryType = AccountRecoveryType.BARC
            // The headers are passed both as query parameters and as a bundle for the web view;
            // the bearer token goes in the bundle alone, out of the URL.
            val url = Uri.parse(urlUtils.issuerUrl).buildUpon()
                .appendEncodedPath("account-recovery/start")
                .appendQueryParameter("serialized_jwt", serializedJwt)
                .appendQueryParameter("redirect_uri", urlUtils.redirectUri)
                .appendQueryParameter("account_recovery_type", accountRecoveryType.toString())
                .appendQueryParameter("client_id", urlUtils.clientId)
                .apply {
                    // Each remaining header becomes its own query parameter after the fixed ones
                    // and is encoded by the Uri builder.
                    headers.filterKeys { it != "Authorization" }.forEach { (name, value) -> appendQueryParameter(name, value) }
                }
                .build()
                .toString()
            // The screen observing event is expected to open the web view and report back through
            // onRecoveryWebViewResult.
            eventFlow.value = AccountRecoveryEvent.LaunchAccountRecoveryWebView(url, bundle)
        }
    }

    /**
     * Only RESULT_OK with a non-empty "code" completes the recovery; a missing code passes the
     * returned "error" on as an action, and any other result code is fatal.
     */
    fun onRecoveryWebViewResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            updateStatus(AccountRecoveryStatus.OnFatalError)
            return
        }
        // The result URI is read from an intent extra. A missing extra makes uri null, so onAction
        // receives null and shows the contact-support error.
        val uri = result.data?.getStringExtra("EXTRA_ACCOUNT_RECOVERY_RESULT")?.let(Uri::parse)
        // For example, a result ending in "?code=abc" completes with "abc", while
        // "?error=jwt_expired" has no code and is uppercased in onAction to JWT_EXPIRED, which
        // gives the fatal error.
        val code = uri?.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            onAction(uri?.getQueryParameter("error"))
        } else {
            eventFlow.value = AccountRecoveryEvent.OnRecoveryCompleted(code)
        }
    }

    /**
     * The constants must stay uppercase because onAction compares them against the uppercased
     * action.
     */
    companion object {
        private const val ON_UNAUTHORIZED = "UNAUTHORIZED"
        private const val ON_JWT_EXPIRED = "JWT_EXPIRED"
        private const val ON_CONTACT_SUPPORT_PRESSED = "CONTACT_SUPPORT_PRESSED"
        private const val BACK_BUTTON_PRESSED = "BACK_BUTTON_PRESSED"
    }
}
