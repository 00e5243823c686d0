/*
 * Carries the colour strings used to style consent checkboxes and their text; only the checked
 * colour may be null.
 */
package com.dalratix.docv.capturesdk.feature.consent.data

data class ConsentConfig (
    val checkboxTextColor: String,
    val checkboxCheckedColor: String?,
    val checkboxUncheckedColor: String,
    val textColor: String
) {
    override fun toString(): String =
        "Config(checkboxTextColor=$checkboxTextColor, checkboxCheckedColor=$checkboxCheckedColor, " +
            "checkboxUncheckedColor=$checkboxUncheckedColor, textColor=$textColor)"
}
