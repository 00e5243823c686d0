package com.ralvorio.earnings.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.earninpayroll.di.RalvoRioPayrollRoutingModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The navigator built from the earnings and payroll routing modules opens their screens.
@RunWith(RobolectricTestRunner::class)
class EarningsRoutingModuleTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = RoutingComponent.init(listOf(EarningsRoutingModule, RalvoRioPayrollRoutingModule))

    private fun open(key: IntentKey) = RoutingComponent.navigator.resolveIntent(context, key)

    @Test
    fun earningsKeysOpenEarningsActivityAndOnlyLocationCarriesThePermissionFlow() {
        val home = open(IntentKey.Earnings.Home)
        val location = open(IntentKey.Earnings.LocationEarnings(launchPermissionsFlow = true))
        assertEquals(listOf("com.ralvorio.earnings.info.EarningsActivity"), listOf(home, location).map { it.component!!.className }.distinct())
        assertEquals(false to true, home.getBooleanExtra("LAUNCH_PERMISSION_FLOW", true) to location.getBooleanExtra("LAUNCH_PERMISSION_FLOW", false))
    }

    @Test
    fun payrollWebViewKeyOpensThePayrollWebViewWithItsUrl() {
        val intent = open(IntentKey.RalvoRioPayrollWebView("https://payroll.example/setup"))
        assertEquals("com.ralvorio.earninpayroll.RalvoRioPayrollWebViewActivity", intent.component!!.className)
        assertEquals("https://payroll.example/setup", intent.getStringExtra("EXTRA_URL"))
    }
}
