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
// granted location registers for location updates, and the address under a dragged pin is what the host saves.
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
        val address = addressViewModelFactory(app, android.location.Geocoder(app))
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

    // On the address screen as the settings activity opens it, a drag of the map looks up the address under its pin, and
    // the main button hands that address to the host, which saves it for the user and closes.
    @Test
    fun aDraggedPinsAddressIsSavedForTheUser() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = savingAddressPage(app)

        dragMap(app) { activity, screen ->
            pressMainButton(activity, screen) { saved.isNotEmpty() && activity.isFinishing }

            val location = saved.single().workLocations!!.single()
            assertEquals("1 Main St", location.formattedAddress)
            assertEquals(40.0, location.latLong!!.latitude.toDouble(), 0.0)
            assertTrue(activity.isFinishing)
        }
    }

    // The geocoder gives the dragged pin's place with no address line: the page still moves to its coordinates, not to 0,0.
    @Test
    fun aDraggedPinWithNoAddressLineKeepsItsPlace() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        savingAddressPage(app, addressLine = null)

        dragMap(app) { _, screen ->
            awaitMain { screen.locationProvider.latLongData != null }
            assertEquals(com.ralvorio.network.nativeapi.model.LatLongData(java.math.BigDecimal(40.0), java.math.BigDecimal(-75.0)),
                screen.locationProvider.latLongData)
        }
    }

    // Locate-me with location granted: the device's last known place is looked up, and the main button hands its address
    // to the host, which saves it for the user.
    @Test
    @Config(shadows = [FusedClient::class])
    fun locateMesAddressIsSavedForTheUser() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = savingAddressPage(app)
        FusedClient.reset(pin())

        locateMe(app) { activity, screen ->
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            pressMainButton(activity, screen) { saved.isNotEmpty() }

            assertEquals("1 Main St", saved.single().workLocations!!.single().formattedAddress)
        }
    }

    // Locate-me with no last known place: updates are asked for, and the fix the fused client then reports is looked up
    // and saved; the timeout that follows reports no error over it.
    @Test
    @Config(shadows = [FusedClient::class])
    fun locateMeWithNoLastPlaceSavesTheNextFixsAddress() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = savingAddressPage(app)
        FusedClient.reset(null)

        locateMe(app) { activity, screen ->
            val looper = shadowOf(android.os.Looper.getMainLooper())
            looper.idle()
            val updates = checkNotNull(FusedClient.updates) { "no location updates were requested" }
            activity.runOnUiThread { updates.onLocationResult(com.google.android.gms.location.LocationResult.create(listOf(pin()))) }
            looper.idleFor(java.time.Duration.ofSeconds(12))
            pressMainButton(activity, screen) { saved.isNotEmpty() }

            assertEquals("1 Main St", saved.single().workLocations!!.single().formattedAddress)
            assertTrue(screen.locationProvider.state.value is com.ralvorio.sensors.LocationFetchState.LocationFetchSuccess)
        }
    }

    // Locate-me with no place at all: 11 s on, the updates are removed and the page is told the fetch failed.
    @Test
    @Config(shadows = [FusedClient::class])
    fun locateMeWithNoFixReportsAnErrorAfterTheTimeout() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        savingAddressPage(app)
        FusedClient.reset(null)

        locateMe(app) { _, screen ->
            val looper = shadowOf(android.os.Looper.getMainLooper())
            looper.idleFor(java.time.Duration.ofSeconds(10))
            assertEquals(null, screen.locationProvider.state.value)
            looper.idleFor(java.time.Duration.ofSeconds(2))

            assertEquals(com.ralvorio.sensors.LocationFetchState.LocationFetchError, screen.locationProvider.state.value)
            assertEquals(1, FusedClient.removals)
        }
    }

    // The device's fused location client (Play services, absent here): its last place is the one reset gives; an update
    // request keeps its callback, and removals of that callback are counted.
    @org.robolectric.annotation.Implements(com.google.android.gms.location.LocationServices::class)
    class FusedClient {
        companion object {
            private var last: android.location.Location? = null
            var updates: com.google.android.gms.location.LocationCallback? = null
            var removals = 0

            fun reset(lastPlace: android.location.Location?) { last = lastPlace; updates = null; removals = 0 }

            @JvmStatic @org.robolectric.annotation.Implementation
            fun getFusedLocationProviderClient(context: android.content.Context): com.google.android.gms.location.FusedLocationProviderClient =
                fake { name, args ->
                    when (name) {
                        "getLastLocation" -> com.google.android.gms.tasks.Tasks.forResult(last)
                        "requestLocationUpdates" -> { updates = args!![1] as com.google.android.gms.location.LocationCallback; null }
                        "removeLocationUpdates" -> { if (args!![0] === updates) removals++; null }
                        else -> null
                    }
                }
        }
    }

    // The pin's place (40, -75), where the geocoder knows an address.
    private fun pin() = android.location.Location("fused").apply { latitude = 40.0; longitude = -75.0 }

    // Opens the address page as the settings activity does, readies its map and drags it.
    private fun dragMap(app: ComponentApp, then: (Activity, EnterWorkAddressFragment) -> Unit) {
        val engine = MapEngine()
        runComposeScreenTest<EnterWorkAddressBaseActivity>(EnterWorkAddressBaseActivity.getStartIntent(app, IntentKey.Settings.WorkLocation)) {
            waitForIdle()
            val activity = activity!!
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EnterWorkAddressFragment>().single()
            activity.runOnUiThread {
                // The map is ready and its camera settles on the starting place.
                screen.onMapReady(engine.map)
                engine.idle!!.zzb()
                // The user drags the map (a gesture) and lets go.
                engine.moveStarted!!.zzb(com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
                engine.idle!!.zzb()
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            then(activity, screen)
        }
    }

    // Opens the address page as the settings activity does, readies its map and taps locate-me.
    private fun locateMe(app: ComponentApp, then: (Activity, EnterWorkAddressFragment) -> Unit) {
        val engine = MapEngine()
        runComposeScreenTest<EnterWorkAddressBaseActivity>(EnterWorkAddressBaseActivity.getStartIntent(app, IntentKey.Settings.WorkLocation)) {
            waitForIdle()
            val activity = activity!!
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<EnterWorkAddressFragment>().single()
            activity.runOnUiThread {
                screen.onMapReady(engine.map)
                engine.idle!!.zzb()
                screen.binding.enterWorkAddressCurrentLocation.performClick()
            }
            then(activity, screen)
        }
    }

    // The address page as the settings activity opens it, location granted, over a geocoder that knows the pin's address
    // (by default "1 Main St" at 40, -75); returns what the host saves for the user.
    private fun savingAddressPage(app: ComponentApp, addressLine: String? = "1 Main St"): List<InstantEarningsModel> {
        com.ralvorio.sensors.LocationModule.init(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val saved = mutableListOf<InstantEarningsModel>()
        val gps = fake<GpsEarningsRepository> { name, args ->
            if (name == "saveInstantEarningsToServiceAndUser") { saved += args!![0] as InstantEarningsModel; Try.Success(Unit) } else null }
        val workLocation = fakeOf<FlowDataSource<Void, InstantEarningsModel>>(
            "getState" to MutableStateFlow<Loadable<InstantEarningsModel>>(com.ralvorio.core.Result.Success(InstantEarningsModel(enabled = true))), "refresh" to 0)
        val base = object : EnterWorkAddressBaseViewModel.Factory {
            override fun create() = EnterWorkAddressBaseViewModel(gps, workLocation,
                fakeOf<HomeRepository>("getBankConnection" to MutableStateFlow<Any>(
                    com.ralvorio.data.home.state.UserInfoState.Error(com.ralvorio.core.exceptions.RalvorioException("offline")))),
                fake(), fake())
        }
        val geocoder = android.location.Geocoder(app)
        shadowOf(geocoder).setFromLocation(listOf(android.location.Address(java.util.Locale.US).apply {
            addressLine?.let { setAddressLine(0, it) }; latitude = 40.0; longitude = -75.0 }))
        app.componentManager.register(fakeOf<WorkInfoComponent>("getEnterWorkAddressViewModelBaseFactory" to base,
            "getEnterWorkAddressViewModelFactory" to addressViewModelFactory(app, geocoder)))
        return saved
    }

    // The map engine (Play services, absent here): camera updates are opaque, the listeners it is given are kept, and its
    // camera rests on the pin.
    private class MapEngine {
        var idle: com.google.android.gms.maps.internal.zzp? = null
        var moveStarted: com.google.android.gms.maps.internal.zzv? = null
        val map = com.google.android.gms.maps.GoogleMap(fake<com.google.android.gms.maps.internal.IGoogleMapDelegate> { name, args ->
            when (name) {
                "setOnCameraIdleListener" -> { idle = args!![0] as com.google.android.gms.maps.internal.zzp?; null }
                "setOnCameraMoveStartedListener" -> { moveStarted = args!![0] as com.google.android.gms.maps.internal.zzv?; null }
                "getCameraPosition" -> com.google.android.gms.maps.model.CameraPosition(
                    com.google.android.gms.maps.model.LatLng(40.0, -75.0), 15f, 0f, 0f)
                else -> null
            }
        })

        init {
            com.google.android.gms.maps.CameraUpdateFactory.zza(fake<com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate> { _, _ ->
                com.google.android.gms.dynamic.ObjectWrapper.wrap(Any()) })
        }
    }

    private fun pressMainButton(activity: Activity, screen: EnterWorkAddressFragment, done: () -> Boolean) {
        activity.runOnUiThread { screen.binding.continueButton.performClick() }
        // The button's debounce waits out its 200 ms on the coroutines' own delay clock, then posts to the main looper.
        awaitMain(done)
    }

    // Idles the main looper until done holds, for up to 5 s (the geocoder's lookup, on the IO dispatcher, posts back there).
    private fun awaitMain(done: () -> Boolean) {
        for (i in 1..100) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle(); if (done()) break }
    }

    // The address page's view model over the given geocoder, with location always allowed.
    private fun addressViewModelFactory(app: ComponentApp, geocoder: android.location.Geocoder) = object : EnterWorkAddressViewModel.Factory {
        override fun create(screenContext: com.ralvorio.tracking.models.ScreenContext?, title: String, currentAddress: String?,
                            defaultLatLongCoordinates: com.ralvorio.data.earnings.model.Coordinates?, disableMainButtonAfterPress: Boolean,
                            savedStateHandle: androidx.lifecycle.SavedStateHandle) =
            EnterWorkAddressViewModel(screenContext, title, 0, currentAddress, defaultLatLongCoordinates, disableMainButtonAfterPress,
                savedStateHandle, app, com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs(app.sharedPrefsRepository()),
                geocoder, fake(), fake(), fake(), fakeOf("execute" to com.ralvorio.permissions.LocationPermissionStatus.Always))
    }
}
