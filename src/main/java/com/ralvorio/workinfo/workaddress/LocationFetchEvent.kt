/*
 * Event that carries the chosen address and its instant earnings when location editing ends.
 */
package com.ralvorio.workinfo.workaddress

import com.ralvorio.data.earnings.model.InstantEarningsModel

sealed class LocationFetchEvent {
    data class ExitLocationEdit(
        val address: String,
        val instantEarnings: InstantEarningsModel
    ) : LocationFetchEvent()
}
