/*
 * Shows a non-draggable bottom sheet, drawn with Compose, that lists the how-it-works bullets from
 * the layoff-protection view model and records analytics for it. The view model is built for the
 * DiscoveryTileV2 campaign. The sheet's content is redrawn whenever the view model's state
 * changes. Analytics are recorded when the sheet resumes and when Learn more is tapped. The
 * companion resolves a routing key to a new instance.
 */
package com.ralvorio.layoffprotection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.resources.colorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.layoffprotection.LayoffProtectionViewModel
import com.ralvorio.layoffprotection.analytics.LayoffProtectionCampaign
import com.ralvorio.layoffprotection.di.injector
import com.ralvorio.network.earninaccount.model.MailingAddress
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentEligibility
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HowItWorksBottomSheetFragment : BottomSheetDialogFragment() {

  /**
   * Created lazily through the injector's factory with the DiscoveryTileV2 campaign, which the
   * Learn more handler later reads back as model.campaign.
   */
  private val viewModel: LayoffProtectionViewModel by viewModels {
    this.injector
      .layoffProtectionViewModelFactory
      .create(LayoffProtectionCampaign.DiscoveryTileV2)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called in onCreate, before the dialog is built, so the frameless style takes effect.
    setStyle(STYLE_NO_FRAME, MailingAddress.DialogTheme_transparent)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = with(FragmentComposeUtils) {
    composeLayout {
      DS.DesignSystemTheme {
        ViewCardDetailsViewModel.ThemedSurface(color = Color.Transparent.colorData()) {
          // collectAsState recomposes this block on each new viewState, so the bullet list follows
          // the view model.
          val viewState by viewModel.viewState.collectAsState()

          // Learn more records the interaction, tagged with the campaign and the "How it works"
          // section, before calling dismiss.
          ProductEnrollmentEligibility.LayoffProtectionHowItWorksSheet(
            state = DSSheet.State(true),
            bullets = viewState.howItWorksBullets,
            onLearnMore = {
              val model = viewModel
              model.tracker.trackInteraction(
                "Layoff Protection Learn more",
                "Layoff Protection Learn more CTA",
                "Dismiss",
                model.campaign,
                section = "How it works",
              )
              dismiss()
            },
          )
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back to the sheet from the background records another view
    // event.
    viewModel.trackHowItWorksBottomSheetViewed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(BottomSheetDialogFragmentExtensions) {
      // Turning off dragging stops the user from pulling the expanded sheet down to collapse or
      // dismiss it.
      expandOnLayout {
        isDraggable = false
      }
    }
  }

  companion object : FragmentResolver<FragmentKey.LayoffProtection.HowItWorksSheet> {
    /**
     * The key's contents are not used; every call returns a fresh fragment.
     */
    override fun getInstance(key: FragmentKey.LayoffProtection.HowItWorksSheet) = HowItWorksBottomSheetFragment()
  }
}
