/*
 * Runs the auto-save confirmation step of a savings flow and reports each outcome to the screen as
 * one-shot events. At creation it makes sure the funnel data is loaded. During onboarding it
 * fetches the data and recomputes the first transfer date when nothing usable is held yet. It then
 * takes one of three paths: set the user up without auto-save when auto-save was skipped, save a
 * schedule at once when a transfer date was passed in, or load bank account details for the
 * confirm step. Saving calls one of three API operations, chosen by context and by whether the tip
 * jar already has a schedule. Every asynchronous step is wrapped in a ShowLoading/HideLoading
 * pair.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.savings.funnel.FirstTransferModel
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.FragmentKey.Savings.Context
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.repositories.SavingsApiRepository.Companion.getCurrentYearPayrollDefaultSchedule
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.time.LocalDate
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * tipJarId picks the jar out of savingsUserModel.tipJars when saving. A non-null nextTransferDate
 * makes init save straight away, and the confirm button reuses the same date.
 */
class AutoSaveConfirmationViewModel(
        internal val savingsContext: Context,
        private val tipJarId: Long?,
        private val nextTransferDate: LocalDate?,
        internal val trackingManager: TrackingManager,
        private val savingsApiRepository: SavingsApiRepository,
        private val savingsUserModel: SavingsUserModel,
        private val funnelDataRepo: SavingsFunnelDataRepository,
        private val calculateFirstTransferUseCase: CalculateFirstTransferUseCase
) : ViewModel() {

    /**
     * Each value is wrapped in SingleEvent so that a re-observing screen does not handle the same
     * event twice. Only this class posts to it.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<AutoSaveConfirmationEvent>>()
    val events: LiveData<SingleEvent<AutoSaveConfirmationEvent>> = mutableEvents
    /**
     * Loading and failure results from the repository are dropped, so observers only ever see
     * successfully loaded funnel data.
     */
    val funnelData: LiveData<FunnelData> = funnelDataRepo.dataFlow.filterIsInstance<Result.Success<FunnelData>>()
            .map { it.data }
            .asLiveData(viewModelScope.coroutineContext)

    init {

        // All of the setup runs in one coroutine, so the repository is initialized before the code
        // below reads dataFlow.value.
        viewModelScope.launch {
            // ensure that our data is initialized
            when (savingsContext) {
                // The normal context initializes without fetching and relies on data the
                // repository already holds.
                Context.Normal ->
                    funnelDataRepo.initialize(shouldFetch = false, forceRefresh = false)
                Context.Onboarding -> {
                    // A fetch happens only when no Success is held. The first transfer is then
                    // recomputed from the returned data, which the recalculation ignores if it is
                    // null.
                    if (funnelDataRepo.dataFlow.value !is Result.Success) {
                        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.ShowLoading)
                        val data = funnelDataRepo.initialize(shouldFetch = true, forceRefresh = false)
                        recalculateFirstTransfer(data)
                        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.HideLoading)
                    }
                }
            }

            // This point requires the repository to hold a Result.Success. If it does not, the
            // setup stops here.
            val data = (funnelDataRepo.dataFlow.value as? Result.Success<FunnelData>)?.data
                    ?: return@launch
            // A skipped auto-save during onboarding sets the user up without a schedule instead of
            // saving one.
            if (savingsContext == Context.Onboarding && data.autoSaveSkipped) {
                mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.ShowLoading)
                val funnelData = (funnelDataRepo.dataFlow.value as Result.Success<FunnelData>).data
                viewModelScope.launch {
                    handleSkipAction(funnelData)
                }
            } else if (nextTransferDate != null) {
                // setupAutoSave posts its own ShowLoading, so none is posted here.
                setupAutoSave(nextTransferDate)
            } else {
                // With no preselected date, only the bank account details are loaded. Saving waits
                // for onConfirmButtonClicked.
                mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.ShowLoading)
                viewModelScope.launch {
                    showConfirmButton()
                }
            }
        }
    }

    /**
     * Picks a first transfer date and always writes it back to the repository, even when the
     * chosen value is null. A null funnelData returns without writing anything. For a non-paycheck
     * schedule, a stored date of tomorrow is kept, while a stored date of yesterday is replaced by
     * one computed from scheduleDay.
     */
    private suspend fun recalculateFirstTransfer(funnelData: FunnelData?) {
        funnelData ?: return
        val currentFirstTransfer = funnelData.firstTransferModel?.firstTransfer
        val newFirstTransferDate: LocalDate? = when {
            // The paycheck schedule always asks the payroll API, even when a first transfer is
            // already stored. If that call fails, the stored first transfer is kept.
            funnelData.scheduleType == ScheduleType.PAYCHECK -> {
                // On success the next paycheck date is passed as currentDate, so the computation
                // counts from that paycheck instead of from today.
                when (val result = savingsApiRepository.getCurrentYearPayrollDefaultSchedule()) {
                    is Try.Success -> {
                        // derive the first transfer from the next paycheck date
                        calculateFirstTransferUseCase.nextTransferDate(
                                schedule = funnelData.scheduleType,
                                date = funnelData.scheduleDay,
                                currentDate = result.value.nextPayCheckDateUtc
                        )
                    }
                    is Try.Failure -> currentFirstTransfer
                }
            }

            // The >= comparison means a stored first transfer that falls today is still kept.
            currentFirstTransfer != null && currentFirstTransfer >= LocalDate.now() ->
                // first transfer has already been calculated, so update funnelData with the current value
                currentFirstTransfer

            else -> {
                calculateFirstTransferUseCase.nextTransferDate(
                        schedule = funnelData.scheduleType,
                        date = funnelData.scheduleDay
                )
            }
        }
        funnelDataRepo.update(
                FunnelDataUpdateRequest(
                        firstTransferModel = FirstTransferModel(firstTransfer = newFirstTransferDate)
                )
        )
    }

    /**
     * Sets the user up with only a jar name. HideLoading is posted before pushToServer, so
     * SetupComplete arrives only after the push returns.
     */
    private suspend fun handleSkipAction(funnelData: FunnelData) {
        when (val result = savingsApiRepository.initializeUserWithoutAutoSave(funnelData.jarName)) {
            is Try.Success -> {
                mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.HideLoading)
                funnelDataRepo.pushToServer()
                mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.SetupComplete)
            }
            is Try.Failure -> {
                // The loading indicator is hidden before the error is posted, so the screen shows
                // the error without a spinner on top.
                mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.HideLoading)
                mutableEvents.setSingleEventValue(
                        AutoSaveConfirmationEvent.Error(result.exception.toSavingsError(false))
                )
            }
        }
    }

    /**
     * HideLoading is posted whatever the result. On failure the bank account fields stay unchanged
     * and no error event is sent.
     */
    private suspend fun showConfirmButton() {
        val result = savingsApiRepository.getBankAccountInfo()
        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.HideLoading)
        if (result is Try.Success) {
            funnelDataRepo.update(FunnelDataUpdateRequest(
                    bankAccountName = result.value.bankAccountName,
                    bankAccountNumber = result.value.bankAccountNumber
            ))
        }
    }

    /**
     * The jar is looked up before launching, so the coroutine works with the jar list as it was at
     * the time of the call. When no jar matches tipJarId, existingJar is null.
     */
    fun setupAutoSave(selectedTransferDate: LocalDate?) {
        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.ShowLoading)
        val existingJar = savingsUserModel.tipJars.find { tipJarId == it.tipJarId }
        viewModelScope.launch {
            saveAutoSchedule(existingJar, selectedTransferDate)
        }
    }

    /**
     * The date passed on is the constructor's nextTransferDate, which may be null.
     */
    fun onConfirmButtonClicked() {
        trackCtaClick("Confirm")
        setupAutoSave(nextTransferDate)
    }

    fun onClosedButtonClicked() {
        trackCtaClick("Close")
        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.Exit)
    }

    /**
     * The completed schedule step is only reverted, and pushed to the server, when the flag is
     * set. GoBack is posted in every case, after any push finishes.
     */
    fun onBackButtonClicked() {
        viewModelScope.launch {
            // reverse the completed schedule step before going back
            (funnelDataRepo.dataFlow.value as? Result.Success<FunnelData>)?.data
                    ?.takeIf { it.hasCompletedTipJarScheduleStep }?.let {
                        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.ShowLoading)
                        funnelDataRepo.update(FunnelDataUpdateRequest(hasCompletedTipJarScheduleStep = false))
                        funnelDataRepo.pushToServer()
                        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.HideLoading)
                    }
            mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.GoBack)
        }
    }

    /**
     * Expects the repository to hold a Success, because the cast below has no fallback.
     */
    private suspend fun saveAutoSchedule(existingJar: TipJar?, selectedDate: LocalDate?) {
        val funnelData = (funnelDataRepo.dataFlow.value as Result.Success<FunnelData>).data
        // firstScheduledTransfer is preferred, and firstTransfer is used only when it is null.
        val firstTransferDate = funnelData.firstTransferModel.let { it?.firstScheduledTransfer ?: it?.firstTransfer }
        val result: Try<*> = when {
            // Onboarding always initializes the user with auto-save, whatever the state of the
            // jar.
            savingsContext == Context.Onboarding ->
                savingsApiRepository.initializeUserWithAutoSave(
                        tipJarName = funnelData.jarName,
                        amount = funnelData.amount,
                        scheduleType = funnelData.scheduleType,
                        scheduleDay = funnelData.scheduleDay,
                        startingFromDate = firstTransferDate
                )
            // A null jar also lands in this branch, where it ends in IllegalStateException instead
            // of a Try. Any non-null selectedDate forces the PAYCHECK type and becomes the start
            // date in place of firstTransferDate.
            existingJar == null || existingJar.autoSaveSchedule != null ->
                // reschedule an existing autosave
                savingsApiRepository.updateAutoSaveSchedule(
                        tipJarId = existingJar?.tipJarId ?: throw IllegalStateException(
                                "Unable to update schedule without passing in tip jar"),
                        isEnabled = true,
                        autoSaveSchedule = AutoSaveSchedule(
                                amount = funnelData.amount,
                                isActive = true,
                                scheduleType = selectedDate?.let { ScheduleType.PAYCHECK }
                                        ?: funnelData.scheduleType,
                                scheduleDay = funnelData.scheduleDay
                        ),
                        startingFromDate = selectedDate ?: firstTransferDate
                )
            else -> {
                // add an autosave to a tip jar that hasn't had a schedule
                savingsApiRepository.addAutoSaveSchedule(
                        tipJarId = existingJar.tipJarId,
                        amount = funnelData.amount,
                        scheduleType = funnelData.scheduleType,
                        scheduleDay = funnelData.scheduleDay,
                        startingFromDate = firstTransferDate
                )
            }
        }

        // Loading is hidden before the result event, so a SetupComplete or Error event never has a
        // spinner left above it.
        mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.HideLoading)
        when (result) {
            is Try.Success -> mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.SetupComplete)
            is Try.Failure -> mutableEvents.setSingleEventValue(AutoSaveConfirmationEvent.Error(result.exception.toSavingsError(true)))
        }
    }

    /**
     * buttonContext records which button was tapped, such as "Confirm" or "Close", under a fixed
     * screen and element name.
     */
    fun trackCtaClick(buttonContext: String) {
        trackingManager.trackElementInteraction(
                screenName = "TY AutoSave Confirm",
                elementName = "TY AutoSave Confirm CTA",
                parameters = mapOf("buttonContext" to buttonContext)
        )
    }

    /**
     * Builds the view model from the three per-screen arguments. The other dependencies are
     * supplied by whatever implements it.
     */
    interface Factory {
        fun create(
                savingsContext: Context,
                tipJarId: Long?,
                nextTransferDate: LocalDate?
        ): AutoSaveConfirmationViewModel
    }

    companion object
}
