/*
 * Renders a static FAQ page: a fixed header with a back icon, then a scrolling column with a fixed
 * content block followed by accordion items. Each item is built from a paired title and
 * description string resource. Each item keeps its own open flag through remember, so items open
 * and close independently and a flag is lost when its item leaves composition. Nothing is passed
 * in except the back callback.
 */
package com.ralvorio.card.screens.autopayv2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * The page header's back button calls onBackPressed; below it the page title and the five
 * collapsible questions scroll together.
 */
@Composable
fun AutoPayV2FaqScreen(onBackPressed: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        DS.PageHeader(
            startContent = {
                AutoPayComposeUtils.iconButton(DSIcons.Arrows.chevronLeft, onIconButtonClick = onBackPressed)
            },
        )
        // Only this inner column scrolls, and the page header sits outside it in the outer column,
        // so the header stays in place while the questions move.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Takes DS as its argument and is emitted before the first question.
            ComposableSingletonsAutoPayV2FaqScreen.lambda1(DS)
            // Each question pairs a _title resource with the matching _description resource, so
            // adding a question means adding a call here with both strings.
            AutoPayV2AccordianItem(stringData(R.string.autopay_v2_faq_one_title), stringData(R.string.autopay_v2_faq_one_description))
            AutoPayV2AccordianItem(stringData(R.string.autopay_v2_faq_two_title), stringData(R.string.autopay_v2_faq_two_description))
            AutoPayV2AccordianItem(stringData(R.string.autopay_v2_faq_three_title), stringData(R.string.autopay_v2_faq_three_description))
            AutoPayV2AccordianItem(stringData(R.string.autopay_v2_faq_four_title), stringData(R.string.autopay_v2_faq_four_description))
            AutoPayV2AccordianItem(stringData(R.string.autopay_v2_faq_five_title), stringData(R.string.autopay_v2_faq_five_description))
        }
    }
}

@Composable
private fun AutoPayV2AccordianItem(
    title: StringData,
    description: StringData
) {
    // Starts false, so every question is collapsed when the page first appears, and remember keeps
    // the value across recompositions of this item only.
    val expanded = remember { mutableStateOf(false) }
    // onOpenChange flips the stored flag instead of setting it from the accordion, and State.open
    // is read back from that flag, so each open-change event toggles the item.
    DS.accordionItem(
        DSAccordionItem.Properties(
            content = DSContent.Properties(
                size = DSContent.Size.Medium,
                label = title
            ),
            size = DSAccordionItem.Size.Medium,
            context = Context.Standalone,
            margin = DSAccordionItem.Type.FullBleed
        ),
        onOpenChange = {
            expanded.value = expanded.value.not()
        },
        state = DSAccordionItem.State(open = expanded.value),
        content = {
            DS.renderContent(
                DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = description
                )
            )
        }
    )
}
