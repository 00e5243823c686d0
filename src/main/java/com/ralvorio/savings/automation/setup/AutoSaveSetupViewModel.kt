/*
 * Drives the AutoSave setup screen by filling a shared funnel data repository with a tip jar's
 * name, amount, schedule type, schedule day and first transfer date, then building one screen view
 * state from that data and a footer state. Creation launches initialization, which branches on the
 * savings context: Normal reads the jar for tipJarId and copies its own schedule, another jar's
 * active schedule or defaults, while Onboarding loads funnel data if needed and applies payroll
 * defaults. User actions update the repository and emit events through events, and pushToServer
 * sends the result. No screen content appears until the footer flow holds Content.
 */
package com.ralvorio.savings.automation.setup

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.funnel.FirstTransferModel
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.models.PayrollSchedule
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.R
import com.ralvorio.savings.SavingsDataModel
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.repositories.SavingsApiRepository.Companion.getCurrentYearPayrollDefaultSchedule
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.savings.utils.formatDate
import com.ralvorio.savings.utils.formatSchedule
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * savingsContext and tipJarId are supplied per screen through Factory; the rest are injected.
 * tipJarId is only read on the Normal path, where a null or unknown id ends in InitializeError.
 */
class AutoSaveSetupViewModel @AssistedInject constructor(
    @Assisted internal val savingsContext: FragmentKey.Savings.Context,
    @Assisted private val tipJarId: Long?,
    androidContext: Context,
    sharedPrefsRepo: SharedPrefsRepository,
    private val savingsApiRepository: SavingsApiRepository,
    private val savingsUserModel: SavingsUserModel,
    private val loggerManager: LoggerManager,
    internal val trackingManager: TrackingManager,
    val funnelDataRepository: SavingsFunnelDataRepository,
    internal val calculateFirstTransferUseCase: CalculateFirstTransferUseCase,
    private val savingsConfigVars: SavingsConfigVars
) : AndroidViewModel(androidContext.applicationContext as Application) {

    /**
     * Starts as Loading. viewStateFlow only reacts to Content values, so the screen stays at its
     * initial Loading state until one of the setup paths assigns Content here.
     */
    internal val footerViewStateFlow: MutableStateFlow<FooterViewState> = MutableStateFlow(FooterViewState.Loading)

    /**
     * Rebuilt whenever either the Content footer or the funnel data emits. Loading data is
     * filtered out first, so the Loading case in the when is reached only for Initial.
     * SharingStarted.Eagerly starts collecting as soon as the view model exists, so the state is
     * current before any observer subscribes.
     */
    val viewStateFlow: StateFlow<AutoSaveSetupScreenViewState> = combine(
        footerViewStateFlow.filterIsInstance<FooterViewState.Content>(),
        funnelDataRepository.dataFlow
            .filterNot { it is Loadable.Loading }
    ) { footerState, data ->
        when (data) {
            is Loadable.Initial, is Loadable.Loading -> AutoSaveSetupScreenViewState.Loading
            is Result.Failure -> AutoSaveSetupScreenViewState.Error(2131956148, 2131954594)
            is Result.Success -> {
                val funnelData = data.data
                val appContext = getApplication<Application>().applicationContext
                val firstTransferModel = funnelData.firstTransferModel
                // A first transfer that is already scheduled wins over the computed one.
                val firstTransferDate = firstTransferModel.firstScheduledTransfer ?: firstTransferModel.firstTransfer
                // The pattern gives the full weekday name, the abbreviated month, the day of the
                // month and a four-digit year. The result is null when neither date is set.
                val formattedFirstTransfer = firstTransferDate?.formatDate("EEEE, MMM d, yyyy")
                // Empty when no payroll schedule has been stored, which hides the frequency line
                // below.
                val frequencyLine = funnelData.payrollSchedule?.frequencyLineFrequency ?: ""
                val scheduleType = funnelData.scheduleType
                // The first-transfer line is shown only when a date exists and the schedule is not
                // PAYCHECK. The frequency line is shown only for PAYCHECK with a non-blank
                // frequency text, so at most one of the two is visible. The footer's skip text is
                // always replaced by the configured text, whatever the setup path stored.
                AutoSaveSetupScreenViewState.Content(
                    2131956307,
                    2131956306,
                    listOf(funnelData.jarName),
                    footerState.copy(skipText = savingsConfigVars.autoSaveSetupSkipCtaText),
                    2131956305,
                    listOf(formatMoney(funnelData.amount)),
                    formatSchedule(appContext, scheduleType, funnelData.scheduleDay),
                    2131956310,
                    listOf(formattedFirstTransfer ?: ""),
                    formattedFirstTransfer != null && scheduleType != ScheduleType.PAYCHECK,
                    scheduleType == ScheduleType.PAYCHECK && frequencyLine.isNotNullOrBlank(),
                    2131956309,
                    2131956308,
                    frequencyLine
                )
            }
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AutoSaveSetupScreenViewState.Loading)

    /**
     * Emits only successful funnel data. Failures and loading states never reach this LiveData, so
     * observers keep the last good value.
     */
    val contentLiveData: LiveData<FunnelData> =
        funnelDataRepository.dataFlow
            .filterIsInstance<Result.Success<FunnelData>>()
            .map { it.data }
            .asLiveData(viewModelScope.coroutineContext)

    private val eventLiveData = MutableLiveData<SingleEvent<AutoSaveSetupEvent>>()
    /**
     * Read-only view of the event stream; every loading, navigation and error signal in this class
     * goes through eventLiveData.
     */
    val events: LiveData<SingleEvent<AutoSaveSetupEvent>> = eventLiveData

    init {
        // initialize suspends on repository and API calls, so it runs in viewModelScope and is
        // cancelled with the view model.
        viewModelScope.launch {
            initialize()
        }
    }

    /**
     * Persisted in shared preferences under "isPayDayIncorrect", so it survives new instances of
     * this view model. Once handlePayDayIncorrect sets it, both setup paths stop choosing the
     * PAYCHECK schedule.
     */
    private var isPayDayIncorrect: Boolean by sharedPrefsRepo.booleanSharedPref(key = "isPayDayIncorrect", default = false)

    /**
     * Normal initializes the repository without fetching and then fills it from the jar.
     * Onboarding fetches only when the current data is not already a success, and the fetch is
     * bracketed by ShowLoading and HideLoading. A retry therefore reuses data that is already
     * loaded.
     */
    private suspend fun initialize() {
        when (savingsContext) {
            FragmentKey.Savings.Context.Normal -> {
                funnelDataRepository.initialize(shouldFetch = false, forceRefresh = false)
                initializeNormalAutoSaveFlow()
            }
            FragmentKey.Savings.Context.Onboarding -> {
                val data = funnelDataRepository.dataFlow.value
                if (data !is Result.Success<FunnelData>) {
                    eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowLoading)
                    funnelDataRepository.initialize(shouldFetch = true, forceRefresh = false)
                    eventLiveData.setSingleEventValue(AutoSaveSetupEvent.HideLoading)
                }
                initializeOnboardingSetup()
            }
        }
    }

    /**
     * Without a matching jar, nothing is written and only InitializeError is emitted. Otherwise
     * exactly one of three sources fills the funnel: the jar's own schedule, the default payroll
     * setup, or setupDefaultState with no overrides.
     */
    private fun initializeNormalAutoSaveFlow() {
        val jar = savingsUserModel.tipJars.firstOrNull { it.tipJarId == tipJarId }
        if (jar == null) {
            loggerManager.logErrorEvent("[Savings] Unable to get tipjar from tipJarId", mapOf("tipJarId" to tipJarId.toString()))
            eventLiveData.setSingleEventValue(AutoSaveSetupEvent.InitializeError)
            return
        }

        when {
            // The jar already has a schedule, so its amount, type and day are copied as they are.
            // The payroll fetch also stores the payroll schedule in the repository, which the
            // screen needs for the frequency line.
            jar.autoSaveSchedule != null -> viewModelScope.launch {
                val payrollSchedule = fetchPayrollSchedule()
                val autoSaveSchedule = jar.autoSaveSchedule
                if (autoSaveSchedule == null) {
                    funnelDataRepository.update(
                        FunnelDataUpdateRequest(
                            jarName = jar.name
                        )
                    )
                    footerViewStateFlow.value =
                        FooterViewState.Content(
                ctaText = R.string.savings_onboarding_setup_tip_jar_title,
                ctaEnabled = false,
                skipText = "",
                skipVisible = true
            )
                } else {
                    // Prefer the already scheduled deposit, otherwise compute the next one
                    val firstTransfer = autoSaveSchedule.currentScheduledDepositEvent?.scheduledFor
                        ?: calculateFirstTransferUseCase.nextTransferDate(
                            schedule = autoSaveSchedule.scheduleType,
                            date = autoSaveSchedule.scheduleDay,
                            currentDate = payrollSchedule?.nextPayCheckDateUtc
                        )
                    funnelDataRepository.update(
                        FunnelDataUpdateRequest(
                            jarName = jar.name,
                            amount = autoSaveSchedule.amount,
                            scheduleType = autoSaveSchedule.scheduleType,
                            scheduleDay = autoSaveSchedule.scheduleDay,
                            firstTransferModel = FirstTransferModel(
                                firstTransfer = firstTransfer
                            )
                        )
                    )
                    // The CTA starts disabled and skip is offered only for a BIWEEKLY schedule.
                    // changeSchedule can later make skip visible.
                    footerViewStateFlow.value =
                        FooterViewState.Content(
                ctaText = 2131956852,
                ctaEnabled = false,
                skipText = "",
                skipVisible = autoSaveSchedule.scheduleType == ScheduleType.BIWEEKLY
            )
                }
            }
            // PAYCHECK is chosen only when the skip-for-paycheck flag is on and the user has not
            // marked the pay day incorrect. Otherwise the payroll frequency is used, and if that
            // is null, setupDefaultState falls back to the other jar's schedule or Weekly.
            SavingsDataModel.defaultPayrollAutoSaveEnabled -> viewModelScope.launch {
                val payrollSchedule = fetchPayrollSchedule()
                val usePaycheckSchedule =
                    SavingsDataModel.skipForPaycheckScheduleEnabled && !isPayDayIncorrect
                val scheduleType = if (usePaycheckSchedule) ScheduleType.PAYCHECK else payrollSchedule?.frequency
                setupDefaultState(
                    jar,
                    scheduleType,
                    payrollSchedule?.day,
                    payrollSchedule?.startingFromDate
                )
            }
            else -> setupDefaultState(jar, null, null, null)
        }
        // Fills in the first transfer date from whatever funnel data is current at this point. If
        // the data is not a success, it does nothing.
        recalculateFirstTransfer()
    }

    /**
     * Unlike the Normal path, the onboarding footer starts with an enabled CTA and the configured
     * skip text.
     */
    private suspend fun initializeOnboardingSetup() {
        footerViewStateFlow.value = FooterViewState.Content(
                ctaText = R.string.savings_onboarding_setup_tip_jar_title,
                ctaEnabled = true,
                skipText = savingsConfigVars.autoSaveSetupSkipCtaText,
                skipVisible = true
            )

        if (SavingsDataModel.defaultPayrollAutoSaveEnabled) {
            val payrollSchedule = fetchPayrollSchedule()
            // With the flag off, the schedule always follows the payroll frequency. With the flag
            // on, it is PAYCHECK unless the pay day was marked incorrect, and then it is the
            // frequency again. The frequency can be null when the fetch failed.
            val scheduleType =
                if (SavingsDataModel.skipForPaycheckScheduleEnabled) {
                    if (isPayDayIncorrect) payrollSchedule?.frequency
                    else ScheduleType.PAYCHECK
                } else {
                    payrollSchedule?.frequency
                }
            val scheduleDay = payrollSchedule?.day
            // Null when the payroll schedule or its starting date is missing, so no first transfer
            // model is built from payroll.
            val firstTransferModel = payrollSchedule?.startingFromDate?.let {
                FirstTransferModel(firstTransfer = it)
            }

            funnelDataRepository.update(
                FunnelDataUpdateRequest(
                    scheduleType = scheduleType,
                    scheduleDay = scheduleDay,
                    firstTransferModel = firstTransferModel
                )
            )
        }

        recalculateFirstTransfer()
    }

    /**
     * Returns early unless funnel data loaded successfully. It recomputes when there is no first
     * transfer yet, or always for PAYCHECK, because a paycheck date moves with each pay period.
     * PAYCHECK without a payroll schedule is skipped, since there is no next paycheck date. For
     * example, WEEKLY with a date keeps it, WEEKLY without one computes one, and PAYCHECK with
     * payroll recomputes. copy keeps firstScheduledTransfer.
     */
    private fun recalculateFirstTransfer() {
        val funnelData = (funnelDataRepository.dataFlow.value as? Result.Success<FunnelData>)?.data
            ?: return

        val firstTransferModel = funnelData.firstTransferModel
        val firstTransfer = firstTransferModel.firstTransfer
        val scheduleType = funnelData.scheduleType

        if (firstTransfer == null || scheduleType == ScheduleType.PAYCHECK) {
            val payrollSchedule = funnelData.payrollSchedule
            if (payrollSchedule != null || scheduleType != ScheduleType.PAYCHECK) {
                val newFirstTransfer = calculateFirstTransferUseCase.nextTransferDate(
                    schedule = scheduleType,
                    date = funnelData.scheduleDay,
                    currentDate = payrollSchedule?.nextPayCheckDateUtc
                )
                funnelDataRepository.update(
                    FunnelDataUpdateRequest(
                        firstTransferModel = firstTransferModel.copy(
                            firstTransfer = newFirstTransfer
                        )
                    )
                )
            }
        }
    }

    /**
     * Wraps the API call in ShowLoading and HideLoading. On success it stores the schedule in the
     * repository as a side effect. On failure it logs at info level and returns null, which
     * callers treat as no payroll data.
     */
    private suspend fun fetchPayrollSchedule(): PayrollSchedule? {
        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowLoading)

        val result = savingsApiRepository.getCurrentYearPayrollDefaultSchedule()

        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.HideLoading)

        return when (result) {
            is Try.Success<PayrollSchedule> -> {
                result.value.also { payrollSchedule ->
                    funnelDataRepository.update(
                        FunnelDataUpdateRequest(
                            payrollSchedule = payrollSchedule
                        )
                    )
                }
            }
            is Try.Failure -> {
                loggerManager.logInfoWithException(
                    cause = result.exception, message = "Failed to fetch payroll schedule during AutoSave setup"
                )
                null
            }
        }
    }

    /**
     * Expects funnel data to have loaded successfully and the footer to hold Content; both casts
     * below throw otherwise. The day is reset only when its kind no longer fits. Switching to
     * WEEKLY or BIWEEKLY from MONTHLY or PAYCHECK gives Monday, and switching to MONTHLY from
     * WEEKLY or BIWEEKLY gives Day(1). For example, MONTHLY with Day(15) switched to WEEKLY
     * becomes Monday, while WEEKLY on Friday switched to BIWEEKLY keeps Friday.
     */
    fun changeSchedule(schedule: ScheduleType) {
        val data = (funnelDataRepository.dataFlow.value as Result.Success<FunnelData>).data
        val savedScheduleType = data.scheduleType
        var scheduleDay: ScheduleDay = data.scheduleDay
        when {
            (schedule == ScheduleType.WEEKLY || schedule == ScheduleType.BIWEEKLY) &&
                    (savedScheduleType == ScheduleType.MONTHLY || savedScheduleType == ScheduleType.PAYCHECK) -> scheduleDay = ScheduleDay.Monday

            schedule == ScheduleType.MONTHLY &&
                    (savedScheduleType == ScheduleType.WEEKLY || savedScheduleType == ScheduleType.BIWEEKLY) -> scheduleDay = ScheduleDay.Day(1)
        }

        val firstTransferModel = data.firstTransferModel

        // A pending scheduled transfer only matches its own schedule type, so it is dropped once
        // the type changes.
        val firstScheduledTransfer =
            if (schedule == savedScheduleType) firstTransferModel.firstScheduledTransfer
            else null

        // For non-paycheck types the date is recomputed from the new type and day with no paycheck
        // reference date. PAYCHECK keeps the existing first transfer, which
        // recalculateFirstTransfer derives from payroll.
        val newFirstTransfer =
            if (schedule != ScheduleType.PAYCHECK) {
                calculateFirstTransferUseCase.nextTransferDate(
                    schedule = schedule,
                    date = scheduleDay
                )
            } else {
                firstTransferModel.firstTransfer
            }

        funnelDataRepository.update(
            FunnelDataUpdateRequest(
                scheduleType = schedule,
                scheduleDay = scheduleDay,
                firstTransferModel = FirstTransferModel(
                    firstTransfer = newFirstTransfer,
                    firstScheduledTransfer = firstScheduledTransfer
                )
            )
        )

        val footerState = footerViewStateFlow.value as FooterViewState.Content
        // Skip becomes visible once the chosen type differs from the one saved before this call.
        // This method never hides it again.
        footerViewStateFlow.value = footerState.copy(skipVisible = footerState.skipVisible || schedule != savedScheduleType)
    }

    /**
     * If the schedule step was marked complete, the flag is cleared and pushed before leaving. The
     * push result is not checked, and GoBack is emitted in every case.
     */
    fun handleOnBackPressed() {
        viewModelScope.launch {
            val data = (funnelDataRepository.dataFlow.value as? Result.Success<FunnelData>)?.data
            if (data != null && data.hasCompletedTipJarScheduleStep) {
                eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowLoading)
                funnelDataRepository.update(
                    FunnelDataUpdateRequest(
                        hasCompletedTipJarScheduleStep = false
                    )
                )
                funnelDataRepository.pushToServer()
                eventLiveData.setSingleEventValue(AutoSaveSetupEvent.HideLoading)
            }
            eventLiveData.setSingleEventValue(AutoSaveSetupEvent.GoBack)
        }
    }

    /**
     * The push result selects the event: ApiUpdateError on failure, AutoSaveOptionSelected on
     * success. HideLoading is sent before either one.
     */
    fun updateBackendAndProceedToNextStep() {
        viewModelScope.launch {
            eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowLoading)
            val result = funnelDataRepository.pushToServer()
            eventLiveData.setSingleEventValue(AutoSaveSetupEvent.HideLoading)
            when (result) {
                is Try.Failure -> eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ApiUpdateError)
                is Try.Success -> eventLiveData.setSingleEventValue(AutoSaveSetupEvent.AutoSaveOptionSelected)
            }
        }
    }

    /**
     * Explicit scheduleType and scheduleDay arguments override any preset. The amount is only
     * preset from another jar's active AutoSave.
     */
    private fun setupDefaultState(
        jar: TipJar,
        scheduleType: ScheduleType?,
        scheduleDay: ScheduleDay?,
        firstTransfer: LocalDate?
    ) {
        // Most recent other tip jar that has an active AutoSave
        val activeAutoSave = savingsUserModel.tipJars
            .asSequence()
            .filterNot { it.tipJarId == jar.tipJarId }
            .sortedByDescending { it.tipJarId }
            .firstOrNull { it.autoSaveSchedule?.isActive == true }
            ?.autoSaveSchedule

        if (activeAutoSave != null) {
            /*
               Active AutoSave exists
               Preselect AutoSave Amount, Schedule Type & Day from active AutoSave.
            */
            funnelDataRepository.update(
                FunnelDataUpdateRequest(
                    jarName = jar.name,
                    amount = activeAutoSave.amount,
                    scheduleType = scheduleType ?: activeAutoSave.scheduleType,
                    scheduleDay = scheduleDay ?: activeAutoSave.scheduleDay,
                    firstTransferModel = FirstTransferModel(
                        firstTransfer = firstTransfer
                    )
                )
            )
        } else if (SavingsDataModel.defaultPayrollAutoSaveEnabled) {
            /*
               Active AutoSave does not exist & Default Feature Enabled
               Preselect the Weekly Schedule on Friday
            */

            funnelDataRepository.update(
                FunnelDataUpdateRequest(
                    jarName = jar.name,
                    scheduleType = scheduleType ?: ScheduleType.WEEKLY,
                    scheduleDay = scheduleDay ?: ScheduleDay.Friday,
                    firstTransferModel = FirstTransferModel(
                        firstTransfer = firstTransfer
                    )
                )
            )
        } else {
            /*
               No AutoSave & Default Feature Disabled
            */

            funnelDataRepository.update(
                FunnelDataUpdateRequest(
                    jarName = jar.name
                )
            )
        }

        // The empty skip text is never displayed, because viewStateFlow replaces it with the
        // configured text.
        footerViewStateFlow.value =
            FooterViewState.Content(
                ctaText = R.string.savings_onboarding_setup_tip_jar_title,
                ctaEnabled = false,
                skipText = "",
                skipVisible = true
            )
    }

    /** Runs initialization again, as after a failed first load. */
    fun retryInitialize() {
        // Runs the whole context-specific setup again, including the payroll fetch. This is the
        // same path used at creation.
        viewModelScope.launch {
            initialize()
        }
    }

    /** Opens the amount entry with the amount chosen so far (0 when funnel data is not loaded). */
    fun onAmountClicked() {
        // Cents(0) is used when funnel data has not loaded successfully.
        val amount = (funnelDataRepository.dataFlow.value as? Result.Success<FunnelData>)?.data?.amount ?: Cents(0)
        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowCustomAmountDialog(amount))
    }

    fun showScheduleTypeSelectorDialog() {
        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowScheduleTypeSelector)
    }

    fun showDateSelectorDialog() {
        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowDateSelector)
    }

    /** Marks the schedule step done and sends it to the backend before moving on. */
    fun onSettingsNextClicked() {
        trackSetupCta("Next")
        // The flag is set before the push so the data sent to the backend includes it.
        funnelDataRepository.update(FunnelDataUpdateRequest(hasCompletedTipJarScheduleStep = true))
        updateBackendAndProceedToNextStep()
    }

    /** Moves on without sending the schedule. */
    fun onSettingsSkipped() {
        trackSetupCta("Skip")
        // Nothing is pushed to the backend; the screen just moves on.
        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.AutoSaveOptionSelected)
    }

    /**
     * Remembers that the pay day is wrong, so the schedule is derived from the payroll frequency
     * instead of the paycheck, shows the explanation and sets the schedule up again.
     */
    fun handlePayDayIncorrect() {
        // Set before retryInitialize so the rerun reads the new value and picks the payroll
        // frequency instead of PAYCHECK.
        isPayDayIncorrect = true
        eventLiveData.setSingleEventValue(AutoSaveSetupEvent.ShowIncorrectPayInfoSheet)
        retryInitialize()
    }

    fun trackSetupCta(buttonContext: String) {
        // The source property comes from the savings context, so the same button reports a
        // different source in Normal and Onboarding.
        val origin = AutomaticSettingsType.fromFragmentKeyContext(context = savingsContext).sourceName()
        val props = mapOf(
            "buttonContext" to buttonContext,
            "source" to origin
        )

        trackingManager.trackElementInteraction(
            elementName = "TY Setup AutoSave CTA",
            screenName = "TY Setup AutoSave",
            parameters = props
        )
    }

    fun trackSelectFirstTransferCta(buttonContext: String) {
        val origin = AutomaticSettingsType.fromFragmentKeyContext(context = savingsContext).sourceName()
        val props = mapOf(
            "buttonContext" to buttonContext,
            "source" to origin
        )

        trackingManager.trackElementInteraction(
            elementName = "TY Setup AutoSave - Select First Transfer CTA",
            screenName = "TY Setup AutoSave - Select First Transfer",
            parameters = props
        )
    }

    fun trackFrequencyCta(
        buttonContext: String,
        props: Map<String, Any?>
    ) {
        val origin = AutomaticSettingsType.fromFragmentKeyContext(context = savingsContext).sourceName()
        // Map plus lets entries in props replace buttonContext or source when they use the same
        // key.
        val elementProps = mapOf(
            "buttonContext" to buttonContext,
            "source" to origin
        ) + props

        trackingManager.trackElementInteraction(
            elementName = "TY Setup AutoSave - Select AutoSave Frequency CTA",
            screenName = "TY Setup AutoSave - Select AutoSave Frequency",
            parameters = elementProps
        )
    }

    companion object

    /**
     * Passes the per-screen savingsContext and tipJarId, which injection cannot provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(savingsContext: FragmentKey.Savings.Context, tipJarId: Long?): AutoSaveSetupViewModel
    }
}
