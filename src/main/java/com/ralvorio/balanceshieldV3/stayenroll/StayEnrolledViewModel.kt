/*
 * Shows a bottom sheet asking the user to stay enrolled in Balance Shield, and submits that
 * choice. On creation a coroutine loads the Balance Shield status and builds the sheet's texts
 * from config values. It then replaces the initial loading state with that content and tracks the
 * screen. onContinueClicked reuses the status stored by that load to send the request, caches the
 * result and emits a one-off success or error event. The status field is the state both steps
 * share, so continuing depends on the initial load having finished.
 */
package com.ralvorio.balanceshieldV3.stayenroll

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase
import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.data.BashTransferMethod
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.design.util.extensions.appendColoredText
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository
import com.ralvorio.referrals.di.ReferralsModule
import com.ralvorio.referrals.main.ReferralInviteSentRepositoryInterface
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.internal.Preconditions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StayEnrolledViewModel @AssistedInject constructor(
    @Assisted private val textColor: Int,
    private val bashConfigVars: BashConfigVars,
    private val getBashStatusUseCase: GetBashStatusUseCase,
    private val stayEnrolledUseCase: StayEnrolledUseCase,
    internal val stayEnrollAnalytics: StayEnrollAnalytics,
    private val stayEnrollResponseLocalCache: StayEnrollResponseLocalCache,
    private val appEventRepository: AppEventRepository,
) : ViewModel() {

    companion object {
        /**
         * Besides returning the UI content, this stores the fetched status on the model as a side
         * effect so onContinueClicked can reuse it without fetching again.
         */
        private suspend fun getInitialState(
            model: StayEnrolledViewModel,
        ): StayEnrolledUiState {
            model.bashStatusModel = model.getBashStatusUseCase()
            val bashStatus = model.bashStatusModel!!
            val title = model.bashConfigVars.stayEnrolledBottomSheetTitle
            // Falls back to the raw config text when the placeholders can't be filled in
            val description = try {
                buildAnnotatedString {
                    // The fee arrives in cents and is formatted through Cents, then replaces the
                    // {FEE} placeholder; the cutoff date config is formatted and replaces
                    // {CUTOFF_DATE}.
                    val formattedFee = formatMoney(Cents(bashStatus.feeAmountInCents))
                    append(
                        model.bashConfigVars.stayEnrolledBottomSheetDescription
                            .replace("{FEE}", formattedFee)
                            .replace(
                                "{CUTOFF_DATE}",
                                with(ReferralShareRepository) { model.bashConfigVars.feeCutoffDate.getFormattedCutOffDate() }
                            )
                    )
                }
            } catch (ex: IndexOutOfBoundsException) {
                AnnotatedString(model.bashConfigVars.stayEnrolledBottomSheetDescription)
            }
            val descriptionBoldedText =
                model.bashConfigVars.stayEnrolledBottomSheetDescriptionBoldedText
            val primaryCtaText = model.bashConfigVars.stayEnrolledBottomSheetPrimaryCtaText
            val secondaryCtaText = model.bashConfigVars.stayEnrolledBottomSheetSecondaryCtaText
            val toEftAgreement = model.bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement
            // Falls back to the plain footer when it doesn't contain the agreement link text
            val footer = try {
                // For example, the footer "You accept the EFT Agreement now" with link text "EFT
                // Agreement" splits into "You accept the " and " now". If the link text is absent,
                // split yields one element, so parts[1] throws and the catch keeps the plain
                // footer. If it appears twice, pieces after parts[1] are not appended.
                val parts = model.bashConfigVars.coreBalanceShieldConfirmSheetFooter.split(toEftAgreement)
                buildAnnotatedString {
                    // The link text is appended in the injected textColor, converted from its Int
                    // form to a Compose Color.
                    appendColoredText(this, parts[0], toEftAgreement, Color(model.textColor))
                    append(parts[1])
                }
            } catch (ex: IndexOutOfBoundsException) {
                AnnotatedString(model.bashConfigVars.coreBalanceShieldConfirmSheetFooter)
            }
            val eftUrl = model.bashConfigVars.coreBalanceShieldTransferAuthorizationAgreementUrl
            // The eftUrl is passed alongside the link text, presumably for opening the agreement
            // when that text is tapped.
            return StayEnrolledUiContent(
                title, description, descriptionBoldedText,
                primaryCtaText, secondaryCtaText,
                footer, toEftAgreement, false,
                eftUrl
            )
        }

        /**
         * Checks the ReferralsModule result with Dagger's checkNotNullFromProvides, which throws
         * instead of returning null.
         */
        @JvmStatic
        fun provideReferralInviteSentRepository(): ReferralInviteSentRepositoryInterface =
            Preconditions.checkNotNullFromProvides(ReferralsModule.provideReferralInviteSentRepository())
    }

    /**
     * Only textColor is supplied at creation time; every other constructor argument comes from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(textColor: Int): StayEnrolledViewModel
    }

    /**
     * Written only by getInitialState and read by onContinueClicked to rebuild the request.
     */
    private lateinit var bashStatusModel: BashStatusModel

    /**
     * Stays in loading until the init coroutine publishes the built content.
     */
    private val _uiState = MutableStateFlow<StayEnrolledUiState>(StayEnrolledUiLoading)

    val uiState: StateFlow<StayEnrolledUiState> = _uiState

    private val _eventsLiveData = MutableLiveData<SingleEvent<StayEnrolledEvents>>()
    val eventsLiveData: LiveData<SingleEvent<StayEnrolledEvents>> = _eventsLiveData

    init {
        viewModelScope.launch {
            _uiState.value = getInitialState(this@StayEnrolledViewModel)
            // The screen is tracked only after the content is set, so a failure while loading
            // skips this tracking.
            stayEnrollAnalytics.trackingManager.trackScreen("Balance Shield update interruption sheet")
        }
    }

    fun onContinueClicked() {
        // This switches the sheet back to loading, and nothing below restores the content; success
        // and failure are reported only through eventsLiveData.
        _uiState.value = StayEnrolledUiLoading

        viewModelScope.launch {
            val bashStatus = bashStatusModel ?: return@launch

            // The request copies the user's current alerts, threshold and tip settings from the
            // loaded status, so only the transfer method is changed to LS.
            val result = stayEnrolledUseCase(
                BalanceShieldRequestModel(
                    bashTransferMethod = BashTransferMethod.LS,
                    alertsEnabled = bashStatus.alertsEnabled,
                    selectedThresholdInCents = bashStatus.bankBalanceAutomaticTransferThresholdInCents,
                    tipInCents = bashStatus.tipInCents,
                )
            )
            // A non-null result counts as success: settings listeners are notified and the result
            // is cached. A null result clears the cache before the error event.
            if (result != null) {
                appEventRepository.publishEvent(
                    AppEvent.BashSettingsChanged
                )
                stayEnrollResponseLocalCache.status = result
                _eventsLiveData.setSingleEvent(StayEnrolledSuccess)
            } else {
                stayEnrollResponseLocalCache.status = null
                _eventsLiveData.setSingleEvent(StayEnrolledError)
            }
        }
        // This is called right after the launch and does not wait for the request, so the click is
        // recorded whatever the outcome.
        stayEnrollAnalytics.trackButtonClick("Stay Enrolled")
    }

}
