package com.ralvorio.workinfo.workaddress

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentTransaction
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.configvars.workinfo.WorkInfoConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.location.LocationHelperImpl
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LatLongDataModel
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.maxes.maxreveal.compose.ComposeCallback
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.sensors.LocationProvider
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.configFake
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.mapsOnTestHost
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.data.AddressPrediction
import com.ralvorio.workinfo.di.WorkInfoComponent
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.workinfo.usecases.GetAddressPredictionsUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.math.BigDecimal
import java.util.Locale

// The work address page as onboarding opens it (the max reveal transaction, ComposeCallback case 11, puts the routed
// FragmentKey.EarningsMethod.EnterAddress page in the onboarding container), the user's location permitted: a typed
// address lists its suggestions, the picked one is located, and confirming hands the host, under its WorkAddressAction
// result key, the located address and its position. Its content shown, it ends the launch trace under its name.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, shadows = [PlacesGeocoder::class])
class EnterWorkAddressFragmentV2Test {
    private val navigator = RoutingComponent.navigator

    @After
    fun restore() { RoutingComponent.navigator = navigator }

    private val traces = mutableListOf<Any?>()
    private val heard = mutableListOf<WorkAddressAction?>()
    private val located = "1 Main St, Springfield, IL 62701"

    private fun showPage(config: WorkInfoConfigVars, vararg permissions: String,
                         block: AndroidComposeUiTest<AppCompatActivity>.(AppCompatActivity, EnterWorkAddressViewModelV2) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        shadowOf(app).grantPermissions(*permissions)
        // The device's geocoder (the outside service) places the picked suggestion.
        PlacesGeocoder.places = listOf(Address(Locale.US).apply { setAddressLine(0, located); latitude = 39.8; longitude = -89.65 })
        val suggestions = fake<GetAddressPredictionsUseCase> { _, args ->
            if (args!![0] == "1 Main") listOf(AddressPrediction("1 Main St, Springfield, IL", "1 Main St", "Springfield, IL")) else emptyList<Any>()
        }
        val lastKnown = Location("gps").apply { latitude = 40.7; longitude = -74.0 }
        val model = EnterWorkAddressViewModelV2(fake<LocationProvider> { name, _ -> if (name == "getLastKnownLocation") lastKnown else null },
            LocationHelperImpl(app), inert(), Geocoder(app), inert(), inert(), suggestions, config,
            OnboardingSharedPrefs(app.sharedPrefsRepository()), inert(), inert(), Dispatchers.Unconfined)
        app.componentManager.register(fake<WorkInfoComponent> { name, args ->
            when (name) {
                "inject" -> { (args!![0] as? EnterWorkAddressFragmentV2)?.launchViewCompleted = LaunchViewCompleted(inert { name, args ->
                    if (name == "stopTraceWithAttributes") traces += args!![1]; null }); null }
                "getEnterWorkAddressViewModelV2" -> model
                else -> null
            }
        })
        RoutingComponent.init(listOf(WorkInfoRoutingModule))
        mapsOnTestHost()

        runFragmentHostTest { host ->
            host.setContentView(FrameLayout(host).apply { id = R.id.splash_container })
            host.supportFragmentManager.observeResult<WorkAddressAction>(host) { heard += it }
            host.supportFragmentManager.beginTransaction().also { ComposeCallback<FragmentTransaction, Unit>(11).invoke(it) }.commit()
            waitForIdle()
            block(host, model)
        }
    }

    private fun AndroidComposeUiTest<AppCompatActivity>.confirmAPickedSuggestion(host: AppCompatActivity) {
        onNode(hasSetTextAction()).performTextReplacement("1 Main")
        waitForIdle()
        onNodeWithText("Springfield, IL").performClick()
        waitForIdle()
        onNodeWithText(host.getString(R.string.work_address_confirm)).performClick()
        waitForIdle()
    }

    @Test
    fun aPickedSuggestionIsConfirmedToTheHost() =
        showPage(configFake(WorkInfoConfigVars::class.java) as WorkInfoConfigVars,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION) { host, model ->
            // The map opens on the last known position: the camera's start (0,0), which the map reports as it appears, is no place.
            assertEquals(LatLng(40.7, -74.0), model.viewStateRef.value.location)
            // Its content shown, the page ends the launch trace under its name.
            assertEquals(mapOf("view_name" to "WorkLocation"), traces.last())

            confirmAPickedSuggestion(host)

            val position = LatLongDataModel(BigDecimal("39.8"), BigDecimal("-89.65"))
            assertEquals(listOf(WorkAddressAction.UserSelectedAnAddress(located, InstantEarningsModel(true, listOf(LocationModel(position, formattedAddress = located))))), heard)
        }

    // With only the fine location permitted, confirming asks for the rest in the request dialog's body.
    @Test
    fun confirmingWithoutBackgroundLocationShowsTheRequestDialogsBody() =
        showPage(WorkInfoConfigVarsImpl(), Manifest.permission.ACCESS_FINE_LOCATION) { host, _ ->
            confirmAPickedSuggestion(host)

            onNodeWithText("Enable Allow all the time and Precise Location", substring = true).assertExists()
        }
}

// The device's geocoder, answering every lookup with [places]. Robolectric's own shadow answers a name lookup only in its
// listener form; the blocking form, which the screen calls, reaches the framework's and waits for a service the test host
// hasn't.
@Implements(Geocoder::class)
internal class PlacesGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places.take(maxResults)

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
                            upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(places.take(maxResults))

    companion object {
        var places = emptyList<Address>()

        @JvmStatic @Implementation
        fun isPresent() = true
    }
}
