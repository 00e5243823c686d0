/*
 * A singleton with no data for the loading case of the stay-enrolled UI state.
 */
package com.ralvorio.balanceshieldV3.stayenroll

object StayEnrolledUiLoading : StayEnrolledUiState()
