/*
 * Runs the Akoya consent screen. onCtaClicked registers an Akoya connection with the repository,
 * caches the returned integration URL and provider id in saved state, and emits an event that
 * opens the integration. When the integration returns an id token and nonce, handleAkoyaCallback
 * updates or creates the connection and emits a created or failed event. The screen only hears
 * from this class through one-shot events on events. Tracking reports the login view and each
 * connection attempt, in update or create mode according to akoyaDto.updateMode.
 */
package com.ralvorio.bankconnection.akoya

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkQueryParameter
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCase
import com.ralvorio.bankconnection.usecases.UpdateAkoyaConnectionUseCase
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The screen supplies the assisted values through Factory, and the rest are injected. bankScope
 * alone picks update or create in handleAkoyaCallback, and akoyaDto.updateMode picks the tracked
 * mode.
 */
internal class AkoyaConsentViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted internal val screenContext: ScreenContext,
    @Assisted private val akoyaDto: AkoyaConsentDto,
    @Assisted private val bankScope: BankScope?,
    internal val trackingManager: TrackingManager,
    internal val logger: LoggerManager,
    private val tracker: PlaidLinkTracker,
    private val bankConnectionRepository: BankConnectionRepository,
    private val createConnectionUseCase: CreateAkoyaConnectionUseCase,
    private val updateConnectionUseCase: UpdateAkoyaConnectionUseCase
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            screenContext: ScreenContext,
            akoyaDto: AkoyaConsentDto,
            bankScope: BankScope?
        ): AkoyaConsentViewModel
    }

    /**
     * This is kept internal so code in the module can emit events, while the screen observes only
     * the read-only events below.
     */
    internal val singleEvents = MutableLiveData<SingleEvent<AkoyaConsentEvent>>()
    val events: LiveData<SingleEvent<AkoyaConsentEvent>> = singleEvents

    /**
     * It is backed by savedStateHandle under the key "state" and starts as null. onCtaClicked sets
     * it and onAkoyaIntegrationCancelled clears it.
     */
    internal val integrationState = CachedState<AkoyaIntegrationState?>(savedStateHandle, "state", null)

    /**
     * The token and nonce are passed straight to the use case. Nothing in this method shows
     * loading; it only hides it.
     */
    fun handleAkoyaCallback(idToken: String, nonce: String) {
        viewModelScope.launch {
            val result: Result<Any?>

            val connectionId = bankScope?.connectionId
            val strategy = bankScope?.fetchStrategy
            // This ConnectionMode is the models one, not the plaidlink one imported for tracking.
            // A null bankScope, another mode, or a missing connectionId falls through to create,
            // and strategy may then be null. For example, UPDATE with connectionId null still
            // creates.
            if (bankScope?.connectionMode == com.ralvorio.bankconnection.models.ConnectionMode.UPDATE && connectionId != null) {
                result = updateConnectionUseCase.updateConnection(connectionId, idToken, nonce, strategy)
            } else {
                result = createConnectionUseCase.connect(idToken, nonce, strategy)
            }

            // Loading is hidden before the outcome is emitted, whichever way the call went.
            singleEvents.setSingleEventValue(AkoyaConsentEvent.HideLoading)

            when (result) {
                is Result.Failure -> {
                    singleEvents.setSingleEventValue(AkoyaConsentEvent.BankConnectionFailed(result.error))
                    trackConnectionResult(isSuccess = false)
                }

                is Result.Success<*> -> {
                    trackConnectionResult(isSuccess = true)
                    singleEvents.setSingleEventValue(AkoyaConsentEvent.BankConnectionCreated(result.data as NativeBankDataModel))
                }
            }
        }
    }

    /**
     * The connection is registered first. The repository result carries the URL and provider id
     * the integration needs.
     */
    fun onCtaClicked() {
        viewModelScope.launch {
            singleEvents.setSingleEventValue(AkoyaConsentEvent.ShowLoading)
            // The Akoya record is keyed by ralvorioFiid, with no source bank id or fetch strategy.
            val result = bankConnectionRepository.insertConnection(
                providerInstitutionId = akoyaDto.ralvorioFiid,
                updateMode = akoyaDto.updateMode,
                bankFeedProvider = BankFeedProvider.Akoya,
                phoneNumber = null,
                phoneNumberVerifiedTime = null,
            )

            // Loading is hidden before either outcome event, matching the ShowLoading emitted
            // above.
            singleEvents.setSingleEventValue(AkoyaConsentEvent.HideLoading)

            when (result) {
                is Try.Failure -> singleEvents.setSingleEventValue(
                    AkoyaConsentEvent.InitializeFailed(
                        result.exception
                    )
                )
                is Try.Success -> {
                    // The repository's initializer value serves as the integration URL for both
                    // tracking and the cached state.
                    val url = result.value.initializer
                    val connectionMode = if (akoyaDto.updateMode) ConnectionMode.UPDATE else ConnectionMode.CREATE
                    tracker.trackBankAccountLoginScreenViewed(url, akoyaDto.insName, connectionMode)
                    val akoyaIntegrationState = AkoyaIntegrationState(
                        url = url,
                        providerInsId = result.value.providerInstitutionId
                    )
                    // The state is cached before the event is emitted, so it is already stored
                    // when the screen handles ShowAkoyaIntegration.
                    integrationState.value = akoyaIntegrationState
                    singleEvents.setSingleEventValue(AkoyaConsentEvent.ShowAkoyaIntegration(akoyaIntegrationState))
                }
            }
        }
    }

    /**
     * Drops the cached integration state, so a later callback is not tied to the abandoned
     * integration, and reports the attempt to the tracker.
     */
    fun onAkoyaIntegrationCancelled(providerInsId: String, success: Boolean) {
        integrationState.value = null
        tracker.trackConnectionAttempt(
            success = success,
            mode = if (akoyaDto.updateMode) ConnectionMode.UPDATE else ConnectionMode.CREATE,
            parameter = PlaidLinkQueryParameter(institutionId = providerInsId),
            providers = PlaidLinkTracker.BankAccountLinkProviders.Akoya
        )
    }

    /**
     * insName is reported as insId; the idToken is not passed to the tracker.
     */
    private fun trackConnectionResult(isSuccess: Boolean) {
        tracker.trackConnectionAttempt(
            success = isSuccess,
            mode = if (akoyaDto.updateMode) ConnectionMode.UPDATE else ConnectionMode.CREATE,
            parameter = PlaidLinkQueryParameter(institutionId = akoyaDto.insName),
            providers = PlaidLinkTracker.BankAccountLinkProviders.Akoya
        )
    }

    companion object
}
