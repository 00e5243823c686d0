/*
 * Hosts the early pay success screen as a Compose view in the design system theme, driven by a
 * view model taken from the injector. Once the view exists, it may start a countdown, swallows
 * back presses, tracks the screen view and listens for view model events. An OnComplete event
 * becomes a fragment result on the activity's fragment manager. Whoever listens for the EarlyPay
 * action key decides what happens next.
 */
package com.ralvorio.earlypay.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earlypay.di.injector
import com.ralvorio.earlypay.success.compose.EarlyPaySuccessScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import kotlinx.coroutines.launch

class EarlyPaySuccessFragment : Fragment() {

  /**
   * The factory lambda ignores the saved state handle and returns the injector's instance.
   */
  private val viewModel: EarlyPaySuccessViewModel by viewModels { savedStateHandle ->
    injector.earlyPaySuccessViewModel
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    FragmentComposeUtils.createComposeView(this) {
      DS.DesignSystemTheme {
        themedSurface {
          EarlyPaySuccessScreen(viewModel)
        }
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With multi-product enabled, the CTA is hidden and a countdown starts in its place.
    if (viewModel.multiProductConfigVars.isMultiProductEnabled()) {
      viewModel.emitState { copy(hideCtaButton = true) }
      // Launched in the view lifecycle scope, so the timer is cancelled when the view is
      // destroyed.
      viewLifecycleOwner.lifecycleScope.launch { viewModel.startCountdownTimer() }
    }

    // Back presses are consumed and ignored on this screen.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
    }

    // Bound to the view lifecycle, so events are handled only while this view exists.
    viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    viewLifecycleOwner.lifecycleScope.launch { viewModel.trackScreenViewed() }
  }

  private fun handleEvent(event: EarlyPaySuccessEvent) {
    when (event) {
      is EarlyPaySuccessEvent.OnComplete -> {
        // The activity's fragment manager is used so the result reaches listeners outside this
        // fragment.
        with(requireActivity().supportFragmentManager) {
          FragmentAction.EarlyPay.GetStarted.apply {
            setFragmentResult(
              actionRequestKey(FragmentAction.EarlyPay::class.java),
              Bundle().also { it.putParcelable("Result", this) },
            )
          }
        }
      }
    }
  }

  /**
   * Maps the Success routing key to a fresh fragment; the key carries nothing the fragment reads.
   */
  companion object : FragmentResolver<FragmentKey.EarlyPay.Success> {
    override fun createFragment(key: FragmentKey.EarlyPay.Success): Fragment =
      EarlyPaySuccessFragment()
  }
}
