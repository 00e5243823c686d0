/*
 * Parcelable recurring automatic deposit: amount, active flag, timing, and optional previous and
 * current scheduled deposit events.
 */
package com.landemex.savings.models

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoSaveSchedule(
    val amount: Cents,
    val isActive: Boolean,
    val scheduleType: ScheduleType,
    val scheduleDay: ScheduleDay,
    val previousScheduledDepositEvent: AutomatedTipEvent? = null,
    val currentScheduledDepositEvent: AutomatedTipEvent? = null
) : Parcelable
