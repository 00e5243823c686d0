/*
 * Navigation and loading events for the whole direct-deposit setup flow; most are data-free
 * objects, and only the two data classes carry a DDSetupInitialScreens value.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.ddupgrade.directdeposit.models.DDSetupInitialScreens

sealed class DirectDepositSetupFlowEvent {
    data class NavigateToDirectDepositSetup(val screenVersion: DDSetupInitialScreens): DirectDepositSetupFlowEvent()

    object ShowLoading: DirectDepositSetupFlowEvent()

    object NavigateToSuccessScreen: DirectDepositSetupFlowEvent()

    object NavigateToManualSetupScreen: DirectDepositSetupFlowEvent()

    object NavigateToAtomicIntro: DirectDepositSetupFlowEvent()

    object ExitFlow: DirectDepositSetupFlowEvent()

    object NavigateToManualDownloadDDForm : DirectDepositSetupFlowEvent()

    /**
     * Loading is turned on and off by two distinct objects, ShowLoading and HideLoading, rather
     * than one event with a flag.
     */
    object HideLoading : DirectDepositSetupFlowEvent()

    object NavigateToFAQ: DirectDepositSetupFlowEvent()

    object NavigateToLoadingScreen: DirectDepositSetupFlowEvent()

    object NavigateToDebitCardUpsell: DirectDepositSetupFlowEvent()

    /**
     * Holds the same DDSetupInitialScreens type as NavigateToDirectDepositSetup, yet stays a
     * separate case so consumers can handle the two differently.
     */
    data class  EmitFragment(
        val initialScreen: DDSetupInitialScreens
    ): DirectDepositSetupFlowEvent()
}
