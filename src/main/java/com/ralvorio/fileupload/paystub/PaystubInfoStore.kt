package com.ralvorio.fileupload.paystub

import com.ralvorio.fileupload.paystub.data.PaystubInfoData

import kotlinx.coroutines.flow.MutableStateFlow

class PaystubInfoStore {

    val mutableState = MutableStateFlow(PaystubInfoData())

    val state = mutableState

    /**
     * Replaces the whole value with a copy, so fields other than extra keep their current values.
     */
    fun updateExtra(extra: String) {
        mutableState.value = state.value.copy(payScheduleExtra = extra)
    }
}
