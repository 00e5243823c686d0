/*
 * Builds the composable pages of a card disclosures carousel. Most pages fill a CarouselPageData
 * with an illustration, heading, description and buttons, and pass it to CarouselPage.
 * ActivityTimelinePage instead lays out its own scrolling column: a heading, a three-step timeline
 * whose items come from makeActivityItemProperties, and an arrow button. DisclosuresWithFaqPage
 * and DisclosuresFeesPage build styled text first, either bolding a substring or giving
 * alternating parts a background. Every page holds no state and only forwards the click callbacks
 * it is given.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel

import com.ralvorio.onboarding.card.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.core.design.util.extensions.formatBoldArgs
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.activity_timeline.activityTimeline
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * Carousel Page - Disclosures Introduction
 */
@Composable
fun DisclosuresIntroPage(
    onViewDisclosuresClick: () -> Unit
) {
    // Uses the same illustration as DisclosuresWithFaqPage; only the heading and description
    // strings tell the two apart.
    CarouselPage(
        data = CarouselPageData(
            illustration = R.drawable.ic_ralvorio_card_carousel_3,
            heading = R.string.card_disclosure_page_title_intro.resourceData(),
            description = R.string.card_disclosure_page_desc_intro.resourceData(),
            buttons = listOf(
                CarouselPageData.Button(
                    label = R.string.CTA_ViewDisclosures.resourceData(),
                    onClick = onViewDisclosuresClick
                )
            )
        )
    )
}

/**
 * Carousel Page - Disclosures Details
 */
@Composable
fun DisclosuresDetailsPage(
    onViewDisclosuresClick: () -> Unit
) {
    // DisclosuresSummaryPage reuses this page's illustration and heading string and differs only
    // in its description.
    CarouselPage(
        data = CarouselPageData(
            illustration = R.drawable.ic_ralvorio_card_carousel_4,
            heading = R.string.card_disclosure_page_title_details.resourceData(),
            description = R.string.card_disclosure_page_desc_details.resourceData(),
            buttons = listOf(
                CarouselPageData.Button(
                    label = R.string.CTA_ViewDisclosures.resourceData(),
                    onClick = onViewDisclosuresClick
                )
            )
        )
    )
}

/**
 * Carousel Page - Disclosures with FAQs
 */
@Composable
fun DisclosuresWithFaqPage(
    onViewDisclosuresClick: () -> Unit,
    onFAQsClick: () -> Unit
) {
    // The raw string is resolved here in composition, not passed as resource data, because
    // formatBoldArgs works on a plain String.
    val rawString = stringResource(R.string.card_disclosure_page_desc_faqs)
    // The resolved substring is passed as the single format argument, with a bold span style, and
    // the result is wrapped as annotated data so it can stand where resource data is used
    // elsewhere.
    val description = rawString.formatBoldArgs(
        formatArguments = listOf(stringResource(R.string.card_disclosure_page_desc_faqs_substring)),
        spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
    ).annotatedData()

    // The only pages with two buttons are this one and DisclosuresFeesPage, and each lists the
    // disclosures button first and the FAQs button second.
    CarouselPage(
        data = CarouselPageData(
            illustration = R.drawable.ic_ralvorio_card_carousel_3,
            heading = R.string.card_disclosure_page_title_faq.resourceData(),
            description = description,
            buttons = listOf(
                CarouselPageData.Button(
                    label = R.string.CTA_ViewDisclosures.resourceData(),
                    onClick = onViewDisclosuresClick
                ),
                CarouselPageData.Button(
                    label = R.string.CTA_FAQs.resourceData(),
                    onClick = onFAQsClick
                )
            )
        )
    )
}

/**
 * Carousel Page - Disclosures Summary
 */
@Composable
fun DisclosuresSummaryPage(
    onViewDisclosuresClick: () -> Unit
) {
    CarouselPage(
        data = CarouselPageData(
            illustration = R.drawable.ic_ralvorio_card_carousel_4,
            heading = R.string.card_disclosure_page_title_details.resourceData(),
            description = R.string.card_disclosure_page_desc_summary.resourceData(),
            buttons = listOf(
                CarouselPageData.Button(
                    label = R.string.CTA_ViewDisclosures.resourceData(),
                    onClick = onViewDisclosuresClick
                )
            )
        )
    )
}

/**
 * Activity Timeline Carousel Page
 */
@Composable
fun ActivityTimelinePage(
    onViewDisclosuresClick: () -> Unit,
) {
    // Holds the design-system entry point so the Label and activityTimeline extensions can be
    // called on it.
    val design = DS
    // The column scrolls vertically because the heading, the three timeline items and the button
    // can be taller than the page.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the start padding reads this value. The top and end paddings use the same space32
        // token directly, so changing this value alone makes the heading asymmetric.
        val horizontalMargins = Global.Spacing.space32
        design.Label(
            properties = DSLabel.Properties(
                stringData = R.string.card_disclosure_page_title_activity_timeline.resourceData(),
                typography = DSLabel.Typography.Marketing.Heading(
                    size = DSLabel.Typography.Marketing.Heading.Size.Heading1
                )
            ),
            modifier = Modifier.padding(
                start = horizontalMargins,
                top = Global.Spacing.space32,
                end = Global.Spacing.space32,
                bottom = Global.Spacing.space16
            )
        )
        // This adds to the label's own space16 bottom padding, so the gap above the timeline is
        // space16 plus space16.
        Spacer(Modifier.height(Global.Spacing.space16))
        // The timeline is inset by space24, narrower than the space32 used for the heading and the
        // button.
        Box(
            modifier = Modifier.padding(horizontal = Global.Spacing.space24),
            contentAlignment = Alignment.TopCenter
        ) {
            // The three items appear in list order: visiting disclosures, then fees, then the
            // note. Each item shares one look through makeActivityItemProperties and differs only
            // in its icon and strings.
            design.activityTimeline(
                properties = DSActivityTimeline.Properties(
                    size = DSActivityTimeline.Size.Medium,
                    items = listOf(
                        makeActivityItemProperties(
                            icon = DSIcons.General.link,
                            label = R.string.card_disclosure_page_title_visit_disclosures.resourceData(),
                            description = R.string.card_disclosure_page_desc_visit_disclosures.resourceData()
                        ),
                        makeActivityItemProperties(
                            icon = DSIcons.General.briefcase,
                            label = R.string.card_disclosure_page_title_fees.resourceData(),
                            description = R.string.card_disclosure_page_desc_fees.resourceData()
                        ),
                        makeActivityItemProperties(
                            icon = DSIcons.Finance.bank,
                            label = R.string.card_disclosure_page_title_note.resourceData(),
                            description = R.string.card_disclosure_page_desc_note.resourceData()
                        )
                    )
                ),
            )
        }
        // The same space16 gap as above the timeline, but here no extra padding is added to it.
        Spacer(Modifier.height(Global.Spacing.space16))
        Box(
            modifier = Modifier.padding(horizontal = Global.Spacing.space32),
            contentAlignment = Alignment.TopCenter
        ) {
            // The arrow button sits inside this page's own layout, so this page does not get the
            // button list that CarouselPageData gives the other pages.
            SecondaryArrowButton(
                label = R.string.CTA_ViewDisclosures.resourceData(),
                onClick = onViewDisclosuresClick
            )
        }
    }
}

/**
 * Carousel Page - Fees & Disclosures
 */
@Composable
fun DisclosuresFeesPage(
    onViewDisclosuresClick: () -> Unit,
    onFAQsClick: () -> Unit
) {
    // Collects the four heading parts into one styled string before it becomes the page heading.
    val stringBuilder = AnnotatedString.Builder()

    // Helper to simplify highlighting logic
    fun AnnotatedString.Builder.append(
        text: String,
        highlight: Boolean,
        background: Color = Color(0xFFFFEC3D)
    ) {
        // Only highlighted text gets a span, and that span sets just the background colour. Text,
        // font and weight stay as the heading typography gives them.
        if (highlight) {
            val style = SpanStyle(background = background)
            // withStyle opens the span, appends the text inside it, and closes the span, so the
            // style does not spread to later parts.
            withStyle(style) {
                this.append(text)
            }
        } else {
            this.append(text)
        }
    }
    // The four parts are appended in resource order. The heading only reads correctly if the
    // translations split the sentence into exactly these four pieces.
    listOf(
        stringResource(R.string.card_disclosure_page_title_fees_1),
        stringResource(R.string.card_disclosure_page_title_fees_2),
        stringResource(R.string.card_disclosure_page_title_fees_3),
        stringResource(R.string.card_disclosure_page_title_fees_4)
    ).forEachIndexed { index, part ->
        val highlight = index in listOf(1, 3) // highlight parts 2 and 4
        // For parts A, B, C and D this builds "A B C D", with B and D highlighted.
        stringBuilder.append(part, highlight)
        // A plain space follows indices 0, 1 and 2 but not 3. That gives three separators and no
        // trailing space, and the space after B stays unhighlighted.
        if (index < 3) stringBuilder.append(" ", false)
    }
    // The finished annotated string is wrapped so it can be given as the heading in place of a
    // resource id.
    val title = stringBuilder.toAnnotatedString().annotatedData()

    // Same bolding as in DisclosuresWithFaqPage, applied to the fees description and its
    // substring.
    val description = stringResource(R.string.card_disclosure_page_desc_fees2).formatBoldArgs(
        formatArguments = listOf(stringResource(R.string.card_disclosure_page_desc_fees2_substring)),
        spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
    ).annotatedData()

    CarouselPage(
        data = CarouselPageData(
            illustration = R.drawable.ic_ralvorio_card_carousel_fees,
            heading = title,
            description = description,
            buttons = listOf(
                CarouselPageData.Button(
                    label = R.string.CTA_ViewDisclosures.resourceData(),
                    onClick = onViewDisclosuresClick
                ),
                CarouselPageData.Button(
                    label = R.string.CTA_FAQs.resourceData(),
                    onClick = onFAQsClick
                )
            )
        )
    )
}

/**
 * Carousel Page - Terms & Conditions
 */
@Composable
fun DisclosuresTermsPage(
    onViewDisclosuresClick: () -> Unit
) {
    // Unlike the other single-button pages, this one has its own illustration and its own heading.
    CarouselPage(
        data = CarouselPageData(
            illustration = R.drawable.ic_ralvorio_card_carousel_5,
            heading = R.string.card_disclosure_page_title_terms.resourceData(),
            description = R.string.card_disclosure_page_desc_terms.resourceData(),
            buttons = listOf(
                CarouselPageData.Button(
                    label = R.string.CTA_ViewDisclosures.resourceData(),
                    onClick = onViewDisclosuresClick
                )
            )
        )
    )
}

/**
 * Wraps the icon in an avatar with a standalone context and a light-grey background, and pairs it
 * with medium-sized content holding the label and description. This keeps every timeline item
 * looking the same.
 */
fun makeActivityItemProperties(
    icon: ImageData,
    label: StringData,
    description: StringData
): DSActivityItem.Properties =
    DSActivityItem.Properties(
        avatar = DSAvatar.Type.IconProperties(
            icon = DSIcon.Properties(
                context = Context.Standalone,
                background = DSIcon.Background.LightGrey,
                icon = icon,
            )
        ),
        content = DSContent.Properties(
            size = DSContent.Size.Medium,
            label = label,
            description = description,
        )
    )
