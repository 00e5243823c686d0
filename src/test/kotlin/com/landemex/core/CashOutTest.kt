package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.core.Result
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.network.cashout.model.CashoutOrigin
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Cash out from the home against the backend stand-in: the returning user signs in, the hero card's "Cash out" opens
// the cash-out flow (amount, tip, confirmation), the stand-in records the cash-out, and the home shows what it
// computes after it. A tall screen, so that the home's cards below the hero are laid out.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class CashOutTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    @Test
    fun aCashOutFromTheHeroCardLowersTheMaxAndIsListedInTheAccountActivity() = with(user) {
        val home = signIn()
        val flow = openCashOut(home)
        cashOut(flow.second, 5000)
        finishCashOut(home, flow)
        // $137.75 less the $50 cash-out; the recent transactions card lists it with the suggested $5 tip.
        settle(200) { texts(home.get().window.decorView).containsAll(listOf("\$87", "-\$55.00")) }
        val shown = texts(home.get().window.decorView)
        assertTrue(shown.toString(), "\$87" in shown && "75" in shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cash Out", "-\$55.00", "(\$5 tip)")))
        // Its "see all" opens the account activity, which lists it from the stand-in's activity stream.
        assertTrue(click(home.get().window.decorView, "see all"))
        settle { home.get().supportFragmentManager.fragments.any { it is ActivityListFragment && it.view != null } }
        val activity = home.get().supportFragmentManager.fragments.first { it is ActivityListFragment }
        settle { "-\$55.00" in texts(activity.requireView()) }
        assertTrue(texts(activity.requireView()).containsAll(listOf("Cash Out", "-\$55.00", "(\$5 tip)")))
    }

    @Test
    fun twoCashOutsInOneSessionAreBothListedOnTheHomeNewestFirst() = with(user) {
        val home = signIn()
        for (amount in listOf(2000, 3500)) {
            val flow = openCashOut(home)
            cashOut(flow.second, amount)
            finishCashOut(home, flow)
        }
        // $20 with its suggested $3 tip, then $35 with its $4: the card lists the second above the first.
        // (While the home refreshes, its list may hold the old cards beside the new ones.)
        settle(200) { texts(home.get().window.decorView).filter { it.startsWith("-$") } == listOf("-\$39.00", "-\$23.00") }
        val shown = texts(home.get().window.decorView)
        assertTrue(shown.toString(), "\$82" in shown)
        assertEquals(shown.toString(), listOf("-\$39.00", "-\$23.00"), shown.filter { it.startsWith("-$") })
    }

    @Test
    fun aCashOutOverTheMaxThatIsLeftIsRefused() = with(user) {
        val home = signIn()
        val flow = openCashOut(home)
        // Meanwhile $100 is cashed out elsewhere (through the app's own cash-out repository): $37.75 is left, which the
        // open flow doesn't know; its $50 is refused by the cash-out service and the flow says so.
        val elsewhere = runBlocking {
            (app as ActiveHours).componentManager.getCashoutDataComponent(app).getCashOutRepository()
                .createBasicCashOut(ActivationRequestData(cashoutAmountInCents = 10000), true, "elsewhere", CashoutOrigin.REGULARFLOW)
        }
        assertTrue(elsewhere is Result.Success)
        cashOut(flow.second, 5000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        assertEquals("Payments error", dialog!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }
}
