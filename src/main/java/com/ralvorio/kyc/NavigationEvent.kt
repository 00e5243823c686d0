/*
 * Navigation outcomes: loading toggles, three kinds of exit, or a move to a Screen, which is the
 * only case that carries data.
 */
package com.ralvorio.kyc

import com.ralvorio.kyc.models.Screen

sealed class NavigationEvent {
    object ShowLoading : NavigationEvent()
    object HideLoading : NavigationEvent()
    object ExitFlow : NavigationEvent()
    object ExitToHomeScreen : NavigationEvent()
    object ExitFlowWithSuccess : NavigationEvent()
    data class NavigateTo(val destination: Screen) : NavigationEvent()
}
