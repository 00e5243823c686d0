package com.ralvorio.savings.faq

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.withdrawal.success.WithdrawSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

// The savings FAQ page as the withdraw success message's FAQ link opens it: it lists the withdrawal questions, each
// with its answer, under the FAQ title; up closes it.
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    @Test
    fun theWithdrawFaqLinkListsItsQuestionsAndUpCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WithdrawSuccessActivity.start(host, Cents(1250), null)
        val success = Robolectric.buildActivity(WithdrawSuccessActivity::class.java, shadowOf(host).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        val message = success.findViewById<TextView>(R.id.message_text)
        (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(message)

        val faq = Robolectric.buildActivity(FaqActivity::class.java, shadowOf(success).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        assertEquals("Withdrawal FAQ", faq.title.toString())
        val item = faq.findViewById<LinearLayout>(R.id.savings_faq_activity_container).getChildAt(0)
        assertEquals("When will my withdrawal arrive?", item.findViewById<TextView>(R.id.savings_faq_item_question).text.toString())
        assertEquals("The confirmation above shows when the money arrives.", item.findViewById<TextView>(R.id.savings_faq_item_answer).text.toString())

        faq.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(faq.isFinishing)
    }
}
