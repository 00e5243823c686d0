package com.ralvorio.earnings.gpsvalueprops.ui

import com.ralvorio.platform.services.analytics.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The value-props screen's action: the view model sends the one event on which GpsValuePropsActivity finishes.
@RunWith(RobolectricTestRunner::class)
class GpsValuePropsViewModelTest {

    @Test
    fun navigateToWorkLocationSettingsSendsTheEventOnce() {
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager
        val vm = GpsValuePropsViewModel(tracker)
        assertNull(vm.state.value)
        vm.navigateToWorkLocationSettings()
        val event = vm.state.value!!
        assertEquals(GpsValuePropsEvent.NavigateToWorkLocationSettings, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }
}
