/*
 * Shows the saved full address as a labelled content block on the left and an edit icon button on
 * the right of one full-width row. The label text comes from a string resource resolved through
 * the passed context, while the address is shown as given. Tapping the button calls onEdit
 * directly, so the caller decides what editing does.
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun addressSection(
    address: String,
    onEdit: () -> Unit,
    context: Context,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so fillMaxWidth always takes effect, and the text
    // and button are vertically centred against each other.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = context.getString(R.string.full_address_label).rawData(),
                description = address.rawData()
            )
        )
        // Weighted spacer takes all leftover width, pushing the icon button to the row's trailing
        // edge.
        Spacer(Modifier.weight(1f))
        // A fresh default State is built on each recomposition, and the click goes straight to the
        // onEdit callback with no handling of its own.
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Secondary,
                icon = DSIcon.Properties(
                    icon = DSIcons.General.editBar
                )
            ),
            state = DSIconButton.State(),
            onClick = onEdit
        )
    }
}
