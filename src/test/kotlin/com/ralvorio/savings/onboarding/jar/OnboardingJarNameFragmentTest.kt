package com.ralvorio.savings.onboarding.jar

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.funnel.FirstTransferModel
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.utils.TipJarNameValidator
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

// The onboarding jar-name page (FragmentKey.Savings.OnboardingJarName's fragment, the first page AutomaticSettingsActivity
// shows in onboarding) in a plain host, its view model over the real funnel repository (the funnel backend is the
// outside service): a tapped suggestion is stored as the jar's name on the server and handed to the host as
// TipJarNameSelected.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingJarNameFragmentTest {

    @Test
    fun aTappedSuggestionIsStoredAndHandedToTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val pushed = mutableListOf<FunnelData>()
        val funnel = FunnelData("", Cents(1000), ScheduleType.WEEKLY, ScheduleDay.Friday, FirstTransferModel(), "", "",
            true, false, false, false, false, "default-home-screen")
        val repository = savingsFunnel(Result.Success(funnel), pushed)
        app.componentManager.register(fakeOf<SavingsComponent>("getOnboardingJarNameViewModelFactory" to object : OnboardingJarNameViewModel.Factory {
            override fun create(nameValidator: TipJarNameValidator) = OnboardingJarNameViewModel(nameValidator, fake(), repository)
        }))
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val results = host.heardActions(FragmentAction.Savings::class.java)
        host.showFragment(OnboardingJarNameFragment.createFragment(FragmentKey.Savings.OnboardingJarName))
        waitForIdle()

        onNodeWithText("Rainy day funds").assertExists()
        onNodeWithText("Vacation").performSemanticsAction(SemanticsActions.OnClick)
        waitForIdle()
        assertEquals(listOf("Vacation"), pushed.map { it.jarName })
        assertEquals(listOf<Any?>(FragmentAction.Savings.TipJarNameSelected), results)
    }
}
