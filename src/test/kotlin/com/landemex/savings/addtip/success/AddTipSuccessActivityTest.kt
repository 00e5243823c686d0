package com.landemex.savings.addtip.success

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.faq.FaqActivity
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.landemex.tracking.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The tip success page, as AddTipUseCase opens it after a tip goes through: the message names the amount, the screen
// view goes to the app's event log, and "more info" opens the tip FAQ.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipSuccessActivityTest {

    @Test
    fun namesTheAmountAndMoreInfoOpensTheFaq() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val activity = Robolectric.buildActivity(AddTipSuccessActivity::class.java, AddTipSuccessActivity.getStartIntent(app, Cents(1250)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()

        assertEquals(app.getString(R.string.add_tip_success_message, "$12.50"), activity.findViewById<TextView>(R.id.text_message).text.toString())
        assertEquals(mutableListOf<Any?>(AnalyticsEvent.UserViewedScreen), app.logged)
        activity.findViewById<android.view.View>(R.id.text_more_info).performClick()
        val faq = shadowOf(activity).nextStartedActivity
        assertEquals(FaqActivity::class.java.name to R.array.add_tip_faq_questions, faq.component?.className to faq.getIntExtra("questions", 0))
    }
}
