/*
 * Holds two composable lambdas for previewing the country dropdown: previewContent lays out one
 * medium dropdown in a column, and preview runs that content inside themedSurface.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

public object ComposableSingletonsCountryDropdownKt {
  // Medium country dropdown, forced open, for previews
  public val previewContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
      // The empty onCountryChanged callback drops any pick, so nothing outside the preview reacts
      // to a selection.
      DS.CountryDropdown(properties = DSCountryDropdown.Properties(size = DSCountryDropdown.Size.Medium),
          state = DSCountryDropdown.State(forceOpen = true), onCountryChanged = {})
    }
  }

  // The preview content wrapped in the themed surface
  public val preview: @Composable () -> Unit = {
    themedSurface {
      previewContent()
    }
  }
}
