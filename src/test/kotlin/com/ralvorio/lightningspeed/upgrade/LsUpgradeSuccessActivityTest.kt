package com.ralvorio.lightningspeed.upgrade

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The success screen host: the "state" extra reaches the fragment, Done turns the preset cancel into OK.
@RunWith(RobolectricTestRunner::class)
class LsUpgradeSuccessActivityTest {

    private val state = LsUpgradeSuccessState("$50.00", "$3.99", " (instant)", "$2.00", "Chase", "1234", true, "Jan 9",
        "$55.99", true, "guid-1", Cents(399), Cents(200), Cents(1000), Cents(4000), "from cash", null, "Details",
        serviceFee = "$1.00", transferOutTextOverride = "Sent", totalLabelOverride = "Total due", summaryLegalText = "legal")

    @Test
    fun stateExtraReachesTheFragmentAndDoneFinishesWithOk() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LsUpgradeSuccessActivity::class.java).putExtra("state", state)
        val activity = Robolectric.buildActivity(LsUpgradeSuccessActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().get()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val fragment = activity.supportFragmentManager.findFragmentByTag("LsUpgradeSuccessFragment") as LsUpgradeSuccessFragment
        assertEquals(state, fragment.requireArguments().get("state"))
        LsUpgradeSuccessAction(fragment, 1)()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    // The success message names the amount sent out (the description string is formatted with it).
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theSuccessMessageNamesTheAmountSentOut() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LsUpgradeSuccessActivity::class.java).putExtra("state", state)
        runComposeScreenTest<LsUpgradeSuccessActivity>(intent) {
            onNodeWithText("Withdrawal success description $50.00").assertExists()
        }
    }

    @Test
    fun stateSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(state, LsUpgradeSuccessState.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
