package com.ralvorio.savingsv2.explainer

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings v2 explainer (FragmentKey.SavingsV2Explainer's fragment) in a plain host: it shows the explainer, and Get
// started enrols the user (the data component's user repo) and then ends the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ExplainerFragmentTest {

    @Test
    fun getStartedEnrolsTheUserAndEndsTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        var enrolled = 0
        app.registerSavingsV2(fakeOf(), "getSavingsV2UserRepo" to com.ralvorio.testsupport.fake<SavingsV2UserRepo> { name, _ ->
            if (name == "enrollUser") Try.Success(SavingsJarsUserStatus.INACTIVE).also { enrolled++ } else null
        })
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, ExplainerFragment.createFragment(com.ralvorio.routing.FragmentKey.SavingsV2Explainer)).commitNow()

        onNodeWithText("Savings v2 explainer title").assertExists()
        onNodeWithText("Savings v2 explainer get started").performClick()
        waitForIdle()
        assertTrue(enrolled == 1 && host.isFinishing)
    }
}
