/*
 * Stacks the illustration header and the content section in a full-height column padded at the
 * top, handing the dismiss callback only to the illustration and the data model only to the
 * content.
 */
package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel

@Composable
fun MainContent(dataModel: ExplainerScreenDataModel, onDismissClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = DS.tokens.global.spacing.space24),
    ) {

        IllustrationContainer(onDismissClick)

        ContentSection(dataModel)
    }
}
