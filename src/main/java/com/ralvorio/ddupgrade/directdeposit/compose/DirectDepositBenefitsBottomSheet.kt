/*
 * Renders a bottom sheet that lists direct deposit benefits as icon-and-text header rows, with a
 * close icon in the trailing slot. The caller owns the sheet state and decides whether the
 * earnings row appears through showHeader. Tapping the close icon and dismissing the sheet both
 * call the same onDismiss, so the caller handles one path for closing. The rows sit in a
 * top-aligned column, and the time benefit row is always present.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Stateless sheet: it keeps no state of its own, so showing, hiding and recording the dismissal
 * all belong to whoever holds state and onDismiss. The caller still has to update state after
 * onDismiss fires if the sheet should actually close.
 */
@Composable
fun DirectDepositBenefitsBottomSheet(
  state: DSSheet.State,
  showHeader: Boolean,
  onDismiss: () -> Unit,
) {
  // The close icon sits in the trailing slot and the leading slot is left empty, so nothing renders
  // before it.
  DS.Sheet(properties = DSSheet.Properties(),
    state = state,
    leadingSlot = {},
    trailingSlot = {
      DS.IconButton(properties =
          DSIconButton.Properties(
            icon =
              DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose,
              ),
            hierarchy = DSButton.Hierarchy.Tertiary,
          ),
        state =
          DSIconButton.State(),
        onClick = onDismiss,
      )
    },
    content = {
      Column(
        modifier = Modifier,
        verticalArrangement =
          Arrangement.Top,
      ) {
        // The earnings benefit is only listed when requested by the caller
        if (showHeader) {
          // When shown, this row comes before the time row. Like the time row, it has no label, so
          // only the description string and a medium contained avatar icon appear.
          DS.Header(
            properties =
              DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content =
                  DSContent.Properties(
                    label = null,
                    description = R.string.direct_deposit_setup_benefits_earnings_title.toStringData(),
                  ),
                leftSlot =
                  DSAvatar.Properties(
                    context = Context.Contained,
                    type =
                      DSAvatar.Type.IconProperties(
                        icon =
                          DSIcon.Properties(
                            icon = DSIcons.Finance.dailyEarningsArrow,
                          ),
                      ),
                    size = DSAvatar.Size.Medium,
                  ),
              ),
          )
        }
        // Rendered whatever showHeader is, so the sheet always shows at least this one benefit.
        // With showHeader false the column holds only this row.
        DS.Header(
          properties =
            DSHeader.Properties(
              context = DSHeader.Context.Standalone,
              content =
                DSContent.Properties(
                  label = null,
                  description = R.string.direct_deposit_setup_benefits_time_title.toStringData(),
                ),
              leftSlot =
                DSAvatar.Properties(
                  context = Context.Contained,
                  type =
                    DSAvatar.Type.IconProperties(
                      icon = DSIcon.Properties(icon = DSIcons.Time.clock),
                    ),
                  size = DSAvatar.Size.Medium,
                ),
            ),
        )
      }
    },
    onDismiss = onDismiss,
  )
}
