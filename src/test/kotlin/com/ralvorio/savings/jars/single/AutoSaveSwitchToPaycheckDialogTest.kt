package com.ralvorio.savings.jars.single

import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.savings.R
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.savingsJar
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The switch-to-paycheck offer as the single-jar popup shows it for a jar without AutoSave: its confirm button closes
// the offer and opens the AutoSave setup for that jar. For a jar that has an AutoSave schedule it asks to confirm the
// payday first: the confirmation names the schedule's amount, and its confirm opens the setup on a paycheck schedule.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoSaveSwitchToPaycheckDialogTest {

    @Test
    fun confirmOpensTheAutoSaveSetupForTheJar() {
        val host = plainHost()
        val jar = savingsJar(7, 1500)
        val dialog = host.showDialog(AutoSaveSwitchToPaycheckDialog().apply {
            arguments = Bundle().apply { putBoolean("one_click_switch", false); putParcelable("tip_jar", jar) }
            isCancelable = false
        })

        dialog.requireView().findViewById<View>(R.id.autosave_paycheck_confirm_button).performClick()
        idle()

        val next = shadowOf(host).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name, next.component!!.className)
        assertEquals(jar, next.getParcelableExtra("tipjar"))
        assertEquals(false, dialog.isAdded)
    }

    @Test
    fun confirmForAScheduledJarConfirmsThePaydayBeforeTheSetup() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = app.sharedPrefsRepository()
        val payroll = PayrollVerificationResponse("Acme", null, null, true, null,
            listOf(PayrollMessage("Paid every week on Tuesday", true, PayrollMessage.SectionName.Frequency)))
        app.componentManager.register(fakeOf<SavingsComponent>("getAutoSavePayConfirmationViewModel" to object : AutoSavePayConfirmationViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = AutoSavePayConfirmationViewModel(savedStateHandle, SavingsApiRepository(
                fakeOf<SavingsApi>(), fakeOf<NativeApi>(), SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()),
                fakeOf<SettingsDataRepository>("getRecoveryWindow" to Try.Success(payroll)), SavingsSharedPrefs(prefs), fakeOf<AppEventRepository>()))
        }))
        val host = plainHost()
        val jar = savingsJar(7, 1500).copy(autoSaveSchedule = AutoSaveSchedule(Cents(2500), true, ScheduleType.WEEKLY, ScheduleDay.Friday))
        val offer = host.showDialog(AutoSaveSwitchToPaycheckDialog().apply {
            arguments = Bundle().apply { putBoolean("one_click_switch", false); putParcelable("tip_jar", jar) }
        })

        offer.requireView().findViewById<View>(R.id.autosave_paycheck_confirm_button).performClick()
        idle()
        val confirmation = host.supportFragmentManager.fragments.filterIsInstance<AutoSavePayConfirmationDialog>().single()
        assertEquals(host.getString(R.string.tip_jar_auto_save_pay_confirmation_note, Cents(2500).formatMoney()),
            confirmation.binding.noteText.text.toString())
        assertEquals(true, confirmation.binding.confirmButton.isEnabled)

        confirmation.binding.confirmButton.performClick()
        idle()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name, next.component!!.className)
        assertEquals(ScheduleType.PAYCHECK, next.getParcelableExtra<TipJar>("tipjar")!!.autoSaveSchedule!!.scheduleType)
        assertEquals(false, confirmation.isAdded)
    }
}
