/*
 * Holds the state of the screens where a user sets up or edits an automatic savings schedule:
 * picking a jar name, an amount, a schedule type and day, and a confirmation step. It covers three
 * cases: onboarding, cashout and editing a normal jar. Every change goes through the `state`
 * property, which writes to the `SavedStateHandle`, so `stateLiveData` gets each update. One-off
 * navigation and error signals go out as `SingleEvent`s on `eventsLiveData`. Callers run
 * `setupInitialScreen` first, then the picker and click handlers, and end with
 * `onSettingsConfirmed` or `onSettingsSkipped`, which call the repository in `viewModelScope`.
 */
package com.landemex.savings.automation.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

class AutomaticSettingsViewModel @AssistedInject constructor(
    @Assisted
    private val type: AutomaticSettingsType,
    @Assisted
    private val tipJar: TipJar?,
    @Assisted
    private val tipJarName: String?,
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val userModelPrefs: UserModelPrefs,
    private val savingsApiRepository: SavingsApiRepository
) : ViewModel() {
    /**
     * The zone id is looked up through `ZoneId.SHORT_IDS`. `LAST_PROCESSING_TIME` is an hour of
     * the day: if now is at or past it and the computed first transfer is tomorrow, the transfer
     * moves one period later.
     */
    companion object {
        private const val PROCESSING_TIME_ZONE = "CST"
        const val LAST_PROCESSING_TIME = 19
    }

    /**
     * Used when the handle has no "state" entry yet, both to seed `stateLiveData` and as the
     * fallback in the `state` getter.
     */
    private val initialState = AutomaticSettingsState()

    val stateLiveData: LiveData<AutomaticSettingsState> =
        savedStateHandle.getLiveData("state", initialState)

    /**
     * Reads and writes the same "state" key that `stateLiveData` observes, so each assignment
     * reaches observers. Each handler builds on the latest saved value through `copy`.
     */
    private var state: AutomaticSettingsState
        get() = savedStateHandle.get<AutomaticSettingsState>("state")
            ?: initialState
        private set(value) {
            savedStateHandle.set("state", value)
        }

    private val _eventsLiveData = MutableLiveData<SingleEvent<AutomaticSettingsEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<AutomaticSettingsEvent>> =
        _eventsLiveData

    /**
     * `&&` binds tighter than `||`, so this is onboarding, or a cashout with no existing tip jar.
     * It decides which repository call confirms and skips use.
     */
    private val isOnboarding =
        type == AutomaticSettingsType.Onboarding || type is AutomaticSettingsType.Cashout && tipJar == null

    /**
     * Must run before the other handlers, because it fills in the jar name and defaults that later
     * steps read. Onboarding marks the name step done and opens the name page. Cashout needs a
     * name from `tipJar` or `tipJarName`, or it throws. It fixes a weekly Friday schedule for the
     * cashout amount. A normal jar loads its own schedule, or falls back to defaults copied from
     * another jar.
     */
    fun setupInitialScreen() {
        if (type == AutomaticSettingsType.Onboarding) {
            state = state.copy(isNameStepDone = true)
            _eventsLiveData.setSingleEvent(AutomaticSettingsEvent.ShowNamePage)
        } else if (type is AutomaticSettingsType.Cashout) {
            val jarName = tipJar?.name ?: tipJarName
                ?: throw IllegalStateException("Must pass in tipjar to complete cashout flow")
            state = state.copy(
                jarName = jarName,
                amount = type.amount,
                scheduleType = ScheduleType.WEEKLY,
                scheduleDay = ScheduleDay.Friday,
                isNameStepDone = true,
                isStartingButtonVisible = true,
                hasError = false
            )
            _eventsLiveData.setSingleEvent(
                AutomaticSettingsEvent.ShowSettingsPage(
                    isOnboarding,
                    type
                )
            )
        } else if (type == AutomaticSettingsType.Normal) {
            tipJar?.let { tipJar ->
                if (tipJar.autoSaveSchedule != null) {
                    state = updateForExistingTipJar(tipJar)
                } else {
                    setupDefaultState(tipJar.name)
                }
            }
            _eventsLiveData.setSingleEvent(
                AutomaticSettingsEvent.ShowSettingsPage(
                    isOnboarding,
                    type
                )
            )
        }
    }

    /**
     * Copies the active schedule of the other jar with the highest `tipJarId`, leaving out the
     * current jar. For example, with jars 3 and 7 both active and the current jar 5, jar 7's
     * amount, type and day are used. If no other jar has an active schedule, only the name is set.
     */
    private fun setupDefaultState(tipJarName: String) {
        val otherTipJarSchedule = savingsUserModel.tipJars
            .asSequence()
            .filterNot { it.tipJarId == tipJar?.tipJarId }
            .sortedByDescending { it.tipJarId }
            .firstOrNull { it.autoSaveSchedule?.isActive == true }
            ?.autoSaveSchedule

        state = if (otherTipJarSchedule != null) {
            state.copy(
                jarName = tipJarName,
                amount = otherTipJarSchedule.amount,
                scheduleType = otherTipJarSchedule.scheduleType,
                scheduleDay = otherTipJarSchedule.scheduleDay,
                isStartingButtonVisible = isStartingButtonVisible(otherTipJarSchedule.scheduleType)
            )
        } else {
            state.copy(jarName = tipJarName)
        }
    }

    /**
     * Pre-fills the form with the jar's schedule and works out its next transfer date. The confirm
     * button starts enabled only for `BIWEEKLY` schedules; other types need a change first,
     * through `onCustomAmountSelected`, `onSchedulePicked` or `onDatePicker`.
     */
    private fun updateForExistingTipJar(jar: TipJar): AutomaticSettingsState {
        val autoSaveSchedule = jar.autoSaveSchedule

        return if (autoSaveSchedule == null) {
            state.copy(jarName = jar.name)
        } else {
            state.copy(
                isSetupFlow = true,
                jarName = jar.name,
                amount = autoSaveSchedule.amount,
                scheduleType = autoSaveSchedule.scheduleType,
                scheduleDay = autoSaveSchedule.scheduleDay,
                firstTransfer = calculateFirstTransfer(
                    autoSaveSchedule.scheduleType,
                    autoSaveSchedule.scheduleDay
                ),
                isCtaButtonEnabled = autoSaveSchedule.scheduleType == ScheduleType.BIWEEKLY,
                isStartingButtonVisible = isStartingButtonVisible(autoSaveSchedule.scheduleType)
            )
        }
    }

    /**
     * Saves the edited name and moves on to the settings page.
     */
    fun onJarNameUpdated(jarName: String) {
        state = state.copy(jarName = jarName)
        _eventsLiveData.setSingleEvent(
            AutomaticSettingsEvent.ShowSettingsPage(
                isOnboarding,
                type
            )
        )
    }

    /**
     * `isSubmitting` is set before the request and cleared once it returns. A failed bank lookup
     * is not reported: the bank fields keep their old values and the confirmation page still
     * opens. The first transfer is worked out again here, so it reflects the time of this click.
     */
    fun onSettingsNextClicked() {
        state = state.copy(isSubmitting = true)
        viewModelScope.launch {
            val bankAccountInfo = savingsApiRepository.getBankAccountInfo()
            state = state.copy(isSubmitting = false)
            if (bankAccountInfo is Try.Success) {
                state = state.copy(
                    bankAccountName = bankAccountInfo.value.bankAccountName,
                    bankAccountNumber = bankAccountInfo.value.bankAccountNumber
                )
            }
            state =
                state.copy(firstTransfer = calculateFirstTransfer(state.scheduleType, state.scheduleDay))
            _eventsLiveData.setSingleEvent(AutomaticSettingsEvent.ShowConfirmationPage(type))
        }
    }

    /**
     * `now` defaults to the current time in the processing zone and can be passed in to fix the
     * clock. `MONTHLY` needs a `Day` or `LastDay`. Every other type, including `BIWEEKLY`, goes
     * through the weekday rule, which throws on a day that is not a weekday.
     */
    fun calculateFirstTransfer(
        schedule: ScheduleType, date: ScheduleDay,
        now: ZonedDateTime = ZonedDateTime.now(ZoneId.of(ZoneId.SHORT_IDS[PROCESSING_TIME_ZONE]))
    ): LocalDate {
        val todayDate = now.toLocalDate()
        return if (schedule == ScheduleType.MONTHLY) {
            when (date) {
                is ScheduleDay.LastDay -> calculateLastDayFirstTransfer(
                    todayDate,
                    now
                )
                is ScheduleDay.Day -> calculateMonthlyDayFirstTransfer(date, todayDate, now)
                else -> throw IllegalStateException("Unknown date for monthly schedule type: $date")
            }
        } else {
            calculateWeeklyFirstTransfer(date, todayDate, now)
        }
    }

    /**
     * Takes this month's last day; if that is today, it moves a month ahead. The final
     * `withDayOfMonth` snaps back to the month end, because `plusMonths` keeps the day number. For
     * example, on Apr 30 the candidate is Apr 30, which is today, so it becomes May 30 and then
     * snaps to May 31. On Jan 30 at 20:00, Jan 31 is tomorrow and past the cutoff hour, so the
     * result is the end of February.
     */
    private fun calculateLastDayFirstTransfer(todayDate: LocalDate, now: ZonedDateTime): LocalDate {
        var theDate = todayDate.withDayOfMonth(todayDate.lengthOfMonth())

        if (theDate.isEqual(todayDate)) {
            theDate = theDate.plusMonths(1)
        }

        if (theDate.isEqual(todayDate.plusDays(1)) && now.hour >= LAST_PROCESSING_TIME) {
            theDate = theDate.plusMonths(1)
        }

        return theDate.withDayOfMonth(theDate.lengthOfMonth())
    }

    /**
     * A day at or before today's day number rolls into next month. For example, day 15 on Mar 20
     * gives Apr 15. Day 15 on Mar 14 at 19:30 also gives Apr 15, because Mar 15 is tomorrow and
     * past the cutoff. `onDatePicker` only makes days 1 to 28, which every month has, so
     * `withDayOfMonth` fits those values.
     */
    private fun calculateMonthlyDayFirstTransfer(
        date: ScheduleDay.Day,
        todayDate: LocalDate,
        now: ZonedDateTime
    ): LocalDate {
        var adjustedTodayDate = todayDate
        if (adjustedTodayDate.dayOfMonth >= date.day) {
            adjustedTodayDate = adjustedTodayDate.plusMonths(1)
        }

        var theDate = adjustedTodayDate.withDayOfMonth(date.day)

        if (theDate.isEqual(todayDate.plusDays(1)) && now.hour >= LAST_PROCESSING_TIME) {
            theDate = theDate.plusMonths(1)
        }

        return theDate
    }

    private fun calculateWeeklyFirstTransfer(
        date: ScheduleDay,
        todayDate: LocalDate,
        now: ZonedDateTime
    ): LocalDate {
        val dayOfWeek = when (date) {
            ScheduleDay.Monday -> DayOfWeek.MONDAY
            ScheduleDay.Tuesday -> DayOfWeek.TUESDAY
            ScheduleDay.Wednesday -> DayOfWeek.WEDNESDAY
            ScheduleDay.Thursday -> DayOfWeek.THURSDAY
            ScheduleDay.Friday -> DayOfWeek.FRIDAY
            else -> throw IllegalStateException("Unknown date for weekly schedule type: $date")
        }

        // `TemporalAdjusters.next` returns a date strictly after today, so picking today's weekday
        // gives the same weekday a week later. Picking Friday on a Thursday at or after the cutoff
        // hour adds another week.
        var theDate = todayDate.with(TemporalAdjusters.next(dayOfWeek))

        if (theDate.isEqual(todayDate.plusDays(1)) && now.hour >= LAST_PROCESSING_TIME) {
            theDate = theDate.plusWeeks(1)
        }

        return theDate
    }

    /**
     * During onboarding the user still has to be created on the server, without a schedule, before
     * the skip screen shows; on failure an error event goes out and the pref stays unset.
     * Otherwise the pref is set and the skip event sent right away.
     */
    fun onSettingsSkipped() {
        if (isOnboarding) {
            state = state.copy(isSubmitting = true)
            viewModelScope.launch {
                when (val result = savingsApiRepository.initializeUserWithoutAutoSave(state.jarName)) {
                    is Try.Success -> {
                        // user has been initialized
                        state = state.copy(isSubmitting = false)
                        userModelPrefs.setHasSavingsAccount(true)
                        _eventsLiveData.setSingleEvent(
                            AutomaticSettingsEvent.ShowSkip
                        )
                    }
                    is Try.Failure -> {
                        state = state.copy(isSubmitting = false)
                        _eventsLiveData.setSingleEvent(
                            AutomaticSettingsEvent.ShowError(result.exception.toSavingsError())
                        )
                    }
                }

            }
        } else {
            userModelPrefs.setHasSavingsAccount(true)
            _eventsLiveData.setSingleEvent(AutomaticSettingsEvent.ShowSkip)
        }
    }

    /**
     * Opens the amount dialog pre-filled with the current amount.
     */
    fun onAmountClicked() {
        _eventsLiveData.setSingleEvent(
            AutomaticSettingsEvent.ShowCustomAmountDialog(state.amount)
        )
    }

    /**
     * `state.amount` inside `copy` is still the old amount, so the button turns on once the amount
     * really changes. After that it stays on.
     */
    fun onCustomAmountSelected(amount: Cents) {
        state = state.copy(
            amount = amount,
            isCtaButtonEnabled = state.isCtaButtonEnabled || state.amount != amount
        )
    }

    /**
     * Positions 0 and 1 map to weekly and biweekly; any other position means monthly. Switching
     * between weekday-based and monthly types resets the day to a valid kind, Monday or day 1,
     * since `calculateFirstTransfer` throws when the day kind does not match the type.
     */
    fun onSchedulePicked(position: Int) {
        val scheduleType = when (position) {
            0 -> ScheduleType.WEEKLY
            1 -> ScheduleType.BIWEEKLY
            else -> ScheduleType.MONTHLY
        }

        val previousScheduleType = state.scheduleType

        val scheduleDay =
            if ((scheduleType == ScheduleType.WEEKLY || scheduleType == ScheduleType.BIWEEKLY) && previousScheduleType == ScheduleType.MONTHLY) {
                ScheduleDay.Monday
            } else if (scheduleType == ScheduleType.MONTHLY && (previousScheduleType == ScheduleType.WEEKLY || previousScheduleType == ScheduleType.BIWEEKLY)) {
                ScheduleDay.Day(1)
            } else {
                state.scheduleDay
            }

        // A first date the user picked by hand is kept only if the schedule type is unchanged;
        // otherwise it is cleared, so confirming uses the newly computed `firstTransfer`.
        val shouldPreserveFirstTransfer = scheduleType == previousScheduleType
        state = state.copy(
            scheduleType = scheduleType,
            scheduleDay = scheduleDay,
            firstTransfer = calculateFirstTransfer(scheduleType, scheduleDay),
            firstScheduledTransfer = if (!shouldPreserveFirstTransfer) null else state.firstScheduledTransfer,
            isCtaButtonEnabled = state.isCtaButtonEnabled || scheduleType != previousScheduleType,
            isStartingButtonVisible = isStartingButtonVisible(scheduleType)
        )
    }

    /**
     * Stores the user's choice of first date; `onSettingsConfirmed` prefers it to the computed
     * `firstTransfer`.
     */
    fun onFirstTransferPicked(firstTransferSkips: Int, newFirstTransfer: LocalDate) {
        state = state.copy(
            firstScheduledTransfer = newFirstTransfer,
            firstTransferSkips = firstTransferSkips
        )
    }

    /**
     * In monthly mode, positions 0 to 27 map to days 1 to 28 and any higher position means the
     * last day. Otherwise positions 0 to 3 are Monday to Thursday and any other position is
     * Friday. Inside `copy`, `state.scheduleDay` is still the previous day, so the button check
     * compares against it.
     */
    fun onDatePicker(position: Int) {
        val previousDate = state.scheduleDay
        val scheduleDay: ScheduleDay = if (state.scheduleType == ScheduleType.MONTHLY) {
            if (position < 28) {
                ScheduleDay.Day(position + 1)
            } else {
                ScheduleDay.LastDay
            }
        } else {
            when (position) {
                0 -> ScheduleDay.Monday
                1 -> ScheduleDay.Tuesday
                2 -> ScheduleDay.Wednesday
                3 -> ScheduleDay.Thursday
                else -> ScheduleDay.Friday
            }
        }

        val shouldPreserveFirstTransfer = scheduleDay == previousDate
        state = state.copy(
            scheduleDay = scheduleDay,
            firstTransfer = calculateFirstTransfer(state.scheduleType, scheduleDay),
            firstScheduledTransfer = if (!shouldPreserveFirstTransfer) null else state.firstScheduledTransfer,
            isCtaButtonEnabled = state.isCtaButtonEnabled || scheduleDay != state.scheduleDay
        )
    }

    /**
     * Uses the hand-picked first date if there is one, and otherwise the computed one. Outside
     * onboarding, a jar without a schedule gets one added and a jar with a schedule gets it
     * updated. A null jar makes this throw inside the coroutine. Onboarding creates the user
     * together with the schedule.
     */
    fun onSettingsConfirmed() {
        state = state.copy(isSubmitting = true)
        viewModelScope.launch {
            val firstTransfer = state.firstScheduledTransfer ?: state.firstTransfer
            val result = if (!isOnboarding) {
                if (tipJar != null && tipJar.autoSaveSchedule == null) {
                    savingsApiRepository.addAutoSaveSchedule(
                        tipJar.tipJarId,
                        state.amount,
                        state.scheduleType,
                        state.scheduleDay,
                        firstTransfer
                    )
                } else if (tipJar?.autoSaveSchedule != null) {
                    savingsApiRepository.updateAutoSaveSchedule(
                        tipJar.tipJarId,
                        state.amount,
                        state.scheduleType,
                        state.scheduleDay,
                        firstTransfer
                    )
                } else {
                    throw IllegalStateException("Unable to update schedule without passing in tip jar")
                }
            } else {
                savingsApiRepository.initializeUserWithAutoSave(
                    state.jarName,
                    state.amount,
                    state.scheduleType,
                    state.scheduleDay,
                    firstTransfer
                )
            }
            // `isSubmitting` is cleared before the result is handled, on both success and failure.
            state = state.copy(isSubmitting = false)

            when (result) {
                is Try.Success -> {
                    // Only onboarding marks the user as having a savings account; edits of an
                    // existing jar just show completion.
                    val eventType = if (isOnboarding) {
                        userModelPrefs.setHasSavingsAccount(true)
                        AutomaticSettingsEvent.ShowOnboardingCompletion
                    } else {
                        AutomaticSettingsEvent.ShowCompletion
                    }
                    _eventsLiveData.setSingleEvent(eventType)
                }
                is Try.Failure -> _eventsLiveData.setSingleEvent(
                    AutomaticSettingsEvent.ShowError(result.exception.toSavingsError())
                )
            }
        }
    }

    /**
     * Passes the flow type on, so the success screen can tell the cases apart.
     */
    fun onConfirmationClicked() {
        _eventsLiveData.setSingleEvent(AutomaticSettingsEvent.ShowSuccess(type))
    }

    /**
     * The start-date control is shown for biweekly schedules, and for any cashout flow whatever
     * the schedule type.
     */
    private fun isStartingButtonVisible(scheduleType: ScheduleType): Boolean =
        scheduleType == ScheduleType.BIWEEKLY || type is AutomaticSettingsType.Cashout

    /**
     * The four assisted values come from the caller of `create`; the remaining constructor
     * parameters are injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(
            type: AutomaticSettingsType,
            tipJar: TipJar?,
            tipJarName: String?,
            savedStateHandle: SavedStateHandle
        ): AutomaticSettingsViewModel
    }
}
