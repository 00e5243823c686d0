/*
 * Builds the alert card's display state by combining caller-supplied text, action and enabled flag
 * with styling taken from an AlertCardTemplate. The constructor is private, so Builder.build is
 * the only way to create one. The builder normalizes button text as it is assigned and fills in
 * defaults when build runs.
 */
package com.ralvorio.home.data.levelup.alertcard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ralvorio.core.design.util.extensions.capitalizeFirst
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.home.data.levelup.LevelUpAction
import java.util.Locale

data class AlertCardContentModel private constructor(
    val message: String,
    val buttonText: String?,
    val buttonAction: LevelUpAction,
    @ColorRes val buttonTextColor: Int?,
    @DrawableRes val icon: Int,
    @ColorRes val iconTint: Int,
    val accentColor: Color?,
    val dismissible: Boolean,
    val buttonEnabled: Boolean
) {
    /**
     * A null, empty or blank button text means the card shows no call to action.
     */
    val isCtaPresent: Boolean
        get() = buttonText.isNotNullOrBlank()


    data class Builder(
        private val template: AlertCardTemplate
    ) {
        var headline: String? = null
        var body: String? = null
        var buttonText: String? = null
            set(value) {
                // normalizeText is read when buttonText is assigned, so set normalizeText first.
                // With normalization, "  " becomes null, while "GET STARTED" is lowercased to "get
                // started" and then passed to capitalizeFirst.
                field = if (normalizeText)
                    value?.lowercase(Locale.getDefault())?.ifBlank { null }?.capitalizeFirst()
                else value
            }
        var buttonAction: LevelUpAction? = null
        var buttonEnabled: Boolean? = null
        var normalizeText: Boolean = true

        // Any null or blank headline or body is dropped before joining. For example, headline
        // "Heads up" and body "Bill due" give "Heads up Bill due", and two nulls give "". A
        // missing action becomes NoAction, and a missing enabled flag falls back to the template.
        fun build(): AlertCardContentModel {
            return AlertCardContentModel(
                message = listOfNotNull(headline, body)
                    .filter { it.isNotNullOrBlank() }
                    .joinToString(" "),
                buttonText = buttonText,
                buttonAction = buttonAction ?: LevelUpAction.NoAction,
                buttonTextColor = template.buttonTextColor,
                icon = template.icon,
                iconTint = template.iconTint,
                accentColor = template.backgroundColor,
                dismissible = template.isDismissible,
                buttonEnabled = buttonEnabled ?: template.isButtonEnabled
            )
        }
    }
}
