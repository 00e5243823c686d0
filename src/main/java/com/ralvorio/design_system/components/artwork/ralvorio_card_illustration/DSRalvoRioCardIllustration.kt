/*
 * Declares the input for the card illustration: holder and number text, both optional and null by
 * default, plus test tags, which have no defaults.
 */
package com.ralvorio.design_system.components.artwork.ralvorio_card_illustration

import com.ralvorio.design_system.resources.StringData

public object DSRalvoRioCardIllustration {
    public data class Properties(
        val cardHolder: StringData? = null,
        val cardNumber: StringData? = null,
    )

    public data class TestTags(
        val cardName: String,
        val cardNumber: String,
    )
}
