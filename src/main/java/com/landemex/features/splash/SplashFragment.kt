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
     * Shared with the hosting activity, so outcomes set here reach it and outlive this fragment.
     */
    private val splashViewModel: SplashViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built from its saved state handle, so its state survives
     * recreation.
     */
    private val brandedSplashViewModel: BrandedSplashViewModel by viewModels { savedStateHandle ->
        BrandedSplashViewModel(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeInFragment(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // Callbacks only forward each screen outcome to the activity-scoped model.
                SplashScreen(
                    brandedSplashViewModel,
                    onFinished = {
                        splashViewModel.setDone()
                    },
                    onNetworkSessionTimeout = {
                        splashViewModel.setNetworkSessionTimeout()
                    },
                    onBackgroundSessionTimeout = {
                        splashViewModel.setBackgroundSessionTimeout()
                    }
                )
            }
        }
    }

    companion object
}
