/*
 * Shows an error modal that is always open, built from design-system properties: a full-bleed tile
 * with a large header and a footer holding one vertical, stretched button. User actions leave only
 * through onInteractionEvent. The button sends MyDirectDeposit and dismissing sends Back, so the
 * caller decides whether to stop showing it.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.ddupgrade.R as DSR
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Holds no state of its own; the modal goes away only when the caller stops composing it.
 */
@Composable
internal fun ErrorModal(
  onInteractionEvent: (DirectDepositInteractionEvents) -> Unit,
) {
  // The header label comes from direct_deposit_modal_verified_title and the button label from
  // direct_deposit_my_direct_deposit. The click lambda is remembered with onInteractionEvent as
  // key, so the same instance is reused across recompositions until the callback changes.
  val dsModal = DSModal.Properties(
    tileProperties = DSTile.Properties(
      type = DSTile.Type.FullBleed,
      header = DSHeader.Properties(
        context = DSHeader.Context.Standalone,
        content = DSContent.Properties(
          size = DSContent.Size.Large,
          label = DSR.string.direct_deposit_modal_verified_title.resourceData(),
        ),
      ),
      footer = DSTile.Footer(
        properties = DSButtonGroup.Properties(
          buttons = listOf(
            DSButtonGroup.Button(
              properties = DSButton.Properties(
                label = DSR.string.direct_deposit_my_direct_deposit.resourceData(),
              ),
              state = DSButton.State(),
              onClick = remember(onInteractionEvent) {
                { onInteractionEvent(DirectDepositInteractionEvents.MyDirectDeposit) }
              },
            ),
          ),
          vertical = true,
          stretched = true,
        ),
      ),
    ),
  )

  // The body content is empty because all text lives in the tile, and onDismiss uses the same
  // keyed remember as the button.
  DS.Modal(properties = dsModal,
    state = DSModal.State(showing = true),
    content = {},
    onDismiss = remember(onInteractionEvent) {
      { onInteractionEvent(DirectDepositInteractionEvents.Back) }
    },
  )
}
