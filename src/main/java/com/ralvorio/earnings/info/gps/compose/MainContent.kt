/*
 * Builds the main location screen as one scrolling list from a LocationComposeViewState: a header,
 * a customers label, one entry per warning and an address section at the end. Warnings of type
 * Space become blank gaps of their own heightInDp. Every other warning becomes a WarningRow whose
 * click hands that warning to onWarningClick. The context is used for the label string and is also
 * passed to the address section along with onEditAddress.
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun MainContent(
    state: LocationComposeViewState,
    onEditAddress: () -> Unit,
    onWarningClick: (LocationWarningState) -> Unit,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // Only horizontal content padding is set, so the gaps between items come from the Spacers
    // placed inside each item.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = DS.spacing.layout.medium),
    ) {
        item {
            headerSection(state.headerState)
            Spacer(modifier = Modifier.height(DS.spacing.spacing.medium))
        }

        item {
            DS.Label(
                DSLabel.Properties(
                    stringData = context.getString(R.string.employment_gps_label_customers).toStringData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                    alignment = DSLabel.Alignment.Left
                )
            )
            Spacer(modifier = Modifier.height(DS.spacing.spacing.small))
        }

        // Entries are addressed by index into warningStates. An empty list adds no entries,
        // leaving the customers label and its small gap directly above the address section.
        items(state.warningStates.size) { index ->
            val warningState = state.warningStates[index]
            when (warningState.type) {
                // Space entries only reserve vertical room
                LocationWarningType.Space -> Spacer(modifier = Modifier.height(warningState.heightInDp.dp))

                else -> {
                    // The click passes the whole warningState rather than the index, so the
                    // handler receives the type and data of the tapped row.
                    WarningRow(warningState) { onWarningClick(warningState) }
                    Spacer(modifier = Modifier.height(DS.spacing.spacing.small))
                }
            }
        }

        item {
            // Only the address part of mapState is used here. The large trailing gap keeps the
            // last item clear of the list's bottom edge.
            addressSection(state.mapState.address, onEditAddress, context)
            Spacer(modifier = Modifier.height(DS.spacing.spacing.large))
        }
    }
}
