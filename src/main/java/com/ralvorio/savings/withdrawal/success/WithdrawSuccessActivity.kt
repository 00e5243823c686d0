/*
 * Shows the result of a completed withdrawal. `start` packs the amount and optional withdraw
 * details into an intent, and `onCreate` reads them back under the same keys. `onCreate` then
 * builds a message with a tappable FAQ link and wires the done button to close the screen.
 */
package com.ralvorio.savings.withdrawal.success

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.faq.FaqActivity
import com.ralvorio.savings.models.WithdrawDetailsResponse

class WithdrawSuccessActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_WITHDRAW_INFO = "withdrawinfo"
        private const val EXTRA_AMOUNT_WITHDRAWN = "amount"

        fun start(context: Context, amountWithdrawn: Cents, withdrawInfo: WithdrawDetailsResponse?) {
            val intent = Intent(context, WithdrawSuccessActivity::class.java).apply {
                // `onCreate` reads this key back with `getIntExtra`, which defaults to 0 when the
                // extra is missing.
                putExtra(EXTRA_AMOUNT_WITHDRAWN, amountWithdrawn.value)
                putExtra(EXTRA_WITHDRAW_INFO, withdrawInfo)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_success)

        val cents = Cents(intent.getIntExtra(EXTRA_AMOUNT_WITHDRAWN, 0))

        // On API 33 and later the typed overload is used, while older versions use the untyped
        // call with a safe cast; both give null when the extra is absent.
        val withdrawInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getSerializableExtra(EXTRA_WITHDRAW_INFO, WithdrawDetailsResponse::class.java)
        } else {
            intent?.getSerializableExtra(EXTRA_WITHDRAW_INFO) as? WithdrawDetailsResponse
        }

        val messageView = findViewById<TextView>(R.id.message_text)

        // Without withdraw details the success part of the message is an empty string.
        val success = withdrawInfo?.formatSuccessMessage(this, cents) ?: ""

        val faqText = getString(R.string.withdraw_success_faq_link)
        val withFaqLink = SpannableString(getString(R.string.withdraw_success_message, success, faqText))

        // The clickable range starts at the first occurrence of the FAQ text and runs to the end
        // of the whole message, not just to the end of the link text.
        withFaqLink.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                FaqActivity.start(
                    this@WithdrawSuccessActivity,
                    R.string.withdraw_success_faq_title,
                    R.array.withdraw_success_faq_questions,
                    R.array.withdraw_success_faq_answers
                )
            }
        }, withFaqLink.indexOf(faqText), withFaqLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        messageView.apply {
            text = withFaqLink
            // `LinkMovementMethod` is what delivers taps to the `ClickableSpan`; without it the
            // link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Done only closes this screen; the withdraw screen was already finished when this one was
        // started.
        findViewById<Button>(R.id.done_button).setOnClickListener {
            finish()
        }
    }
}
