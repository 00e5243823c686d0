/*
 * Builds the direct deposit setup modal: a titled tile with a close icon and two stacked secondary
 * buttons, shown only while the flow state says so. Each interaction becomes a
 * DirectDepositSetupV3InteractionEvent passed to one onEvent callback, so the composable keeps no
 * state and no logic of its own. The view-model overload observes screenState, waits until a value
 * exists, and then forwards that state and the view model's event handler to the stateless
 * overload.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Modal prompting the user to set up direct deposit, with two stacked buttons and a close button.
 * Every action is forwarded to [onEvent].
 */
@Composable
internal fun DirectDepositSetupModal(
  state: DirectDepositSetupFlowState,
  onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
) {
  // The first button sends ModalPrimaryButtonPressed and the second visible button sends
  // ModalSecondaryButtonPressed.
  val onPrimaryButtonClick =
    { onEvent(DirectDepositSetupV3InteractionEvent.ModalPrimaryButtonPressed) }
  // Bound to the modal's onDismiss, not to a button; dismissing reports the same event as the
  // close icon.
  val onSecondaryButtonClick =
    { onEvent(DirectDepositSetupV3InteractionEvent.ModalCloseButtonPressed) }
  // Attached to the second footer button, whose test tag is direct_deposit_setup_modal_secondary.
  val onTertiaryButtonClick =
    { onEvent(DirectDepositSetupV3InteractionEvent.ModalSecondaryButtonPressed) }
  // Attached to the header's right-slot close icon. It sends the same ModalCloseButtonPressed
  // event as onDismiss, so the receiver cannot tell a tap on the icon from a dismissal.
  val onCloseButtonClick =
    { onEvent(DirectDepositSetupV3InteractionEvent.ModalCloseButtonPressed) }

  // Visibility comes only from state.showSetupScreenModal, and content is empty, so the tile's
  // header and footer make up the whole modal. Both buttons use the Secondary hierarchy and are
  // stretched and stacked vertically in list order.
  DS.Modal(properties =
      DSModal.Properties(
        tileProperties =
          DSTile.Properties(
            type = DSTile.Type.Margin,
            header =
              DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content =
                  DSContent.Properties(
                    size = DSContent.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    label = R.string.direct_deposit_setup_modal_title.toStringData(),
                  ),
                rightSlot =
                  DSHeader.RightSlot.IconButton(
                    properties =
                      DSIconButton.Properties(
                        icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                      ),
                    state = DSIconButton.State(),
                    onClick = onCloseButtonClick,
                  ),
              ),
            footer =
              DSTile.Footer(
                properties =
                  DSButtonGroup.Properties(
                    buttons =
                      listOf(
                        createModalButton(
                          title = R.string.direct_deposit_setup_modal_button1.toStringData(),
                          hierarchy = DSButton.Hierarchy.Secondary,
                          onClick = onPrimaryButtonClick,
                          testTag = "direct_deposit_setup_modal_primary",
                        ),
                        createModalButton(
                          title = R.string.direct_deposit_setup_modal_button2.toStringData(),
                          hierarchy = DSButton.Hierarchy.Secondary,
                          onClick = onTertiaryButtonClick,
                          testTag = "direct_deposit_setup_modal_secondary",
                        ),
                      ),
                    stretched = true,
                    vertical = true,
                  )
              ),
          ),
      ),
    state = DSModal.State(showing = state.showSetupScreenModal),
    content = {},
    onDismiss = onSecondaryButtonClick,
  )
}

/**
 * The hierarchy parameter is typed as DSButton.Hierarchy.Secondary, so callers can only pass that
 * hierarchy. The function builds a button description and draws nothing itself.
 */
@Composable
fun createModalButton(
  title: StringData,
  hierarchy: DSButton.Hierarchy.Secondary,
  onClick: () -> Unit,
  testTag: String,
): DSButtonGroup.Button {
  // Each call creates a medium button with a fresh default state. The given testTag goes into
  // TestTags.buttonTag, so UI tests can find each button by the string its caller passes in.
  return DSButtonGroup.Button(
    properties =
      DSButton.Properties(
        label = title,
        size = DSButton.Size.Medium,
        hierarchy = hierarchy,
      ),
    state = DSButton.State(),
    testTags = DSButton.TestTags(buttonTag = testTag),
    onClick = onClick,
  )
}

/**
 * Entry point bound to the view model. The state is re-read on every screenState emission, and
 * events go straight to onInteractionEvent.
 */
@Composable
internal fun DirectDepositSetupModal(viewModel: DirectDepositSetupFlowViewModel) {
  // observeAsState with no initial value gives null until the LiveData has emitted. Each later
  // emission triggers recomposition with the new state.
  val screenState by viewModel.screenState.observeAsState()

  // While screenState is null, nothing is composed and the function returns early. Once a value
  // arrives, recomposition renders the modal with onInteractionEvent as the event sink.
  screenState?.let { DirectDepositSetupModal(it, viewModel::onInteractionEvent) } ?: return
}
