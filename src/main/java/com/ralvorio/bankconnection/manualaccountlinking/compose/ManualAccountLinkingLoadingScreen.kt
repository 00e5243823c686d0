/*
 * Renders a large loading indicator centred on a screen-filling column, with no text and no
 * inputs. The composable holds no state. The preview renders it inside a screen-filling
 * themedSurface.
 */
package com.ralvorio.bankconnection.manualaccountlinking.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

@Composable
internal fun ManualAccountLinkingLoadingScreen() {
    // fillMaxSize makes the column take the whole screen, and wrapContentSize(Center) then
    // measures the children at their own size and centres them. Without the wrap, the loader would
    // sit at the top-start corner.
    Column(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
    ) {
        // The content properties set only centre alignment for the loader's label. No label text
        // is given here.
        DS.Loader(
            properties =
                DSLoader.Properties(
                    size = DSLoader.Size.Large,
                    content =
                        DSContent.Properties(
                            alignment = DSLabel.Alignment.Center,
                        ),
                ),
        )
    }
}

@Preview
@Composable
private fun ManualAccountLinkingLoadingScreenPreview() {
    themedSurface(modifier = Modifier.fillMaxSize()) {
        ManualAccountLinkingLoadingScreen()
    }
}
