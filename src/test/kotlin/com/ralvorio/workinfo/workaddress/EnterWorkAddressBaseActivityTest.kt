package com.ralvorio.workinfo.workaddress

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.workinfo.di.WorkInfoComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The work location settings screen as IntentKey.Settings.WorkLocation opens it: the address the address screen
// hands back (its fragment result) is saved for the user, and the screen closes with RESULT_OK.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EnterWorkAddressBaseActivityTest {

    @Test
    fun aChosenAddressIsSavedAndClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = mutableListOf<Any?>()
        val gps = fake<GpsEarningsRepository> { name, args -> if (name == "saveInstantEarningsToServiceAndUser") { saved += args!![0]; Try.Success(Unit) } else null }
        // The stored work location and the user's region are still loading, so the address screen is not shown yet.
        val workLocation = fakeOf<FlowDataSource<Void, InstantEarningsModel>>("getState" to MutableStateFlow<Loadable<InstantEarningsModel>>(Loadable.Loading()), "refresh" to 0)
        val factory = object : EnterWorkAddressBaseViewModel.Factory {
            override fun create() = EnterWorkAddressBaseViewModel(gps, workLocation, fakeOf<HomeRepository>("getBankConnection" to MutableSharedFlow<Any>()), fake(), fake())
        }
        app.componentManager.register(fakeOf<WorkInfoComponent>("getEnterWorkAddressViewModelBaseFactory" to factory))
        val chosen = InstantEarningsModel(enabled = true)

        runComposeScreenTest<EnterWorkAddressBaseActivity>(EnterWorkAddressBaseActivity.getStartIntent(app, IntentKey.Settings.WorkLocation)) {
            mainClock.autoAdvance = false
            val activity = activity!!
            val manager = activity.supportFragmentManager
            activity.runOnUiThread {
                manager.setFragmentResult("${WorkAddressAction::class.java.name}${manager.hashCode()}",
                    bundleOf("Result" to WorkAddressAction.UserSelectedAnAddress("1 Main St", chosen)))
            }
            waitForIdle()

            assertEquals(listOf<Any?>(chosen), saved)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
