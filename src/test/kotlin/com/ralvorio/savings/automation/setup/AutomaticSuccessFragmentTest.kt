package com.ralvorio.savings.automation.setup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.funnel.FirstTransferModel
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.savingsFunnel
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The auto-save set-up's last page (FragmentKey.Savings.AutoSaveSuccess's fragment, onboarding context) in a plain host,
// its view model over the real funnel repository (the funnel backend is the outside service): the jar's name and its
// auto-save (amount, bank) show, and Got it stores the funnel and hands ExitAutoSaveSuccess to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutomaticSuccessFragmentTest {

    @Test
    fun theJarsAutoSaveShowsAndGotItEndsTheSetUp() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val pushed = mutableListOf<FunnelData>()
        val funnel = FunnelData("Trip", Cents(2500), ScheduleType.WEEKLY, ScheduleDay.Friday, FirstTransferModel(), "Chase", "1234",
            true, true, true, false, false, "default-home-screen")
        val repository = savingsFunnel(Result.Success(funnel), pushed)
        app.componentManager.register(fakeOf<SavingsComponent>("getAutoSaveSuccessViewModelFactory" to object : AutoSaveSetupSuccessViewModel.Factory {
            override fun create(savingsContext: FragmentKey.Savings.Context) = AutoSaveSetupSuccessViewModel(savingsContext, app, repository, fake(), fake())
        }))
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val results = host.heardActions(FragmentAction.Savings::class.java)
        host.showFragment(AutomaticSuccessFragment.createFragment(FragmentKey.Savings.AutoSaveSuccess(FragmentKey.Savings.Context.Onboarding)))
        waitForIdle()

        onNodeWithText(host.getString(R.string.savings_automation_setup_success_jar_onboarding_title, "Trip")).assertExists()
        onNodeWithText("${Cents(2500).formatMoney()} Chase (1234)", substring = true).assertExists()
        onNodeWithText(host.getString(R.string.got_it)).performSemanticsAction(SemanticsActions.OnClick) // below the small test window
        waitForIdle()
        assertEquals(1, pushed.size)
        assertEquals(false, pushed.single().autoSaveSkipped) // the auto-save set up stays, not marked skipped
        assertEquals(listOf<Any?>(FragmentAction.Savings.ExitAutoSaveSuccess), results)
    }
}
