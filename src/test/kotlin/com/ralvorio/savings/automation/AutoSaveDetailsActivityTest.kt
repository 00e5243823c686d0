package com.ralvorio.savings.automation

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.AutomatedTipSchedule
import com.ralvorio.network.savings.model.RalvorioDayOfWeek
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsTipJarSettings
import com.ralvorio.network.savings.model.ScheduleFrequency
import com.ralvorio.network.savings.model.TipJarType
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A jar's automatic savings, as the jar's page opens it: the card names the jar, its rule and amount, and switching it
// off and confirming skips the next transfer on the server and shows the rule off.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoSaveDetailsActivityTest {

    private fun details(active: Boolean) = SavingsTipJarDetails(
        7, TipJarType.StandardTipJar, "Trip", 10000, 2500, SavingsTipJarSettings(),
        automatedTipSchedule = AutomatedTipSchedule(500, active, ScheduleFrequency.Weekly, RalvorioDayOfWeek.Friday),
    )

    @Test
    fun showsTheRuleAndSwitchingItOffSkipsTheNextTransfer() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val skipped = mutableListOf<Any?>()
        val api = fake<SavingsApi> { n, a -> if (n == "skipNextAutomatedTipEvent") { skipped += a!![0]; ApiResponse.Success(details(false), Headers.headersOf()) } else null }
        val prefs = app.sharedPrefsRepository()
        val user = SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()).apply { replaceTipJars(arrayListOf(details(true).toTipJar())) }
        val repo = SavingsApiRepository(api, fake(), user, fake(), SavingsSharedPrefs(prefs), fake())
        app.componentManager.register(fakeOf<SavingsComponent>("getAutoSaveDetailsViewModelFactory" to object : AutoSaveDetailsViewModel.Factory {
            override fun create(tipJar: TipJar) = AutoSaveDetailsViewModel(tipJar, user, repo, fake { _, _ -> Unit })
        }))

        val activity = Robolectric.buildActivity(AutoSaveDetailsActivity::class.java, Intent(app, AutoSaveDetailsActivity::class.java).putExtra("tipjar", user.tipJars.single()))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        val texts = { listOf(R.id.auto_save_toggle_text, R.id.auto_save_status_text, R.id.auto_save_detail_text).map { activity.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("Trip", app.getString(R.string.auto_save_enabled), "$5"), texts())

        activity.findViewById<SwitchCompat>(R.id.auto_save_toggle_switch).isChecked = false
        settleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.primary_button).performClick()
        settleMainLooper()

        assertEquals(listOf<Any?>(7L), skipped)
        assertEquals(app.getString(R.string.auto_save_automation_off), texts()[1])
    }
}
