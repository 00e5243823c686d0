/*
 * Shows the confirmation screen after a withdrawal. Callers build the launch Intent with
 * getStartIntent, and onCreate reads the same two extras back. The message combines a readable
 * confirmation built from the withdrawal details with a trailing clickable text that opens an FAQ
 * screen. The confirm button closes the screen.
 */
package com.landemex.savings.withdrawal.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.landemex.savings.R
import com.landemex.savings.faq.FaqActivity
import com.landemex.savings.models.WithdrawDetailsResponse
import com.ralvorio.core.models.Cents

class WithdrawSuccessActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_WITHDRAW_INFO = "withdrawinfo"

        fun getStartIntent(context: Context, amountWithdrawn: Cents, withdrawInfo: WithdrawDetailsResponse?) =
                Intent(context, WithdrawSuccessActivity::class.java).apply {
                    // The amount travels as a plain Int of cents and is rebuilt into Cents in
                    // onCreate. A missing extra reads back as 0.
                    putExtra(EXTRA_AMOUNT, amountWithdrawn.value)
                    // The details go in as a Serializable extra and may be null. On the receiving
                    // side, the as? cast in onCreate then yields null.
                    putExtra(EXTRA_WITHDRAW_INFO, withdrawInfo)
                }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_success)

        val amountWithdrawn = Cents(intent.getIntExtra(EXTRA_AMOUNT, 0))
        val withdrawInfo = intent.getSerializableExtra(EXTRA_WITHDRAW_INFO) as? WithdrawDetailsResponse
        setupMessage(amountWithdrawn, withdrawInfo)

        // finish closes this screen and returns to whatever activity started it.
        findViewById<Button>(R.id.button_confirm).setOnClickListener {
            finish()
        }
    }

    private fun setupMessage(amountWithdrawn: Cents, withdrawInfo: WithdrawDetailsResponse?) {
        val textMessage = findViewById<TextView>(R.id.text_message)

        // Without details the confirmation part is empty, but the message and the FAQ link are
        // still shown.
        val confirmation = withdrawInfo?.toReadableConfirmationString(this, amountWithdrawn) ?: ""
        val faqButtonText = getString(R.string.withdraw_success_message_clickable_text)
        val message = SpannableString(getString(R.string.withdraw_success_message, confirmation, faqButtonText))

        val onClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = FaqActivity.getStartIntent(
                        this@WithdrawSuccessActivity,
                        R.string.withdraw_success_faq_title,
                        R.array.withdraw_success_faq_questions,
                        R.array.withdraw_success_faq_answers
                )
                startActivity(intent)
            }
        }
        // The span starts at the first occurrence of the link text and runs to the end of the
        // message. Any text the string resource places after the link text is therefore also
        // clickable.
        val faqButtonStartIndex = message.indexOf(faqButtonText)
        message.setSpan(onClickable, faqButtonStartIndex, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textMessage.text = message
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
