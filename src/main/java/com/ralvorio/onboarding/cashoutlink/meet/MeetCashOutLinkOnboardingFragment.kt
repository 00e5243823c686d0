/*
 * Hosts the Meet Cash Out Link onboarding Compose screen in a fragment and links it to its view
 * model. The resolver builds the fragment with the routing key's extras as arguments. Both the
 * view model and each emitted event go through MeetCashOutLinkOnboardingCallback. When an activity
 * started through activityLauncher returns successfully, the fragment tells the view model that
 * the address update is done.
 */
package com.ralvorio.onboarding.cashoutlink.meet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class MeetCashOutLinkOnboardingFragment : Fragment()
{
	companion object : FragmentResolver<FragmentKey.Cashout.MeetCashOutLinkOnboarding> {
		override fun createFragment(key: FragmentKey.Cashout.MeetCashOutLinkOnboarding): Fragment {
			return MeetCashOutLinkOnboardingFragment()
				.apply {
					// The extras are stored under the "screenContext" key, so any code that reads
					// them must use the same key.
					arguments = bundleOf("screenContext" to key.extras)
				}
		}
	}

	/**
	 * The factory passes this fragment and 0 to MeetCashOutLinkOnboardingCallback and casts the
	 * result, so any other returned type fails with ClassCastException.
	 */
	internal val viewModel by viewModels<MeetCashOutLinkOnboardingViewModel> { MeetCashOutLinkOnboardingCallback(this, 0)(it) as MeetCashOutLinkOnboardingViewModel }

	/**
	 * RoutingComponent.instance is read only on first use of navigator, not when the fragment is
	 * constructed.
	 */
	internal val navigator by lazy { RoutingComponent.instance.navigator }

	/**
	 * Registering in a field initializer runs during construction, before the fragment reaches
	 * CREATED, which the Activity Result API requires.
	 */
	internal val activityLauncher =
		registerForActivityResult<Intent, ActivityResult>(contract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), callback = AddressUpdateResultCallback(this))

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    MeetCashOutLinkOnboardingScreen(viewModel)
                }
            }
        }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Observation is tied to viewLifecycleOwner rather than the fragment, so it follows the
		// view's lifetime; each event goes to MeetCashOutLinkOnboardingCallback with 1.
		viewModel.events.observeOnOwner(viewLifecycleOwner) { MeetCashOutLinkOnboardingCallback(this, 1)(it) }
	}

	private class AddressUpdateResultCallback(private val fragment: MeetCashOutLinkOnboardingFragment) : ActivityResultCallback<ActivityResult> {
		override fun onActivityResult(result: ActivityResult) {
			// Any other result code than RESULT_OK is ignored.
			if (result.resultCode == Activity.RESULT_OK) {
				// This is reached only for RESULT_OK, and the result's intent data is never read.
				fragment.viewModel.onAddressUpdateCompleted()
			}
		}
	}
}
