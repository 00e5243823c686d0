package com.ralvorio.authentication.accountrecovery

import android.net.Uri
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
    private val authenticationRumTracker: AuthenticationRumTracker,
    private val accountRecoveryUrlUtils: AccountRecoveryUrlUtils,
    private val getDefaultHeaders: GetDefaultHeadersUseCase,
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    @Assisted private val duplicatedAccountJwt: String,
    internal val trackingManager: TrackingManager,
    accountRecoveryUIConfigVars: AccountRecoveryUIConfigVars,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(duplicatedAccountJwt: String): AccountRecoveryViewModel
    }

    private val _state: MutableStateFlow<AccountRecoveryScreenState> = MutableStateFlow(
        AccountRecoveryScreenState(
            status = AccountRecoveryStatus.Loading,
            accountRecoveryContent = AccountRecoveryScreenContent(
                title = accountRecoveryUIConfigVars.contentTitle,
                subtitle = accountRecoveryUIConfigVars.contentSubTitle,
                primaryButtonText = accountRecoveryUIConfigVars.contentPrimaryButton,
                secondaryButtonText = accountRecoveryUIConfigVars.contentSecondaryButton,
            ),
            notMyAccountBottomSheetState = NotMyAccountBottomSheetState(
                title = accountRecoveryUIConfigVars.notMyAccountTitle,
                primaryButtonText = accountRecoveryUIConfigVars.notMyAccountPrimaryButton,
                differentBankAccountTitle = accountRecoveryUIConfigVars.differentBankAccountTitle,
                differentBankAccountDescription = accountRecoveryUIConfigVars.differentBankAccountDescription,
                notMyAccountOptionsTitle = accountRecoveryUIConfigVars.notMyAccountOptionsTitle,
                contactSupportDescription = accountRecoveryUIConfigVars.contactSupportDescription,
            ),
            domainDuplicatedAccountDetails = DomainDuplicatedAccountDetails(),
            nonRecoverableAccountScreenState = NonRecoverableAccountScreenState(
                title = accountRecoveryUIConfigVars.nonRecoverableTitle,
                subtitle = accountRecoveryUIConfigVars.nonRecoverableSubtitle,
                primaryButtonText = accountRecoveryUIConfigVars.nonRecoverablePrimaryButton,
                secondaryButtonText = accountRecoveryUIConfigVars.nonRecoverableSecondaryButton,
            ),
            genericErrorModalState = GenericErrorModalState(
                title = accountRecoveryUIConfigVars.genericErrorTitle,
                message = accountRecoveryUIConfigVars.genericErrorMessage,
                primaryButtonText = accountRecoveryUIConfigVars.genericErrorPrimaryButton,
            ),
            contactSupportModalState = ContactSupportErrorModalState(
                title = accountRecoveryUIConfigVars.contactSupportErrorTitle,
                message = accountRecoveryUIConfigVars.contactSupportErrorMessage,
                primaryButtonText = accountRecoveryUIConfigVars.contactSupportErrorPrimaryButton,
            ),
            duplicatedAccountJwt = duplicatedAccountJwt,
        )
    )
    internal val state: StateFlow<AccountRecoveryScreenState> = _state.asStateFlow()

    private val _event: MutableStateFlow<AccountRecoveryEvent> =
        MutableStateFlow(AccountRecoveryEvent.None)
    internal val event: StateFlow<AccountRecoveryEvent> = _event.asStateFlow()

    private suspend fun getAccountRecoveryHeadersMap(): Map<String, String> {
        val token = getAccessTokenUseCase().getAccessTokenOrNull()
        val headers: Map<String, String> = getDefaultHeaders() +
                mapOf("Authorization" to "Bearer $token")
        return headers
    }

    // Unknown or missing actions fall back to the contact-support error.
    fun onAction(action: String?) {
        when (action?.uppercase()) {
            ON_UNAUTHORIZED -> {
                updateStatus(AccountRecoveryStatus.OnRecoverableError)
            }

            ON_JWT_EXPIRED -> {
                updateStatus(AccountRecoveryStatus.OnFatalError)
            }

            ON_CONTACT_SUPPORT_PRESSED -> _event.value = AccountRecoveryEvent.LaunchSupport
            BACK_BUTTON_PRESSED -> Unit
            else -> updateStatus(AccountRecoveryStatus.OnContactSupportError)
        }
    }

    private fun updateStatus(status: AccountRecoveryStatus) {
        trackEventForEachStatus(status)
        _state.update {
            val genericErrorMessageState = it.genericErrorModalState
            val suportErrorMessageState = it.contactSupportModalState
            it.copy(
                status = status,
                genericErrorModalState = GenericErrorModalState(
                    modalState = DSModal.State(status is AccountRecoveryStatus.OnFatalError || status is AccountRecoveryStatus.OnRecoverableError),
                    title = genericErrorMessageState.title,
                    message = genericErrorMessageState.message,
                    primaryButtonText = genericErrorMessageState.primaryButtonText,
                    hasBackButton = status is AccountRecoveryStatus.OnRecoverableError,
                ),
                contactSupportModalState = ContactSupportErrorModalState(
                    modalState = DSModal.State(status is AccountRecoveryStatus.OnContactSupportError),
                    title = suportErrorMessageState.title,
                    message = suportErrorMessageState.message,
                    primaryButtonText = suportErrorMessageState.primaryButtonText,
                ),
            )
        }
    }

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

    fun initialize() {
        viewModelScope.launch {
            val jwtDecode: JwtUtils.JwtDecoded? = JwtUtils.decode2(duplicatedAccountJwt)
            val account = try {
                Gson().fromJson(jwtDecode?.payload, DuplicatedAccount::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            if (account != null) {
                val status = if (account.isRecoverable()) {
                    AccountRecoveryStatus.OnRecoverableAccountStatus
                } else {
                    AccountRecoveryStatus.OnNonRecoverableAccountStatus
                }
                _state.update {
                    it.copy(
                        domainDuplicatedAccountDetails = account.recoveryAccountDetails?.let {
                            DomainDuplicatedAccountDetails(
                                duplicatedAccountJwt = duplicatedAccountJwt,
                                fullName = it.fullName,
                                obfuscatedPhone = account.recoveryAccountDetails.obfuscatedPhone,
                                obfuscatedEmail = account.recoveryAccountDetails.obfuscatedEmail,
                                dateAccountUpdated =
                                    account.recoveryAccountDetails.lastLoginOn
                                        ?.takeIf(String::isNotBlank)
                                        ?.let { rawDate ->
                                            try {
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

    fun onLandingPrimaryButtonClicked(serializedJwt: String) {
        viewModelScope.launch {
            val headers = getAccountRecoveryHeadersMap()
            val bundle = headers.map { it.key to it.value }.toTypedArray().let { bundleOf(*it) }
            val urlUtils = accountRecoveryUrlUtils.authenticationConstants
            val accountRecoveryType = AccountRecoveryType.BARC
            // The headers are passed both as query parameters and as a bundle for the web view.
            val url = Uri.parse(urlUtils.baseUrl).buildUpon()
                .appendEncodedPath("account-recovery/start")
                .appendQueryParameter("serialized_jwt", serializedJwt)
                .appendQueryParameter("redirect_uri", urlUtils.redirectUri)
                .appendQueryParameter("account_recovery_type", accountRecoveryType.toString())
                .appendQueryParameter("client_id", urlUtils.clientId)
                .apply {
                    headers.forEach { (name, value) -> appendQueryParameter(name, value) }
                }
                .build()
                .toString()
            _event.value = AccountRecoveryEvent.LaunchAccountRecoveryWebView(url, bundle)
        }
    }

    companion object {
        private const val ON_UNAUTHORIZED = "UNAUTHORIZED"
        private const val ON_JWT_EXPIRED = "JWT_EXPIRED"
        private const val ON_CONTACT_SUPPORT_PRESSED = "CONTACT_SUPPORT_PRESSED"
        private const val BACK_BUTTON_PRESSED = "BACK_BUTTON_PRESSED"
    }
}
