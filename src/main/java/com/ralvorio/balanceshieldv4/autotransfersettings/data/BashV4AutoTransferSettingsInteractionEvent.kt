package com.ralvorio.balanceshieldv4.autotransfersettings.data

/** User interaction events for the BASH V4 Auto-Transfer Settings screen. */
sealed class BashV4AutoTransferSettingsInteractionEvent {

    /**
     * Distinct from CloseScreen; an exhaustive when over this sealed class must handle both.
     */
    object CloseClicked : BashV4AutoTransferSettingsInteractionEvent()

    object CloseScreen : BashV4AutoTransferSettingsInteractionEvent()

    object LegalClicked : BashV4AutoTransferSettingsInteractionEvent()

    /** User clicked a link inside the legal text. [url] is the link target. */
    data class LegalLinkClicked(val url: String) : BashV4AutoTransferSettingsInteractionEvent()

    /** User selected a transfer speed. [index] is the position of the selected option. */
    data class TransferSpeedSelected(val index: Int) : BashV4AutoTransferSettingsInteractionEvent()

    /**
     * A Float, although the UI state's minThresholdValue and maxThresholdValue bounds are Int.
     */
    data class BalanceThresholdChanged(val balanceThreshold: Float) : BashV4AutoTransferSettingsInteractionEvent()

    /**
     * Carries both the amount and the option's position, matching selectedTipAmount and
     * selectedTipIndex in the UI state.
     */
    data class TipChanged(
        val tipAmount: Int,
        val selectedIndex: Int
    ) : BashV4AutoTransferSettingsInteractionEvent()

    object CustomTipTapped : BashV4AutoTransferSettingsInteractionEvent()

    data class CustomTipChanged(val customTipAmount: Int) : BashV4AutoTransferSettingsInteractionEvent()

    object CustomTipSheetClosed : BashV4AutoTransferSettingsInteractionEvent()

    object DismissModal : BashV4AutoTransferSettingsInteractionEvent()

    /** Emitted when the user taps the CTA button. */
    object CtaClicked : BashV4AutoTransferSettingsInteractionEvent()
}
