/*
 * Sealed root of the stay-enrolled UI states, so that a when can handle its subtypes, such as
 * loading and content, exhaustively.
 */
package com.ralvorio.balanceshieldV3.stayenroll

sealed class StayEnrolledUiState
