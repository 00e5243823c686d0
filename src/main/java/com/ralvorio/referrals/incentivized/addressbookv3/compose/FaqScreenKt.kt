/*
 * Shows a list of questions and answers inside a full-bleed design-system tile. The tile header
 * shows the collection's title and description, and each question becomes a collapsible accordion
 * item whose body is the answer. Each FaqItem keeps its own open flag, so items open and close
 * independently of each other.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.incentivized.addressbookv3.Faqs
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralFaq

@Composable
fun FaqItem(faq: ReferralFaq) {
    // remember keeps this state across recompositions. It starts from the default
    // DSAccordionItem.State(). Because FaqScreen calls FaqItem without keys, the state is tied to
    // the item's position in the list. If the list is reordered, an open flag stays at its index
    // rather than following its question.
    val faqItemState = remember {
        mutableStateOf(DSAccordionItem.State())
    }
    // The state is controlled from here: onOpenChange writes into faqItemState, which is passed
    // back as state.
    DS.accordionItem(
        properties = DSAccordionItem.Properties(
            content = DSContent.Properties(
                label = rawData(faq.question),
            ),
            size = DSAccordionItem.Size.Small,
            context = Context.Standalone
        ),
        onOpenChange = { faqItemState.value = faqItemState.value.copy(open = it) },
        state = faqItemState.value
    ) {
        // The answer goes in description with label null, while the question is the item's label.
        DS.renderContent(
            properties = DSContent.Properties(label = null, description = rawData(faq.answer))
        )
    }
}

@Composable
fun FaqScreen(faqs: Faqs) {
    // The background is applied before the padding. This puts the secondary background colour
    // behind the large top spacing as well as behind the content.
    DS.Tile(
        properties = DSTile.Properties(
            type = DSTile.Type.FullBleed,
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = rawData(faqs.title),
                    description = rawData(faqs.description),
                )
            )
        ),
        modifier = Modifier
            .background(DS.colors.background.secondary.resolve(), RectangleShape)
            .padding(top = DS.spacing.vertical.large),
    ) {
        // Centres the accordion items horizontally within the tile.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Adds one accordion item per entry, in list order. An empty list leaves only the
            // header visible.
            faqs.faqs.forEach { faq ->
                FaqItem(faq = faq)
            }
        }
    }
}
