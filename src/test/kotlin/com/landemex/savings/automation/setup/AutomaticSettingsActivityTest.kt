package com.landemex.savings.automation.setup

import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

// Editing a jar's automatic savings, as its details page opens it: the settings page shows the jar's rule (amount and
// jar), and "next" goes on to the confirmation page with the user's bank.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutomaticSettingsActivityTest {

    private fun openSettings(savingsApi: com.welmetor.swagger_v2.api.SavingsApi = fake()): AutomaticSettingsActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        user.bankAccountName = "Chase"
        user.bankAccountNumber = "6789"
        val repo = SavingsApiRepository(savingsApi, fake(), user, unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getAutomaticSettingsViewModelFactory" to object : AutomaticSettingsViewModel.Factory {
            override fun create(type: AutomaticSettingsType, tipJar: TipJar?, tipJarName: String?, savedStateHandle: SavedStateHandle) =
                AutomaticSettingsViewModel(type, tipJar, tipJarName, savedStateHandle, user, fake(), repo)
        }))
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(2_500), StandardTipJarSettings(Cents(100), Cents(200), Cents(300)),
            AutoSaveSchedule(Cents(500), true, ScheduleType.WEEKLY, ScheduleDay.Monday))

        val activity = Robolectric.buildActivity(AutomaticSettingsActivity::class.java, AutomaticSettingsActivity.getIntent(app, AutomaticSettingsType.Normal, jar))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        return activity
    }

    @Test
    fun showsTheJarsRuleAndNextGoesOnToConfirmation() {
        val activity = openSettings()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AutomaticSettingsFragment)
        assertEquals(listOf("$5", "Trip"), listOf(R.id.text_amount, R.id.text_jar_name).map { activity.findViewById<TextView>(it).text.toString() })

        activity.findViewById<android.view.View>(R.id.button_submit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AutomaticConfirmationFragment)
        assertEquals("$5", activity.findViewById<TextView>(R.id.text_amount).text.toString())
    }

    // The "starting from" row opens the first-transfer date selector on the settings page: its picker offers the
    // rule's dates with the shown first transfer selected, and "done" closes it.
    @Test
    fun startingFromOpensTheDateSelectorOnTheShownDate() {
        val activity = openSettings()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.container) as AutomaticSettingsFragment
        val startingFrom = activity.findViewById<TextView>(R.id.text_starting_from).text.toString()

        activity.findViewById<android.view.View>(R.id.text_starting_from).performClick()
        settleMainLooper()
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<com.landemex.savings.automation.setup.date.AutomaticDateSelectorDialog>().single()
        val picker = dialog.requireView().findViewById<android.widget.NumberPicker>(R.id.picker_first_date)
        assertTrue(picker.displayedValues.size > 1)
        assertEquals(startingFrom, picker.displayedValues[picker.value])

        dialog.requireView().findViewById<android.view.View>(R.id.text_done).performClick()
        settleMainLooper()
        assertTrue(settings.childFragmentManager.fragments.none { it is com.landemex.savings.automation.setup.date.AutomaticDateSelectorDialog })
    }

    // Confirming saves the jar's schedule (its id and amount go to the server) and covers the page with the loading
    // dialog while the request runs.
    @Test
    fun confirmSendsTheScheduleUnderTheLoadingDialog() {
        val sent = mutableListOf<Any?>()
        val activity = openSettings(fake { name, args ->
            if (name == "updateAutomatedTipSchedule") { sent += args!![0]; sent += (args[1] as com.welmetor.swagger_v2.model.UpdateAutomatedTipScheduleRequest).amountCents }
            kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        })
        activity.findViewById<android.view.View>(R.id.button_submit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.findViewById<android.view.View>(R.id.button_submit).performClick()
        settleMainLooper()

        assertEquals(listOf<Any?>(7L, 500), sent)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("FragSupportLoading") != null)
    }
}
