package com.ralvorio.onboarding.cashoutlink.meet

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
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class MeetCashOutLinkOnboardingFragment : Fragment()
{
	companion object : FragmentResolver<FragmentKey.Cashout.MeetCashOutLinkOnboarding> {
		override fun createFragment(key: FragmentKey.Cashout.MeetCashOutLinkOnboarding): Fragment {
			return MeetCashOutLinkOnboardingFragment()
				.apply {
					// Fragment arguments survive recreation, so the key's extras stay available
					// after the fragment is rebuilt.
					arguments = bundleOf("screenContext" to key.extras)
				}
		}
	}

	private val viewModel by viewModels<MeetCashOutLinkOnboardingViewModel> { savedStateHandle -> viewModelFactory.create(savedStateHandle) }
	/**
	 * Lazy, so the config is fetched only when an address update is first requested.
	 */
	private val onboardingConfig by lazy { onboardingConfigSupplier.getOnboardingConfig() }

	/**
	 * Registered during construction, because AndroidX requires result launchers to be registered
	 * before the fragment starts.
	 */
	internal val activityLauncher =
		registerForActivityResult<Intent, ActivityResult>(contract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), callback = AddressUpdateResultCallback(this))

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View =
        FragmentComposeUtils.compose(this) {
            DesignSystemTheme {
                themedSurface {
                    MeetCashOutLinkOnboardingScreen(viewModel)
                }
            }
        }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to the view lifecycle, so events are not handled while the view is destroyed.
		viewModel.events.observeOnOwner(viewLifecycleOwner, MeetCashOutLinkOnboardingCallback(this))
	}

	private class MeetCashOutLinkOnboardingCallback(private val fragment: MeetCashOutLinkOnboardingFragment) : (MeetCashOutLinkOnboardingEvent) -> Unit {
        /**
         * Exhaustive over the sealed interface, so a new event type will not compile until it is
         * handled here.
         */
        override fun invoke(event: MeetCashOutLinkOnboardingEvent): Unit = when(event) {
			is MeetCashOutLinkOnboardingEvent.OpenAddressUpdate -> fragment.activityLauncher.launch(Intent(fragment.requireContext(), fragment.onboardingConfig.addressActivityClazz))
			is MeetCashOutLinkOnboardingEvent.ShowUrl -> fragment.launchUrl(event.url)
			is MeetCashOutLinkOnboardingEvent.OnClose, is MeetCashOutLinkOnboardingEvent.OnContinue -> fragment.setResult(OnboardingCompletionStep.FINISH_FLOW)
			is MeetCashOutLinkOnboardingEvent.ExitFlow -> fragment.setResult(OnboardingCompletionStep.EXIT_FLOW)
        }
	}

	private class AddressUpdateResultCallback(private val fragment: MeetCashOutLinkOnboardingFragment) : ActivityResultCallback<ActivityResult> {
		override fun onActivityResult(result: ActivityResult) {
			// Any other result code, or a result without data, gives null, and the view model is
			// still notified.
			val userAddress = result
				.takeIf { it.resultCode == RESULT_SUCCESS }
				?.data
				?.serializable<AddressModel>()
			fragment.viewModel.onAddressUpdateComplete(userAddress)
		}
	}
}
