/*
 * Provides shared composable lambdas for the discard-changes modal. lambda_1 draws the body text
 * at medium size and centered, passing DS as an explicit argument instead of using it as a
 * receiver. lambda_2 renders DiscardChangesModal with DSModal.State(true) and two empty callbacks,
 * and lambda_3 places lambda_2 inside ThemedSurface.
 */
package com.ralvorio.card.screens.autopaytoggle.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator

object `ComposableSingletons$DiscardChangesModalKt` {

  // Centered body text of the modal
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    LoginParams.Content(
        DS,
        properties =
            DSContent.Properties(
                DSContent.Size.Medium,
                DSLabel.Alignment.Center,
                stringData(
                    R.string.discard_changes_body),
            ),
        testTags = DSContent.TestTags("autopay-discard-changes-modal-label"),
    )
  }

  // Visible modal with no-op callbacks
  @JvmField
  var lambda_2: @Composable () -> Unit = {
    RalvorioReferralDeepLinkGenerator.DiscardChangesModal(DSModal.State(true), {}, {})
  }

  /**
   * lambda_2 is read each time this runs, so the content shown follows whatever lambda_2 currently
   * holds.
   */
  @JvmField
  var lambda_3: @Composable () -> Unit = {
    BankConnectionInput.ThemedSurface(content = lambda_2)
  }
}
