/*
 * Keeps a fixed-length phone mask intact while the user edits it: erased digits become underscores
 * and erased mask characters are put back. Android calls beforeTextChanged, onTextChanged and
 * afterTextChanged in that order for each edit. The first two store the edit's kind, the erased
 * character, the start index and a copy of the old text in shared fields. afterTextChanged uses
 * those fields to rebuild the string, writes it back with the watcher detached, then calls
 * moveToNextNumberEditing to place the cursor.
 */
package com.ralvorio.core.design.supporting.textwatchers

import android.text.Editable
import android.text.TextWatcher
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * Holds the layout weakly; once it is collected every get() yields null, so text writes and cursor
 * moves are silently skipped.
 */
class TextWatcherPhone(private var editText: WeakReference<RalvorioTextInputLayout>) :
    TextWatcher {

    /**
     * Character removed by the last deletion, read from the old text at the start index.
     */
    protected var lastCharErased = ""
    /**
     * True when the edit removed or inserted more than one character, as a paste does; such edits
     * are reverted to fullStringBackup.
     */
    protected var editingMoreThanOneChar = false
    /**
     * Set when count >= after, so a one-for-one replacement also counts as a deletion.
     */
    protected var wasBackspacePressed = false
    protected var lastPositionChanged = 0
    protected var fullStringBackup = ""

    /**
     * Deletions are checked one index further right. Example: a backspace at index 3 checks 4,
     * which is inside 0..4, so the removed character is put back. The spans 8..9 and 13..15 are
     * also fixed.
     */
    protected fun typingOnANonMutableRange() = (lastPositionChanged + if (wasBackspacePressed) 1 else 0) in 0..4 ||
            (lastPositionChanged + if (wasBackspacePressed) 1 else 0) in 8..firstOf7Digits ||
            (lastPositionChanged + if (wasBackspacePressed) 1 else 0) in 13..fourthOf7Digits

    /**
     * The cursor ends at lastPositionChanged plus a jump and never goes below index 5. Typing at 7
     * or 12 jumps to 10 or 16, and typing at 19 or beyond leaves it in place. Erasing a digit
     * moves it one place right, past the new underscore.
     */
    protected fun moveToNextNumberEditing() {
        val jump = when {
            wasBackspacePressed -> {
                when {
                    lastCharErased == "_" -> {
                        when (lastPositionChanged) {
                            firstOf7Digits -> -2
                            fourthOf7Digits -> -3
                            else -> 0
                        }
                    }
                    !Character.isDigit(lastCharErased[0]) -> {
                        when ((lastPositionChanged + 1)) {
                            firstOf7Digits -> -1
                            fourthOf7Digits -> -2
                            else -> 0
                        }
                    }
                    else -> 1
                }
            }
            lastPositionChanged == 7 -> 3
            lastPositionChanged == 12 -> 4
            lastPositionChanged in 19..Int.MAX_VALUE -> 0
            else -> 1
        }
        editText.get()?.editText?.setSelection(
            max(5, lastPositionChanged + jump)
        )
    }

    /**
     * Keeps the text before lastPositionChanged + jump, inserts stToAppend, then keeps the rest
     * from lastPositionChanged on. Example: after a backspace at 8, jump -2 with "_) " rewrites
     * old indices 6 to 8, so the length is restored.
     */
    protected fun computeStringFromJumps(
        text: Editable,
        jump: Int,
        stToAppend: String
    ) = StringBuilder()
        .append(
            text.toString().substring(
                startIndex = 0,
                endIndex = lastPositionChanged + jump
            )
        )
        .append(stToAppend)
        .append(
            text.toString().substring(
                startIndex = lastPositionChanged,
                endIndex = text.toString().length
            )
        )
        .run { toString() }

    override fun afterTextChanged(text: Editable?) {
        // Rebuilds the masked text so the fixed mask characters survive the last edit
        val finalString = when {
            editingMoreThanOneChar -> fullStringBackup
            wasBackspacePressed -> {
                when {
                    typingOnANonMutableRange() -> {
                        when (lastPositionChanged) {
                            8 -> text?.let {
                                computeStringFromJumps(
                                    text = it,
                                    jump = -2,
                                    stToAppend = "_) "
                                )
                            }
                            14 -> text?.let {
                                computeStringFromJumps(
                                    text = it,
                                    jump = -3,
                                    stToAppend = "_ - "
                                )
                            }
                            else -> text?.let {
                                // Jump 0 puts the erased mask character back where it was.
                                computeStringFromJumps(
                                    text = it,
                                    jump = 0,
                                    stToAppend = lastCharErased
                                )
                            }
                        }
                    }
                    // Backspacing a placeholder that follows a space at 9 or 15 also rewrites the
                    // separator and the slot before it. At other positions only the placeholder
                    // returns.
                    lastCharErased == "_" && "$text"[lastPositionChanged - 1] == ' ' -> {
                        when (lastPositionChanged) {
                            firstOf7Digits -> text?.let {
                                computeStringFromJumps(
                                    text = it,
                                    jump = -3,
                                    stToAppend = "_) _"
                                )
                            }
                            fourthOf7Digits -> text?.let {
                                computeStringFromJumps(
                                    text = it,
                                    jump = -4,
                                    stToAppend = "_ - _"
                                )
                            }
                            else -> text?.let {
                                computeStringFromJumps(
                                    text = it,
                                    jump = 0,
                                    stToAppend = "_"
                                )
                            }
                        }
                    }
                    Character.isDigit(lastCharErased[0]) -> text?.let {
                        computeStringFromJumps(
                            text = it,
                            jump = 0,
                            stToAppend = "_"
                        )
                    }
                    // Backspacing a placeholder that follows a digit turns both the digit and the
                    // placeholder into underscores.
                    lastCharErased == "_" && Character.isDigit("$text"[lastPositionChanged - 1]) -> text?.let {
                        computeStringFromJumps(
                            text = it,
                            jump = -1,
                            stToAppend = "__"
                        )
                    }
                    else -> fullStringBackup
                }
            }
            else -> "$text".substring(
                startIndex = lastPositionChanged,
                endIndex = lastPositionChanged + 1
            ).let { lastAddition ->
                if (typingOnANonMutableRange().not() && lastAddition[0].isDigit()) {
                    // Jump -1 drops the character just before the typed digit, so the text length
                    // stays the same.
                    text?.let {
                        computeStringFromJumps(
                            text = it,
                            jump = -1,
                            stToAppend = ""
                        )
                    }
                } else {
                    // A non-digit, or typing inside a fixed span, restores the previous text.
                    fullStringBackup
                }
            }
        }

        // Detaching first keeps setText from re-entering this watcher and rebuilding the text
        // again.
        editText.get()?.editText?.removeTextChangedListener(this)
        editText.get()?.editText?.setText(finalString)
        editText.get()?.editText?.addTextChangedListener(this)

        moveToNextNumberEditing()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        wasBackspacePressed = count >= after
        if (wasBackspacePressed) {
            lastCharErased = "${s?.subSequence(start, start + 1)}"
        }
        editingMoreThanOneChar = count > 1 || after > 1
        fullStringBackup = "$s"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the start index is kept, because beforeTextChanged has already recorded the counts.
        lastPositionChanged = start
    }
}
