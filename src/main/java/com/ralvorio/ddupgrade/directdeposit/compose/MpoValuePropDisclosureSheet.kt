/*
 * Shows a tall bottom sheet of disclosure text with tappable underlined phrases, and reports every
 * user action back to the caller. The caller owns the sheet state, and all actions are callbacks.
 * Both the close icon and the sheet's own dismissal call onDismiss. Each link phrase calls its own
 * open callback. The text is built as one chain that ends in build(), so the order of the calls
 * sets the order of the phrases.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.theme.DS

/**
 * Holds no state of its own, so the caller must keep the same DSSheet.State across recompositions
 * to control when the sheet is shown.
 */
@Composable
fun MpoValuePropDisclosuresSheet(
  disclosureContent: String,
  state: DSSheet.State,
  onDismiss: () -> Unit,
  openFAQ: () -> Unit,
  openDepositInsurance: () -> Unit,
  openTransferAuthorization: () -> Unit
) {
  // The title slot is left empty, so the header holds only the trailing close button, whose
  // onClick is the same onDismiss passed to the sheet.
  DS.Sheet(
    properties = DSSheet.Properties(height = DSSheet.Height.MaxDrawer),
    state = state,
    onDismiss = onDismiss,
    titleSlot = {},
    trailingSlot = {
      DS.IconButton(
        properties = DSIconButton.Properties(
          hierarchy = DSButton.Hierarchy.Tertiary,
          icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.General.xClose
          )
        ),
        state = DSIconButton.State(),
        onClick = onDismiss
      )
    }
  ) {
    // The last appended string takes the default style and an empty onClick, so tapping it does
    // nothing, unlike the three linked phrases before it.
    DS.ContentV2(
      DSContentV2.Properties(
        size = DSContentV2.Size.Large,
        alignment = DSLabel.Alignment.Left,
        // Disclosure text followed by underlined links to the FAQ, deposit insurance and transfer authorization
        description = disclosureContent
          .rawWithClickable(
            stringResource(R.string.faqHref),
            true,
            SpanStyle(textDecoration = TextDecoration.Underline),
            openFAQ
          )
          .appendClickable(
            stringResource(R.string.depositInsuranceDot),
            true,
            SpanStyle(textDecoration = TextDecoration.Underline),
            openDepositInsurance
          )
          .appendWithDefaultStyle(
            stringResource(R.string.transferAuthorization),
            spanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
            onClick = openTransferAuthorization
          )
          .appendWithDefaultStyle(
            stringResource(R.string.mpo_value_prop_disclosure_app_stash),
            onClick = {}
          )
          .build()
      )
    )
  }
}
