/*
 * Reformats a phone number as it is typed, using libphonenumber's AsYouTypeFormatter for one
 * region code. Before and during each edit, resetOnNonSeparator checks the removed and the
 * inserted characters and can suspend formatting. After the edit, afterTextChanged either waits
 * for the field to empty or feeds every dialable character back into the formatter. It then swaps
 * in the formatted text, restores the cursor and refreshes the TtsSpan. isUpdating stops the
 * watcher from reacting to its own replace.
 */
package com.ralvorio.ui.util.validators

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.style.TtsSpan
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

internal class PhoneNumberFormattingTextWatcher : TextWatcher {
    private val formatter: AsYouTypeFormatter

    private var isUpdating: Boolean = false

    constructor(countryCode: String) {
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)
    }

    private var formattingSuspended = false

    /**
     * Skipped while this watcher writes its own result, once formatting is already suspended, or
     * for an empty range. Clearing the formatter leaves no stale digits behind.
     */
    private fun resetOnNonSeparator(s: CharSequence, start: Int, count: Int) {
        if (isUpdating
            || formattingSuspended || count <= 0
        ) {
            return
        }
        // A separator or any other non-dialable character stops formatting.
        for (i in start until start + count) {
            if (!PhoneNumberUtils.isNonSeparator(s[i])) {
                formattingSuspended = true
                formatter.clear()
                break
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        resetOnNonSeparator(s, start, count)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        resetOnNonSeparator(s, start, count)
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // This early return also skips the TtsSpan refresh at the end of the method.
        if (formattingSuspended) {
            // Formatting stays off until the field is cleared.
            formattingSuspended = s.length > 0
            return
        }

        if (isUpdating) {
            return
        }
        // Index of the character just before the cursor: a cursor at 3 gives 2.
        val selectionPos = Selection.getSelectionEnd(s) - 1
        formatter.clear()
        var formatted: String? = null
        var i = 0
        val len = s.length
        var rememberedChar = 0.toChar()
        var cursorAdjusted = false
        // Each dialable character is held back and fed only when the next one is found, so the
        // last one is fed after the loop. If the cursor falls on or after the held character, that
        // character goes in through inputDigitAndRememberPosition. For "5551" with the cursor at
        // 2, the second '5' is the one remembered.
        while (i < len) {
            val c = s[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (rememberedChar != 0.toChar()) {
                    if (cursorAdjusted) {
                        formatted = formatter.inputDigitAndRememberPosition(rememberedChar)
                    } else {
                        formatted = formatter.inputDigit(rememberedChar)
                    }
                    cursorAdjusted = false
                }
                rememberedChar = c
            }
            if (i == selectionPos) {
                cursorAdjusted = true
            }
            i++
        }

        if (rememberedChar != 0.toChar()) {
            if (cursorAdjusted) {
                formatted = formatter.inputDigitAndRememberPosition(rememberedChar)
            } else {
                formatted = formatter.inputDigit(rememberedChar)
            }
        }

        // Null when no dialable character was found, and then the text is left unchanged.
        if (formatted != null) {
            // The formatter maps the remembered input position onto the formatted output.
            val cursorPosition = formatter.rememberedPosition
            // Set before replace so that the callbacks this replace fires, including the re-entry
            // into this method, return early.
            isUpdating = true
            s.replace(0, s.length, formatted, 0, formatted.length)

            // Move the cursor only if the text took the formatted value.
            if (formatted == s.toString()) {
                Selection.setSelection(s, cursorPosition)
            }
            isUpdating = false
        }
        // Old spans are removed first so that each pass leaves a single TtsSpan covering the
        // current text.
        val postDelete = s.getSpans(0, s.length, TtsSpan::class.java)
        for (i in postDelete.indices) s.removeSpan(postDelete[i])
        PhoneNumberUtils.addTtsSpan(s, 0, s.length)
    }
}
