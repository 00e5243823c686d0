/*
 * A custom ConstraintLayout that shows a referral-code prompt button, an entered-code button and a
 * message line, and draws them from a ReferralCodeState. Clicks on the two buttons go to the
 * Listener. render first applies the two visibility values from the state. When valid code data is
 * present, it then fills in the code text, the optional "learn more" link and the edit icon.
 */
package com.ralvorio.onboarding.referral

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.addForegroundColorSpan
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.ReferralInputLayoutBinding

class ReferralCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = ReferralInputLayoutBinding.bind(LayoutInflater.from(context), this)

    /**
     * Read at click time, so it can be set after construction; clicks are dropped while it is
     * null.
     */
    @JvmField internal var listener: Listener? = null

    init {
        binding.firstButton.setOnClickListener { listener?.onPromptClicked() }
        binding.secondButton.setOnClickListener { listener?.onEditClicked() }
    }

    fun render(referralCodeState: ReferralCodeState) {
        with(binding) {
            val context = firstButton.context
            secondButton.visibility = referralCodeState.enteredValueVisibility
            // messageText gets this visibility only for now; lines further down hide or show it
            // again based on whether the campaign has an FAQ URL.
            messageText.visibility = referralCodeState.enteredValueVisibility

            firstButton.visibility = referralCodeState.promptVisibility

            // Without valid data, only the visibilities change; the text, link and drawable from
            // an earlier render stay as they were.
            val validReferralCodeData = referralCodeState.validReferralData ?: return
            val buttonTextString =
                SpannableString(validReferralCodeData.referralCodeText.getString(context))
            buttonTextString.addForegroundColorSpan(
                validReferralCodeData.referralCode,
                context.getColor(R.color.ralvorio_blue_700)
            )
            secondButton.text = buttonTextString

            // The "learn more" link is only shown when the campaign has an FAQ page configured
            val referralCampaignName = validReferralCodeData.referralInfo.campaignName
            val faqUrl =
                ReferralCodeInputConfigVars.referralFaqMapping.getOrDefault(referralCampaignName, "")
            if (faqUrl.isNullOrBlank()) {
                messageText.isVisible = false
            } else {
                // The span below is found by the learn-more text, so that string must appear in
                // this combined message.
                val messageString = "${context.getString(R.string.referral_confirmation_action)} ${context.getString(R.string.learn_more)}"
                val spannableString = SpannableString(messageString)
                spannableString.addColorSpan(
                    context.getString(R.string.learn_more),
                    context.getColor(R.color.ralvorio_blue_700),
                    underlined = true
                ) {
                    // Passes the FAQ URL, not a referral code, to onCodeEntered.
                    listener?.onCodeEntered(faqUrl)
                }

                messageText.isVisible = true
                messageText.text = spannableString
                // Without a link movement method, the clickable span in the text does not receive
                // taps.
                messageText.movementMethod = LinkMovementMethod.getInstance()
            }

            // Sets only the end (right) drawable from a resource id; 0 leaves the other sides
            // empty.
            secondButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                validReferralCodeData.referralCodeEditDrawable,
                0
            )
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onCodeEntered(code: String)
        fun onEditClicked()
        fun onPromptClicked()
    }
}
