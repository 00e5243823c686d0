/*
 * Builds the supplemental-earnings screen state and turns card button taps into one-shot events or
 * repository writes. The screen data and the view state both live in the SavedStateHandle, so they
 * survive process recreation. Loading the screen, opting out of work email verification and
 * dismissing a tip each follow the same path: update supplementalInfoData, then rebuild the card
 * list with createViewState and store it in cachedViewState, which the UI observes through
 * viewState. createViewState reads only supplementalInfoData and the permission lambdas, so its
 * result is fixed once the data is set.
 */
package com.landemex.models.viewmodel.earnings.supplemental

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.globalfunctions.multiLet
import com.landemex.models.datamodel.EarningsSupplementalInfoDataModel
import com.landemex.repositories.earnings.supplemental.EarningsSupplementalInfoRepository
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.ui.activities.earnings.supplementalinfo.EarningsSupplementalInfoItem
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.LocationData
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.tools.analytics.AnalyticsTracker
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * Permission and power-saver checks come in as lambdas, so each rebuild reads the current device
 * state. The three text arguments are fallbacks and format templates that createViewState uses for
 * the pay-cycle line.
 */
class EarningsSupplementalInfoViewModel(
    private val canAccessFineLocation: () -> Boolean,
    private val canAccessLocationInBackground: () -> Boolean,
    private val canAccessLocation: () -> Boolean,
    private val isPowerSaverModeEnabled: () -> Boolean,
    private val payPeriodStartText: String,
    private val payPeriodTodayText: String,
    private val payCycleText: String,
    private val earningsSupplementalInfoRepository: EarningsSupplementalInfoRepository,
    private val workEmailVerificationRepository: WorkEmailVerificationRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val dataModel: EarningsSupplementalInfoDataModel,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * KEY_STATE is shared by cachedViewState and viewState, so writing one updates the other.
     */
    companion object {
        private const val KEY_ESI_DATA = "esiData"
        private const val KEY_STATE = "keyState"
        /**
         * The battery saver tip appears only while its dismissal count is below this, so with 5 it
         * can appear until it has been dismissed five times.
         */
        const val MAX_TIMES_BATTERY_SAVER_TIP_SHOWN = 5
        /**
         * Sets the width of the window, ending at the next pay date, in which the earnings reset
         * banner may appear.
         */
        private const val EARNINGS_RESET_NOTIFICATION_DAYS_BEFORE_PERIOD_END =
            2
    }

    /**
     * Falls back to a default state when nothing is saved yet. Assigning it also pushes the value
     * to viewState, because both use the same saved-state key.
     */
    private var cachedViewState: EarningsSupplementalInfoViewState
        get() = savedStateHandle.get(KEY_STATE)
            ?: EarningsSupplementalInfoViewState()
        set(value) = savedStateHandle.set(KEY_STATE, value)

    /**
     * Holds the latest server data plus the locally stored dismissal values. Every createViewState
     * call reads from here, so update this before rebuilding the view state.
     */
    private var supplementalInfoData: EarningsSupplementalInfoData
        get() = savedStateHandle.get(KEY_ESI_DATA)
            ?: EarningsSupplementalInfoData()
        set(value) = savedStateHandle.set(KEY_ESI_DATA, value)
    /**
     * Backed by the saved-state LiveData for KEY_STATE, so every cachedViewState assignment
     * reaches observers.
     */
    val viewState: LiveData<EarningsSupplementalInfoViewState> =
        savedStateHandle.getLiveData<EarningsSupplementalInfoViewState>(KEY_STATE)
    /**
     * Carries one-shot navigation and error events, so a configuration change does not replay
     * them.
     */
    private val _event = MutableLiveData<SingleEvent<EarningsSupplementalInfoEvent>>()
    val event: LiveData<SingleEvent<EarningsSupplementalInfoEvent>> = _event

    /**
     * Takes the timestamp before the coroutine starts, so the stored date and the in-memory date
     * are the same value. The rebuilt state hides the banner because this date now falls inside
     * the current pay period.
     */
    private fun onEarningsResetNotificationDismissed() {
        val earningsResetNotificationDismissDate = Date()
        viewModelScope.launch {
            earningsSupplementalInfoRepository.setEarningsResetNotificationDismissDate(
                earningsResetNotificationDismissDate
            )
            supplementalInfoData = supplementalInfoData.copy(
                earningsResetNotificationDismissDate = earningsResetNotificationDismissDate
            )
            cachedViewState = createViewState()
        }
    }

    /**
     * Posts through postValue, which is safe from any thread but delivers on the main thread
     * later.
     */
    private fun onSetWorkAddressClicked() {
        _event.postValue(
            SingleEvent(
                EarningsSupplementalInfoEvent.SetWorkAddress
            )
        )
    }

    private fun onManageLocationPermissionsClicked() {
        _event.postValue(SingleEvent(EarningsSupplementalInfoEvent.ManageLocationPermission))
    }

    private fun onManageWorkInfoClicked() {
        _event.postValue(SingleEvent(EarningsSupplementalInfoEvent.ManageWorkInfo))
    }

    /**
     * Persists the dismissal date, bumps the stored counter and then reads the counter back. Using
     * the repository's value keeps the in-memory count equal to what is stored, so the
     * MAX_TIMES_BATTERY_SAVER_TIP_SHOWN check stays consistent across launches.
     */
    private fun onBatterySaverTipDismissed() {
        val batterySaverTipDismissDate = Date()
        viewModelScope.launch {
            earningsSupplementalInfoRepository.setBatterySaverTipDismissDate(
                batterySaverTipDismissDate
            )
            // The increment must finish before the load below, or the copied count would be one
            // behind.
            earningsSupplementalInfoRepository.incrementNumTimesBatterySaverTipDismissed()
            supplementalInfoData =
                supplementalInfoData.copy(
                    batterySaverTipDismissDate = batterySaverTipDismissDate,
                    numTimesBatterySaverTipDismissed =
                    earningsSupplementalInfoRepository
                        .loadNumTimesBatterySaverTipDismissed()
                )
            cachedViewState = createViewState()
        }
    }

    /**
     * Shows the loading state, then fetches server data and the three locally stored dismissal
     * values in sequence inside one coroutine.
     */
    fun fetchSupplementalEarningsInfo() {
        viewModelScope.launch {
            cachedViewState = cachedViewState.copy(isLoading = true)
            val resp = earningsSupplementalInfoRepository.loadSupplementalEarningsInfoData()
            val earningsResetNotificationDismissDate = earningsSupplementalInfoRepository
                .loadEarningsResetNotificationDismissDate()
            val batterySaverTipDismissDate = earningsSupplementalInfoRepository
                .loadBatterySaverTipDismissDate()
            val numTimesBatterySaverTipDismissed =
                earningsSupplementalInfoRepository
                    .loadNumTimesBatterySaverTipDismissed()
            // Only Success and Error responses are handled here; on success createViewState also
            // clears isLoading.
            if (resp is ApiResponse.Success<*>) {
                // The mapped response replaces all earlier screen data, so the local dismissal
                // values must be copied back in afterwards, as the next statement does.
                supplementalInfoData = (resp.data as SupplementalEarningsResponse).toModel()
                supplementalInfoData = supplementalInfoData.copy(
                    earningsResetNotificationDismissDate = earningsResetNotificationDismissDate,
                    batterySaverTipDismissDate = batterySaverTipDismissDate,
                    numTimesBatterySaverTipDismissed = numTimesBatterySaverTipDismissed
                )
                cachedViewState = createViewState()
            } else if (resp is ApiResponse.Error<*>) {
                // On error the previous cards stay on screen and only the loading flag is cleared.
                _event.setSingleEvent(EarningsSupplementalInfoEvent.RalvorioError(resp.error))
                cachedViewState = cachedViewState.copy(isLoading = false)
            }
        }
    }

    /**
     * Only the work email verification prompt card has a primary action; a tap on any other card
     * type does nothing.
     */
    fun onPrimaryButtonClicked(item: EarningsSupplementalInfoItem) {
        when (item.viewType) {
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_TBV -> {
                onAddMyWorkEmailClicked()
            }
            else -> {
            }
        }
    }

    /**
     * Routes each card's secondary button by view type. GPS_ACTIVE and any other type without a
     * branch fall through to the empty else, so those buttons do nothing.
     */
    fun onSecondaryButtonClicked(item: EarningsSupplementalInfoItem) {
        when (item.viewType) {
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_TBV -> {
                onOptOutClicked()
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_PENDING,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_OPTOUT,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_VERIFIED,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_ERROR,
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WEV_BLOCKED -> {
                onSingleWevButtonClicked()
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_AE -> onSetWorkAddressClicked()
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_GPS_INACTIVE -> {
                onManageLocationPermissionsClicked()
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WORK_LOCATION -> {
                onManageWorkInfoClicked()
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_BATTERY_SAVER -> {
                onBatterySaverTipDismissed()
            }
            EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_EARNINGS_RESET -> {
                onEarningsResetNotificationDismissed()
            }
            else -> {
            }
        }
    }

    /**
     * Picks the work-email screen from the current verification status. A Blocked status returns
     * early with no event. OptOut, None and any other status fall to the else branch and open the
     * add-email flow.
     */
    private fun onSingleWevButtonClicked() {
        val name = supplementalInfoData.workEmail
        val event = when (supplementalInfoData.wevStatus) {
            WevStatus.Blocked -> return
            WevStatus.Pending -> {
                EarningsSupplementalInfoEvent.GotoSentSuccess(name)
            }
            WevStatus.Error -> {
                EarningsSupplementalInfoEvent.GotoManageWorkEmail(name)
            }
            WevStatus.Verified -> {
                EarningsSupplementalInfoEvent.GotoChangeWorkEmail(name)
            }
            else -> {
                EarningsSupplementalInfoEvent.GotoAddWorkEmail
            }
        }
        _event.setSingleEvent(event)
    }

    /**
     * Logs the opt-in tap before navigating, so the analytics event is recorded even if navigation
     * is interrupted.
     */
    private fun onAddMyWorkEmailClicked() {
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters("wev-opt-in-button")
        )
        _event.setSingleEvent(EarningsSupplementalInfoEvent.GotoAddWorkEmail)
    }

    /**
     * The loading flag is set synchronously, before the coroutine starts, so the spinner shows at
     * once.
     */
    private fun onOptOutClicked() {
        cachedViewState = cachedViewState.copy(isLoading = true)
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters("wev-opt-out-button")
        )
        viewModelScope.launch {
            when (val resp = workEmailVerificationRepository.optOut()) {
                is Try.Success -> {
                    // Marks the status OptOut locally instead of refetching; the rebuild then
                    // moves the email card to the bottom and clears loading.
                    supplementalInfoData = supplementalInfoData.copy(
                        wevStatus = WevStatus.OptOut
                    )
                    cachedViewState = createViewState()
                }
                is Try.Failure -> {
                    _event.setSingleEvent(EarningsSupplementalInfoEvent.RalvorioError(resp.exception))
                    cachedViewState = cachedViewState.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Builds the whole card list from supplementalInfoData. Dates in yyyy-MM-dd that fail to parse
     * are treated as missing rather than thrown. The card order is header, email verification,
     * automatic earnings, location, work location. For the OptOut, Blocked and None statuses the
     * email card moves to the end. Then the earnings reset banner may be inserted first and the
     * battery saver tip appended last.
     */
    private fun createViewState(): EarningsSupplementalInfoViewState {
        val dateUtils = DateUtils.forPattern("yyyy-MM-dd")
        val payPeriodStartDate = supplementalInfoData.unpaidDaysStartDate?.let {
            try {
                dateUtils.parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        val payPeriodTodayDate = supplementalInfoData.unpaidDaysEndDate?.let {
            try {
                dateUtils.parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        // If the end date is missing or unparsable, the constructor text is used instead. For
        // example, a value of 2 days in a month gives something like the short month and day, such
        // as "Mar 02", through the MMM dd pattern.
        val payPeriodTodayText = payPeriodTodayDate?.let {
            DateUtils.forPattern("MMM dd").format(it)
        } ?: payPeriodTodayText
        val payPeriodStartText = payPeriodStartDate?.let {
            DateUtils.forPattern("MMM dd").format(it)
        } ?: payPeriodStartText
        // The constructor's payCycleText is treated as a format string with two placeholders,
        // filled in order with the start text and then the end text.
        val payCycleText = String.format(
            payCycleText,
            payPeriodStartText,
            payPeriodTodayText
        )

        // A missing earnings amount shows as a zero money value instead of blank.
        val amount = supplementalInfoData.earningsInCents ?: 0
        val totalEarningsText =
            Cents(amount).formatMoney()
        // Despite its name, this holds a parsed Date (or null), not a formatted string. It is the
        // end of the period used by both dismissal checks.
        val formattedNextPayDate =
            supplementalInfoData.nextCalendarPayDate?.let {
                try {
                    dateUtils.parse(it)
                } catch (e: ParseException) {
                    null
                }
            }
        val defaultItemList = mutableListOf<EarningsSupplementalInfoItem>()
        defaultItemList.add(
            EarningsSupplementalInfoItem(
                EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_HEADER
            )
        )
        defaultItemList.add(
            EarningsSupplementalInfoItem.createWevItem(
                supplementalInfoData.wevStatus, supplementalInfoData.workEmail, dataModel
            )
        )

        // Each add function appends to and returns the same list, so nesting order sets the card
        // order: automatic earnings, then location, then work location.
        var mutableList = addWorkLocation(addLocationService(addAutoMagic(defaultItemList)))
        when (supplementalInfoData.wevStatus) {
            WevStatus.OptOut, WevStatus.Blocked, WevStatus.None -> {
                // Index 1 is the email verification card added just above. Removing it and
                // re-adding it moves it to the end; for example, header, WEV, AE, GPS, WORK
                // becomes header, AE, GPS, WORK, WEV.
                mutableList.add(mutableList.removeAt(1))
            }
            else -> {
            }
        }
        // The reset banner goes in after the reorder above, because it inserts at index 0 and
        // would otherwise shift the email card away from index 1.
        mutableList = addEarningsReset(mutableList, payPeriodStartDate, formattedNextPayDate)
        mutableList = addBatterySaverTip(mutableList, payPeriodStartDate, formattedNextPayDate)

        return EarningsSupplementalInfoViewState(
            isLoading = false,
            earnings = totalEarningsText,
            payCycle = payCycleText,
            items = mutableList
        )
    }

    /**
     * Appends the battery saver tip, which dismisses itself through onBatterySaverTipDismissed
     * when its secondary button is tapped.
     */
    private fun addBatterySaverTip(
        items: MutableList<EarningsSupplementalInfoItem>,
        payPeriodStartDate: Date?,
        formattedNextPayDate: Date?
    ): MutableList<EarningsSupplementalInfoItem> {
        // A dismissal counts for this period only if it falls strictly after the period start and
        // strictly before the next pay date. If multiLet yields null, the tip is treated as not
        // dismissed.
        val hasBeenDismissedThisPeriod = multiLet(
            supplementalInfoData.batterySaverTipDismissDate,
            payPeriodStartDate,
            formattedNextPayDate
        ) { dism, start, end ->
            dism.after(start) && dism.before(end)
        } ?: false

        // Show battery saver tip if the user has power saver mode enabled,
        // has not dismissed the tip this pay period, and has dismissed this tip
        // fewer times than the limit.
        if (isPowerSaverModeEnabled() &&
            !hasBeenDismissedThisPeriod &&
            supplementalInfoData.numTimesBatterySaverTipDismissed <
            MAX_TIMES_BATTERY_SAVER_TIP_SHOWN
        ) {
            items.add(
                EarningsSupplementalInfoItem(
                    EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_BATTERY_SAVER
                )
            )
        }

        return items
    }

    /**
     * Only a status equal to Approved's value counts as approved. Any other value, including null,
     * shows the rejected text and an alert icon.
     */
    private fun addWorkLocation(items: MutableList<EarningsSupplementalInfoItem>): MutableList<EarningsSupplementalInfoItem> {
        val isApproved = LocationData.AddressVerificationStatus.Approved.value ==
                supplementalInfoData.addressVerificationStatus ?: false
        val workStateRes = if (isApproved) {
            R.string.earnings_supplemental_verified
        } else {
            R.string.rejected
        }
        val workIcon = if (isApproved) {
            R.drawable.ic_check
        } else {
            R.drawable.ic_alert
        }
        items.add(
            EarningsSupplementalInfoItem(
                EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_WORK_LOCATION,
                statusIconDrawable = workIcon,
                headerText = R.string.work_location,
                statusText = workStateRes,
                helpText = R.string.earnings_supplemental_info_work_location_help_text,
                secondaryButtonText = R.string.earnings_supplemental_manage_work_info
            )
        )
        return items
    }

    /**
     * Inserts the reset banner at the top of the list when the next pay date is near, using the
     * same dismissal-in-period rule as the battery saver tip.
     */
    private fun addEarningsReset(
        items: MutableList<EarningsSupplementalInfoItem>,
        payPeriodStartDate: Date?,
        formattedNextPayDate: Date?
    ): MutableList<EarningsSupplementalInfoItem> {
        val hasBeenDismissedThisPeriod = multiLet(
            supplementalInfoData.earningsResetNotificationDismissDate,
            payPeriodStartDate,
            formattedNextPayDate
        ) { dism, start, end ->
            dism.after(start) && dism.before(end)
        } ?: false

        // The current date is only a placeholder so the Calendar setup below can run; showReset is
        // false whenever formattedNextPayDate is null.
        val nextPayDate: Date = formattedNextPayDate ?: run { Date() }
        val currentDate = Calendar.getInstance(TimeZone.getDefault())
        val endTime = Calendar.getInstance()
        endTime.time = nextPayDate
        val startTime = Calendar.getInstance()
        startTime.time = nextPayDate
        // The window opens this many days before the next pay date. For example, with a pay date
        // at day 10 and a value of 2, the window runs from day 8 to day 10 with the parsed time of
        // day. It shows on day 9, but not once the pay date moment has passed.
        startTime.add(
            Calendar.DATE,
            -EARNINGS_RESET_NOTIFICATION_DAYS_BEFORE_PERIOD_END
        )

        // Show earnings reset banner if:
        // - It's `EARNINGS_RESET_NOTIFICATION_DAYS_BEFORE_PERIOD_END` days (or fewer) away from the
        //   user's "close pay cycle" date
        // - User has not dismissed banner since the start of the current pay period
        val showReset = (
                formattedNextPayDate?.let {
                    // Both bounds are strict, so the banner does not show at exactly the window
                    // start or at the pay date itself.
                    currentDate.after(startTime) &&
                            currentDate.before(endTime) &&
                            !hasBeenDismissedThisPeriod
                } ?: false
                )

        // Produces the short month/day shown inside the banner. A missing pay date gives an empty
        // string, but that case never reaches the insert.
        val payCycleEnd = formattedNextPayDate?.let {
            DateUtils.forPattern("M/dd").format(it)
        }
        if (showReset) {
            items.add(
                0,
                EarningsSupplementalInfoItem(
                    EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_EARNINGS_RESET,
                    helpText = R.string.earnings_supplemental_reset_notitication,
                    earningsResetText = payCycleEnd ?: ""
                )
            )
        }
        return items
    }

    /**
     * Chooses the status label from the permission lambdas. From Android Q on, background plus
     * fine access means always, fine access alone means in foreground and anything else means
     * denied. Below Q, fine access alone decides between allowed and denied.
     */
    private fun addLocationService(items: MutableList<EarningsSupplementalInfoItem>): MutableList<EarningsSupplementalInfoItem> {
        val locationPermissionStateRes =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                when {
                    canAccessLocationInBackground() && canAccessFineLocation() -> {
                        R.string.earnings_supplemental_location_permission_allowed_always
                    }
                    canAccessFineLocation() -> {
                        R.string.earnings_supplemental_location_permission_allowed_in_foreground
                    }
                    else -> {
                        R.string.earnings_supplemental_location_permission_denied
                    }
                }
            } else if (canAccessFineLocation()) {
                R.string.earnings_supplemental_location_permission_allowed
            } else {
                R.string.earnings_supplemental_location_permission_denied
            }

        // From Q on, the help text explains the always-allow option, which exists only from that
        // version.
        val helpTextRes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.string.earnings_supplemental_gps_info_allowed_always
        } else {
            R.string.earnings_supplemental_gps_info
        }

        // canAccessLocation alone picks the view type. An inactive card routes its button to
        // permission management, while an active card's button does nothing in
        // onSecondaryButtonClicked.
        items.add(
            EarningsSupplementalInfoItem(
                if (!canAccessLocation())
                    EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_GPS_INACTIVE
                else
                    EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_GPS_ACTIVE,
                statusIconDrawable = if (canAccessLocation()) R.drawable.ic_check else R.drawable.ic_alert,
                headerText = R.string.location_services,
                statusText = locationPermissionStateRes,
                helpText = helpTextRes,
                secondaryButtonText = R.string.earnings_supplemental_location_secondary_button_title
            )
        )
        return items
    }

    /**
     * Automatic earnings shows as on only when enrollment is exactly true and location is
     * accessible. A null enrollment or missing access shows disabled, and its button opens work
     * address setup.
     */
    private fun addAutoMagic(items: MutableList<EarningsSupplementalInfoItem>): MutableList<EarningsSupplementalInfoItem> {
        val isEnabled = supplementalInfoData
            .isEnrolledInInstantEarnings == true && canAccessLocation()
        val workStateRes = if (isEnabled) R.string.earnings_supplemental_on
        else R.string.earnings_supplemental_disabled
        items.add(
            EarningsSupplementalInfoItem(
                EarningsSupplementalInfoItem.Companion.ViewType.VIEW_TYPE_AE,
                statusIconDrawable = if (isEnabled) R.drawable.ic_check else R.drawable.ic_alert,
                headerText = R.string.automagic_earnings,
                statusText = workStateRes,
                helpText = R.string.earnings_supplemental_auto_magic_text,
                secondaryButtonText = R.string.earnings_supplemental_info_set_work_address
            )
        )
        return items
    }
}
