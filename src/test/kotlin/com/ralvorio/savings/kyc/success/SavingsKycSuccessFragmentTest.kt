package com.ralvorio.savings.kyc.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.themedHost
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The end of the savings KYC flow as SavingsKycActivity shows it (KEY_IS_ONBOARDING set), its view model built as its
// factory builds it over the real tip-jars repository (the savings API answering an error, so no auto-save rule to turn
// back on): the onboarding success text shows, and Done tells the host's Listener.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsKycSuccessFragmentTest {

    class Host : Fragment(), SavingsKycSuccessFragment.Listener {
        var dismissed = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = android.R.id.list }
        override fun onDismissed() { dismissed++ }
    }

    @Test
    fun onboardingSuccessShowsAndDoneTellsTheHost() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = app.sharedPrefsRepository()
        val api = fake<SavingsApi> { _, _ -> ApiResponse.Error<Any>(RalvorioException("down")) }
        app.componentManager.register(fakeOf<SavingsComponent>("getSavingsKycSuccessViewModelFactory" to object : SavingsKycSuccessViewModel.Factory {
            override fun create(isOnboarding: Boolean) = SavingsKycSuccessViewModel(isOnboarding, SavingsConfigVarsImpl(),
                TipJarsRepository(api, unusedSerializer, fake()),
                SavingsApiRepository(api, fake(), SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()), fake(), SavingsSharedPrefs(prefs), fake()))
        }))
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.content + 1 })
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, host).commitNow()
        host.childFragmentManager.beginTransaction()
            .add(android.R.id.list, SavingsKycSuccessFragment().apply { arguments = bundleOf("KEY_IS_ONBOARDING" to true) }).commitNow()
        waitForIdle()

        onNodeWithText(activity.getString(R.string.savings_kyc_success_title)).assertExists()
        onNodeWithText(activity.getString(R.string.savingsKycSuccessPrimaryText)).assertExists()
        onNodeWithText(activity.getString(R.string.done)).performClick()
        waitForIdle()
        assertEquals(1, host.dismissed)
    }
}
