package com.ralvorio.autorefinance

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.autorefinance.di.AutoRefinanceComponent
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVarsImpl
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The auto refinance sheet as FragmentKey.AutoRefinanceLegalBottomSheet opens it (from the discovery page): Continue
// opens the partner's prequalify page for the user's id and the discovery funnel.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoRefinanceLegalFragmentTest {

    @Test
    fun continueOpensThePrequalifyPage() = runFragmentHostTest { host ->
        val home = fakeOf<HomeRepository>("getBankConnection" to
            flowOf(UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7"))))
        val factory = object : AutoRefinanceLegalBottomSheetViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, funnelType: AutoRefinanceFunnelType) =
                AutoRefinanceLegalBottomSheetViewModel(savedStateHandle, funnelType, AutoRefinanceTrackerImpl(fake()), AutoRefinanceConfigVarsImpl(),
                    fake(), GetPublicUserGuidUseCase(home, fake()))
        }
        (host.application as ComponentApp).componentManager.register(fakeOf<AutoRefinanceComponent>("getAutoRefinanceLegalViewModelFactory" to factory))
        (AutoRefinanceLegalFragment.createFragment(FragmentKey.AutoRefinanceLegalBottomSheet) as DialogFragment).showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText(host.getString(R.string.general_userjourney_auto_continue)).performClick()
        waitForIdle()
        val url = shadowOf(host).nextStartedActivityForResult.intent.getStringExtra("url")!!
        assertTrue(url, url.endsWith("utm_campaign=discovery-page-v2&click_id=guid-7"))
    }
}
