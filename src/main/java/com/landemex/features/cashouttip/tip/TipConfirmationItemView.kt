package com.landemex.features.cashouttip.tip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.landemex.R

/**
 * A custom view for a tip confirmation dialog's tip items, allowing 2 types of view
 */
class TipConfirmationItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts in NORMAL, and init renders it, so a fresh view shows only the normal text view until
     * setMode(EMOJI) is called.
     */
    private var currentmode = Mode.NORMAL
    private var tipConfirmationEmojiTextView: TextView? = null
    private var tipConfirmationBottomTextView: TextView? = null
    private var tipConfirmationNormalTextView: TextView? = null

    enum class Mode {
        EMOJI, NORMAL
    }

    init {
        inflate(context, R.layout.tip_confirmation_item, this)
        isClickable = true
        tipConfirmationEmojiTextView = findViewById(R.id.tipConfirmationEmojiTextView)
        tipConfirmationBottomTextView = findViewById(R.id.tipConfirmationBottomTextView)
        tipConfirmationNormalTextView = findViewById(R.id.tipConfirmationNormalTextView)
        // Visibility is forced here so the subviews match currentmode from the start, whatever the
        // layout declares.
        renderMode()
    }

    /**
     * Set the internal mode, EMOJI mode will set the top emoji text view and the bottom
     * percent text view. NORMAL mode will set the normal text view.
     */
    fun setMode(mode: Mode) {
        // Re-rendering happens only on an actual change. Switching modes does not clear text or
        // backgrounds set in the other mode.
        if (mode != currentmode) {
            currentmode = mode
            renderMode()
        }
    }

    /**
     * set the emoji text, needs EMOJI mode
     */
    fun setEmoji(emojiUnicodeValue: Int?) {
        // A null emoji is ignored before the mode check, so it never throws, even in NORMAL mode,
        // and the previous emoji stays.
        if (emojiUnicodeValue == null) return

        if (currentmode != Mode.EMOJI) {
            throw IllegalStateException("Need to be in EMOJI mode")
        }
        // toChars turns a code point above 0xFFFF into two chars. An invalid code point makes it
        // throw IllegalArgumentException.
        tipConfirmationEmojiTextView?.text = String(Character.toChars(emojiUnicodeValue))
    }

    /**
     * set the text, either the normal text, or the bottom text depending on the current mode
     */
    fun setText(text: String?) {
        if (currentmode == Mode.NORMAL) {
            tipConfirmationNormalTextView?.text = text
        } else {
            // In EMOJI mode the text goes under the emoji, in the bottom view.
            tipConfirmationBottomTextView?.text = text
        }
    }

    /**
     * set the background depending on if the view should be selected or not
     */
    fun setAsSelected(asSelected: Boolean) {
        val background = if (asSelected) R.drawable.bg_tip_confirmation_selected
                        else R.drawable.bg_tip_confirmation_normal

        // In EMOJI mode only the emoji view gets the background. The bottom text view keeps its
        // own.
        if (currentmode == Mode.NORMAL) {
            tipConfirmationNormalTextView?.setBackgroundResource(background)
        } else {
            tipConfirmationEmojiTextView?.setBackgroundResource(background)
        }
    }

    /**
     * set subviews visibility depending on mode
     */
    private fun renderMode() {
        when (currentmode) {
            Mode.NORMAL -> {
                tipConfirmationEmojiTextView?.visibility = View.GONE
                tipConfirmationBottomTextView?.visibility = View.GONE
                tipConfirmationNormalTextView?.visibility = View.VISIBLE
            }
            Mode.EMOJI -> {
                tipConfirmationNormalTextView?.visibility = View.GONE
                tipConfirmationEmojiTextView?.visibility = View.VISIBLE
                tipConfirmationBottomTextView?.visibility = View.VISIBLE
            }
        }
    }
}
