/*
 * Builds the Savings V2 page header. It first reads two localized descriptions, then calls
 * StatusBar with white, and finally fills the design-system page header's three slots. Each slot
 * comes from the matching nullable argument, so callers choose which parts appear by passing
 * arguments or leaving them null.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import androidx.compose.ui.res.stringResource

/**
 * Savings V2 page header. Composes [pageHeader].
 *
 * Each slot is null-guarded so pages that omit a value get no back/close arrow or title
 * rather than a stub.
 *
 * Back arrow: `XXL` size, `Tertiary` hierarchy, `chevronLeft` icon. Close arrow:
 * `XXL`, `Tertiary` hierarchy, `xClose` icon. Each arrow sits in a box carrying its
 * content description.
 */
@Composable
fun SavingsV2PageHeader(
  onClose: (() -> Unit)? = null,
  title: String? = null,
  onBack: (() -> Unit)? = null,
) {
  // Both strings are read here because stringResource is a composable call, and the semantics
  // blocks below that use them are not composable.
  val backContentDescription = stringResource(2131956167)
  val closeContentDescription = stringResource(2131956168)

  StatusBar(
    color = Color.White,
  )

  // Each `?.let` turns a null argument into a null slot and a present one into a composable
  // lambda. For example, `onBack = null, title = "Goals"` fills only the middle slot.
  DS.PageHeader(
    startContent = onBack?.let {
      {
        Box(modifier = Modifier.semantics { contentDescription = backContentDescription }) {
          // The caller's back callback `it` is passed straight through as the click handler, and a
          // fresh default State is created on every composition.
          DS.IconButton(
            DSIconButton.Properties(
              size = DSButton.Size.XXL,
              hierarchy = DSButton.Hierarchy.Tertiary,
              icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronLeft),
            ),
            DSIconButton.State(),
            onClick = it,
          )
        }
      }
    },
    middleContent = title?.let {
      {
        // The title text reaches the label through rawData, unlike the two descriptions, which
        // come from resource ids.
        DS.Label(
          DSLabel.Properties(
            stringData = rawData(it),
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
          ),
        )
      }
    },
    endContent = onClose?.let {
      {
        Box(modifier = Modifier.semantics { contentDescription = closeContentDescription }) {
          // This mirrors the back button except for its icon and its click callback, which is
          // `onClose`.
          DS.IconButton(
            DSIconButton.Properties(
              size = DSButton.Size.XXL,
              hierarchy = DSButton.Hierarchy.Tertiary,
              icon = DSIcon.Properties(icon = DSIcons.General.xClose),
            ),
            DSIconButton.State(),
            onClick = it,
          )
        }
      }
    },
  )
}
