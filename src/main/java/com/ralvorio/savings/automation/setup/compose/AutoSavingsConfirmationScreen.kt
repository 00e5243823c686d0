/*
 * Renders the confirmation step of an auto-savings setup from a FunnelData snapshot. The top-level
 * composable shows either a centered loader, when autoSaveSkipped is set, or a page header
 * followed by a tile flow. Content turns FunnelData fields into five label/value rows through
 * InfoRow. A sticky tile-flow footer holds the confirm button, and a legal note sits alongside.
 * All user actions go out through the three callbacks. The only state the screen keeps is the
 * scroll position remembered in Content.
 */
package com.ralvorio.savings.automation.setup.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.R
import com.ralvorio.savings.utils.formatDate
import com.ralvorio.savings.utils.formatSchedule

/**
 * Fills the whole screen and carries the "AutoSavingsConfirmationScreen" test tag, so UI tests can
 * find it by that string.
 */
@Composable
fun AutoSavingsConfirmationScreen(
  state: FunnelData,
  onCloseClicked: () -> Unit,
  onConfirmClicked: () -> Unit,
  onBackClicked: () -> Unit,
) = Column(
  modifier = Modifier
    .testTag("AutoSavingsConfirmationScreen")
    .fillMaxSize()
    .fillMaxHeight()
) {
  // While autoSaveSkipped is true, only the loader is drawn, so no back or close button is shown
  // and none of the three callbacks can fire.
  if (state.autoSaveSkipped) {
    LoadingIndicator()
  } else {
    Header(onCloseClicked, onBackClicked)

    Content(state, onConfirmClicked)
  }
}

@Composable
private fun Content(state: FunnelData, onConfirmClicked: () -> Unit) {
  // The Android Context is needed because formatSchedule and getString work on real resources
  // rather than on StringData resource ids.
  val context = LocalContext.current
  // The remembered scroll offset survives recomposition and is passed to the tile flow as its
  // scroll state.
  val scrollState = rememberScrollState()

  // The tile flow supplies the large title header, a footer with a single stretched confirm
  // button, and a legal note with no checkbox type. The button state is hard-coded to enabled, so
  // confirmation does not depend on the freshly created legal input state. The rows below form the
  // flow's body.
  DS.TileFlow(properties = DSTileFlow.Properties(
      type = DSTileFlow.Type.Margin,
      contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
      header = DSHeader.Properties(
        context = DSHeader.Context.Standalone,
        content = DSContent.Properties(
          size = DSContent.Size.Large,
          label = R.string.autosave_confirmation_title.resourceData()
        )
      ),
      footer = DSTileFlow.Footer(
        properties = DSButtonGroup.Properties(
          buttons = listOf(
            DSButtonGroup.Button(
              properties = DSButton.Properties(
                label = R.string.autosave_confirmation_confirm_button.resourceData(),
                size = DSButton.Size.Large,
              ),
              state = DSButton.State(
                enabled = true
              ),
              onClick = onConfirmClicked
            )
          ),
          vertical = true,
          stretched = true
        )
      ),
      legal = DSTileFlow.Legal(
        properties = DSLegalCheckbox.Properties(
          type = DSLegalCheckbox.Type.None,
          size = DSLegalCheckbox.Size.Small,
          contentProperties = DSContent.Properties(
            description = R.string.autosave_confirmation_legal.resourceData()
          )
        ),
        state = DSBaseInputControl.State()
      )
    ),
    state = DSTileFlow.State(scroll = scrollState)
  ) {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The amount is shown as the formatMoney string, for example the preview's 1.00.
      InfoRow(
        label = R.string.autosave_confirmation_contribution.resourceData(),
        value = formatMoney(state.amount).rawData()
      )

      // Cadence text is built from both scheduleType and scheduleDay, so both fields affect this
      // one row.
      InfoRow(
        label = R.string.autosave_confirmation_cadence.resourceData(),
        value = formatSchedule(
          context,
          state.scheduleType,
          state.scheduleDay
        ).rawData()
      )

      // The scheduled transfer date takes precedence over the first transfer date
      val firstDate =
        state.firstTransferModel.firstScheduledTransfer ?: state.firstTransferModel.firstTransfer
      // Shows firstScheduledTransfer if it is present, otherwise firstTransfer, formatted as "MMM
      // d, yyyy". If both are null, the literal text "Next paycheck" is shown; it is a raw string
      // rather than a string resource.
      InfoRow(
        label = R.string.autosave_confirmation_first_contribution.resourceData(),
        value = (firstDate?.let { it.formatDate("MMM d, yyyy") }
          ?: "Next paycheck").rawData()
      )

      // The format resource receives bankAccountName and then bankAccountNumber as its two
      // arguments, in that order.
      InfoRow(
        label = R.string.autosave_confirmation_funding_account.resourceData(),
        value = context.getString(
          R.string.linked_bank_account_end_5_digits_tile,
          state.bankAccountName,
          state.bankAccountNumber
        ).rawData()
      )

      // The jar name is shown with " Tip Jar" appended as raw text, so an empty jarName still
      // shows the suffix.
      InfoRow(
        label = R.string.autosave_confirmation_transfer_to.resourceData(),
        value = "${state.jarName} Tip Jar".rawData()
      )
    }
  }
}

/**
 * Puts a tertiary back chevron at the start and a tertiary close icon at the end. Only the close
 * button sets size Large, and only the back icon sets the Standalone context.
 */
@Composable
private fun Header(onCloseClicked: () -> Unit, onBackClicked: () -> Unit) =
  DS.PageHeader(
    properties = DSPageHeader.Properties(transparent = true),
    startContent = {
      DS.IconButton(properties = DSIconButton.Properties(
          icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.Arrows.chevronLeft
          ),
          hierarchy = DSButton.Hierarchy.Tertiary
        ),
        onClick = onBackClicked,
        state = DSIconButton.State(),
      )
    },
    endContent = {
      DS.IconButton(properties = DSIconButton.Properties(
          icon = DSIcon.Properties(
            icon = DSIcons.General.xClose,
          ),
          hierarchy = DSButton.Hierarchy.Tertiary,
          size = DSButton.Size.Large
        ),
        onClick = onCloseClicked,
        state = DSIconButton.State(),
      )
    }
  )

/**
 * Each row is two stacked labels: the caption in Text typography, then the value in Label
 * typography. The 24dp bottom padding on the value is the only spacing between rows, because the
 * parent Column adds none.
 */
@Composable
private fun InfoRow(label: StringData, value: StringData) {
  DS.Label(properties = DSLabel.Properties(
      stringData = label,
      typography = DSLabel.Typography.Base.Text(
        size = DSLabel.Typography.Base.Text.Size.Medium
      )
    )
  )

  DS.Label(properties = DSLabel.Properties(
      stringData = value,
      typography = DSLabel.Typography.Base.Label(
        size = DSLabel.Typography.Base.Label.Size.Medium
      )
    ),
    modifier = Modifier.padding(
      bottom = 24.dp
    )
  )
}

/**
 * fillMaxWidth followed by wrapContentSize(Center) lets the loader keep its own size while
 * centering it across the full width.
 */
@Composable
private fun LoadingIndicator() =
  Column(modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center)) {
    DS.Loader(DSLoader.Properties(
        size = DSLoader.Size.Large
      )
    )
  }
