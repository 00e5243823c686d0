/*
 * Hosts the product selector in Compose and swaps the whole screen for a notification permission
 * primer whenever the view state carries primer state. The screen-scoped view model supplies that
 * state and one-shot events. The activity-scoped onboarding view model receives product picks and
 * back presses. A RequestNotificationPermissions event opens the permission intercept, and its
 * result dismisses the primer.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.OnboardingNotificationPermissionPrimerFullScreenDialog
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorScreen
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductSelectorFragment : Fragment() {

  companion object {}

  /**
   * Built by invoking ProductSelectorCallback with the saved state handle. The result is cast, so
   * any other returned type throws on first access.
   */
  internal val productSelectorViewModel: ProductSelectorViewModel by viewModels { savedStateHandle ->
    ProductSelectorCallback(this, 1).invoke(savedStateHandle) as ProductSelectorViewModel
  }

  /**
   * Scoped to the host activity, so starting or interrupting enrollment acts on the flow shared
   * across onboarding screens.
   */
  internal val onboardViewModelDelegate by activityViewModels<OnboardViewModel>()

  /**
   * Registered as a property initializer, so it happens during construction, before the fragment
   * is created, as registerForActivityResult requires. Whatever the user answered, the primer is
   * dismissed.
   */
  private val permissionLauncher =
    registerForActivityResult(ShowPermissionInterceptContract()) { _ ->
      productSelectorViewModel.onNotificationPrimerAction(OnboardingNotificationPermissionPrimerViewAction.DismissDialog)
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentComposeUtils.setContent(this) {
    DS.DesignSystemTheme {
      themedSurface {
        val onboardingViewModel = productSelectorViewModel
        // collectAsState re-runs this block on each viewState emission, which is how the primer
        // appears or disappears.
        val state = onboardingViewModel.viewState.collectAsState().value

        val onboardingNotificationPermissionPrimerViewState =
          state.onboardingNotificationPermissionPrimerViewState

        // When OnboardingNotificationPermissionPrimer present, it
        // will become responsible for the full screen.
        if (onboardingNotificationPermissionPrimerViewState != null) {
          OnboardingNotificationPermissionPrimerFullScreenDialog(
            onboardingNotificationPermissionPrimerViewState,
            onboardingViewModel::onNotificationPrimerAction,
          )
        } else {
          // The trailing lambda starts enrollment for the picked product in the multi-product
          // context and ignores its second argument.
          ProductSelectorScreen(
            state = state,
            viewModel = onboardingViewModel,
          ) { product, _ ->
            onboardViewModelDelegate.startEnrollment(product, OnboardingContext.MultiProduct)
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the action bar is hidden again when the user comes back to this
    // screen.
    hideActionBar()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, so the callback goes away with the view and is not added twice
    // after recreation. Back interrupts enrollment instead of popping the fragment.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      onboardViewModelDelegate.interruptEnrollmentFlow()
    }
    val pswViewModel = productSelectorViewModel

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED and restarts after that.
      // collectLatest cancels handling of an event once a newer one arrives.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        pswViewModel.eventsFlow.collectLatest { event ->
          when (event) {
            ProductSelectorEvent.RequestNotificationPermissions -> permissionLauncher.launch(
              listOf(
                RuntimePermission.Notification
              )
            )
          }
        }
      }
    }
  }
}
