package com.ralvorio.intercepts.location

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolderImpl
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.intercepts.di.InterceptsComponent
import com.ralvorio.intercepts.usecase.PermissionInterceptResult
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The permission intercept as its result contract starts it: with no permission asked and none needed it finishes
// with its done result, which the contract hands back.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PermissionInterceptActivityTest {

    @Test
    fun nothingToAskFinishesWithTheDoneResult() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val useCase = object : PermissionInterceptUseCase {
            override suspend fun execute() = PermissionInterceptResult(false, false, false)
        }
        val earnings = fakeOf<FlowDataSource<*, *>>("getState" to MutableStateFlow(Loadable.Initial()))
        @Suppress("UNCHECKED_CAST")
        val factory = object : PermissionInterceptViewModel.Factory {
            override fun create(permissions: List<RuntimePermission>, context: Context, savedStateHandle: SavedStateHandle) =
                PermissionInterceptViewModel(useCase, AHInterceptManager { "" }, fake { _, _ -> false },
                    earnings as FlowDataSource<Void, InstantEarningsModel>, permissions, context, savedStateHandle)
        }
        val tracker = AuthenticationRumTracker(fake(), fake(), fake(), fake(), fake(), DPoPOutcomeHolderImpl())
        app.componentManager.register(fake<InterceptsComponent> { name, args ->
            when (name) {
                "getPermissionInterceptViewModelFactory" -> factory
                "inject" -> (args!![0] as PermissionInterceptActivity).rumTracker = tracker
                else -> null
            }
        })

        val intent = ShowPermissionInterceptContract().createIntent(app, emptyList())
        val scenario = ActivityScenario.launchActivityForResult<PermissionInterceptActivity>(intent)
        assertEquals(856, ShowPermissionInterceptContract().parseResult(scenario.result.resultCode, scenario.result.resultData).resultCode)
    }
}
