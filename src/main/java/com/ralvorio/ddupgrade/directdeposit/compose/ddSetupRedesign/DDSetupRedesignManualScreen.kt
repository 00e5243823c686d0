/*
 * Renders the manual direct deposit setup screen: a header with back and close buttons, a card
 * that shows the routing and account numbers with a copy button for each, and a prompt with a
 * button to find an employer. Data flows one way: the view model's screenState LiveData feeds
 * ManualScreen, which hands fields down to SetupCard and then ActionButtons. Every tap goes back
 * up the same path as a DirectDepositSetupV3InteractionEvent through onEvent to
 * viewModel.onInteractionEvent. None of these composables keep local state, so a copy button's
 * label changes only when the view model updates the matching flag in the state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.actions.button.Button
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * observeAsState yields null until the LiveData has a value, and the early return skips the header
 * too. Each new emission recomposes the whole screen from the new state.
 */
@Composable
internal fun ManualScreenWithViewModel(
    viewModel: DirectDepositSetupFlowViewModel,
    isFirstScreenOfSetupFlow: Boolean,
) {
  // Nothing is shown until the state is available
  val screenState = viewModel.screenState.observeAsState().value ?: return

  // This unqualified PageHeader call resolves to the private PageHeader function in this file,
  // which wraps the design system header. The Column stacks the header above the screen content.
  Column {
    PageHeader(isFirstScreenOfSetupFlow) { viewModel.onInteractionEvent(it) }
    ManualScreen(screenState) { viewModel.onInteractionEvent(it) }
  }
}

/**
 * Depends only on its arguments, so it can be driven by any DirectDepositSetupFlowState and any
 * event handler.
 */
@Composable
internal fun ManualScreen(
    state: DirectDepositSetupFlowState,
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
) {
  // The horizontal padding here insets every child, so both bordered cards line up with the title.
  Column(Modifier.fillMaxSize(1f).padding(horizontal = DS.dimensions.spacing.large)) {
    Spacer(Modifier.height(DS.dimensions.spacing.large))
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.XL,
            alignment = DSLabel.Alignment.Left,
            label = stringData(R.string.dd_setup_create_direct_deposit),
        )
    )
    Spacer(Modifier.height(DS.dimensions.spacing.large))
    // The card receives only the four state fields it displays, plus a lambda that forwards each
    // event unchanged.
    SetupCard(
        accountNumber = state.accountNumber,
        routingNumber = state.routingNumber,
        showRoutingNumberCopied = state.showRoutingNumberCopied,
        showAccountNumberCopied = state.showAccountNumberCopied,
        onEvent = { onEvent(it) },
    )

    // The prompt sits directly below the card; the card's bottom padding provides the gap between
    // them.
    EmployerSearchPrompt(onEvent = { onEvent(it) })
  }
}

@Composable
private fun EmployerSearchPrompt(
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
) {
  // Modifier order matters: the first padding lies outside the border, and the paddings after
  // border inset the content inside it. IntrinsicSize.Min sizes the column to its content's
  // minimum intrinsic height.
  Column(
      Modifier.fillMaxWidth(1f)
          .height(IntrinsicSize.Min)
          .padding(bottom = DS.dimensions.spacing.large)
          .border(
              DS.borderWidth.thin,
              DS.colors.border.primary.toColor(),
              RoundedCornerShape(DS.borderRadius.medium),
          )
          .padding(horizontal = DS.dimensions.padding.medium)
          .padding(vertical = DS.dimensions.spacing.large)
  ) {
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = stringData(R.string.dd_setup_get_direct_deposit_enabled),
        )
    )
    Spacer(Modifier.height(DS.dimensions.spacing.small))
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            description = stringData(R.string.dd_setup_get_direct_deposit_enabled_subtitle),
        )
    )
    Spacer(Modifier.height(DS.dimensions.spacing.medium))
    // Tapping emits AtomicCtaTapped. The test tag string is how UI tests locate this button, so
    // renaming it breaks those lookups.
    DS.Button(
        DSButton.Properties(
            label = stringData(R.string.dd_setup_find_employer),
            size = DSButton.Size.Medium,
            leftSlotIcon = DSIcon.Properties(icon = DSIcons.General.search),
        ),
        DSButton.State(),
        modifier = Modifier.fillMaxWidth(1f),
        testTags = DSButton.TestTags("TEST_TAG_FIND_EMPLOYER_BUTTON"),
        onClick = { onEvent(DirectDepositSetupV3InteractionEvent.AtomicCtaTapped) },
    )
  }
}

/**
 * The parameters are routingNumber after accountNumber here, but ActionButtons takes them in the
 * opposite order, so each call site must pass them by matching position or name.
 */
@Composable
internal fun SetupCard(
    accountNumber: String,
    routingNumber: String,
    showRoutingNumberCopied: Boolean,
    showAccountNumberCopied: Boolean,
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
) {
  // Same outer-padding, border, inner-padding pattern as the employer prompt, but with a fixed
  // 2.dp border and an 8.dp corner radius instead of design system tokens.
  Column(
      Modifier.fillMaxWidth(1f)
          .height(IntrinsicSize.Min)
          .padding(bottom = DS.dimensions.spacing.large)
          .border(2.dp, DS.colors.border.primary.toColor(), RoundedCornerShape(8.dp))
          .padding(horizontal = DS.dimensions.padding.medium)
          .padding(vertical = DS.dimensions.spacing.large)
  ) {
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = stringData(R.string.dd_setup_manual_card_title),
        )
    )
    Spacer(Modifier.height(DS.dimensions.spacing.large))
    // These arguments are positional, and both numbers are plain Strings: swapping accountNumber
    // and routingNumber would still compile but would show each number under the wrong label.
    ActionButtons(
        onEvent,
        accountNumber,
        routingNumber,
        showRoutingNumberCopied,
        showAccountNumberCopied,
    )
  }
}

/**
 * The back chevron appears only when this is not the first screen of the flow. The close button is
 * always present and emits a new Close() instance on each tap.
 */
@Composable
private fun PageHeader(
    isFirstScreenOfSetupFlow: Boolean,
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
) {
  DS.PageHeader(
      startContent = {
        if (!isFirstScreenOfSetupFlow) {
          // Emits GoBack; the navigation itself is left to whoever handles the event.
          DS.IconButton(
              DSIconButton.Properties(
                  hierarchy = DSButton.Hierarchy.Tertiary,
                  icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.chevronLeft),
              ),
              DSIconButton.State(),
              onClick = { onEvent(DirectDepositSetupV3InteractionEvent.GoBack) },
          )
        }
      },
      endContent = {
        DS.IconButton(
            DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
            ),
            DSIconButton.State(),
            testTags = DSIconButton.TestTags("DD_SETUP_CLOSE_BUTTON_TAG"),
            onClick = { onEvent(DirectDepositSetupV3InteractionEvent.Close()) },
        )
      },
  )
}

/**
 * Emits two rows and a spacer straight into the caller's Column, with no container of its own, so
 * they stack vertically inside SetupCard. The routing number row comes first, then the account
 * number row.
 */
@Composable
private fun ActionButtons(
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
    accountNumber: String,
    routingNumber: String,
    showRoutingNumberCopied: Boolean,
    showAccountNumberCopied: Boolean,
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    Column {
      // rawData passes the number text in directly instead of a string resource, so whatever
      // string the state holds is shown, including an empty one.
      DS.Label(
          DSLabel.Properties(
              stringData = rawData(routingNumber),
              typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
          )
      )
      DS.Label(
          DSLabel.Properties(
              stringData = stringData(R.string.dd_setup_bank_name),
              typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
          )
      )
    }

    // Pushes the button to the end of the row
    Spacer(Modifier.weight(1f))
    // The label is chosen by the flag: if showRoutingNumberCopied is true it reads as copied,
    // otherwise as copy. For example, if a routing tap leads the view model to set only that flag,
    // just this button's text changes and the account button keeps its copy label.
    DS.Button(
        DSButton.Properties(
            label =
                stringData(
                    if (showRoutingNumberCopied) R.string.dd_setup_number_copied
                    else R.string.dd_setup_copy_number
                ),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Quaternary,
            leftSlotIcon =
                DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    context = Context.Contained,
                    icon = DSIcons.General.copy,
                ),
        ),
        DSButton.State(),
        onClick = { onEvent(DirectDepositSetupV3InteractionEvent.RoutingNumberCopyButtonTapped) },
    )
  }
  // Separates the routing row from the account row.
  Spacer(Modifier.height(DS.dimensions.spacing.medium))
  Row(verticalAlignment = Alignment.CenterVertically) {
    Column {
      DS.Label(
          DSLabel.Properties(
              stringData = rawData(accountNumber),
              typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
          )
      )
      DS.Label(
          DSLabel.Properties(
              stringData = stringData(R.string.dd_setup_checking_account),
              typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
          )
      )
    }

    // Takes up the remaining row width, pushing the copy button to the end of the row.
    Spacer(Modifier.weight(1f))
    // Only emits AccountNumberCopyButtonTapped. Any clipboard work and the change to
    // showAccountNumberCopied happen wherever the event is handled.
    DS.Button(
        DSButton.Properties(
            label =
                stringData(
                    if (showAccountNumberCopied) R.string.dd_setup_number_copied
                    else R.string.dd_setup_copy_number
                ),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Quaternary,
            leftSlotIcon =
                DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    context = Context.Contained,
                    icon = DSIcons.General.copy,
                ),
        ),
        DSButton.State(),
        onClick = { onEvent(DirectDepositSetupV3InteractionEvent.AccountNumberCopyButtonTapped) },
    )
  }
}
