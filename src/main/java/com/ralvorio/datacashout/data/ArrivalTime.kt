/*
 * Names the arrival-time cases that CashOutResponseData carries.
 */
package com.ralvorio.datacashout.data

enum class ArrivalTime {
    Immediate,
    NextDayMorning,
    NextDayEvening,
    Pending,
    SameDayEvening,
    ActivationDate,
    ActivationDateMorning,
    ActivationDateEvening
}
