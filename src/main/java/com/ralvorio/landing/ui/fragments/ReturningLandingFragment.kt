/*
 * Hosts the returning-user landing screen in Compose. It feeds the screen the content state from a
 * view model shared at activity scope, plus three remembered actions. The fragment is injected on
 * attach and builds the screen in onCreateView, and every resume hides the keyboard and resets the
 * status bar color.
 */
package com.ralvorio.landing.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.landing.R
import com.ralvorio.landing.compose.ReturningUserLandingScreen
import com.ralvorio.landing.di.getInjector
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.AHStatusBarUtil

class ReturningLandingFragment : Fragment() {

    companion object {
        const val TAG = "ReturningLandingFragment"

        fun newInstance() = ReturningLandingFragment()
    }

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments in
     * that activity share it. Being Lazy, it is only created when value is first read, which
     * happens inside composition.
     */
    @JvmField
    internal val viewModel: Lazy<LandingViewModel> = activityViewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreateView, so anything it supplies is ready when the screen
        // first composes.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState turns the StateFlow into Compose State, and the State object
                    // itself is handed to the screen, which recomposes whenever the flow emits.
                    val status = viewModel.value.contentStateFlow.collectAsState()
                    // Each action is remembered with the fragment as its key, so recomposition
                    // keeps one instance; the codes 0, 1 and 2 tell the three apart.
                    val onStart = remember(this@ReturningLandingFragment) {
                        ReturningLandingFragmentAction(this@ReturningLandingFragment, 0)
                    }
                    val onLogin = remember(this@ReturningLandingFragment) {
                        ReturningLandingFragmentAction(this@ReturningLandingFragment, 1)
                    }
                    val onCreateAccount = remember(this@ReturningLandingFragment) {
                        ReturningLandingFragmentAction(this@ReturningLandingFragment, 2)
                    }
                    ReturningUserLandingScreen(
                        onPrimaryButtonClicked = onStart,
                        onSecondaryButtonClicked = onLogin,
                        onDebugMenuPressed = onCreateAccount,
                        screenContentState = status
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from another screen also dismisses an
        // open keyboard and restores the primary status bar color.
        AHKeyboard.hideKeyboardForFragment(this)
        AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.primary)
    }

}
