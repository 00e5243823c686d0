/*
 * Renders a vertically scrolling "learn more" page from an EmployerBoostRequestViewState: a close
 * header over a colored band with an illustration, then a heading and subtitle with amounts filled
 * in, three illustrated benefit rows, and two expandable FAQ items. The two amount strings from
 * the state are substituted into string-resource templates. onDismiss is wired to the header's
 * close icon, and onFaqLearnMoreTapped to the underlined link in the first FAQ answer. The screen
 * owns one ScrollState; opening an FAQ item starts a coroutine that waits and then jumps that
 * state to the bottom of the page.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.maxes.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.resources.asIllustrationData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable for the page; it reads only maxBoostAmount and referrerRewardAmount from the
 * state and passes both callbacks down unchanged.
 */
@Composable
fun EmployerBoostLearnMoreScreen(
    state: EmployerBoostRequestViewState,
    onDismiss: () -> Unit,
    onFaqLearnMoreTapped: () -> Unit
) {

    // Remembered so the scroll position survives recomposition; the FAQ scroll callback below
    // reads and moves this same instance.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        // Header
        Box(Modifier.fillMaxWidth()) {
            // A Box stacks its children, so this 165dp colored band sits behind the Column that
            // follows. The header and the top of the illustration are drawn over the band, and
            // anything taller than 165dp extends past it onto the default background.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(165.dp)
                    .background(
                        color = DS.colors.semantic.background.primary.resolve(),
                        shape = RectangleShape
                    )
            )
            Column {
                // Resolves to the private PageHeader at the end of this file, not the DS
                // extension. Its close icon calls onDismiss.
                PageHeader(onBackTapped = onDismiss)
                // The oversized, cropped illustration is shifted 10dp to the right, kept at a 21:9
                // ratio and inset by the standard horizontal spacing.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = R.drawable.em_aw_hands_money_growth_up.asIllustrationData(),
                        type = DSIllustrationContainer.Type.OverSizedCropped(offset = DpOffset(x = 10.dp, y = 0.dp)),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine
                        )
                    ),
                    modifier = Modifier.padding(horizontal = DS.spacing.semantic.horizontal)
                )
            }
        }


        Column(
            modifier = Modifier
                .padding(horizontal = DS.spacing.semantic.horizontal)
                .padding(
                    top = DS.spacing.semantic.contentSpacing,
                    bottom = DS.spacing.semantic.titleSpacing
                ),
        ) {
            // Main heading
            val maxBoostAmount = state.maxBoostAmount
            // The templates contain literal "${max_boost_increase_amount}" and
            // "${referrer_reward_amount}" tokens; the backslash keeps Kotlin from interpolating
            // them. String.replace swaps every occurrence, and a template without a token comes
            // back unchanged. For example, with maxBoostAmount "$20", "up to
            // ${max_boost_increase_amount}" becomes "up to $20". Amounts are inserted exactly as
            // given, with no formatting.
            val referrerRewardAmount = state.referrerRewardAmount
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = stringResource(R.string.employer_boost_settings_learn_more_title)
                        .replace("\${max_boost_increase_amount}", maxBoostAmount)
                        .replace("\${referrer_reward_amount}", referrerRewardAmount)
                        .toStringData(),
                    typography = DSLabel.Typography.Marketing.Heading(
                        size = DSLabel.Typography.Marketing.Heading.Size.Heading2
                    )
                ),
            )

            // Subtitle
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = stringResource(R.string.employer_boost_settings_learn_more_subtitle)
                        .replace("\${max_boost_increase_amount}", maxBoostAmount)
                        .replace("\${referrer_reward_amount}", referrerRewardAmount)
                        .toStringData(),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium
                    )
                ),
                modifier = Modifier.padding(top = DS.spacing.semantic.titleSpacing)
            )


            // How referral works section
            DS.DSContentV2(
                properties = DSContentV2.Properties(
                    label = R.string.employer_boost_settings_learn_more_how_referral_works.resourceData()
                ),
                modifier = Modifier.padding(
                    top = DS.spacing.semantic.section,
                    bottom = DS.spacing.semantic.titleSpacing
                )
            )

            // Three illustrated rows, each adding its own top item spacing, sit between the
            // section title above and the FAQ title below.
            BenefitsList()

            DS.DSContentV2(
                properties = DSContentV2.Properties(
                    label = R.string.employer_boost_settings_learn_more_faq.resourceData()
                ),
                modifier = Modifier.padding(top = DS.spacing.semantic.large)
            )

            // The vertical padding puts contentSpacing above and below the divider line.
            Divider(Modifier.padding(vertical = DS.spacing.semantic.contentSpacing))
        }
        // Coroutines launched in this scope are cancelled when the screen leaves composition, so a
        // pending delayed scroll is dropped rather than run against a disposed screen.
        val scope = rememberCoroutineScope()
        // Placed outside the padded Column so the full-bleed accordion items span the whole width.
        // Both items share the one scroll callback.
        FaqSection(
            maxBoostAmount = state.maxBoostAmount,
            onLinkTapped = onFaqLearnMoreTapped,
            scrollTo = { expanded ->
                if (expanded) {
                    // Only opening triggers a scroll; closing does nothing. Each opening launches
                    // its own coroutine, so opening items quickly queues several delayed scrolls.
                    scope.launch {
                        // 1-second delay after expansion, then scroll to the bottom.
                        delay(1000)
                        // maxValue is read after the delay, so it reflects the layout once the
                        // opened item has had a second to grow. scrollTo jumps without animating.
                        with(scrollState) { scrollTo(maxValue) }
                    }
                }
            }
        )
    }
}

/**
 * Builds one accordion item. The header text comes from labelResId, with the max boost amount
 * substituted. The expanded body shows the linkTextResId text, followed by linkText, underlined
 * and clickable, which calls onLinkTapped. The accordion's open/close changes are passed straight
 * to scrollTo with the new open flag.
 */
@Composable
fun FaqItem(
    labelResId: Int,
    linkTextResId: Int,
    linkText: String,
    boostIncreaseAmount: String,
    onLinkTapped: () -> Unit,
    scrollTo: (expanded: Boolean) -> Unit
) {
    DS.accordionItem(
        properties = DSAccordionItem.Properties(
            content = DSContent.Properties(
                label = resourceWithReplacements(labelResId, mapOf("\${max_boost_increase_amount}" to boostIncreaseAmount))
                    .build()
            ),
            size = DSAccordionItem.Size.Medium,
            context = Context.Standalone,
            margin = DSAccordionItem.Type.FullBleed,
        ),
        onOpenChange = scrollTo,
        state = DSAccordionItem.State(),
    ) {
        // label is null, so only the description (body text plus the appended link) is shown
        // inside the opened item.
        DS.DSContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium2,
                label = null,
                description = resourceWithReplacements(linkTextResId, mapOf("\${max_boost_increase_amount}" to boostIncreaseAmount))
                    .appendWithDefaultStyle(
                        text = linkText,
                        spanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
                        onClick = onLinkTapped
                    )
                    .build()
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.semantic.horizontal)
        )
    }
}

/**
 * Emits two FAQ items in a fixed order, both receiving the same amount and scroll callback.
 */
@Composable
fun FaqSection(maxBoostAmount: String, onLinkTapped: () -> Unit, scrollTo: (expanded: Boolean) -> Unit) {
    FaqItem(
        labelResId = R.string.employer_boost_settings_learn_more_faq_what_is_max_boost_label,
        linkTextResId = R.string.employer_boost_settings_learn_more_faq_what_is_max_boost_link_text,
        linkText = stringResource(R.string.employer_boost_settings_learn_more_faq_what_is_max_boost_link_highlight),
        boostIncreaseAmount = maxBoostAmount,
        onLinkTapped = onLinkTapped,
        scrollTo = scrollTo
    )

    // This item passes an empty link text and a no-op click handler, so only the first item
    // carries a tappable link.
    FaqItem(
        labelResId = R.string.employer_boost_settings_learn_more_faq_why_did_change,
        linkTextResId = R.string.employer_boost_settings_learn_more_faq_why_did_change_description,
        linkText = "",
        boostIncreaseAmount = maxBoostAmount,
        onLinkTapped = {},
        scrollTo = scrollTo
    )
}

/**
 * One benefit row: an 84dp cropped illustration on the left and a title-plus-description block on
 * the right, vertically centered against each other. The title comes from a resource ID, while the
 * description is any prepared StringData.
 */
@Composable
fun IllustratedRow(
    imageResId: Int,
    titleResId: Int,
    data: StringData
) {
    Row(
        Modifier.padding(top = DS.spacing.semantic.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = imageResId.asIllustrationData(),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                position = DSIllustrationContainer.Position.CenterLeft
            ),
            modifier = Modifier.size(84.dp)
        )
        DS.DSContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium2,
                label = titleResId.resourceData(),
                description = data
            ),
            modifier = Modifier.padding(start = DS.spacing.gap.medium)
        )
    }
}

/**
 * Three fixed rows, each pairing a drawable with a title and a subtitle resource; the order here
 * is the order shown on screen.
 */
@Composable
fun BenefitsList() {
    IllustratedRow(
        imageResId = R.drawable.emwp_em_ill_clock,
        titleResId = R.string.employer_boost_settings_learn_more_how_referral_works_clock_title,
        data = R.string.employer_boost_settings_learn_more_how_referral_works_clock_subtitle.resourceData(),
    )
    IllustratedRow(
        imageResId = R.drawable.emwp_em_ill_percent,
        titleResId = R.string.employer_boost_settings_learn_more_how_referral_works_money_title,
        data = R.string.employer_boost_settings_learn_more_how_referral_works_money_subtitle.resourceData()
    )
    IllustratedRow(
        imageResId = R.drawable.emwp_em_ill_money_bag,
        titleResId = R.string.employer_boost_settings_learn_more_how_referral_works_shield_title,
        data = R.string.employer_boost_settings_learn_more_how_referral_works_shield_subtitle.resourceData(),
    )
}

/**
 * The default color matches the band drawn behind the header in the screen, so the transparent
 * page header blends into it. Callers can pass another color to change only the area behind the
 * header.
 */
@Composable
private fun PageHeader(onBackTapped: () -> Unit, backgroundColor: Color = DS.colors.semantic.background.primary.resolve()) {
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
    ) {
        DS.PageHeader(
            properties = DSPageHeader.Properties(transparent = true),
        ) {
            // Tertiary close icon; the onClick lambda calls onBackTapped on each tap, with no
            // guard against repeated taps.
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onBackTapped() }
            )
        }
    }
}
