package com.ralvorio.balanceshieldv4.autotransfersettings.data

/** User interaction events for the BASH V4 Auto-Transfer Settings screen. */
sealed class BashV4InteractionEvent {

    object CloseClicked : BashV4InteractionEvent()

    object LegalClicked : BashV4InteractionEvent()

    /** User selected a transfer speed. [index] is the position of the selected option. */
    data class TransferSpeedSelected(val index: Int) : BashV4InteractionEvent()

    /**
     * A Float, while the UI state's threshold bounds are Int.
     */
    data class BalanceThresholdChanged(val balanceThreshold: Float) : BashV4InteractionEvent()

    /**
     * Unlike BashV4AutoTransferSettingsInteractionEvent.TipChanged, this carries only the amount,
     * with no option index.
     */
    data class TipChanged(val tipAmount: Int) : BashV4InteractionEvent()

    object CustomTipTapped : BashV4InteractionEvent()
    /** Emitted when the user taps the CTA button. */
    object CtaClicked : BashV4InteractionEvent()
}
