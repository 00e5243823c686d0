/*
 * Converts the network model's nullable arrival time into this package's own ArrivalTime enum,
 * mapping each case to the same-named case, so app data does not depend on the network type.
 */
package com.ralvorio.datacashout.data

import com.ralvorio.network.nativeapi.model.ActivationResponse

fun ActivationResponse.ArrivalTime?.toArrivalTime(): ArrivalTime? {
    // A null receiver matches no branch and falls to else, so it returns null, as does any
    // ActivationResponse value not listed here.
    return when (this) {
        ActivationResponse.ArrivalTime.Immediate -> ArrivalTime.Immediate
        ActivationResponse.ArrivalTime.NextDayMorning -> ArrivalTime.NextDayMorning
        ActivationResponse.ArrivalTime.NextDayEvening -> ArrivalTime.NextDayEvening
        ActivationResponse.ArrivalTime.Pending -> ArrivalTime.Pending
        ActivationResponse.ArrivalTime.SameDayEvening -> ArrivalTime.SameDayEvening
        ActivationResponse.ArrivalTime.ActivationDate -> ArrivalTime.ActivationDate
        ActivationResponse.ArrivalTime.ActivationDateMorning -> ArrivalTime.ActivationDateMorning
        ActivationResponse.ArrivalTime.ActivationDateEvening -> ArrivalTime.ActivationDateEvening
        else -> null
    }
}
