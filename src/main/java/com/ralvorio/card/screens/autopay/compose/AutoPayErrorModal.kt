/*
 * Shows the autopay failure modal: a large standalone header title and a footer holding a single
 * dismiss button, with both texts taken from string resources. Visibility comes only from
 * showDialog, which is wrapped in DSModal.State, so the modal stays up until the caller recomposes
 * this with showDialog set to false.
 */
package com.ralvorio.card.screens.autopay.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun ErrorModal(showDialog: Boolean, onDismiss: () -> Unit) {

  // The modal's own onDismiss is an empty lambda and its content slot is empty, so the caller's
  // onDismiss runs only when the footer button is clicked, and the caller is expected to clear
  // showDialog there.
  DS.Modal(DSModal.Properties(
      tileProperties =
        DSTile.Properties(
          header =
            DSHeader.Properties(
              context = DSHeader.Context.Standalone,
              content =
                DSContent.Properties(
                  size = DSContent.Size.Large,
                  label = resourceData(R.string.autopay_failure_modal_title)
                )
            ),
          footer =
            DSTile.Footer(
              properties =
                DSButtonGroup.Properties(
                  listOf(
                    DSButtonGroup.Button(
                      properties =
                        DSButton.Properties(label = resourceData(R.string.autopay_failure_dismiss)),
                      state = DSButton.State(),
                      onClick = onDismiss
                    )
                  ),
                  true,
                  true
                )
            )
        )
    ),
    state = DSModal.State(showDialog),
    content = {},
    onDismiss = {}
  )
}
