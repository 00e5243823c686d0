package com.ralvorio.savings.intro

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

// The savings consent page (FragmentKey.Savings.Intro's fragment, as onboarding shows it) in a plain host, its view model
// over the real funnel repository (the funnel backend is the outside service): the default source's title shows, and
// the ticked consent with the button stores the consent on the server, then hands TermsConditionAccepted to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsIntroFragmentTest {

    @Test
    fun consentIsStoredAndHandedToTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = mutableListOf<FunnelData>()
        val funnel = FunnelData("", Cents(1000), ScheduleType.WEEKLY, ScheduleDay.Friday, FirstTransferModel(), "", "",
            false, false, false, false, false, "default-home-screen")
        val repository = savingsFunnel(Result.Success(funnel), saved)
        app.componentManager.register(fakeOf<SavingsComponent>("getIntroViewModel" to object : SavingsIntroViewModel.Factory {
            override fun create() = SavingsIntroViewModel(fake(), repository)
        }))
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val results = host.heardActions(FragmentAction.Savings::class.java)
        host.showFragment(SavingsIntroFragment.createFragment(FragmentKey.Savings.Intro))
        waitForIdle()

        onNodeWithText(host.getString(R.string.you_qualify_for_a_bonus)).assertExists()
        onNodeWithTag("SAVINGS_INTRO_SCREEN_LEGAL_CHECKBOX_TAG", useUnmergedTree = true).performClick()
        onNodeWithTag("SAVINGS_INTRO_SCREEN_GET_STARTED_CTA_TAG", useUnmergedTree = true).performClick()
        waitForIdle()
        assertEquals(listOf(true), saved.map { it.hasConsentedTermsAndConditions })
        assertEquals(listOf<Any?>(FragmentAction.Savings.TermsConditionAccepted), results)
    }
}
