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
import com.ralvorio.testsupport.sharedPrefsRepository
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
// hands back (its fragment result) is saved for the user, and the screen closes with RESULT_OK; on the address screen, a
// granted location registers for location updates.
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

    // Once the stored work location has loaded, the address screen shows. With location granted and location services
    // on, its locate-me button (through the location permission flow) registers for location updates.
    @Test
    fun grantedLocationRegistersForLocationUpdates() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        com.ralvorio.sensors.LocationModule.init(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        var registrations = 0
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) { registrations++ }
        }, android.content.IntentFilter("com.activeHours.REGISTER_FOR_LOCATIONS"))
        val workLocation = fakeOf<FlowDataSource<Void, InstantEarningsModel>>(
            "getState" to MutableStateFlow<Loadable<InstantEarningsModel>>(com.ralvorio.core.Result.Success(InstantEarningsModel(enabled = true))), "refresh" to 0)
        val base = object : EnterWorkAddressBaseViewModel.Factory {
            override fun create() = EnterWorkAddressBaseViewModel(fake(), workLocation,
                fakeOf<HomeRepository>("getBankConnection" to MutableStateFlow<Any>(
                    com.ralvorio.data.home.state.UserInfoState.Error(com.ralvorio.core.exceptions.RalvorioException("offline")))),
                fake(), fake())
        }
        val address = object : EnterWorkAddressViewModel.Factory {
            override fun create(screenContext: com.ralvorio.tracking.models.ScreenContext?, title: String, currentAddress: String?,
                                defaultLatLongCoordinates: com.ralvorio.data.earnings.model.Coordinates?, disableMainButtonAfterPress: Boolean,
                                savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                EnterWorkAddressViewModel(screenContext, title, 0, currentAddress, defaultLatLongCoordinates, disableMainButtonAfterPress,
                    savedStateHandle, app, com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs(app.sharedPrefsRepository()),
                    android.location.Geocoder(app), fake(), fake(), fake(),
                    fakeOf("execute" to com.ralvorio.permissions.LocationPermissionStatus.Always))
        }
        app.componentManager.register(fakeOf<WorkInfoComponent>("getEnterWorkAddressViewModelBaseFactory" to base,
            "getEnterWorkAddressViewModelFactory" to address))

        runComposeScreenTest<EnterWorkAddressBaseActivity>(EnterWorkAddressBaseActivity.getStartIntent(app, IntentKey.Settings.WorkLocation)) {
            waitForIdle()
            val screen = activity!!.supportFragmentManager.fragments.filterIsInstance<EnterWorkAddressFragment>().single()
            activity!!.runOnUiThread { screen.binding.enterWorkAddressCurrentLocation.performClick() }
            waitForIdle()
            assertEquals(1, registrations)
        }
    }
}
