/*
 * Previews the accordion item once for each properties value supplied by
 * AccordionItemPreviewParameter, stacking three items in a scrollable column inside themedSurface.
 * The first two pass open = true and the third uses the default State. All content lambdas are
 * empty, so an expanded item shows only its spacers and divider.
 */
package com.ralvorio.design_system.components.containers.accordion_item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Preview
@Composable
private fun AccordionItemPreview(@PreviewParameter(AccordionItemPreviewParameter::class) properties: DSAccordionItem.Properties): Unit =
    themedSurface {
        // The White background paints over the themedSurface color, and verticalScroll lets the
        // stacked items exceed the preview height.
        Column(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Open is fixed at true and onOpenChange discards its value, so a click in interactive
            // preview toggles only the local flag.
            DS.accordionItem(
                properties = properties,
                onOpenChange = {},
                state = DSAccordionItem.State(open = true),
                content = {}
            )
            DS.accordionItem(
                properties = properties,
                onOpenChange = {},
                state = DSAccordionItem.State(open = true),
                content = {}
            )
            // State() relies on the default open value of DSAccordionItem.State, so this item's
            // initial appearance follows that default.
            DS.accordionItem(
                properties = properties,
                onOpenChange = {},
                state = DSAccordionItem.State(),
                content = {}
            )
        }
    }
