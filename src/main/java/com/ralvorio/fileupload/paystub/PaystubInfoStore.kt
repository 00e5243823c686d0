/*
 * Holds the paystub pay schedule answers as a flow. Each update copies the current value, changes
 * one field, keeps the other and emits the result.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.fileupload.paystub.data.PaystubInfoData
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule

import kotlinx.coroutines.flow.MutableStateFlow

class PaystubInfoStore {

    val mutableState = MutableStateFlow(PaystubInfoData())

    val state = mutableState

    fun updatePaySchedule(schedule: PaystubPaySchedule) {
        mutableState.value = state.value.copy(paySchedule = schedule)
    }

    fun updateExtra(extra: String) {
        mutableState.value = state.value.copy(payScheduleExtra = extra)
    }
}
