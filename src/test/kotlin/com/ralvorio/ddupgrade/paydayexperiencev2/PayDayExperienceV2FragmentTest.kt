package com.ralvorio.ddupgrade.paydayexperiencev2

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.ExperimentalTestApi
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.paydayexperiencev2.views.PayDayExperienceV2Fragment
import com.ralvorio.ddupgrade.tracker.PayDayExperienceV2Tracker
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The payday story (PayDayExperienceV2Activity's page): each page moves on to the next after its three seconds, up to
// the recap; the story stays open until its exit.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayDayExperienceV2FragmentTest {

    @Test
    fun eachPageMovesOnAfterItsTimeAndTheStoryStaysOpen() {
        val data = PaydayExperienceData(null, "Friday", Cents(150000), null, null, null, "Bank", "Employer", addedCardAvailableBalance = null)
        val viewModel = PayDayExperienceViewModelV2(fake<SharedPrefsRepository>(), PayDayExperienceV2Tracker(fake<TrackingManager>()), data, fake(), inert<DDUpgradeConfigVars>())
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<RalvorioExpressComponent>(
            "getPayDayExperienceV2ViewModel" to fakeOf<PayDayExperienceViewModelV2.Factory>("create" to viewModel)))
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FT1Host::class.java))
        // The pages animate without end, so the compose clock only moves when the test moves it.
        runComposeScreenTest<FT1Host>(Intent(app, FT1Host::class.java)) {
            mainClock.autoAdvance = false
            val fragment = PayDayExperienceV2Fragment().apply { arguments = Bundle().apply { putParcelable("paydayExperienceData", data) } }
            activity!!.supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
            mainClock.advanceTimeBy(4000)
            idle()
            assertEquals(PayDayExperiencePage.Earnings, viewModel.viewState.value.currentPage)
            assertFalse(activity!!.isFinishing)

            mainClock.advanceTimeBy(4000)
            idle()
            assertEquals(PayDayExperiencePage.Recap, viewModel.viewState.value.currentPage)
            assertFalse(activity!!.isFinishing)
        }
    }
}
