/*
 * Shows the splash screen as Compose content inside a fragment, wrapped in the design system theme
 * and a themed surface. It holds an activity-scoped view model alongside a fragment-scoped branded
 * one, and passes the branded one to the screen. Taps and page views from the screen are routed to
 * SplashFragmentCallback with a type code per event.
 */
package com.landemex.features.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.features.splash.compose.SplashScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels

class SplashFragment : Fragment() {

    /**
     * Shared with the host activity, so it outlives this fragment and sees the same state as other
     * fragments of that activity.
     */
    internal val splashViewModel: SplashViewModel by activityViewModels()
    /**
     * Scoped to this fragment; the app component builds it (callback type 0).
     */
    internal val brandedSplashViewModel: BrandedSplashViewModel by viewModels { savedStateHandle ->
        SplashFragmentCallback(this, 0)(savedStateHandle) as BrandedSplashViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        createComposeView {
            DS.DesignSystemTheme {
                // A negative page index is reported as the landing page; others are shown
                // one-based, so page 0 becomes page1.
                themedSurface {
                    // The callback types: 1 Get started (tracked under the shown page), 2 a
                    // disclaimer link, 3 a page view.
                    SplashScreen(
                        brandedSplashViewModel,
                        onCTATapped = { page ->
                            val screen = if (page < 0) "Branded Onboarding - Landing page" else "Branded Onboarding - page${page + 1}"
                            SplashFragmentCallback(this@SplashFragment, 1)(screen)
                        },
                        onLinkTapped = { link -> SplashFragmentCallback(this@SplashFragment, 2)(link) },
                        onTrackViewed = { screen -> SplashFragmentCallback(this@SplashFragment, 3)(screen) },
                    )
                }
            }
        }
    }

    companion object
}
