/*
 * Shows a Compose debug screen whose two actions store a mock string on the injected
 * PaycheckRouterRepository and then launch PaycheckRouterDebugActivity. One action opens the intro
 * fragment and the other opens the settings fragment. Injection in onCreate must finish before
 * either action runs, because both read the lateinit repo.
 */
package com.ralvorio.earninaccount.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterIntroFragment
import com.ralvorio.earninaccount.paycheckrouter.ui.settings.PaycheckRouterSettingsFragment
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.tracking.models.ScreenContext
import javax.inject.Inject
import com.ralvorio.earninaccount.di.getInjector

internal class RalvorioAccountDebugFragment : Fragment() {
    @Inject
    lateinit var repo: PaycheckRouterRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If repo is read before this injection, it throws UninitializedPropertyAccessException.
        this.getInjector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return composeLayout {
            // The lambdas are property values created when the fragment is constructed; they read
            // repo and context only when invoked.
            RalvorioAccountDebugScreen(
                onClickPaycheckRouterOnboarding = onClickPaycheckRouterOnboarding,
                onClickPaycheckRouterSettingsV2 = onClickPaycheckRouterSettingsV2
            )
        }
    }

    /**
     * debugValue is set before startActivity, so it is in place before the launched screen is
     * created; the HomeScreen context is not read by the activity for the intro screen.
     */
    private val onClickPaycheckRouterOnboarding : (String) -> Unit = { mockData ->
        repo.debugValue = mockData
        startActivity(
            PaycheckRouterDebugActivity.getStartIntent(
                requireContext(),
                PaycheckRouterIntroFragment::class.java.simpleName,
                ScreenContext.HomeScreen
            )
        )
    }

    /**
     * The settings screen throws without a ScreenContext, so one is always supplied here.
     */
    private val onClickPaycheckRouterSettingsV2 : (String) -> Unit = { mockData ->
        repo.debugValue = mockData
        startActivity(
            PaycheckRouterDebugActivity.getStartIntent(
                requireContext(),
                PaycheckRouterSettingsFragment::class.java.simpleName,
                ScreenContext.Settings
            )
        )
    }

    companion object{
        fun newInstance() = RalvorioAccountDebugFragment()
    }
}
