/*
 * Drives the bank-selection screen: fetchBanks loads the bank list and existing bank connections
 * in parallel, then publishes a Data state with onboarding step progress. Taps on a bank, "more
 * banks", manual entry, back and close are turned into analytics calls and one-shot navigation
 * events. A bank tap asks the provider use case which route applies and emits an Akoya, Plaid or
 * error event accordingly. Screen state goes out through a StateFlow that starts at Loading, and
 * navigation goes through LiveData holding SingleEvent values. The payroll flag changes screen
 * names and extra analytics properties, and caps the list at six banks.
 */
package com.ralvorio.bankconnection.bankselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.bankselector.usecase.BankProvider
import com.ralvorio.bankconnection.bankselector.usecase.GetBankProviderUseCase
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.images.CoilImageLoader
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BankSelectorViewModel(
    private val bankSelectorRepository: BankSelectorRepository,
    private val bankConnectionRepository: BankConnectionRepository,
    private val bankUseCase: GetBankProviderUseCase,
    private val coilImageLoader: CoilImageLoader,
    internal val trackerManager: TrackingManager,
    private val getStepProgressUseCase: GetStepProgressUseCase,
    private val connectionMode: ConnectionMode,
    internal val enrollmentProduct: EnrollmentProduct?,
    val isRalvoRioPayroll: Boolean,
) : ViewModel() {

    /**
     * Starts as Loading and is changed only by fetchBanks, which replaces it with Data.
     */
    private val stateFlow = MutableStateFlow<BankSelectorViewState>(BankSelectorViewState.Loading)
    val state: StateFlow<BankSelectorViewState> = stateFlow.asStateFlow()

    /**
     * One-shot screen events, set both from bankSelected's coroutine and directly from the click
     * handlers.
     */
    private val _events = MutableLiveData<SingleEvent<BankSelectorEvent>>()
    val events: LiveData<SingleEvent<BankSelectorEvent>> = _events

    fun bankSelected(bankModel: BankModel) {
        viewModelScope.launch {
            // The provider lookup runs inside viewModelScope, so no event is emitted if the
            // ViewModel is cleared first. Akoya passes its consent data onward and Plaid passes
            // its fiid.
            when (val provider = bankUseCase(bankModel)) {
                is BankProvider.Akoya -> {
                    trackBankSelection(
                        "Akoya",
                        bankModel
                    )
                    _events.setSingleEventValue(BankSelectorEvent.NavigateToAkoya(provider.akoyaConsentDto))
                }
                is BankProvider.Plaid -> {
                    trackBankSelection(
                        "Plaid",
                        bankModel
                    )
                    _events.setSingleEventValue(BankSelectorEvent.NavigateToPlaid(provider.fiid))
                }
                // The error branch sends no analytics, only the Error event.
                BankProvider.Error -> _events.setSingleEventValue(BankSelectorEvent.Error)
            }
        }
    }

    /**
     * Covers both ConnectionMode values and is sent as "flowType" in both bank-selection analytics
     * events.
     */
    internal fun getFlowType() = when (connectionMode) {
        ConnectionMode.UPDATE -> "updateBank"
        ConnectionMode.CREATE -> "createBank"
    }

    /**
     * Sends two events per selection. The second one keeps the screenName "RalvoRio bank selector"
     * even in the payroll flow.
     */
    private fun trackBankSelection(providerName: String, bankModel: BankModel) {
        // For example, in the payroll flow the first event's screenName is "Bank Selector Payroll
        // Direct Deposit", while the second event below still says "RalvoRio bank selector".
        val elementSection =
            if (isRalvoRioPayroll) "Bank Selector Payroll Direct Deposit" else "RalvoRio bank selector"
        trackerManager.trackElementInteractionWithDefaults(
            elementName = "Selected bank",
            screenName = elementSection,
            properties = mapOf(
                "bankName" to bankModel.financialInstitutionName,
                "flowType" to getFlowType(),
                "providerName" to providerName,
                "productName" to enrollmentProduct?.analyticsName
            )
        )

        trackerManager.trackEvent(
            AnalyticsEvent.UserSelectedBank.value,
            properties = mapOf(
                "screenName" to "RalvoRio bank selector",
                "screenContext" to "bank-selector",
                "financialInstitutionName" to bankModel.financialInstitutionName,
                "financialInstitutionID" to bankModel.financialInstitutionId,
                "flowType" to getFlowType(),
                "providerName" to providerName,
                "productName" to enrollmentProduct?.analyticsName
            )
        )
    }

    fun onMoreBanksClicked() {
        val screenTitle =
            if (isRalvoRioPayroll) "Bank Selector Payroll Direct Deposit" else "RalvoRio bank selector"
        trackerManager.trackElementInteractionWithDefaults(
            elementName = "More banks",
            screenName = screenTitle,
            properties = mapOf("productName" to enrollmentProduct?.analyticsName)
        )
        _events.setSingleEventValue(BankSelectorEvent.MoreBanksPressed)
    }

    /**
     * Recomputed on every access; it holds isPayrollCM=true only in the payroll flow and is empty
     * otherwise, so outside payroll the manual-entry events carry only productName or nothing.
     */
    private val payrollProperties: Map<String, Any>
        get() = if (isRalvoRioPayroll) mapOf("isPayrollCM" to true) else emptyMap()

    /**
     * The manual-entry row only tracks the tap and the reconfirm sheet's view; the event is sent
     * from [onRetry], once the user confirms in that sheet.
     */
    fun onManual() {
        // Values are nullable because productName is null when there is no enrollment product.
        val properties = buildMap<String, Any?> {
            put("productName", enrollmentProduct?.analyticsName)
            putAll(payrollProperties)
        }
        trackerManager.trackElementInteractionWithDefaults(
            elementName = "Enter manual account",
            screenName = if (isRalvoRioPayroll) "Bank Selector Payroll Direct Deposit" else "RalvoRio bank selector",
            properties = properties
        )
        // The sheet's screen view is tracked at tap time, before the sheet's own buttons report
        // through onRetry or onClose.
        trackerManager.trackScreenViewWithDefaults(MANUAL_ACCOUNT_RECONFIRM_SHEET, payrollProperties)
    }

    /** "Add account manually" in the reconfirm sheet. */
    fun onRetry() {
        trackerManager.trackElementInteraction("Add account manually", MANUAL_ACCOUNT_RECONFIRM_SHEET, payrollProperties)
        _events.setSingleEventValue(BankSelectorEvent.ManualAccountEntryPressed)
    }

    /** "Quickly Connect" in the reconfirm sheet: tracked only; the sheet closes itself. */
    fun onClose() {
        trackerManager.trackElementInteraction("Quickly Connect", MANUAL_ACCOUNT_RECONFIRM_SHEET, payrollProperties)
    }

    /**
     * Back and close both emit the same BackPressed event, so the screen cannot tell them apart.
     */
    fun onBackClicked() {
        _events.setSingleEventValue(BankSelectorEvent.BackPressed)
    }

    fun onCloseClicked() {
        _events.setSingleEventValue(BankSelectorEvent.BackPressed)
    }

    /**
     * Returns the launched Job; state stays Loading until both loads and the progress lookup
     * complete.
     */
    fun fetchBanks() = viewModelScope.launch {
        // Only completion matters here: the result of fetchBankConnections is never read, only
        // joined below.
        val deferredPlaidSelection = async {
            bankConnectionRepository.fetchBankConnections()
        }
        val deferredList = async {
            bankSelectorRepository.getBankList()
        }
        @Suppress("UNCHECKED_CAST")
        var banks = deferredList.await() as List<BankModel>

        // Payroll shows at most the first six banks; for example, 20 banks become 6, and a list of
        // four stays at four.
        if (isRalvoRioPayroll) {
            banks = banks.take(6)
        }

        // Only the URLs of banks that will actually be shown are prefetched, because this runs
        // after the payroll cap.
        coilImageLoader.loadImagesIntoCache(ArrayList(banks.map { it.imageUrl }))
        // The bank connections must be loaded before the list is shown
        deferredPlaidSelection.join()

        // The progress is read last, after both parallel loads, and is attached to the same Data
        // value as the bank list.
        stateFlow.value =
            BankSelectorViewState.Data(
                banks = banks,
                progress = getStepProgressUseCase.getStepProgress(BANK_SELECTION),
            )
    }

    /**
     * Takes only the per-screen arguments; the repositories, use cases, image loader and tracker
     * come from whatever implements it.
     */
    interface Factory {
        fun createViewModel(
            connectionMode: ConnectionMode,
            enrollmentProduct: EnrollmentProduct?,
            isRalvoRioPayroll: Boolean
        ): BankSelectorViewModel
    }

    companion object {
        /**
         * Step key passed to getStepProgress to obtain this screen's progress.
         */
        private const val BANK_SELECTION = "bank_selection"
        /**
         * Shared screen name for the reconfirm sheet's view and for both of its buttons.
         */
        private const val MANUAL_ACCOUNT_RECONFIRM_SHEET = "Manual account Reconfirm Bottomsheet"
    }
}
