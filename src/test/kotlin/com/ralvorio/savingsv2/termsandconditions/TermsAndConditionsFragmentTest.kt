package com.ralvorio.savingsv2.termsandconditions

import android.os.Parcelable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings v2 terms (FragmentKey.SavingsV2TermsAndConditions's fragment) in a plain host: agreeing records the
// agreement (the data component's user repo) and answers the host "approved"; back answers "exit".
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TermsAndConditionsFragmentTest {

    @Test
    fun agreeAnswersApprovedAndBackAnswersExit() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.registerSavingsV2(fakeOf(), "getSavingsV2UserRepo" to fakeOf<SavingsV2UserRepo>("acceptAgreements" to Try.Success(Unit)))
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val manager = host.supportFragmentManager
        val answers = mutableListOf<Parcelable?>()
        manager.setFragmentResultListener("${FragmentAction.SavingsV2Onboarding::class.java.name}${manager.hashCode()}", host) { _, result ->
            @Suppress("DEPRECATION") answers += result.getParcelable<Parcelable>("Result")
        }
        manager.beginTransaction().add(android.R.id.list, TermsAndConditionsFragment.createFragment(FragmentKey.SavingsV2TermsAndConditions)).commitNow()

        onNodeWithText("Savings v2 terms and conditions title").assertExists()
        onNodeWithText("Savings v2 terms and conditions agree").performClick()
        waitForIdle()
        host.onBackPressedDispatcher.onBackPressed()
        waitForIdle()
        assertEquals(listOf(FragmentAction.SavingsV2Onboarding.OnTermsAndConditionsApproved, FragmentAction.SavingsV2Onboarding.OnExitRequested), answers)
    }
}
