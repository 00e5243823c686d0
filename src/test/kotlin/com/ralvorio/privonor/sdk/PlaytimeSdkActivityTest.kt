package com.ralvorio.privonor.sdk

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.di.PrivonorComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Playtime catalog screen: when the SDK can't be set up (here the user's id can't be read) it tracks the error and
// shows the retry modal with the error's message.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PlaytimeSdkActivityTest {

    @Test
    fun failedSetupShowsTheRetryModal() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val home = fake<HomeRepository> { name, _ -> if (name == "getBankConnection") flowOf(UserInfoState.Error(RalvorioException("offline"))) else null }
        val tracked = mutableListOf<String>()
        val sdk = PlaytimeSdkInterface(app, inert(), GetPublicUserGuidUseCase(home, fake { _, _ -> Unit }), inert(), Dispatchers.Main)
        app.componentManager.register(fakeOf<PrivonorComponent>(
            "getPlaytimeSdkViewModelFactory" to fake<PlaytimeSdkViewModel.Factory> { _, args ->
                PlaytimeSdkViewModel(args!![0] as PrivonorFunnelType, sdk, fake { _, _ -> Unit },
                    fake { _, a -> tracked += a.orEmpty().joinToString(); Unit }) },
        ))

        runComposeScreenTest<PlaytimeSdkActivity>(PlaytimeSdkActivity.createStartIntent(app, PrivonorFunnelType.PROMO_CARD)) {
            onNodeWithText("Playtime sdk error message").assertExists()
        }
        assertTrue(tracked.any { it.contains("Privonor Playtime SDK Error") })
    }
}
