/*
 * Holds the immutable, parcelable state of the automatic savings setup screen: the transfer
 * amount, schedule, bank account labels, first-transfer dates, and flags for buttons, loading,
 * errors and flow stage. Because it is a data class, changes are made with copy, and Parcelize
 * lets the state be written into a Bundle and restored.
 */
package com.landemex.savings.automation.setup

import android.os.Parcelable
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.ralvorio.core.models.Cents
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

private const val DEFAULT_AMOUNT = 1000

/**
 * The firstTransfer default calls LocalDate.now() when each instance is built without that
 * argument, so instances made on different days get different dates.
 */
@Parcelize
data class AutomaticSettingsState(
    val isOnboarding: Boolean = false,
    val isUpdate: Boolean = false,
    val jarName: String = "",
    val amount: Cents = Cents(DEFAULT_AMOUNT),
    val scheduleType: ScheduleType = ScheduleType.WEEKLY,
    val scheduleDay: ScheduleDay = ScheduleDay.Friday,
    val bankAccountName: String = "",
    val bankAccountNumber: String = "",
    val firstTransfer: LocalDate = LocalDate.now(),
    val firstScheduledTransfer: LocalDate? = null,
    val firstTransferSkips: Int = 0,
    val isLoading: Boolean = false,
    val isCtaButtonEnabled: Boolean = true,
    val isSkipButtonVisible: Boolean = false,
    val isStartingButtonVisible: Boolean = false,
    val isTipJarNameVisible: Boolean = true,
    val isNameStepDone: Boolean = false,
    val hasError: Boolean = false,
    val isSetupFlow: Boolean = false,
    val isSubmitting: Boolean = false
) : Parcelable
