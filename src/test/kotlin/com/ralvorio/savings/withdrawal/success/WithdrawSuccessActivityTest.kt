package com.ralvorio.savings.withdrawal.success

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.views.CurrencyTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The withdraw success screen as start() opens it: the message with its FAQ link shows and Done leaves. The savings
// amount view splits cents into its dollars and cents views.
@RunWith(RobolectricTestRunner::class)
class WithdrawSuccessActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun startShowsTheMessageAndDoneFinishes() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WithdrawSuccessActivity.start(host, Cents(1250), null)
        val activity = Robolectric.buildActivity(WithdrawSuccessActivity::class.java, shadowOf(host).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        val message = activity.findViewById<TextView>(R.id.message_text)!!.text
        assertTrue(message.contains(activity.getString(R.string.withdraw_success_faq_link)))
        assertFalse("$message", message.contains("null")) // no withdrawal details: no "null" in their place
        activity.findViewById<Button>(R.id.done_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun currencyTextViewSplitsDollarsAndCents() {
        val view = CurrencyTextView(app)
        view.setText(Cents(1234))
        assertEquals("12", view.findViewById<TextView>(R.id.dollars)!!.text.toString())
        assertEquals("34", view.findViewById<TextView>(R.id.cents)!!.text.toString())
    }
}
