package com.ralvorio.earnings.info.gps

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderEarningsHeaderBinding
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.info.EarningsFragment
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.EarningsViewModel
import com.ralvorio.earnings.info.data.EarningsRepository
import com.ralvorio.earnings.info.data.LocationHealthRepository
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.earnings.info.workemail.WorkEmailViewModel
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.LocationData
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.models.ScreenContext
import android.app.Activity
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// EarningsActivity as IntentKey.Earnings.Home opens it (the location earnings screen over the hidden snapshot), over the
// earnings backend's answer: the supplemental earnings given.
internal fun openEarningsActivity(earnings: SupplementalEarningsResponse = SupplementalEarningsResponse(), loads: MutableList<String> = mutableListOf()): EarningsActivity =
    openEarningsActivityWith(earnings, loads, InstantEarnings(true))

// As above, with the instant earnings (the work locations) the backend answers.
internal fun openEarningsActivityWith(earnings: SupplementalEarningsResponse, loads: MutableList<String>, instant: InstantEarnings): EarningsActivity {
    val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    val backend = fake<com.ralvorio.data.earnings.info.EarningsInfoRepository> { name, _ ->
        loads += name
        when (name) {
            "loadNativeEarningsStatus" -> ApiResponse.Success(earnings)
            "loadNativeEarnings" -> ApiResponse.Success(instant)
            else -> null
        }
    }
    val navigation = EarningsNavigationViewModel(backend, fake(), EarningsRepository(LocationHealthRepository(app)), fake(), fake())
    app.componentManager.register(fake<EarningsComponent> { name, _ ->
        when (name) {
            "getEarningsNavigationViewModel" -> navigation
            "getWorkEmailVerificationNavigationViewModelFactory" -> object : WorkEmailVerificationNavigationViewModel.Factory {
                override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle) =
                    WorkEmailVerificationNavigationViewModel(fake(), screenContext, savedStateHandle)
            }
            "getEarningsViewModelFactory" -> EarningsViewModel.Factory { EarningsViewModel(EarningsUtils, it) }
            "getLocationViewModelFactory" -> object : LocationViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle) = LocationViewModel(EarningsUtils, savedStateHandle)
            }
            "getWorkEmailViewModelFactory" -> object : WorkEmailViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle) =
                    WorkEmailViewModel(fake { name, _ -> if (name == "getEmployerName") "Acme" else null }, savedStateHandle)
            }
            else -> null
        }
    })

    val activity = Robolectric.buildActivity(EarningsActivity::class.java, EarningsActivity.getStartIntent(app, IntentKey.Earnings.Home)).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

// Earnings as IntentKey.Earnings.Home opens EarningsActivity: the location earnings screen comes up over the earnings
// snapshot, which is hidden, with the loaded earnings in its list; back ends the earnings flow with RESULT_OK. The
// navigation, earnings and location view models are real; the earnings backend is the outside service.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LocationFragmentTest {

    @Test
    fun locationEarningsOpenOverTheHiddenSnapshotAndBackEndsTheFlow() {
        val activity = openEarningsActivity()
        fun shown() = activity.supportFragmentManager.fragments.filter { it.isVisible }
        fun rows(screen: androidx.fragment.app.Fragment) = screen.requireView().findViewById<RecyclerView>(R.id.earnings_recycler_view).adapter!!.itemCount
        val location = shown().single()
        assertTrue(location.toString(), location is LocationFragment)
        assertTrue(rows(location) > 0)

        assertTrue(activity.supportFragmentManager.fragments.any { it is EarningsFragment && it.isHidden })

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // The list's "add another work location" link (the header LocationStateMapper types AddWorkLocation) opens the
    // work address page that IntentKey.Settings.WorkLocation names.
    @Test
    fun theAddWorkLocationLinkOpensTheWorkAddressPage() {
        RoutingComponent.init(listOf(WorkInfoRoutingModule))
        val activity = openEarningsActivity()
        val list = activity.supportFragmentManager.fragments.first { it is LocationFragment }.requireView().findViewById<RecyclerView>(R.id.earnings_recycler_view)
        val row = (list.adapter as LocationAdapter).currentList.indexOfFirst { it.type == LocationItem.Type.AddWorkLocation }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        ViewholderEarningsHeaderBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).label.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EnterWorkAddressBaseActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    // An enrolled user's rejected work address (as the backend answers it) is flagged with a warning that names it.
    @Test
    fun aRejectedWorkAddressIsWarnedAboutByName() {
        val rejected = LocationData(formattedAddress = "12 Elm St", addressVerificationStatus = LocationData.AddressVerificationStatus.Rejected)
        val activity = openEarningsActivityWith(SupplementalEarningsResponse(isEnrolledInInstantEarnings = true), mutableListOf(), InstantEarnings(true, listOf(rejected)))
        val list = activity.supportFragmentManager.fragments.first { it is LocationFragment }.requireView().findViewById<RecyclerView>(R.id.earnings_recycler_view)
        val warning = (list.adapter as LocationAdapter).currentList.single { it.type == LocationItem.Type.WorkLocationWarning }
        assertTrue(warning.title.getString(activity), warning.title.getString(activity).contains("12 Elm St"))
    }
}
