/*
 * Builds the landing page and legal sheet view models from the hosting activity's launch intent
 * and the feature's injected factories. Each call reads the intent again, so both view models see
 * the same funnel type and the same optional campaign name. The SavedStateHandle is passed through
 * unchanged to the factory.
 */
package com.ralvorio.autorefinance

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.autorefinance.di.injector

class SavedStateFactoryProvider(
    private val activity: AutoRefinanceActivity,
) {

    // Funnel type sent with the launching intent, a deep link when none was sent
    private fun funnelType(): AutoRefinanceFunnelType {
        val intent = activity.intent
        // API 33 and later use the typed extra lookup. Older versions use the deprecated untyped
        // call and a safe cast, so an extra of the wrong type becomes null.
        val funnelType = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("funnelType", AutoRefinanceFunnelType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("funnelType") as? AutoRefinanceFunnelType
        }
        // A missing intent, a missing extra or a wrong type all fall back to DEEP_LINK.
        return funnelType ?: AutoRefinanceFunnelType.DEEP_LINK
    }

    fun createLandingPageViewModel(savedStateHandle: SavedStateHandle): AutoRefinanceLandingPageViewModel {
        // Null when the intent has no extras or no campaignName string.
        val campaignName = activity.intent?.extras?.getString("campaignName")
        val funnelType = funnelType()
        // The factory comes from the feature component, which getComponent creates on first use.
        return activity.injector.autoRefinanceViewModelFactory.create(
            savedStateHandle,
            funnelType,
            campaignName,
        )
    }

    fun createLegalViewModel(savedStateHandle: SavedStateHandle): AutoRefinanceLegalBottomSheetViewModel {
        val funnelType = funnelType()
        return activity.injector.autoRefinanceLegalViewModelFactory.create(
            savedStateHandle,
            funnelType,
        )
    }
}
