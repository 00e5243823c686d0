/*
 * Shows a Compose cash-out explainer screen inside a fragment and wires its buttons to back
 * navigation, an enrollment sync with analytics on the primary action, and external documents
 * opened in custom tabs. Dependencies are injected in onCreate before the view is built. The
 * back-button choice is read from the fragment arguments both for the options menu and for the
 * screen. Each resume logs a screen view and reports launch-view completion, and each pause
 * records that event unless the activity is finishing.
 */
package com.ralvorio.onboarding.signupmotivator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueScreen
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueViewModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.hideActionBar
import javax.inject.Inject

class SignUpMotivatorFragmentVariant : Fragment() {

  @Inject
  lateinit var launchViewCompleted: LaunchViewCompleted
  @Inject
  lateinit var externalDocuments: ExternalDocumentConfigVars

  // Built by the onboarding injector; it takes no saved state
  private val viewModel: CashOutPropValueViewModel by viewModels { _ ->
    getInjector().cashOutPropValueViewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to happen here, before onCreateView's callbacks read externalDocuments and
    // before onResume or onPause use launchViewCompleted, or those lateinit reads would throw.
    getInjector().inject(this)
    // Only a stored Boolean true turns the menu on. Missing arguments, a missing key or a
    // non-Boolean value all give false.
    if (arguments?.get("KEY_ENABLE_BACK_BUTTON") as? Boolean == true) {
      setHasOptionsMenu(true)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = FragmentComposeUtils.composeView(this) {
    DS.DesignSystemTheme {
      themedSurface {
        val enableBackButton =
          arguments?.get("KEY_ENABLE_BACK_BUTTON") as? Boolean == true
        // The CTA syncs enrollment and logs the tap before it hands off. It calls onContinue2 only
        // if the host activity implements SignUpMotivatorFragment.Listener, and otherwise does
        // nothing more after logging.
        CashOutPropValueScreen(
          model = viewModel,
          showBackButton = enableBackButton,
          onBackClicked = {
            requireActivity()
                .onBackPressedDispatcher.onBackPressed()
          },
          onCtaClicked = {
            viewModel.onboardingProgressRepository.syncActE30Enrollment()
            TrackingManagers.getTrackingManager().trackEvent(
              AnalyticsEvent.UserInteractedWithElement.value,
              mapOf(
                "elementName" to "funnel cash out next steps " +
                    "primary button",
              ),
            )
            (activity as? SignUpMotivatorFragment.Listener)?.onContinue2()
          },
          openLSFees = {
            CustomTabsLauncher.launch(
              externalDocuments.ralvoRioFeeTableLink,
              requireActivity(),
            )
          },
          openCashOutAgreement = {
            CustomTabsLauncher.launch(
              externalDocuments.cashOutTermOfServiceLink,
              requireActivity(),
            )
          },
          openCashOutMaxes = {
            CustomTabsLauncher.launch(
              externalDocuments.cashOutMaxesLink,
              requireActivity(),
            )
          }
        )
      }
    }
  }

  override fun onPause() {
    super.onPause()
    hideActionBar()
    // Skips recording when the pause comes from the activity finishing, so it records only when
    // the screen is left while the activity stays alive.
    if (requireActivity().isFinishing.not()) {
      launchViewCompleted.recordEvent()
    }
  }

  override fun onResume() {
    super.onResume()
    hideActionBar()
    // This runs on every resume, so coming back to this screen logs another view.
    TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value,
      mapOf("screenName" to "Funnel Cash Out Next Steps")
    )
    ComposeHelpers.reportLaunchViewCompleted("view_name",
        "CashoutExplainer",
        launchViewCompleted)
  }

  companion object {
    /**
     * The literal that onCreate and onCreateView read matches this key, and callers should store a
     * Boolean under it.
     */
    const val KEY_ENABLE_BACK_BUTTON = "KEY_ENABLE_BACK_BUTTON"
  }

}
