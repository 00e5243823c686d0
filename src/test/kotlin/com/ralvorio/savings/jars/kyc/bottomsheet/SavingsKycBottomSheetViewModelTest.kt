package com.ralvorio.savings.jars.kyc.bottomsheet

import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker
import com.ralvorio.savings.kyc.SavingsKycContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its factory builds it, with the real KYC explainer tracker; the config copy and tracking are the
// outside services. Config strings answer with their getter's name.
@RunWith(RobolectricTestRunner::class)
class SavingsKycBottomSheetViewModelTest {

    @Test
    fun theSheetShowsTheIdentificationCopyAndIsTrackedAsTheHomeFunnel() {
        val tracked = mutableListOf<Map<*, *>>()
        val model = SavingsKycBottomSheetViewModel(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsConfigVars::class.java)) { _, m, _ -> m.name } as SavingsConfigVars,
            SavingsKycExplainerTracker(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
                    args?.filterIsInstance<Map<*, *>>()?.let { tracked += it }; null
                } as TrackingManager,
            ),
        )
        assertEquals(
            SavingsKycBottomSheetState("getIdentificationBottomSheetLabel", "getIdentificationBottomSheetDescription", "getIdentificationBottomSheetCta"),
            model.stateFlow.value,
        )
        val screen = tracked.single()
        assertEquals(SavingsKycContext.HomeScreenBottomSheet.analyticsName, screen["funnel"])
        assertEquals(true, screen.values.contains("TY Upgrade CI Intro Page"))
    }
}
