/*
 * Drives the add-debit-card screen through one StateFlow: fetchDebitCardTemplate builds the screen
 * model and publishes it as Default state, and submitDebitCard enrolls the card, moving the state
 * to Loading and then to EnrollCardSuccess or EnrollCardError. Every state update copies the
 * current state's screenModel forward, so the loading and result states reuse whatever model the
 * last fetch set. One-shot UI events go out through SingleEvent LiveData. Analytics and monitor
 * calls bracket each screen load and each enrollment.
 */
package com.ralvorio.debitcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.R
import com.ralvorio.debitcard.monitor.DebitCardViewModelMonitor
import com.ralvorio.debitcard.ui.model.DebitCardInputState
import com.ralvorio.debitcard.ui.model.DebitCardScreenEvent
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfig
import com.ralvorio.debitcard.ui.state.AddDebitCardViewState
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerFactory
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerImpl
import com.ralvorio.debitcard.usecase.AddDebitCardResult
import com.ralvorio.debitcard.usecase.AddDebitCardResultPayload
import com.ralvorio.debitcard.usecase.AddDebitCardUseCase
import com.ralvorio.debitcard.usecase.FetchDebitCardScreenModelUseCase
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase
import com.ralvorio.debitcard.usecase.GetDebitCardBankInfoUseCase
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AddDebitCardViewModel @AssistedInject constructor(
    private val addDebitCardUseCase: AddDebitCardUseCase,
    private val fetchDebitCardScreenModelUseCase: FetchDebitCardScreenModelUseCase,
    private val getDebitCardBankInfoUseCase: GetDebitCardBankInfoUseCase,
    private val fetchTemplateConfigUseCase: FetchDebitCardTemplateConfigUseCase,
    private val appEventRepo: AppEventRepository,
    private val homeCacheDataSource: HomeDataSourceLocalCache,
    @Assisted trackerFactory: DebitCardEventTrackerFactory,
    @Assisted private val templateType: DebitCardTemplateType,
    private val monitor: DebitCardViewModelMonitor
) : ViewModel() {

    /**
     * Lazy, but the eventTracker initializer below reads templateConfig.label during construction,
     * so the use case runs as soon as the ViewModel is created.
     */
    private val templateConfig: DebitCardTemplateConfig by lazy {
        fetchTemplateConfigUseCase.fetchDebitCardTemplateConfig(templateType)
    }

    /**
     * Both submit tracking calls and the enroll-result tracking read screenContext from this
     * tracker.
     */
    internal val eventTracker: DebitCardEventTrackerImpl = trackerFactory.create(templateConfig.label)

    /**
     * Starts as Empty until fetchDebitCardTemplate publishes Default.
     */
    private val _mutableState = MutableStateFlow<AddDebitCardViewState>(AddDebitCardViewState.Empty)
    val uiState: StateFlow<AddDebitCardViewState> = _mutableState

    /**
     * Each value is wrapped in SingleEvent, so an observer that re-subscribes after a
     * configuration change does not handle the same event twice.
     */
    val mutableEvent = MutableLiveData<SingleEvent<DebitCardScreenEvent>>()
    val event: LiveData<SingleEvent<DebitCardScreenEvent>> = mutableEvent

    var pendingRequests: Int = DEFAULT_INDEX

    fun submitDebitCard(debitCardInputState: DebitCardInputState) {
        // The CTA event and the click tracking fire before the expiry checks, so they are sent
        // even when the input is incomplete.
        mutableEvent.value = SingleEvent(DebitCardScreenEvent.OnCtaBtnClicked)
        with(eventTracker) {
            trackingManager.trackElementInteraction(
                "lightning speed submit button",
                "AddDebitCard_Config",
                mapOf("screenContext" to screenContext)
            )
        }
        // A null month or year returns quietly: no coroutine is launched, the state stays
        // unchanged and the monitor never records a start.
        val expMonth = debitCardInputState.expMonth ?: return
        val expYear = debitCardInputState.expYear ?: return
        viewModelScope.launch {
            monitor.trackCardEnrollmentStart()
            val inputParam = AddDebitCardUseCase.InputParam(
                debitCardInputState.cardNumber,
                expMonth,
                expYear
            )
            // Keeps the current screen model so the form stays visible while the request runs.
            _mutableState.update { AddDebitCardViewState.Loading(it.screenModel) }
            when (val result: AddDebitCardResult = addDebitCardUseCase.enrollDebitCard(inputParam)) {
                is AddDebitCardResult.Success -> {
                    // The marketplace cashback template replaces the server payload with a fixed
                    // title and message. Every other template shows result.payload as returned.
                    val payload = if (templateConfig.templateType == DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER) {
                        AddDebitCardResultPayload(
                            "Awesome!",
                            "Now use this debit card in the store to claim your cash back"
                        )
                    } else {
                        result.payload
                    }
                    // The home cache is marked processing before DebitCardUpdated is published, so
                    // listeners reacting to the event can read the new processing flag.
                    homeCacheDataSource.markDebitCardProcessing()
                    appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                    trackEnrollResult(true, payload.message)
                    _mutableState.update { AddDebitCardViewState.EnrollCardSuccess(it.screenModel, payload) }
                    monitor.trackCardEnrollmentResult(true)
                }

                is AddDebitCardResult.Error -> {
                    val payload = result.payload
                    // On error the state is updated before the event is published, the reverse of
                    // the success branch. The event is sent in both outcomes.
                    _mutableState.update { AddDebitCardViewState.EnrollCardError(it.screenModel, payload) }
                    appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                    trackEnrollResult(false, payload.message)
                    monitor.trackCardEnrollmentResult(false)
                }
            }
        }
    }

    /**
     * The templateType parameter, not the constructor value, picks both the screen model and the
     * title, so a caller can load a template other than the one this ViewModel was created with.
     */
    fun fetchDebitCardTemplate(templateType: DebitCardTemplateType, isBankInfoFetchedFromNetwork: Boolean) {
        viewModelScope.launch {
            monitor.trackScreenLoadStart()
            val state = fetchDebitCardScreenModelUseCase.fetchDebitCardScreenModel(templateType)
            // The flag only chooses the source. Either call may yield null, and the description
            // then keeps its raw placeholders.
            val bankInfo = if (isBankInfoFetchedFromNetwork) {
                getDebitCardBankInfoUseCase.fetchNetwork()
            } else {
                getDebitCardBankInfoUseCase.fetchLocal()
            }
            // The title string is chosen here and replaces whatever label the fetched model
            // carried.
            val updatedModel = state.copy(
                label = if (templateType == DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER) {
                    R.string.debitcard_add_title_marketplace
                } else {
                    R.string.debitcard_add_title
                }.stringData()
            ).run {
                bankInfo?.let { data ->
                    val map = listOf(
                        "{BANKNAME}" to data.bankName,
                        "{BANKACCOUNTTYPE}" to data.bankAccountType,
                        "{LAST4}" to data.bankAccountLastFour
                    )
                    // Each pair replaces its placeholder, case-sensitively, in the description
                    // produced by the previous step. For example, "Linked to {BANKNAME}
                    // {BANKACCOUNTTYPE} ending {LAST4}" with Bank A, checking and 1234 becomes
                    // "Linked to Bank A checking ending 1234".
                    map.fold(this) { acc, (placeholder, value) ->
                        acc.copy(description = acc.description.replace(placeholder, value, false))
                    }
                } ?: this
            }
            // This replaces any earlier state outright, including a Loading or result state from a
            // submission still in flight.
            _mutableState.update { AddDebitCardViewState.Default(updatedModel) }
            monitor.trackScreenLoadComplete()
        }
    }

    private var isKeyInputTracked = false

    /**
     * Reports the first edit of the card input; later edits send nothing.
     */
    fun trackKeyInputEvent() {
        // The flag lives only as long as this ViewModel, so a new instance reports the first edit
        // again.
        if (isKeyInputTracked) return
        isKeyInputTracked = true
        with(eventTracker) {
            trackingManager.trackElementInteraction(
                "debit card input",
                "AddDebitCard_Config",
                mapOf("screenContext" to screenContext)
            )
        }
    }

    /**
     * Reports the outcome of a card enrollment as a screen view event.
     */
    private fun trackEnrollResult(success: Boolean, message: String) {
        with(eventTracker) {
            val params = mapOf(
                "success" to success,
                "message" to message,
                "screenContext" to screenContext
            )
            // Sent as a screen view under the same config name as the element interactions, with
            // success and the payload message as parameters.
            trackingManager.trackScreenViewWithDefaults("AddDebitCard_Config", params)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(debitCardTemplateType: DebitCardTemplateType, debitCardEventTrackerFactory: DebitCardEventTrackerFactory): AddDebitCardViewModel
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
