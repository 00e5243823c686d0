/*
 * Drives a screen where the user chooses between a standard and an early-pay direct deposit option
 * and sees the early-pay fee. On creation it loads the user's bank and account data. It fills the
 * bank label, fee start date and fee into one state LiveData, and brackets that load with
 * ShowLoading and HideLoading events. Selecting an option only updates state and tracking.
 * Continuing either opens a standard confirmation sheet or sends an early-pay enrollment update,
 * whose result dismisses the screen or shows the error modal.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.design_system.resources.stringData
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfig
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositBankFeesState
import com.ralvorio.ddupgrade.models.event.DirectDepositBankFeesEvent
import com.ralvorio.ddupgrade.tracker.DirectDepositFeesInterstitialTracker
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.StringDataSource
import com.ralvorio.network.card.model.CardHomescreenDetails
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class DirectDepositBankFeesViewModel @AssistedInject constructor(
    private val homeDataSource: HomeDataSource,
    internal val tracker: DirectDepositFeesInterstitialTracker,
    private val ddUpgradeConfig: DDUpgradeConfig,
    private val payrollProviderRepository: PaycheckRouterRepository,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource
) : ViewModel() {
    /**
     * The factory's create takes no assisted parameters, so every constructor dependency comes
     * from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create() : DirectDepositBankFeesViewModel
    }

    /**
     * Seeded with the fee stored in shared preferences, so a fee is on screen before the network
     * load finishes; every later change replaces the whole state through copy.
     */
    internal val _directDepositBankFeesState = MutableLiveData(
        DirectDepositBankFeesState(
            ddFeesAmount = Cents(homeStateSharedPrefs.getEarlyPayEnrollmentFee())
        )
    )
    /**
     * Events are wrapped in SingleEvent, and the screen sees them only through the read-only event
     * property below.
     */
    private val _event = MutableLiveData<SingleEvent<DirectDepositBankFeesEvent>>()
    val event: LiveData<SingleEvent<DirectDepositBankFeesEvent>> = _event

    init {
        viewModelScope.launch {
            _event.setSingleEvent(DirectDepositBankFeesEvent.ShowLoading)
            // Any non-success result counts as no bank data and ends in the error modal below.
            val userBankModel = when (val result = CardHomescreenDetails.getUserBankModel(homeDataSource)) {
                is Result.Success -> result.data
                else -> null
            }
            // An account loading failure is tolerated: a null model only means the stored fee is
            // kept.
            val data = when (val res = HeroComponentModel.getRalvorioAccountModel(ralvorioAccountApiDataSource, true)) {
                is Result.Success -> res.data
                else -> null
            }
            // A zero fee from the account takes precedence over the currently stored fee
            val ddFees = data?.earlyPayFeeAmountCents
            // Example: an account fee of 0 cents is shown as 0, while an account fee of 150 cents
            // or a missing account keeps the stored preference fee.
            val feesAmount = if (ddFees == Cents(0)) ddFees else _directDepositBankFeesState.value?.ddFeesAmount

            // Both loads finish before this check, so a missing bank model discards the fee result
            // and leaves the state's fee as seeded.
            if (userBankModel == null) {
                showErrorModal()
                return@launch
            }

            // For a bank name "Bank" and last four "1234" this yields "Bank *1234".
            val bankNameWithAcctNum = userBankModel.bankName + " *${userBankModel.bankAccountLastFour}"

            // The fee falls back to 299 cents only when no fee was resolved above.
            _directDepositBankFeesState.value = _directDepositBankFeesState.value?.copy(
                bankName = bankNameWithAcctNum,
                directDepositFeesStartDate = ddUpgradeConfig.directDepositFeesStartDate,
                ddFeesAmount = feesAmount ?: Cents(299)

            )
            _event.setSingleEvent(DirectDepositBankFeesEvent.HideLoading)
        }
    }

    fun onFeeOptionSelected(transferType: TransferType) {
        _directDepositBankFeesState.value = _directDepositBankFeesState.value?.copy(
            selectedFeeOption = transferType
        )

        // Tracking runs after the state update on every selection, including repeated picks of the
        // same option.
        tracker.tracker.trackInteraction(
            "PaycheckSpeed Selection Intercept SpeedSelect",
            extras = mapOf(
                "speedSelection" to transferType.string
            )
        )
    }

    fun onContinuePressed() {
        // Without a selection the press does nothing, not even tracking.
        val selectedFeeOption = _directDepositBankFeesState.value?.selectedFeeOption ?: return

        tracker.tracker.trackInteraction(
            "PaycheckSpeed Selection Intercept CTA",
            extras = mapOf(
                "buttonContext" to "Confirm",
                "selectedSpeed" to selectedFeeOption.string
            )
        )

        // Standard only opens the confirmation sheet and logs the upsell screen; it does not
        // change enrollment here. Any other option enrolls in early pay.
        if (_directDepositBankFeesState.value?.selectedFeeOption == TransferType.Standard) {
            _directDepositBankFeesState.value = _directDepositBankFeesState.value?.copy(
                showStandardConfirmationBottomSheet = true
            )
            tracker.tracker.trackScreen("EarlyPayUpsell")
        } else {
            updateTransferType(TransferType.EarlyPay)
        }
    }

    fun hideStandardConfirmationBottomSheet() {
        _directDepositBankFeesState.value = _directDepositBankFeesState.value?.copy(
            showStandardConfirmationBottomSheet = false
        )
    }

    /**
     * Hides the loading indicator first so it does not stay over the error modal; both load and
     * update failures end here.
     */
    private fun showErrorModal() {
        _event.setSingleEvent(DirectDepositBankFeesEvent.HideLoading)
        _directDepositBankFeesState.value = _directDepositBankFeesState.value?.copy(
            showErrorModal = true
        )
    }

    internal fun updateTransferType(transferType: TransferType) {
        val enrollmentStatus = when (transferType) {
            TransferType.EarlyPay -> DomainEarlyPayEnrollmentStatus.ENROLLED
            TransferType.Standard -> DomainEarlyPayEnrollmentStatus.NOTENROLLED
        }

        // Loading is shown synchronously, before the coroutine starts the network update.
        _event.setSingleEvent(DirectDepositBankFeesEvent.ShowLoading)

        viewModelScope.launch {
            when (payrollProviderRepository.updateEarlyPayEnrollmentStatus(enrollmentStatus)) {
                is Try.Success -> {
                    // On success the loading is hidden before the dismiss event is emitted.
                    _event.setSingleEvent(DirectDepositBankFeesEvent.HideLoading)
                    _event.setSingleEvent(DirectDepositBankFeesEvent.DismissIntercept)
                }
                is Try.Failure -> {
                    showErrorModal()
                }
            }
        }
    }
}

/**
 * Wraps the annotated text as an Annotated source and delegates to the builder-based stringData
 * overload, so styled text can be passed where StringData is expected.
 */
fun AnnotatedString.stringData(): StringData {
    return stringData(StringDataBuilder(StringDataSource.Annotated(this)))
}
