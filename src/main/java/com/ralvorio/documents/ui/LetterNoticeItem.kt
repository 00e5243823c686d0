/*
 * Draws one tappable document row: a medium label with the given text fills most of the width,
 * followed by a small right chevron. A preview wrapper draws the same row with fixed sample text.
 */
package com.ralvorio.documents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

@Composable
fun LetterNoticeItem(
    rowLabel: String,
    onRowClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .withTag("SETTINGS_DOCUMENT_CENTER_LETTER_ROW_ITEM_$rowLabel")
            .fillMaxWidth()
            .clickable(
                onClick = onRowClicked
            )
            .padding(
                horizontal = DS.spacing.padding.horizontal
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weights 0.9 and 0.1 split the row's width nine to one between the label column and
        // the chevron icon.
        Column(
            modifier = Modifier
                .weight(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(rowLabel),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Medium
                    )
                )
            )
        }
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Standalone,
                icon = DSIcons.Arrows.chevronRight
            ),
            modifier = Modifier
                .weight(0.1f)
        )
    }
}

/**
 * Draws the row with the label Test and a click handler that does nothing.
 */
object LetterNoticeItemPreviewLambda {
    @Composable
    operator fun invoke() {
        LetterNoticeItem("Test") {}
    }
}
