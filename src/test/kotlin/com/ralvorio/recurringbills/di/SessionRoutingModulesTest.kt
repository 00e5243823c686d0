package com.ralvorio.recurringbills.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldV3.di.BalanceShieldRoutingModule
import com.ralvorio.earninaccount.di.RalvorioAccountRoutingModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The navigator built from the recurring-bills, balance-shield and account routing modules opens their new screens.
@RunWith(RobolectricTestRunner::class)
class SessionRoutingModulesTest {

    @Test
    fun billsBashWithAchAndUpgradeKeysOpenTheirActivities() {
        RoutingComponent.init(listOf(RecurringBillsRoutingModule, BalanceShieldRoutingModule, RalvorioAccountRoutingModule))
        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals(
            listOf(
                "com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropActivity",
                "com.ralvorio.recurringbills.webflow.RecurringBillsWebFlowActivity",
                "com.ralvorio.bashwithach.landing.BashWithAchLandingScreenActivity",
                "com.ralvorio.earninaccount.flows.upgradeflow.UpgradeFlowActivity",
            ),
            listOf(IntentKey.RecurringBills.ValueProp, IntentKey.RecurringBills.WebFlow, IntentKey.BashWithAchOption, IntentKey.UpgradeFlow)
                .map { RoutingComponent.navigator.resolveIntent(context, it).component!!.className },
        )
    }
}
