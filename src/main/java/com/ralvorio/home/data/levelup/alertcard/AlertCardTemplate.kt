/*
 * Defines the fixed look-and-behaviour presets for an alert card and turns string keys into them.
 * Each preset sets a background color, whether the card can be dismissed, whether its button is
 * enabled, and resource ids for the button text color, icon and icon tint. The companion's
 * isSupported and fromKey accept the same seven keys. fromKey falls back to a preset instead of
 * failing, so a caller can use isSupported to check a key before mapping it.
 */
package com.ralvorio.home.data.levelup.alertcard

import com.ralvorio.home.R
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ralvorio.core.design.compose.ui.theme.ErrorAccentColor

sealed class AlertCardTemplate {
    abstract val backgroundColor: Color?
    abstract val isDismissible: Boolean
    abstract val isButtonEnabled: Boolean
    @get:ColorRes
    abstract val buttonTextColor: Int?
    @get:DrawableRes
    abstract val icon: Int
    @get:ColorRes
    abstract val iconTint: Int

    /**
     * AlertTemplate and AlertTemplateNoButton differ only in isButtonEnabled, and the two message
     * presets below follow the same pattern with the message icon.
     */
    object AlertTemplate : AlertCardTemplate() {
        override val backgroundColor: Color? = null
        override val isDismissible: Boolean = true
        override val isButtonEnabled: Boolean = true
        override val buttonTextColor: Int = R.color.blueSoft50
        override val icon: Int = R.drawable.ic_alert_degree
        override val iconTint: Int = R.color.white
    }
    object AlertTemplateNoButton : AlertCardTemplate() {
        override val backgroundColor: Color? = null
        override val isDismissible: Boolean = true
        override val isButtonEnabled: Boolean = false
        override val buttonTextColor: Int = R.color.blueSoft50
        override val icon: Int = R.drawable.ic_alert_degree
        override val iconTint: Int = R.color.white
    }
    object MessageTemplateWithButton : AlertCardTemplate() {
        override val backgroundColor: Color? = null
        override val isDismissible: Boolean = true
        override val isButtonEnabled: Boolean = true
        override val buttonTextColor: Int = R.color.blueSoft50
        override val icon: Int = R.drawable.ic_message
        override val iconTint: Int = R.color.white
    }
    object MessageTemplateNoButton : AlertCardTemplate() {
        override val backgroundColor: Color? = null
        override val isDismissible: Boolean = true
        override val isButtonEnabled: Boolean = false
        override val buttonTextColor: Int = R.color.blueSoft50
        override val icon: Int = R.drawable.ic_message
        override val iconTint: Int = R.color.white
    }
    /**
     * The only preset that cannot be dismissed and the only one with a background color, which a
     * getter reads from ErrorAccentColor on each access.
     */
    object ErrorTemplate : AlertCardTemplate() {
        override val backgroundColor: Color?
            get() = ErrorAccentColor
        override val isDismissible: Boolean = false
        override val isButtonEnabled: Boolean = true
        override val buttonTextColor: Int = R.color.blueSoft50
        override val icon: Int = R.drawable.ic_error
        override val iconTint: Int = R.color.white
    }
    /**
     * The only preset whose buttonTextColor is null, and its button is disabled.
     */
    object PendingTemplate : AlertCardTemplate() {
        override val backgroundColor: Color? = null
        override val isDismissible: Boolean = true
        override val isButtonEnabled: Boolean = false
        override val buttonTextColor: Int? = null
        override val icon: Int = R.drawable.ic_pending
        override val iconTint: Int = R.color.white
    }

    /**
     * Template built by the caller, with background, dismissibility and button state read through
     * getters from private constructor values; backgroundColor is never null here because
     * accentColor is non-null.
     */
    class CustomTemplate(
        textColor: Int,
        override val buttonTextColor: Int?,
        override val icon: Int,
        override val iconTint: Int,
        private val accentColor: Color,
        private val dismissible: Boolean,
        private val buttonEnabled: Boolean
    ) : AlertCardTemplate() {

        override val backgroundColor: Color?
            get() = accentColor

        override val isDismissible: Boolean
            get() = dismissible

        override val isButtonEnabled: Boolean
            get() = buttonEnabled
    }

    companion object {

        /**
         * True for exactly the seven keys that fromKey maps explicitly, including "no_alert"; null
         * and any other string give false.
         */
        fun isSupported(key: String?): Boolean {
            return when(key) {
                "message_with_button",
                "alert_with_button",
                "pending_no_button",
                "alert_no_button",
                "message_no_button",
                "error_with_button",
                "no_alert" -> true
                else -> false
            }
        }
        /**
         * Maps a key to a preset, for example "pending_no_button" to PendingTemplate, while
         * "no_alert" gives null.
         */
        fun fromKey(key: String?): AlertCardTemplate? {
            return when(key) {
                "message_with_button" -> MessageTemplateWithButton
                "alert_with_button" -> AlertTemplate
                "pending_no_button" -> PendingTemplate
                "alert_no_button" -> AlertTemplateNoButton
                "message_no_button" -> MessageTemplateNoButton
                "error_with_button" -> ErrorTemplate
                "no_alert" -> null
                // A null key and an unknown key such as "foo" both fall back to AlertTemplate,
                // just as "alert_with_button" does.
                null -> AlertTemplate
                else -> AlertTemplate
            }
        }
    }
}
