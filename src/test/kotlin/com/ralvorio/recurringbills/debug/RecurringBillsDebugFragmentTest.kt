package com.ralvorio.recurringbills.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ralvorio.recurringbills.di.RecurringBillsComponent
import com.ralvorio.recurringbills.di.RecurringBillsRoutingModule
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropActivity
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The recurring bills debug page as the debug menu opens it (FragmentKey.RecurringBills.DebugScreen through
// RecurringBillsRoutingModule): its value prop button opens the value prop screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RecurringBillsDebugFragmentTest {

    @Test
    fun theValuePropButtonOpensTheValueProp() {
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fakeOf<RecurringBillsComponent>())
            RoutingComponent.init(listOf(RecurringBillsRoutingModule))
            RoutingComponent.navigator.createFragment(FragmentKey.RecurringBills.DebugScreen)
        }) {
            onNodeWithText("Recurring bills debug page title").assertExists()
            onNodeWithText("Navigate to compose property press screen").performScrollTo().performClick()
            waitForIdle()
            assertEquals(RecurringBillsValuePropActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
        }
    }
}
