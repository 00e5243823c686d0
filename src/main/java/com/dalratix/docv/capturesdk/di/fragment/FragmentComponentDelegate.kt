/*
 * Lets a fragment-level component satisfy AppComponent by forwarding every dependency and
 * view-dimension call to its orchestrator component. Fragments therefore receive whatever the
 * orchestrator returns, whether model providers, analytics objects or storage, rather than
 * building their own. The members are final, so subclasses can add fragment-specific accessors but
 * cannot change where these dependencies come from.
 */
package com.dalratix.docv.capturesdk.di.fragment

import androidx.fragment.app.Fragment
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider
import com.dalratix.docv.capturesdk.di.app.AppComponent
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponent2
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions

abstract class FragmentComponentDelegate(
    val fragment: Fragment,
    val orchestrator: OrchestratorComponent2
) : AppComponent {
    final override fun getStorage() = orchestrator.getStorage()

    final override fun getAppDependencies() = orchestrator.getAppDependencies()

    final override fun getDispatcher() = orchestrator.getDispatcher()

    final override fun getVarianceManager() = orchestrator.getVarianceManager()

    final override fun getBlurModelProvider(): DataProvider = orchestrator.getBlurModelProvider()

    final override fun getApplication() = orchestrator.getApplication()

    final override fun getAnalyticsLogger() = orchestrator.getAnalyticsLogger()

    final override fun getLightIntensityModelProvider(): DataProvider = orchestrator.getLightIntensityModelProvider()

    final override fun getAnalyticsTracker() = orchestrator.getAnalyticsTracker()

    final override fun getIddModelProvider(): DataProvider = orchestrator.getIddModelProvider()

    final override fun getGlareModelProvider(): DataProvider = orchestrator.getGlareModelProvider()

    final override fun createStepUpViewModel() = orchestrator.createStepUpViewModel()

    final override fun getViewDimensions() = orchestrator.getViewDimensions()

    /**
     * getViewDimensions asks the orchestrator directly, but this update skips it and goes straight
     * to the orchestrator's activityComponent.
     */
    final override fun updateViewDimensions(dimensions: ViewDimensions) {
        orchestrator.activityComponent.updateViewDimensions(dimensions)
    }
}
