package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.annotation.StringRes
import com.ralvorio.unifiedpayrouter.R

/**
 * Strategy interface for handling input field behavior differences between amount and percentage fields.
 *
 * This strategy pattern encapsulates all the unique behavior of amount and percentage allocation input fields,
 * including formatting, parsing, validation, and callback handling.
 */
sealed class InputFieldStrategy(@param:StringRes val placeholderResId: Int) {
    /**
     * Formats and validates the input text as the user types.
     *
     * This method is called on every text change and should:
     * - Validate/filter the input based on field-specific rules
     * - Return the text that should be displayed in the field
     * - Return the current text if the new input is invalid
     *
     * @param newText The new text being entered by the user
     * @param currentText The current field text before the change
     * @return The text that should be displayed in the field
     */
    abstract fun formatInput(newText: String, currentText: String): String

    /**
     * Returns the formatted value to display in the field.
     *
     * This is used for initial formatting when the field is first rendered.
     * For amount: formats as #0.00, for percentage: formats as x.xx%
     *
     * @return The formatted value string
     */
    abstract fun getFormattedValue(): String

    /**
     * Returns the text to display when the field is not focused.
     *
     * This is the fully formatted value suitable for display outside of editing mode.
     * For amount: 12.34, for percentage: 56.78%
     *
     * @return The display text for the unfocused state
     */
    abstract fun getDisplayText(): String

    /**
     * Normalizes user input before saving to ViewModel.
     * Receives what the user typed and returns the cleaned version to save,
     * or null if the input is already normalized.
     */
    open fun normalizeInput(text: String): String? = null

    /**
     * Saves the input value to ViewModel.
     * Handles both the ViewModel update and what text to display back to user.
     *
     * @param text The raw text from the input field
     * @return The formatted text to display, or null if input is already formatted
     */
    abstract fun commit(text: String): CommitResult

    /**
     * Saves the cleaned input to the appropriate ViewModel; does nothing by default.
     */
    open fun saveToViewModel(validatedText: String) {
    }

    /**
     * Clears the input value.
     * For amount: passes an empty amount, for percentage: sets percentage to 0.
     */
    abstract fun clear()

    /**
     * A null formattedText means the field keeps the text exactly as the user typed it.
     */
    data class CommitResult(val formattedText: String? = null)

    /**
     * Strategy implementation for amount allocation fields.
     *
     * Provides formatting for monetary values:
     * - Format: #0.00 for numeric value (e.g., "56.68")
     * - Appends ".00" to whole amounts on commit
     * - Passes the entered amount text to the callback
     *
     * @param currentAmountCents The current amount in cents
     * @param onAmountChange Callback receiving the entered amount text
     */
    class Amount(
        private val currentAmountCents: Long,
        private val onAmountChange: (String) -> Unit
    ) : InputFieldStrategy(R.string.edit_pay_split_amount_placeholder) {
        // Amount forwards the text as entered, with no conversion to cents.
        override fun saveToViewModel(validatedText: String) {
            onAmountChange(validatedText)
        }

        override fun formatInput(newText: String, currentText: String): String {
            return sanitizeDecimalInput(newText, currentText)
        }

        // A zero amount formats as empty, so the placeholder shows instead of "0.00".
        override fun getFormattedValue(): String {
            return formatAmountCents(currentAmountCents)
        }

        override fun getDisplayText(): String {
            return formatAmountCents(currentAmountCents)
        }

        // Clearing sends the same empty string as a blank commit.
        override fun clear() {
            onAmountChange("")
        }

        override fun commit(text: String): CommitResult {
            // Unlike Percent, a blank commit always calls the callback, even when the amount is
            // already zero.
            if (text.isBlank()) {
                onAmountChange("")
                return CommitResult()
            }

            // Only text with no dot gets ".00" added. For example, "12" becomes "12.00", while
            // "12.5" and "12." are kept as typed.
            val normalized = if (text.contains('.')) text else "$text.00"
            onAmountChange(normalized)
            // Returns text only when ".00" was added, so the field updates just in that case.
            return CommitResult(if (normalized != text) normalized else null)
        }
    }

    /**
     * Strategy implementation for percentage allocation fields.
     *
     * Provides formatting for percentage values:
     * - Format: x.xx% for display (e.g., "56.68%")
     * - Parses percentage as double
     * - Updates ViewModel with percentage value (0-100)
     * - When normalizing input, drops % and anything after it
     *
     * @param currentPercentage The current percentage value (0-100)
     * @param onPercentageChange Callback to update the percentage value
     */
    class Percent(
        private val currentPercentage: Double,
        private val onPercentageChange: (Double) -> Unit
    ) : InputFieldStrategy(R.string.edit_pay_split_percent_placeholder) {
        override fun formatInput(newText: String, currentText: String): String {
            return sanitizeDecimalInput(newText, currentText)
        }

        override fun getFormattedValue(): String {
            return formatPercent(currentPercentage)
        }

        override fun getDisplayText(): String {
            return formatPercent(currentPercentage)
        }

        /**
         * Cuts at the first % and trims. For example, "50 %x" becomes "50". Returns null when
         * nothing changed.
         */
        override fun normalizeInput(text: String): String? {
            if (text.isEmpty()) return null
            val cleaned = text.substringBefore("%").trim()
            return if (cleaned != text) cleaned else null
        }

        override fun clear() {
            onPercentageChange(0.0)
        }

        override fun commit(text: String): CommitResult {
            if (text.isBlank()) {
                // Skips the callback when the value is already zero, to avoid a redundant update.
                if (currentPercentage != 0.0) {
                    onPercentageChange(0.0)
                }
                return CommitResult()
            }

            // Removes every %, unlike normalizeInput, which cuts at the first one.
            val cleaned = text.replace("%", "").trim()
            // Text that does not parse becomes 0.0, and values are clamped to 0–100. For example,
            // "150" gives 100.0.
            val value = cleaned.toDoubleOrNull()?.coerceIn(0.0, 100.0) ?: 0.0
            val formatted = formatPercent(value)
            val currentFormatted = formatPercent(currentPercentage)
            // Values are compared at two-decimal display precision. For example, 12.341 against a
            // current 12.34 does not call the callback.
            if (formatted != currentFormatted) {
                onPercentageChange(value)
            }
            // Text that does not parse formats as "", so the field is cleared. For example, "12.5"
            // comes back as "12.50%".
            return CommitResult(if (formatted != text) formatted else null)
        }
    }
}
