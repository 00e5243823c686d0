/*
 * Builds the how-it-works page. The status bar is set first, then a page header holds a back
 * button, and a tile flow under a large title header holds the body. The body stacks three headed
 * sections and three further points, and adds a pay button only when showPayButton is true. The
 * caller's strings only fill resource-string arguments, and its two callbacks only go to the back
 * and pay buttons, so the screen keeps no state of its own.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.compose.components.TermsBulletpoint
import com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons.TermsButton
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import androidx.compose.ui.res.stringResource

@Composable
internal fun HowItWorksScreen(
    cardPayPeriodMax: String,
    bankName: String,
    showPayButton: Boolean,
    cardPayPeriodMin: String,
    onBackClick: () -> Unit,
    onPayClick: () -> Unit,
) {
    // Passes the design system's primary surface color, resolved here, to StatusBar before any
    // layout is emitted.
    StatusBar(
        color = DS.colors.surface.primary.resolve(),
    )

    // The outer column places the page header above the tile flow, so the header is not part of
    // the tile flow's content.
    Column(modifier = Modifier) {
        // Resolves to the private single-argument PageHeader below, not to DS.PageHeader, so
        // onBackClick reaches only its icon button.
        PageHeader(onBackClick)
        DS.TileFlow(
            properties =
                DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Normal(true),
                    header =
                        DSHeader.Properties(
                            context = DSHeader.Context.Standalone,
                            content =
                                DSContent.Properties(
                                    size = DSContent.Size.Large,
                                    label = R.string.how_it_works_title.resourceData(),
                                ),
                        ),
                ),
        ) {
            // The spacers set the gaps: large between sections, small under the flexible payments
            // heading, and medium between its points.
            Column(modifier = Modifier) {
                // cardPayPeriodMax is the only format argument of the card details string, so the
                // preview's "$1,500" ends up there.
                SectionText(
                    rid = R.string.how_it_works_card_heading,
                    text = stringResource(R.string.how_it_works_card_details, cardPayPeriodMax),
                )
                Spacer(modifier = Modifier.height(DS.spacing.content.large))

                SectionText(
                    rid = R.string.how_it_works_autopay_heading,
                    text = stringResource(R.string.how_it_works_autopay_details),
                )
                Spacer(modifier = Modifier.height(DS.spacing.content.large))

                SectionText(
                    rid = R.string.how_it_works_flexible_payments_heading,
                    text = stringResource(R.string.how_it_works_flexible_payments_details),
                )
                Spacer(modifier = Modifier.height(DS.spacing.content.small))
                // The arguments are handed over in array order, bankName then cardPayPeriodMin,
                // which gives "Chase" and "$10" in the preview.
                TermsBulletpoint(
                    resourceWithArguments(
                        arrayOf(bankName, cardPayPeriodMin),
                        R.string.how_it_works_flexible_payments_bullet_points_one,
                    ).build(),
                    DSContentV2.Size.Large,
                )
                Spacer(modifier = Modifier.height(DS.spacing.content.medium))
                // The second point takes no arguments, so it uses resourceData instead of
                // resourceWithArguments.
                TermsBulletpoint(
                    R.string.how_it_works_flexible_payments_bullet_points_two.resourceData(),
                    DSContentV2.Size.Large,
                )
                Spacer(modifier = Modifier.height(DS.spacing.content.medium))
                DS.ContentV2(
                    properties =
                        DSContentV2.Properties(
                            size = DSContentV2.Size.Large,
                            description = R.string.how_it_works_flexible_payments_bullet_points_three.resourceData(),
                        ),
                )
                // When showPayButton is false, neither the spacer nor the button is emitted, and
                // the column ends at the third point.
                if (showPayButton) {
                    Spacer(modifier = Modifier.height(DS.spacing.content.large))
                    TermsButton(
                        labelResId = R.string.global_pay_card_button,
                        onClick = onPayClick,
                    )
                }
            }
        }
    }
}

/**
 * Holds only start content: a tertiary icon button with a left chevron and a default
 * DSIconButton.State, which calls onBackClick when clicked.
 */
@Composable
private fun PageHeader(onBackClick: () -> Unit) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties =
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon =
                            DSIcon.Properties(
                                icon = DSIcons.Arrows.chevronLeft,
                                context = Context.Standalone,
                            ),
                    ),
                state = DSIconButton.State(),
                onClick = onBackClick,
            )
        },
    )
}

/**
 * Builds one section as large ContentV2 from two strings: the receiver text holds the details, and
 * rid gives the heading. Every call in this file names both arguments.
 */
@Composable
internal fun SectionText(
    text: String,
    @StringRes rid: Int,
) {
    // The heading goes to rawWithDefaultStyle together with a bold SpanStyle and an onClick that
    // does nothing, and build() turns the result into the description.
    DS.ContentV2(
        properties =
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description =
                    text.rawWithDefaultStyle(
                        text = stringResource(rid),
                        spanStyle =
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                            ),
                        onClick = {},
                    ).build(),
            ),
    )
}
