package com.ralvorio.savings.jars

import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.jars.single.SingleTipJarFragment
import com.ralvorio.savings.models.DepositRisk
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant

// The deposit-blocked sheet the tip-jars screen opens on its child fragment manager when the bank balance is short: it
// names the problem, the tip's amount, the bank and its balance, and its button hands the jar back to the screen to add more money.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipErrorFragmentTest {

    @Test
    fun insufficientBalanceShowsTheBankAndHandsTheJarBackToAddMore() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<SavingsComponent> { name, args ->
            if (name == "inject") (args?.get(0) as? AddTipErrorFragment)?.trackingManager = fakeOf(); null
        })
        val host = plainHost()
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val screen = Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, screen).commitNow()
        val handedBack = mutableListOf<Any?>()
        screen.childFragmentManager.setFragmentResultListener(SingleTipJarFragment.RESULT_ADD_MORE_MONEY, screen) { _, result ->
            @Suppress("DEPRECATION") handedBack += result.get(SingleTipJarFragment.RESULT_ADD_MORE_MONEY_EXTRA_TIP_JAR)
        }
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(0), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)))
        val sheet = AddTipErrorFragment.newInstance(DepositRisk.ErrorType.INSUFFICIENT_BALANCE, "First Bank", "1234",
            Instant.now().minusSeconds(7200), Cents(5000), Cents(1250), jar)
        sheet.show(screen.childFragmentManager, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val view = sheet.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("No funds available title 3", "First Bank", "Bank account number x 1234", "$12.50"),
            listOf(text(R.id.tv_title), text(R.id.tv_bank_name), text(R.id.tv_bank_account_number), text(R.id.tv_balance)))
        // The message names the tip's amount.
        assertEquals("No funds available text 3 $50", text(R.id.tv_text))
        view.findViewById<Button>(R.id.bt_ok_cta).performClick()
        looper.idle()
        assertEquals(listOf(jar), handedBack)
        assertTrue(screen.childFragmentManager.fragments.isEmpty())
    }
}
