/*
 * Creates a view model from a SavedStateHandle for ActLanding, choosing its source by the variant
 * fixed at construction. One path takes the PIN view model from the authentication component
 * reached through the application object. The other reads landing navigation parameters and a
 * recovered authorization code from the intent extras and passes them, with the handle, to the
 * landing factory.
 */
package com.landemex.ui.activities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.features.splash.LandingNavigationParams
import com.ralvorio.authentication.di.getAuthenticationComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.landing.LandingDto
import com.ralvorio.landing.di.getInjector

class LandingViewModelInitializer(
    val activity: ActLanding,
    val variant: Int,
) : (SavedStateHandle) -> ViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ViewModel {
        // Variant 0 supplies the PIN view model, any other variant the landing view model.
        if (variant == 0) {
            val applicationContext = activity.applicationContext
            // Throws ClassCastException unless the application object implements
            // ComponentManagerProvider; the handle is not used on this path.
            return (applicationContext as ComponentManagerProvider).componentManager
                .getAuthenticationComponent(applicationContext)
                .pinViewModel
        }
        // If the extra is missing or is not a LandingNavigationParams, the as? cast gives null and
        // a default LandingDto is used.
        val landingDto = (activity.intent?.extras?.get("landing_navigation_params") as? LandingNavigationParams)?.let {
            LandingDto(
                it.networkSessionTimeout,
                it.backgroundSessionTimeout,
                it.signUpRestricted,
                it.deviceAccessDenied,
                it.isExplicitLogout,
            )
        } ?: LandingDto()
        val linkedAuthorizationCode = activity.intent?.extras?.get("RECOVERED_ACCOUNT_AUTHORIZATION_CODE") as? String

        return activity.getInjector().landingViewModelFactory.create(linkedAuthorizationCode, landingDto, savedStateHandle)
    }
}
