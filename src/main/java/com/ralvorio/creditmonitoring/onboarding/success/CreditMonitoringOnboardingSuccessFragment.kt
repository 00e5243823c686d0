/*
 * Shows the credit monitoring onboarding completion screen as a Compose view and records a
 * screen-view analytics event each time the fragment resumes. When the view model emits a continue
 * event, the fragment reports onboarding completion to its parent fragment manager. The same view
 * model instance serves the composable screen, the analytics call and the event collector.
 */
package com.ralvorio.creditmonitoring.onboarding.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.creditmonitoring.onboarding.success.compose.SuccessScreen
import com.ralvorio.creditmonitoring.onboarding.success.data.CreditMonitoringOnboardingSuccessEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

class CreditMonitoringOnboardingSuccessFragment : Fragment() {

    /**
     * Created lazily on first access using the factory supplied by the injector.
     */
    private val viewModel: CreditMonitoringOnboardingSuccessViewModel by viewModels {
        injector.creditMonitoringOnboardingSuccessViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            RalvorioTheme(
                statusBarColor = colorResource(id = R.color.quid_white),
                statusBarDarkIcons = true,
            ) {
                SuccessScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking here rather than at creation reports the screen again each time the user
        // returns to it, for example after the app comes back from the background.
        viewModel.creditMonitoringAnalytics.trackScreenViewed(
            UserViewedScreenParameters.ScreenName.CreditMonitoringOnboardingComplete,
            emptyMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started; it is cancelled when the
            // view stops and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event ->
                    when (event) {
                        CreditMonitoringOnboardingSuccessEvent.ContinueClicked -> {
                            val fragmentManager = parentFragmentManager
                            val result = FragmentAction.CreditMonitoringOnboarding.OnOnboardingCompleted
                            // The result key is bound to the action group and to this fragment manager instance
                            val requestKey =
                                FragmentAction.CreditMonitoringOnboarding::class.java.name + fragmentManager.hashCode()
                            val bundle = Bundle()
                            // The listener must read the parcelable under this same "Result" key.
                            bundle.putParcelable("Result", result)
                            // The FragmentManager keeps the latest result for this key until a
                            // listener registered with the same key receives it.
                            fragmentManager.setFragmentResult(requestKey, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets routing build this screen from its key; the key's contents are ignored, and each call
     * returns a new fragment with no arguments.
     */
    companion object : FragmentResolver<FragmentKey.CreditMonitoring.OnboardingSuccess> {
        override fun createFragment(key: FragmentKey.CreditMonitoring.OnboardingSuccess): Fragment =
            CreditMonitoringOnboardingSuccessFragment()
    }
}
