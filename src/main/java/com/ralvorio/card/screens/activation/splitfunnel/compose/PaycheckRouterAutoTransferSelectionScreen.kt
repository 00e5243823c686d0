/*
 * Shows a screen for choosing an automatic transfer amount: a back button, a title naming the
 * masked bank label, one radio choice per amount option, a disclaimer, and a continue button in a
 * separate footer slot. PaycheckRouterAutoTransferSelectionView passes the same
 * PaycheckRouterSetupState to both the content and the footer composables. Neither keeps local
 * state. Each tap is sent up through a callback, and the selection shown always comes from
 * state.selectedOption.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupContent
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Opting in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun PaycheckRouterAutoTransferSelectionContent(
  state: PaycheckRouterSetupState,
  onBackTap: () -> Unit,
  onAmountOptionSelect: (AmountOption) -> Unit,
) {
  // With testTagsAsResourceId set here, test tags inside this column are exposed to UI automation
  // as resource IDs, which the continue button's tag relies on.
  Column(
    modifier = Modifier.semantics { testTagsAsResourceId = true },
  ) {
    // The header holds only a tertiary chevron button, which calls onBackTap directly.
    DS.PageHeader(
      startContent = {
        DS.IconButton(
          properties =
            DSIconButton.Properties(
              hierarchy = DSButton.Hierarchy.Tertiary,
              icon =
                DSIcon.Properties(
                  context = Context.Standalone,
                  icon = DSIcons.Arrows.chevronLeft,
                ),
            ),
          state = DSIconButton.State(),
          onClick = onBackTap,
        )
      },
    )

    // The title string takes state.maskedBankLabel as its format argument, so the title is rebuilt
    // whenever that label changes.
    DS.TileFlow(
      properties =
        DSTileFlow.Properties(
          contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
          type = DSTileFlow.Type.Margin,
          header =
            DSHeader.Properties(
              context = DSHeader.Context.Standalone,
              content =
                DSContent.Properties(
                  size = DSContent.Size.Large,
                  alignment = DSLabel.Alignment.Left,
                  label = stringResource(R.string.paycheckrouter_amount_selection_title, state.maskedBankLabel).rawData,
                ),
            ),
        ),
      content = {
        Column {
          // The fixed 316dp height means the disclaimer below always starts at the same offset,
          // however many options are listed.
          Column(
            modifier = Modifier.fillMaxWidth().height(316.dp),
            verticalArrangement = Arrangement.SpaceBetween,
          ) {
            // Nothing else is shown until the amount options are available.
            val options = state.amountOptions ?: return@TileFlow
            // indexOf gives -1 when selectedOption is null or not in the list, so no radio is
            // marked; with duplicates only the first match is selected, e.g. options [A, B, B]
            // with B selected gives index 1.
            val selectedIndex = options.indexOf(state.selectedOption)
            // Each option becomes one radio whose label is its extracted cents formatted as money,
            // or "Custom" when extractCents returns null.
            DS.SuperRadioGroupContent(
              properties =
                DSSuperRadioGroup.Properties(
                  inputs =
                    options.mapIndexed { index, option ->
                      DSSuperRadioGroup.RadioInput(
                        properties =
                          DSSuperRadioGroup.SuperRadioInput.Properties(
                            contentProperties =
                              DSContent.Properties(
                                alignment = DSLabel.Alignment.Center,
                                label = (option.extractCents()?.formatMoney() ?: "Custom").rawData,
                                description =
                                  if (option.extractCents() == Cents(0)) {
                                    // Only an option whose extracted amount equals Cents(0) gets
                                    // the balance recommendation description.
                                    R.string.paycheckrouter_amount_selection_balance_recommendation.resourceData()
                                  } else {
                                    // Every other option gets no description, including one where
                                    // extractCents returns null, since null never equals Cents(0).
                                    null
                                  },
                              ),
                          ),
                        state =
                          DSSuperRadioGroup.SuperRadioInput.State(
                            selected = index == selectedIndex,
                          ),
                      )
                    },
                  orientation = Orientation.Vertical,
                ),
              state = DSSuperRadioGroup.State(),
              onSelected = { index, _ -> state.amountOptions?.getOrNull(index)?.let(onAmountOptionSelect) },
            )
          }
          // The disclaimer resource comes from state.disclaimerText, with maskedBankLabel as its
          // only format argument.
          DS.renderContent(
            properties =
              DSContent.Properties(
                size = DSContent.Size.Large,
                alignment = DSLabel.Alignment.Left,
                description =
                  resourceWithArguments(arrayOf(state.maskedBankLabel), state.disclaimerText)
                    .build(),
              ),
          )
        }
      },
    )
  }
}

/**
 * Whether the button is enabled comes from the enabled parameter rather than from state, so the
 * caller decides it.
 */
@Composable
internal fun PaycheckRouterAutoTransferSelectionContinueButton(
  state: PaycheckRouterSetupState,
  onCtaTap: () -> Unit,
  enabled: Boolean,
) {
  // The button text is state.ctaText, resolved as a string resource, and the tag lets tests find
  // the button.
  CardActivationSharedComponents.showPrimaryButton(
    onPrimaryClick = onCtaTap,
    data = state.ctaText.resourceData(),
    enabled = enabled,
    modifier = Modifier.testTag(PaycheckRouterAutoTransferSelectionViewTestTags.continueButtonTag),
  )
}

/**
 * The public entry point: it places the selection content in the content slot and the continue
 * button in the footer slot, with the button enabled according to
 * state.isSelectAmountButtonEnabled.
 */
@Composable
fun PaycheckRouterAutoTransferSelectionView(
  onCtaTap: () -> Unit,
  onBackTap: () -> Unit,
  onAmountOptionSelect: (AmountOption) -> Unit,
  state: PaycheckRouterSetupState,
) {
  // The content and the footer receive the same state instance, so the selected option and the
  // button's enabled state come from one snapshot.
  CardUpgradeStickyComponent(
    content = {
      PaycheckRouterAutoTransferSelectionContent(
        state = state,
        onBackTap = onBackTap,
        onAmountOptionSelect = onAmountOptionSelect,
      )
    },
    footer = {
      PaycheckRouterAutoTransferSelectionContinueButton(
        state = state,
        onCtaTap = onCtaTap,
        enabled = state.isSelectAmountButtonEnabled,
      )
    },
  )
}
