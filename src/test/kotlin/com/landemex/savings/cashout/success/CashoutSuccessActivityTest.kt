package com.landemex.savings.cashout.success

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.SavingsActivity
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-out-to-savings success page, as the cash-out details screen opens it: the message names the amount moved,
// and "skip" goes on to savings with the account and user data the page was opened with.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutSuccessActivityTest {

    @Test
    fun namesTheAmountAndSkipGoesOnToSavings() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val jar = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(0), StandardTipJarSettings(Cents(0), Cents(0), Cents(0)))
        val activity = Robolectric.buildActivity(CashoutSuccessActivity::class.java, CashoutSuccessActivity.getStartIntent(app, Cents(4000), true, "user-7", jar))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()

        assertEquals(app.getString(R.string.cashout_success_message, "$40"), activity.findViewById<TextView>(R.id.text_message).text.toString())
        activity.findViewById<android.view.View>(R.id.button_skip).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Triple(SavingsActivity::class.java.name, true, "user-7"),
            Triple(next.component?.className, next.getBooleanExtra("privateaccount", false), next.getStringExtra("userdata")))
        assertTrue(activity.isFinishing)
    }
}
