package com.landemex.savings.automation

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A jar's automatic savings, as the jar's page opens it: the rule card says it is on and names the jar, and "edit"
// opens the jar's automatic-savings settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoSaveDetailsActivityTest {

    @Test
    fun showsTheJarsRuleAndEditOpensItsSettings() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        val repo = SavingsApiRepository(fake(), fake(), user, unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getAutoSaveDetailsViewModelFactory" to object : AutoSaveDetailsViewModel.Factory {
            override fun create(tipJar: TipJar) = AutoSaveDetailsViewModel(tipJar, user, repo)
        }))
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(2_500), StandardTipJarSettings(Cents(100), Cents(200), Cents(300)),
            AutoSaveSchedule(Cents(500), true, ScheduleType.WEEKLY, ScheduleDay.Monday))

        val activity = Robolectric.buildActivity(AutoSaveDetailsActivity::class.java, AutoSaveDetailsActivity.getIntent(app, jar))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        assertEquals(listOf(app.getString(R.string.autosave_on), app.getString(R.string.autosave_jar, "Trip")),
            listOf(R.id.text_autosave_title, R.id.text_autosave_details_jar).map { activity.findViewById<TextView>(it).text.toString() })

        activity.findViewById<TextView>(R.id.text_autosave_edit).performClick()
        settleMainLooper()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name to jar, edit.component?.className to edit.getParcelableExtra("tipjar", TipJar::class.java))
    }
}
