/*
 * Lays out the enrollment success description as one full-width column, inset by the horizontal
 * threshold spacing, stacked from the top and centred horizontally. The column holds a single
 * large ContentV2 block whose description text comes from a string resource.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun BankedEWASuccessDescription() {
    Column(
        modifier = Modifier.fillMaxWidth(1.0f)
            .padding(horizontal = DS.spacing.horizontal.threshold),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top padding sits on the content rather than the column, so the vertical threshold
        // gap appears above the text inside the horizontally inset area.
        DS.ContentV2(
            DSContentV2.Properties(
                DSContentV2.Size.Large,
                description = resourceData(
                    R.string.enrollment_bankedewa_success_description
                )
            ),
            Modifier.padding(top = DS.spacing.vertical.threshold)
        )
    }
}
