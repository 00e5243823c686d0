/*
 * Defines the waitlist screen state and a full-screen error layout. The error composable fills its
 * parent with the primary background. It pins a heading and subtext to the top and two full-width
 * buttons to the bottom. It keeps no state of its own: each button only forwards its click to the
 * callback the caller supplies. The state class defaults to not loading, no error modal, an empty
 * pay-period text and the carousel off.
 */
package com.ralvorio.card.screens.waitlist.states

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.design_system.components.actions.button.Button

/**
 * cardPayPeriodMax is held as ready-to-show text, not a number, so an empty string is the unset
 * value.
 */
data class LivePayWaitlistState(
  val isLoading: Boolean = false,
  val isErrorModalVisible: Boolean = false,
  val cardPayPeriodMax: String = "",
  val isCarouselEnabled: Boolean = false,
)

/**
 * Both actions are passed in, so what OK and support do is decided entirely by the caller.
 */
@Composable
fun UslErrorScreen(
  onOkButtonClicked: () -> Unit,
  onSupportButtonClicked: () -> Unit,
) {
  /**
   * Background comes before padding so the colour covers the whole area while the content is
   * inset. The Box lets the two columns be anchored separately, top and bottom.
   */
  Box(
    modifier = Modifier
      .background(DS.colors.background.primary.value())
      .padding(horizontal = paddingMedium, vertical = paddingSmall)
      .fillMaxSize(),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier.align(Alignment.TopCenter),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Extra-large gap pushes the Heading3 title down from the padded top edge.
      Spacer(Modifier.height(DS.spacing.gap.xxl))
      DS.Label(
        properties = DSLabel.Properties(
          stringData = stringData(R.string.usl_error_heading_text),
          typography = DSLabel.Typography.Base.Heading(size = DSLabel.Typography.Base.Heading.Size.Heading3),
        ),
      )
      Spacer(Modifier.height(DS.spacing.gap.large))
      DS.Label(
        properties = DSLabel.Properties(
          stringData = stringData(R.string.usl_error_subtext),
          typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Large),
        ),
      )
    }
    // fillMaxWidth on each button stretches it across the inset width.
    Column(
      modifier = Modifier.align(Alignment.BottomCenter),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      DS.Button(
        properties = DSButton.Properties(
          label = stringData(R.string.ok),
          size = DSButton.Size.Large,
        ),
        state = DSButton.State(
          enabled = true,
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = onOkButtonClicked,
      )
      Spacer(Modifier.height(DS.spacing.gap.large))
      // The secondary hierarchy ranks support below the primary OK button.
      DS.Button(
        properties = DSButton.Properties(
          label = stringData(R.string.usl_error_support_button),
          size = DSButton.Size.Large,
          hierarchy = DSButton.Hierarchy.Secondary,
        ),
        state = DSButton.State(
          enabled = true,
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = onSupportButtonClicked,
      )
    }
  }
}
