/*
 * Holds the autopay upsell screen's immutable UI state, which by default has the sheet hidden,
 * autopay off, both enrollment options offered and Automatic preselected. Its companion also
 * provides a composable that renders a payroll cash-out state's legal disclosure as small,
 * left-aligned text, with each configured link text turned into a clickable span that passes its
 * URL to the caller.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.cashbackrewards.earnings.CashbackEarningsViewModel
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.savings.jars.close.CloseAccountViewModel

data class AutoPayUpsellState(
  val isAutoPayBottomSheetVisible: Boolean = false,
  val isAutoPayTurnedOn: Boolean = false,
  val autopayEnrollmentOptions: List<AutoPayEnrollment> =
    listOf(AutoPayEnrollment.Automatic, AutoPayEnrollment.Manual),
  val selectedOption: AutoPayEnrollment = AutoPayEnrollment.Automatic
) {
  companion object {
    // Shows the legal disclosure with each link text made clickable.
    @JvmStatic
    @Composable
    fun DisclaimerSection(state: PayrollCashOutValuePropUiState, onLinkClick: (String) -> Unit) {
      // When the disclosure is empty, nothing is emitted, so no padded empty label takes up space.
      if (state.legalDisclosure.isNotEmpty()) {
        var builder: StringDataBuilder = state.legalDisclosure.rawBuilder()
        // Each link entry is split into display text and URL, and the builder is replaced by what
        // each clickable call returns so that every link builds on the previous result.
        for ((text, url) in state.links) {
          builder = builder.clickable(text) { onLinkClick(url) }
        }
        DS.ContentV2(DSContentV2.Properties(
            size = DSContentV2.Size.Small,
            alignment = DSLabel.Alignment.Left,
            label = stringData(builder)
          ),
          Modifier
            .padding(horizontal = DS.tokens.global.spacing._24)
            .padding(top = DS.tokens.global.spacing._16)
        )
      }
    }
  }
}
