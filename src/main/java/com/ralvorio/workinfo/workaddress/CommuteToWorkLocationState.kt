/*
 * Idle and Loading states that the commute view model exposes.
 */
package com.ralvorio.workinfo.workaddress

sealed interface CommuteToWorkLocationState {
    data object Idle : CommuteToWorkLocationState

    data object Loading : CommuteToWorkLocationState
}
