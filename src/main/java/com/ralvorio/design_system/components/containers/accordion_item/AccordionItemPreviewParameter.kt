package com.ralvorio.design_system.components.containers.accordion_item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData

/** One accordion item per size, each with a plain label. */
class AccordionItemPreviewParameter : PreviewParameterProvider<DSAccordionItem.Properties> {
    override val values: Sequence<DSAccordionItem.Properties> =
        sequenceOf(DSAccordionItem.Size.Medium, DSAccordionItem.Size.Small, DSAccordionItem.Size.XS).map { size ->
            DSAccordionItem.Properties(
                content = DSContent.Properties(label = "Accordion item".rawData),
                size = size,
            )
        }
}
