/*
 * Sealed set of user interactions on the version-three setup screen; only Close carries data, and
 * every other case is a singleton object with no fields.
 */
package com.ralvorio.ddupgrade.models.event

sealed class DirectDepositSetupV3InteractionEvent {
    /**
     * screenName defaults to null, so Close can be sent without naming a screen.
     */
    data class Close(val screenName: String? = null) : DirectDepositSetupV3InteractionEvent()
    object DownloadFormTapped : DirectDepositSetupV3InteractionEvent()
    object ModalCloseButtonPressed : DirectDepositSetupV3InteractionEvent()
    /**
     * The modal cases keep close, primary and secondary button presses apart.
     */
    object ModalPrimaryButtonPressed : DirectDepositSetupV3InteractionEvent()
    object ModalSecondaryButtonPressed : DirectDepositSetupV3InteractionEvent()
    object GoBack : DirectDepositSetupV3InteractionEvent()
    object IncentivesBannerTapped : DirectDepositSetupV3InteractionEvent()
    object AtomicCtaTapped : DirectDepositSetupV3InteractionEvent()
    object AccountNumberCopyButtonTapped : DirectDepositSetupV3InteractionEvent()
    object RoutingNumberCopyButtonTapped : DirectDepositSetupV3InteractionEvent()
}
