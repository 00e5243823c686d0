/*
 * Builds an interactive playground screen for the design-system modal: a button opens the modal,
 * and a panel of toggle switches edits its options live. Each option lives in its own remembered
 * state. The image, image-background and outside-click options are also copied into a single
 * remembered modal properties object, while body content is read straight from its flag each time
 * the modal is composed. Every way of closing the modal (Cancel, Confirm, dismiss) clears the same
 * flag that opened it.
 */
@file:JvmName("PlaygroundModalKt")

package com.ralvorio.design_system.playground.components

import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
public fun PlaygroundModal(): Unit {
  // Controls whether the modal is composed at all; the modal itself is always given showing =
  // true, so hiding it means removing it from composition.
  val showModal = remember { mutableStateOf(false) }

  // These flags are the values the switches show, so each switch callback must write its flag back
  // or the switch will not change position.
  val showImage = remember { mutableStateOf(true) }
  val showImageBackground = remember { mutableStateOf(false) }
  val dismissOnOutsideClick = remember { mutableStateOf(true) }
  val showModalContent = remember { mutableStateOf(true) }

  // Built only once, so isImageBackgroundEnabled takes showImageBackground's value at first
  // composition (false); after that, only the toggle callbacks change these properties, through
  // copy.
  val modalProperties = remember {
    mutableStateOf(
      DSModal.Properties(
        tileProperties = DSTile.Properties(
          header = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = DSContent.Properties(
              label = "Modal Title".rawData
            ),
          ),
          footer = DSTile.Footer(
            properties = DSButtonGroup.Properties(
              buttons = listOf(
                DSButtonGroup.Button(
                  properties = DSButton.Properties(
                    label = "Cancel".rawData,
                  ),
                  DSButton.State(),
                ) { showModal.value = false },
                DSButtonGroup.Button(
                  properties = DSButton.Properties(
                    label = "Confirm".rawData,
                  ),
                  DSButton.State(),
                ) { showModal.value = false },
              ),
            ),
          ),
        ),
        image = ImageDataResource(2131233074, "".rawData),
        isImageBackgroundEnabled = showImageBackground.value,
      ),
    )
  }

  // The template receives two slots: content for the live component and controls for the option
  // panel. The button is given the template's modifier.
  PlaygroundComponentTemplate(
    content = {
      DS.Button(
        properties = DSButton.Properties(
          label = "Show Modal".rawData,
        ),
        state = DSButton.State(),
        modifier = it,
      ) { showModal.value = true }

      if (showModal.value) {
        // Composed only while showModal is true; onDismiss and both footer buttons set it false,
        // which removes the modal on the next recomposition.
        DS.Modal(
          properties = modalProperties.value,
          state = DSModal.State(
            showing = true,
          ),
          content = if (showModalContent.value) {
            { Text(text = "Modal body content") }
          } else {
            // A null content slot shows the modal with no body, for testing a
            // header-and-footer-only layout.
            null
          },
          onDismiss = {
            showModal.value = false
          },
        )
      }
    },
    controls = {
      Text(text = "Modal Options")
      Spacer(modifier = Modifier.height(16.dp))

      FlowRow(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        Text(text = "Show Image")
        // The image switch starts on, which matches the image set in the initial properties.
        DS.ToggleSwitch(
          properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Small),
          state = DSToggleSwitch.State(
            toggleState = showImage.value,
          ),
        ) { newState ->
          showImage.value = newState.toggleState
          // Turning the image off sets it to null; turning it back on builds a new resource with
          // the same arguments as the initial one.
          modalProperties.value = modalProperties.value.copy(image = if (newState.toggleState) ImageDataResource(2131233074, "".rawData) else null)
        }

        Text(text = "Image Background")
        DS.ToggleSwitch(
          properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Small),
          state = DSToggleSwitch.State(
            toggleState = showImageBackground.value,
          ),
        ) { newState ->
          showImageBackground.value = newState.toggleState
          // Only the background flag changes here; any image that is already set stays as it is.
          modalProperties.value = modalProperties.value.copy(isImageBackgroundEnabled = newState.toggleState)
        }
      }

      Spacer(modifier = Modifier.height(8.dp))

      FlowRow(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        Text(text = "Dismiss on Click Outside")
        DS.ToggleSwitch(
          properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Small),
          state = DSToggleSwitch.State(
            toggleState = dismissOnOutsideClick.value,
          ),
        ) { newState ->
          dismissOnOutsideClick.value = newState.toggleState
          // Replaces dialogProps as a whole, so every toggle also sets usePlatformDefaultWidth and
          // decorFitsSystemWindows to false, whatever they were before.
          modalProperties.value = modalProperties.value.copy(
            dialogProps = DialogProperties(
              dismissOnClickOutside = newState.toggleState,
              usePlatformDefaultWidth = false,
              decorFitsSystemWindows = false,
            )
          )
        }

        Text(text = "Show Body Content")
        // Only the local flag is updated; modalProperties is left alone because the body slot is
        // chosen from showModalContent whenever the modal is composed.
        DS.ToggleSwitch(
          properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Small),
          state = DSToggleSwitch.State(
            toggleState = showModalContent.value,
          ),
        ) { newState ->
          showModalContent.value = newState.toggleState
        }
      }
    },
  )
}
