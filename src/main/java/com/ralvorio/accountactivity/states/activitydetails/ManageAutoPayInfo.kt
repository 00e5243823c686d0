package com.ralvorio.accountactivity.states.activitydetails

data class ManageAutoPayInfo(
    val isAutoPayOn: Boolean?,
    val monthlySavingAmountFee: String
)
