/*
 * Turns an incoming app link into a single navigation event for the UI. handleDeepLink resolves
 * the Uri through the handler repository in viewModelScope, and determineNavigation picks a
 * destination. It bases that choice on launch type, link type, user identity, onboarding state and
 * the cached offers-list preview. The result is emitted on a replay-one shared flow that the
 * screen collects.
 */
package com.landemex.features.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.launch.LaunchTypeDetector
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DeepLinkViewModel(
    private val deepLinkHandlerRepository: DeepLinkHandlerRepository,
    private val launchTypeDetector: LaunchTypeDetector,
    private val getUserIdentity: GetUserIdentityUseCase,
    private val offersListPreviewUseCase: GetOffersListPreviewUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) : ViewModel() {

    /**
     * With replay = 1, a collector that subscribes after the emission still receives the latest
     * event, and a new collector gets it again.
     */
    private val mutableNavigationEvents = MutableSharedFlow<DeepLinkNavigationEvent>(replay = 1)
    val navigationEvents = mutableNavigationEvents.asSharedFlow()

    fun handleDeepLink(uri: Uri) {
        viewModelScope.launch {
            // Any result other than Success becomes null, which skips the link-type shortcuts but
            // still produces a destination.
            val deepLinkData = (deepLinkHandlerRepository.processAppLink(uri) as? DeeplinkHandlerResult.Success)?.deepLink
            val navigation = determineNavigation(deepLinkData)
            mutableNavigationEvents.emit(navigation)
        }
    }

    private suspend fun determineNavigation(
        deepLinkResult: DeepLink?
    ): DeepLinkNavigationEvent {
        // Main navigation destination
        val destination: IntentKey
        // The launch type is checked before the link, so a cold start goes to splash whatever the
        // link contains.
        if (launchTypeDetector.launchType == LaunchTypeDetector.LaunchType.COLD) {
            // Cold starts always go through the splash screen
            return DeepLinkNavigationEvent.Navigate(IntentKey.Splash(false, false))
        } else if (deepLinkResult != null) {
            // These link types route to landing without an identity check; every other type falls
            // through to the warm-start routing below.
            when (deepLinkResult) {
                is DeepLink.RecoverAccount, is DeepLink.ForgotPassword,
                is DeepLink.Maxes.MaxBoostRequest, is DeepLink.ContactSupport,
                is DeepLink.ChatSupport ->
                    return DeepLinkNavigationEvent.Navigate(IntentKey.Landing.ActLanding())
                else -> Unit
            }
        }
        // Warm/Resume start type
        // Find where the user was

        // Without an available identity the user is sent to landing
        val identityState = try {
            // A thrown lookup becomes null, so a failing identity check routes to landing instead
            // of failing the coroutine.
            getUserIdentity.getIdentityState()
        } catch (exception: Exception) {
            null
        }
        val isIdentityAvailable = identityState is IdentityState.Available
        if (!isIdentityAvailable) {
            destination = IntentKey.Landing.ActLanding()
        } else if(onboardingSharedPrefs.isOnboardingComplete()) {
            destination = IntentKey.Home()
        } else {
            // Uses cached data only; a missing result gives a null status, which is not ACTIVATED
            // and so routes to landing.
            val _offerListPreviewData = offersListPreviewUseCase(GetOffersListPreviewUseCase.FetchMode.Cached).dataOrNull() as OffersListPreviewState?
            val isOfferListPreviewActivated = _offerListPreviewData?.status == OffersListPreviewStatus.ACTIVATED

            destination = if (isOfferListPreviewActivated) {
                IntentKey.OffersListPreview()
            } else {
                IntentKey.Landing.ActLanding()
            }
        }
        return DeepLinkNavigationEvent.Navigate(destination)
    }
}
