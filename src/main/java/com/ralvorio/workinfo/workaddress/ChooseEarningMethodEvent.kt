/*
 * Events for the earning-method choice, one for the GPS option and one for the WEV option.
 */
package com.ralvorio.workinfo.workaddress

internal sealed interface ChooseEarningMethodEvent {
    data object GPSSelected : ChooseEarningMethodEvent
    data object WEVSelected : ChooseEarningMethodEvent
}
