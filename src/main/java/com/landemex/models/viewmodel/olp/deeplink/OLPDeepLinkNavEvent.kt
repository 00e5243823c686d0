package com.landemex.models.viewmodel.olp.deeplink

import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

/**
 * Where a deep link received on the offers list preview leads: a sheet, a screen, product
 * onboarding, or one of the home tabs and prompts.
 */
sealed class OLPDeepLinkNavEvent {
    data class FragmentNavigation(val navKey: FragmentKey) : OLPDeepLinkNavEvent()

    data class IntentNavigation(val navKey: IntentKey) : OLPDeepLinkNavEvent()

    data class ProductOnboarding(val key: IntentKey.FullOnboardingFlow) : OLPDeepLinkNavEvent()

    data class OpenSettings(val deeplinkSettingsKey: DeepLink) : OLPDeepLinkNavEvent()

    data object NavigateToSettingsTab : OLPDeepLinkNavEvent()

    data object OpenSupport : OLPDeepLinkNavEvent()

    data object ShowAppRating : OLPDeepLinkNavEvent()
}
