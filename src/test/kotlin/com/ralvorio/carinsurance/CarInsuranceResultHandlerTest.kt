package com.ralvorio.carinsurance

import android.app.Activity
import androidx.activity.result.ActivityResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The car insurance offer's web-page result: only an OK result closes the flow.
@RunWith(RobolectricTestRunner::class)
class CarInsuranceResultHandlerTest {

    @Test
    fun theWebPageClosesTheFlowOnlyWhenItReturnsOk() {
        val activity = Robolectric.buildActivity(CarInsuranceActivity::class.java).get()
        CarInsuranceResultHandler(activity, 1).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(false, activity.isFinishing)
        CarInsuranceResultHandler(activity, 1).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        assertEquals(true, activity.isFinishing)
    }
}
