/*
 * Previews MyProfileView inside a full-size themed surface, with every callback a no-op. The state
 * is read from the MutableState holder, so assigning a new value to it recomposes the preview with
 * that state.
 */
package com.ralvorio.settings.profile.v3.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState

@Composable
fun MyProfileScreenPreview(stateHolder: MutableState<ProfileContactInfoViewState>) {
  themedSurface(
    modifier = Modifier.fillMaxSize()
  ) {
    MyProfileView(
      state = stateHolder.value,
      onUpdatePhoneClick = {},
      onUpdateEmailClick = {},
      onUpdateAddressClick = {},
      onBackClicked = {},
      onCloseClick = {}
    )
  }
}
