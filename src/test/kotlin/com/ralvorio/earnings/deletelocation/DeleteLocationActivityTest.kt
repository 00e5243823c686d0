package com.ralvorio.earnings.deletelocation

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Removing the work address, as IntentKey.DeleteWorkLocation opens the screen: the address shows in the body, and
// Delete turns instant earnings off, refreshes them, marks the cached location stale, tells the app and goes home.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DeleteLocationActivityTest {

    private object HomeRoute : BaseRoutingModule {
        override fun provideFragmentResolverMap() = emptyMap<Class<out com.ralvorio.routing.FragmentKey>, com.ralvorio.routing.FragmentResolver<*>>()
        override fun provideIntentResolverMap() = mapOf<Class<out IntentKey>, IntentResolver<*>>(IntentKey.Home::class.java to object : IntentResolver<IntentKey.Home> {
            override fun getStartIntent(context: android.content.Context, key: IntentKey.Home) = Intent(context, Activity::class.java)
        })
    }

    @Test
    fun deleteDisablesInstantEarningsAndGoesHome() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(HomeRoute))
        val calls = mutableListOf<Any>()
        val vm = DeleteLocationViewModel(fake { n, _ -> calls += n; Unit }, fake { _, _ -> Unit },
            fakeOf<GpsEarningsRepository>("disableInstantEarnings" to Try.Success(Unit)),
            fake { _, a -> calls += a!![0] as AppEvent; Unit },
            fake<FlowDataSource<Void, com.ralvorio.data.earnings.model.InstantEarningsModel>> { n, a -> calls += n + a!![1]; Unit },
            fake { n, _ -> calls += n; Unit })
        app.componentManager.register(fakeOf<EarningsComponent>("getDeleteLocationViewModel" to object : DeleteLocationViewModel.Factory {
            override fun create() = vm
        }))

        runComposeScreenTest<DeleteLocationActivity>(DeleteLocationActivity.getStartIntent(app, IntentKey.DeleteWorkLocation("12 Elm St"))) {
            onNodeWithText("Delete location page body with location name formatting 12 Elm St").assertExists()
            onNodeWithText("Delete location page confirmation buttons delete title").performClick()
            waitForIdle()
            assertEquals(listOf("refreshtrue", "showToast", "markWorkLocationDeprecated", AppEvent.DisableInstantEarnings), calls)
            val home = shadowOf(activity!!).nextStartedActivity
            assertEquals(Activity::class.java.name to Intent.FLAG_ACTIVITY_CLEAR_TOP, home.component?.className to (home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}
