/*
 * Shows an empty-state screen: the title and close callback go to DocumentCenterBackground, whose
 * content is a single design-system label inside a column that fills the available area and
 * centers itself.
 */
@file:JvmName("RenderStatementsEmptyKt")

package com.ralvorio.documents.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun DocumentCenterEmptyScreen(
    title: String,
    data: StringData,
    onCloseIconClick: () -> Unit
) {
    DocumentCenterBackground(
        title = title,
        onCloseIconClick = onCloseIconClick
    ) {
        // Filling width and height before wrapContentSize(Center) puts the label block in the
        // middle of the screen; Start alignment only lines up children within that wrapped column.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().wrapContentSize(Alignment.Center),
            horizontalAlignment = Alignment.Start
        ) {
            DS.Label(properties = DSLabel.Properties(data))
        }
    }
}
