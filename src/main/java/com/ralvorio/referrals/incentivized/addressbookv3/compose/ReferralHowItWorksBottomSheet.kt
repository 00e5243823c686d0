/*
 * Renders a referral "how it works" bottom sheet: a close button pinned at the top, then a
 * scrollable column with a title, three step tiles, an FAQ heading and divider, and one accordion
 * per FAQ. ReferralHowItWorksBottomSheet owns a single ScrollState and hands it to every FaqItem,
 * so opening any accordion can scroll the shared column down to its end. All step and FAQ text
 * comes from model.buildViewText(), while dismissal and link taps are passed out to the caller
 * through onDismiss and onLinkTap. Each FAQ answer gets an underlined clickable span whose tap
 * reports the referral bonus terms URL.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralFaq
import com.ralvorio.ui.util.extensions.withTag

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One step tile: an 84dp illustration on the left and a title with an optional description on the
 * right. The description is nullable and is passed unchanged to DSContentV2, so a null value
 * simply shows the title alone.
 */
@Composable
fun HowItWorksStep(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int,
        description: StringData?,
) {
        DS.Tile(
                properties = DSTile.Properties(),
        ) {
                // The row centres its children vertically, so the fixed-size illustration and the
                // text block line up whatever height the description has.
                Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                        // Left side: IllustrationContainer (vertically centered)
                        DS.IllustrationContainer(
                                properties =
                                        DSIllustrationContainer.Properties(
                                                illustration = ofResource(iconResId),
                                                type =
                                                        DSIllustrationContainer.Type
                                                                .OverSizedCropped(),
                                                position =
                                                        DSIllustrationContainer.Position
                                                                .CenterLeft,
                                        ),
                                modifier = Modifier.size(84.dp),
                        )

                        // Right side: Text content (label + description)
                        DS.ContentV2(
                                modifier = Modifier.padding(start = DS.spacing.horizontal.small),
                                properties =
                                        DSContentV2.Properties(
                                                label = resourceData(titleResId),
                                                description = description,
                                                size = DSContentV2.Size.Medium2,
                                        ),
                        )
                }
        }
}

/**
 * Emits the three steps in a fixed order. Step 1 takes its description from a string resource.
 * Steps 2 and 3 use raw strings supplied by AddressBookViewText, so their wording depends on the
 * view model rather than on static resources.
 */
@Composable
fun HowItWorksSteps(text: AddressBookViewText) {
        HowItWorksStep(
                iconResId = R.drawable.ic_embed_compose_no_color_circle,
                titleResId = R.string.how_it_works_step1_title,
                description = resourceData(R.string.just_select_contact),
        )
        HowItWorksStep(
                iconResId = R.drawable.ic_how_it_works_step2,
                titleResId = R.string.how_it_works_step2_title,
                description = rawData(text.howItWorksStep2Description),
        )
        HowItWorksStep(
                iconResId = R.drawable.ic_how_it_works_step3,
                titleResId = R.string.how_it_works_step3_title,
                description = rawData(text.howItWorksStep3Description),
        )
}

/**
 * One FAQ accordion: the question is the header and the answer is the body, with faqLinkText
 * inside the answer made tappable. The index is used only to build a unique test tag. scrollState
 * is the sheet's shared scroll state, not one owned by this item.
 */
@Composable
fun FaqItem(
        index: Int,
        scrollState: ScrollState,
        faq: ReferralFaq,
        faqLinkText: String,
        referralBonusTermsUrl: String,
        onLinkTap: (String) -> Unit,
) {
        // The open flag is kept per item and remembered across recompositions. The accordion reads
        // it through the state argument below, and onOpenChange writes it back, so each item opens
        // and closes on its own.
        val expanded = remember { mutableStateOf(DSAccordionItem.State()) }
        val coroutineScope = rememberCoroutineScope()
        // Holds the pending auto-scroll coroutine so that a later expansion can cancel it before
        // starting a new one.
        val scrollJob = remember { mutableStateOf<Job?>(null) }

        // The accordion's test tag includes the index, e.g. the first FAQ is tagged
        // REFERRALS_HOW_IT_WORKS_BOTTOM_SHEET_ACCORDION_0, so every item can be found separately
        // in tests.
        DS.accordionItem(
                properties =
                        DSAccordionItem.Properties(
                                size = DSAccordionItem.Size.Medium,
                                context = Context.Standalone,
                                content =
                                        DSContent.Properties(label = rawData(faq.question)),
                        ),
                onOpenChange = { isOpen ->
                        expanded.value = expanded.value.copy(open = isOpen)

                        // Auto-scroll when accordion expands
                        if (isOpen) {
                                // Cancelling the previous job means only the latest expansion
                                // scrolls. If two items are opened within 500 ms, the first scroll
                                // never runs and only the second one does. Closing an item starts
                                // no scroll and leaves any pending job running.
                                scrollJob.value?.cancel()
                                scrollJob.value =
                                        coroutineScope.launch {
                                                // Wait for the accordion expand animation
                                                delay(500)
                                                // maxValue is read only after the delay, so it
                                                // reflects the column height once the expanded
                                                // content has been laid out. The target is the
                                                // bottom of the whole sheet, not the position of
                                                // this item, so expanding an item near the top also
                                                // scrolls all the way down.
                                                scrollState.animateScrollTo(scrollState.maxValue)
                                        }
                        }
                },
                state = expanded.value,
                modifier =
                        Modifier.withTag(
                                "REFERRALS_HOW_IT_WORKS_BOTTOM_SHEET_ACCORDION_${index}"
                        ),
        ) {
                // rawWithClickable marks faqLinkText inside the answer with an underline and binds
                // a tap on it to onLinkTap with referralBonusTermsUrl. Every FAQ therefore reports
                // the same URL. The description test tag is built from the full answer text, so
                // two FAQs with identical answers would share a tag.
                DS.ContentV2(
                        properties =
                                DSContentV2.Properties(
                                        size = DSContentV2.Size.Medium2,
                                        description =
                                                faq.answer.rawWithClickable(
                                                        faqLinkText,
                                                        false,
                                                        SpanStyle(textDecoration = TextDecoration.Underline),
                                                        { onLinkTap(referralBonusTermsUrl) },
                                                ).build(),
                                ),
                        testTags =
                                DSContentV2.TestTags(
                                        description = "REFERRALS_HOW_IT_WORKS_BOTTOM_SHEET_ACCORDION_${faq.answer}"
                                ),
                )
        }
}

/**
 * Entry point for the sheet. The caller owns how it is shown, closing it through onDismiss, and
 * opening links through onLinkTap, which receives the URL string.
 */
@Composable
internal fun ReferralHowItWorksBottomSheet(
        model: AddressBookReferralViewModel,
        onDismiss: () -> Unit,
        onLinkTap: (String) -> Unit,
) {
        // This one scroll state drives the inner column and is shared with every FaqItem, which is
        // how an accordion can scroll the whole sheet.
        val scrollState = rememberScrollState()

        // The outer column is not scrollable itself, so the close button above the inner column
        // stays in view while the content scrolls.
        Column(
                modifier = Modifier,
        ) {
                // Close button - always at top, never scrolls (outside scrollable area)
                DS.IconButton(
                        properties =
                                DSIconButton.Properties(
                                        icon =
                                                DSIcon.Properties(
                                                        context = Context.Standalone,
                                                        icon = DSIcons.General.xClose,
                                                ),
                                        hierarchy = DSButton.Hierarchy.Tertiary,
                                ),
                        state = DSIconButton.State(),
                        onClick = onDismiss,
                        modifier =
                                Modifier.withTag(
                                                "REFERRALS_HOW_IT_WORKS_BOTTOM_SHEET_CLOSE_BUTTON"
                                        )
                                        .padding(horizontal = DS.spacing.horizontal.medium)
                                        .padding(top = DS.spacing.vertical.extraLarge)
                                        .align(Alignment.End),
                )

                // Only this inner column scrolls. Its maxValue grows as accordions expand, which
                // is what the FaqItem auto-scroll targets.
                Column(
                        modifier = Modifier.verticalScroll(scrollState),
                ) {
                        // Title
                        DS.ContentV2(
                                modifier = Modifier.padding(horizontal = DS.spacing.horizontal.medium)
                                .padding(top = DS.spacing.vertical.extraLarge),
                                properties =
                                        DSContentV2.Properties(
                                                label =
                                                        resourceData(
                                                                R.string.referral_share_title_v3
                                                        ),
                                        ),
                        )

                        // The view text is built again at each call site: once here for the steps,
                        // once for the FAQ list, and twice for every FAQ item to get faqLinkText
                        // and referralBonusTermsUrl. All of these calls happen on each
                        // recomposition of the sheet.
                        HowItWorksSteps(text = model.buildViewText())

                        // FAQs section
                        DS.ContentV2(
                                modifier = Modifier.padding(horizontal = DS.spacing.horizontal.medium)
                                .padding(top = DS.spacing.vertical.extraLarge),
                                properties =
                                        DSContentV2.Properties(
                                                label = resourceData(R.string.faqs_title)
                                        ),
                        )

                        // Divider
                        Divider(modifier = Modifier.padding(vertical = DS.spacing.vertical.large))

                        // FAQ Accordion items
                        model.buildViewText()
                                .faqsData
                                .faqs
                                .forEachIndexed { index, faq ->
                                        FaqItem(
                                                index = index,
                                                scrollState = scrollState,
                                                faq = faq,
                                                faqLinkText =
                                                        model.buildViewText()
                                                                .faqLinkText,
                                                referralBonusTermsUrl =
                                                        model.buildViewText()
                                                                .referralBonusTermsUrl,
                                                onLinkTap = onLinkTap,
                                        )
                                }
                }
        }
}
