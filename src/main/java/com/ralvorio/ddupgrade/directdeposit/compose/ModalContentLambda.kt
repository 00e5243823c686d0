/*
 * Draws the modal's body text through the design system's ContentV2 component, at large size and
 * left-aligned, from the modal_title_dynamic_content string. Callers reach it through
 * contentLambda in the modal singletons.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object ModalContentLambda : @androidx.compose.runtime.Composable () -> kotlin.Unit{
  @Composable
  override fun invoke() {
    DS.ContentV2(properties = DSContentV2.Properties(
        size = DSContentV2.Size.Large,
        alignment = DSLabel.Alignment.Left,
        label = resourceData(R.string.modal_title_dynamic_content)))
  }
}
