package com.ralvorio.savings.automation.setup

import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.R
import com.ralvorio.savings.automation.setup.date.AutomaticDateSelectorDialog
import com.ralvorio.savings.automation.setup.paycheck.AutoSavePayDayIncorrectBottomSheet
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.savingsFunnel
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

// The auto-save set-up page (FragmentKey.Savings.AutoSaveSetup's fragment) for a jar with no auto-save, in a plain host,
// its view model as its factory builds it (the funnel backend and the savings services are the outside services): the
// page shows its set-up button, and back hands GoToPreviousStep to the host on the channel AutomaticSettingsActivity
// listens on; the schedule row's dialog (ShowScheduleTypeSelector) sets the funnel's schedule to the one the user picks,
// and its day picker offers the week's days and sets the funnel's day to the one the user turns it to; the starting
// date row's dialog (ShowDateSelector) offers the weekly first transfer and the two after it and sets the one the user
// turns to; "pay day incorrect" shows its sheet, which its button closes.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoSaveSetupFragmentTest {

    @Test
    fun theSetUpShowsAndBackGoesToThePreviousStep() = runEmptyComposeUiTest {
        val (host, _) = showSetUp()
        val results = host.heardActions(FragmentAction.Savings::class.java)
        waitForIdle()

        onNodeWithText(host.getString(R.string.savings_onboarding_setup_tip_jar_title)).assertExists()
        host.onBackPressedDispatcher.onBackPressed()
        waitForIdle()
        assertEquals(listOf<Any?>(FragmentAction.Savings.GoToPreviousStep), results)
    }

    @Test
    fun theScheduleDialogSetsThePickedSchedule() = runEmptyComposeUiTest {
        val (host, funnel) = showSetUp()
        waitForIdle()
        fun schedule() = ((funnel.dataFlow.value as Result.Success<FunnelData>).data).scheduleType
        assertEquals(ScheduleType.WEEKLY, schedule())

        // The schedule row's click, as the page's Compose screen hands it on.
        ViewModelProvider(host)[AutoSaveSetupViewModel::class.java].showScheduleTypeSelectorDialog()
        waitForIdle()
        val dialog = host.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<AutomaticScheduleDialog>().single()
        dialog.binding.scheduleLayout.performClick()
        waitForIdle()
        assertEquals(ScheduleType.PAYCHECK, schedule())

        dialog.binding.pickerLayout.performClick()
        waitForIdle()
        assertEquals(ScheduleType.WEEKLY, schedule())
    }

    @Test
    fun theScheduleDialogsDayPickerSetsThePickedDay() = runEmptyComposeUiTest {
        val (host, funnel) = showSetUp()
        waitForIdle()
        ViewModelProvider(host)[AutoSaveSetupViewModel::class.java].showScheduleTypeSelectorDialog()
        waitForIdle()
        val dialog = host.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<AutomaticScheduleDialog>().single()
        val days = dialog.binding.endPicker
        assertEquals(host.resources.getStringArray(R.array.autosave_days).toList(), days.displayedValues?.toList())

        // The user turns the day picker to Wednesday (NumberPicker tells its listener only of a user's turn).
        ReflectionHelpers.getField<NumberPicker.OnValueChangeListener>(days, "mOnValueChangeListener").onValueChange(days, days.value, 2)
        waitForIdle()
        assertEquals(ScheduleDay.Wednesday, (funnel.dataFlow.value as Result.Success<FunnelData>).data.scheduleDay)
    }

    @Test
    fun theStartingDateDialogSetsThePickedFirstTransfer() = runEmptyComposeUiTest {
        val (host, funnel) = showSetUp()
        waitForIdle()
        val viewModel = ViewModelProvider(host)[AutoSaveSetupViewModel::class.java]
        // The page shows the starting date row once the schedule gives a first transfer (a weekly pick does), and hands
        // on its click.
        viewModel.changeSchedule(ScheduleType.WEEKLY)
        waitForIdle()
        viewModel.showDateSelectorDialog()
        waitForIdle()
        val dialog = host.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<AutomaticDateSelectorDialog>().single()
        val picker = dialog.datePicker!!
        assertEquals(3, picker.displayedValues.size)

        ReflectionHelpers.getField<NumberPicker.OnValueChangeListener>(picker, "mOnValueChangeListener").onValueChange(picker, picker.value, 1)
        waitForIdle()
        val first = (funnel.dataFlow.value as Result.Success<FunnelData>).data.firstTransferModel
        assertEquals(1, first.firstTransferSkips)
        assertEquals(first.firstTransfer!!.plusWeeks(1), first.firstScheduledTransfer)
    }

    @Test
    fun theIncorrectPaydaySheetShowsAndItsButtonClosesIt() = runEmptyComposeUiTest {
        val (host, _) = showSetUp()
        waitForIdle()
        ViewModelProvider(host)[AutoSaveSetupViewModel::class.java].handlePayDayIncorrect()
        waitForIdle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<AutoSaveSetupFragment>().single()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<AutoSavePayDayIncorrectBottomSheet>().single()
        assertTrue(sheet.requireDialog().isShowing)

        sheet.requireView().findViewById<View>(R.id.autosave_paycheck_confirm_button).performClick()
        waitForIdle()
        assertTrue(page.childFragmentManager.fragments.none { it is AutoSavePayDayIncorrectBottomSheet })
    }

    private fun showSetUp(): Pair<AppCompatActivity, SavingsFunnelDataRepository> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = app.sharedPrefsRepository()
        val userModel = SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()).apply {
            tipJars = arrayListOf(TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(0), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)), null))
        }
        val funnel = savingsFunnel(Loadable.Initial())
        app.componentManager.register(fakeOf<SavingsComponent>("getAutoSaveSetupViewModelFactory" to object : AutoSaveSetupViewModel.Factory {
            override fun create(savingsContext: FragmentKey.Savings.Context, tipJarId: Long?) = AutoSaveSetupViewModel(savingsContext, tipJarId, app, prefs,
                SavingsApiRepository(fake(), fake(), userModel, fakeOf<SettingsDataRepository>("getRecoveryWindow" to Try.Failure(RalvorioException("down"))),
                    SavingsSharedPrefs(prefs), fake()),
                userModel, fake(), fake(), funnel, CalculateFirstTransferUseCase(), SavingsConfigVarsImpl())
        }))
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.showFragment(AutoSaveSetupFragment.createFragment(
            FragmentKey.Savings.AutoSaveSetup(FragmentKey.Savings.Context.Normal, 1)))
        return Pair<AppCompatActivity, SavingsFunnelDataRepository>(host, funnel)
    }
}
