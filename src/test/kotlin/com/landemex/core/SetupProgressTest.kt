package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.R
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActUserSetup
import com.landemex.ui.fragments.usersetup.FragSetupProgressCategories
import com.landemex.ui.fragments.usersetup.FragSetupProgressSubCategories
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The legacy setup screen (ActUserSetup) from the home against the backend stand-in: a returning user who has not
// linked a bank account (the seed's Lena Park) gets the home's alert with "Finish setup", which opens the setup
// progress; the screen asks the native API's screens controller for the flow UserSetupProgress, which the stand-in
// works out from the user's state (the employer's pay cycle, the earnings of the shifts, the linked bank account, the
// debit card), and lists its categories; the user picks one and sees its steps. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class SetupProgressTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The alert's "Finish setup" starts the setup screen, which the manifest declares.
    private fun AppUser.openSetup(home: ActivityController<ActHome>): ActivityController<ActUserSetup> {
        assertTrue(click(home.get().window.decorView, "Finish setup"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActUserSetup::class.java.name, intent?.component?.className)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        home.pause()
        val setup = Robolectric.buildActivity(ActUserSetup::class.java, intent).setup()
        settle { setup.get().supportFragmentManager.findFragmentByTag("FragSetupProgressCategories")?.view != null }
        onScreen(setup.get())
        return setup
    }

    private fun ActivityController<ActUserSetup>.categories(): FragSetupProgressCategories =
        get().supportFragmentManager.findFragmentByTag("FragSetupProgressCategories") as FragSetupProgressCategories

    private fun AppUser.rows(list: RecyclerView): List<Pair<View, List<String>>> =
        (0 until list.childCount).map { list.getChildAt(it) }.map { it to texts(it) }

    // The row of the list whose texts hold the label.
    private fun AppUser.row(list: RecyclerView, label: String): List<String> =
        rows(list).firstOrNull { (_, texts) -> label in texts }?.second ?: emptyList()

    // Picks the category: its steps open over the list, read again from the stand-in.
    private fun AppUser.openCategory(setup: ActivityController<ActUserSetup>, title: String, step: String): RecyclerView {
        // The list is drawn anew each time it shows (after its animation's delay).
        settle(200) { setup.categories().view?.findViewById<RecyclerView>(R.id.rv_setup_progress_list)?.let { row(it, title).isNotEmpty() } == true }
        val list = setup.categories().requireView().findViewById<RecyclerView>(R.id.rv_setup_progress_list)
        rows(list).first { (_, texts) -> title in texts }.first.performClick()
        var steps: RecyclerView? = null
        settle(200) {
            val fragment = setup.get().supportFragmentManager.fragments.firstOrNull { it is FragSetupProgressSubCategories && it.isResumed }
            steps = fragment?.view?.findViewById(R.id.subcategories_recyclerview)
            steps?.let { rows(it).any { (_, texts) -> step in texts } } == true
        }
        onScreen(setup.get())
        return steps!!
    }

    @Test
    fun theHomesAlertOpensTheSetupStepsThatTheStandInWorksOutFromTheUsersState() = with(user) {
        // Lena has no linked bank account: the home's alert card says so and offers to finish the setup.
        val home = signIn("lena.park@example.com", "Setup-Steps-2024", "Finish setup")
        val alert = texts(home.get().window.decorView)
        assertTrue(alert.toString(), alert.containsAll(listOf("Link your bank account Cash-outs go to a linked bank account.", "Finish setup")))
        val setup = openSetup(home)
        val list = setup.categories().requireView().findViewById<RecyclerView>(R.id.rv_setup_progress_list)
        settle(200) { list.childCount == 3 }
        // The earnings account is set up (payday and earnings); the bank account needs action, and its missing optional
        // step (transaction data) is named; the app adds the permissions it asks the device about.
        val earnings = row(list, "Category title earnings account")
        assertTrue(rows(list).map { it.second }.toString(), "Setup progress category complete" in earnings)
        val bank = row(list, "Category title bank account")
        assertTrue(bank.toString(), bank.containsAll(listOf("Setup progress category needs action", "Transaction Data")))
        assertTrue(row(list, "Category title permissions").isNotEmpty())
        assertNull(setup.get().findViewById<View>(R.id.user_setup_loading_progress).takeIf { it.isShown })

        // The earnings account: the next payday of the employer's biweekly cycle (paid 6 days ago) and the $137.75 of
        // the shifts since the last payday.
        val earningsSteps = openCategory(setup, "Category title earnings account", "Payday")
        val nextPayday = LocalDate.now().plusDays(8).format(DateTimeFormatter.ofPattern("MM/dd/yy"))
        assertEquals(listOf("Payday", "Next Payday: $nextPayday"), row(earningsSteps, "Payday"))
        assertEquals(listOf("Money Earned", "+\$137.75 Earnings"), row(earningsSteps, "Money Earned"))
        setup.get().supportFragmentManager.fragments.first { it is FragSetupProgressSubCategories }.requireView()
            .findViewById<View>(R.id.close_button).performClick()
        settle { setup.categories().isResumed }

        // The bank account: no account and routing number and no transactions until the user links a bank, which the
        // step's button starts (the bank connection); Lightning Speed goes to the verified debit card.
        val bankSteps = openCategory(setup, "Category title bank account", "Account & Routing Number")
        val shown = rows(bankSteps).flatMap { it.second }
        assertTrue(shown.toString(), shown.containsAll(listOf("Account & Routing Number", "Transaction Data",
            "We weren't able to connect with your bank.")))
        assertEquals(listOf("Lightning Speed", "Enrolled"), row(bankSteps, "Lightning Speed"))
        val updateBank = (0 until bankSteps.childCount).map { bankSteps.getChildAt(it) }
            .flatMap { row -> row.findViewById<android.view.ViewGroup?>(R.id.cell_action_details_buttons)?.let { buttons ->
                (0 until buttons.childCount).map { buttons.getChildAt(it) as Button } } ?: emptyList() }
        assertEquals(listOf("UPDATE BANK", "UPDATE BANK"), updateBank.map { it.text.toString() })
        updateBank.first().performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val toBank = shadowOf(app).nextStartedActivity
        // BankConnectionActivity is internal to its module: named as the intent names it.
        assertEquals("com.ralvorio.bankconnection.BankConnectionActivity", toBank?.component?.className)

        // Closing the step list and then the setup ends the setup screen.
        setup.get().supportFragmentManager.fragments.first { it is FragSetupProgressSubCategories }.requireView()
            .findViewById<View>(R.id.close_button).performClick()
        settle { setup.categories().isResumed }
        setup.categories().requireView().findViewById<View>(R.id.close_button).performClick()
        settle { setup.get().isFinishing }
        assertTrue(setup.get().isFinishing)
    }

    @Test
    fun aSetupRequestThatTheStandInRefusesShowsNoSteps() = with(user) {
        val home = signIn("lena.park@example.com", "Setup-Steps-2024", "Finish setup")
        val alert = texts(home.get().window.decorView)
        assertTrue(alert.toString(), alert.containsAll(listOf("Link your bank account Cash-outs go to a linked bank account.", "Finish setup")))
        // The session ends on the server: the setup screen's request is refused (401); the screen takes its spinner
        // down and lists nothing, and the user can close it.
        BackendStandIn.expireTokens()
        val setup = openSetup(home)
        settle(100) { false }
        val list = setup.categories().requireView().findViewById<RecyclerView>(R.id.rv_setup_progress_list)
        assertEquals(0, list.childCount)
        assertNull(list.adapter)
        assertEquals(View.GONE, setup.get().findViewById<View>(R.id.user_setup_loading_progress).visibility)
        setup.categories().requireView().findViewById<View>(R.id.close_button).performClick()
        settle { setup.get().isFinishing }
        assertTrue(setup.get().isFinishing)
    }
}
