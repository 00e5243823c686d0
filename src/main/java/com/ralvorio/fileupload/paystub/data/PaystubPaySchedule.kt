package com.ralvorio.fileupload.paystub.data

/**
 * Paystub pay schedules supported
 */
enum class PaystubPaySchedule {
    /**
     * A new constant needs its own branch in toPaystubData, whose when is exhaustive.
     */
    Weekly,
    BiWeekly,
    SemiMonthly,
    Monthly,
    Other
}
