package com.ralvorio.roadsideassistance.ui.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.roadsideassistance.R

/**
 * Each lambda is created once when the object initializes, and that same instance is returned on
 * every read.
 */
object ComposableSingletonsRoadsideAssistanceFaqScreenKt {
  // Centered title shown in the page header of the FAQ screen.
  @JvmField
  val pageHeaderTitle: @Composable DS.() -> Unit = {
    DS.Label(DSLabel.Properties(
        stringData(R.string.roadside_assistance_faq_title),
        alignment = DSLabel.Alignment.Center,
      ),
    )
  }

  // FAQ screen content with a no-op callback.
  @JvmField
  val faqScreenPreview: @Composable () -> Unit = {
    RoadsideAssistanceFaqScreen(true, {})
  }
}
