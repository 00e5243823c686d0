package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * Specifies what information should be displayed on the RalvoRio card below the card title.
 */
sealed interface RalvoRioCardUiProperties {
    /**
     * Every variant must supply all three flags, since none has a default. Each construction site
     * picks them explicitly, even when no text appears below the title.
     */
    val isCardClickable: Boolean
    val isToggleDisabled: Boolean
    /**
     * Set independently of isToggleDisabled; nothing here ties the two together.
     */
    val showToggle: Boolean

    /** Card provides no additional information below the title. */
    data class Empty(
        override val isCardClickable: Boolean,
        override val isToggleDisabled: Boolean,
        override val showToggle: Boolean,
    ) : RalvoRioCardUiProperties

    /** Card displays an amount below the title. */
    data class WithAmount(
        override val isCardClickable: Boolean,
        override val isToggleDisabled: Boolean,
        override val showToggle: Boolean,
    ) : RalvoRioCardUiProperties

    /**
     * Card displays a custom status label.
     * @param showLabelBelowTitle Whether the label is shown below the title.
     */
    data class WithStatusLabel(
        val statusLabel: String,
        override val isCardClickable: Boolean,
        override val isToggleDisabled: Boolean,
        override val showToggle: Boolean,
        val showLabelBelowTitle: Boolean = true,
    ) : RalvoRioCardUiProperties
}
