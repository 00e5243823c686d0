/*
 * Builds the auto-save setup screen in Jetpack Compose from a view state, and keeps no state of
 * its own. AutoSaveSetupScreen draws a page header and then picks one body from the view state: a
 * centred loader, an error message with a retry button, or the setup form with a footer pinned to
 * the bottom. Every tap is passed straight to a lambda supplied by the caller, so the caller must
 * update the view state for the screen to change. Text that needs formatting arrives as a resource
 * plus an argument list and is joined with resourceWithArguments(...).build(), while ready-made
 * text is wrapped with rawData().
 */
package com.ralvorio.savings.automation.setup.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import android.text.Html
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.automation.setup.AutoSaveSetupScreenViewState
import com.ralvorio.savings.automation.setup.FooterViewState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag

/**
 * Root of the screen, tagged AUTO_SAVE_SETUP_SCREEN_TAG for UI tests. It only reads viewState and
 * forwards events. onNextClicked and onSkipClicked are reachable only in the Content state, and
 * onRetry only in the Error state.
 */
@Composable
fun AutoSaveSetupScreen(
    viewState: AutoSaveSetupScreenViewState,
    onAmountClicked: () -> Unit,
    onScheduleTypeClicked: () -> Unit,
    onStartingDateClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onIncorrectPaydayClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier.withTag("AUTO_SAVE_SETUP_SCREEN_TAG")
    ) {
        // The header is drawn above the state switch, so back and close stay on screen while
        // loading and after an error.
        SetupHeader(
            onCloseClicked = onCloseClicked,
            onBackClicked = onBackClicked
        )

        when (viewState) {
            // Loading is matched by equality rather than with is, so it must be a single shared
            // value and not a class with instances.
            AutoSaveSetupScreenViewState.Loading -> {
                LoadingIndicator()
            }

            is AutoSaveSetupScreenViewState.Error -> {
                // Error holds resource references, not text, so both are turned into StringData
                // here for the design-system content.
                ErrorRetryContent(
                    message = viewState.errorMessageRes.toStringData(),
                    ctaText = viewState.tryAgainCtaRes.toStringData(),
                    onRetry = onRetry
                )
            }

            is AutoSaveSetupScreenViewState.Content -> {
                SetupContent(
                    content = viewState,
                    onAmountClicked = onAmountClicked,
                    onScheduleTypeClicked = onScheduleTypeClicked,
                    onStartingDateClicked = onStartingDateClicked,
                    onIncorrectPaydayClicked = onIncorrectPaydayClicked
                )

                // Weight 1f makes this spacer take all the height the form leaves unused, which
                // pushes the footer to the bottom of the Column. Without it the footer would sit
                // directly under the last form row.
                Spacer(modifier = Modifier.weight(1f))

                SetupFooter(
                    content = viewState.footerViewState,
                    onCtaClicked = onNextClicked,
                    onSkipClicked = onSkipClicked
                )
            }
        }
    }
}

/**
 * Draws the form: a large left-aligned marketing header, then one button row each for amount and
 * schedule type. A start-date row appears only when dateVisible is true, and the pay-schedule card
 * only when payScheduleVisible is true.
 */
@Composable
fun SetupContent(
    content: AutoSaveSetupScreenViewState.Content,
    onAmountClicked: () -> Unit,
    onScheduleTypeClicked: () -> Unit,
    onStartingDateClicked: () -> Unit,
    onIncorrectPaydayClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DS.spacing.gap.xl)
    ) {
        // The description joins headerDescriptionRes with its list of arguments turned into an
        // array. The arguments fill the resource's placeholders in list order, so reordering the
        // list changes which value lands where.
        DS.Header(
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    label = content.headerLabelRes.toStringData(),
                    description = resourceWithArguments(
                        content.headerDescriptionArgs.toTypedArray(),
                        content.headerDescriptionRes
                    ).build(),
                    fontType = FontType.Marketing
                )
            )
        )

        Spacer(
            modifier = Modifier.height(DS.spacing.gap.xl)
        )

        Column {
            // The amount label is built from a resource and its arguments, in the same way as the
            // header description.
            AutoSaveActionButton(
                icon = DSIcons.Finance.piggyBank,
                label = resourceWithArguments(
                    content.amountBtnTextArgs.toTypedArray(),
                    content.amountBtnTextRes
                ).build(),
                onClick = onAmountClicked
            )

            // The schedule type is already text, so rawData() wraps it without a resource lookup.
            AutoSaveActionButton(
                icon = DSIcons.Time.clock,
                label = content.scheduleTypeText.rawData(),
                onClick = onScheduleTypeClicked
            )

            if (content.dateVisible) {
                // The date row passes no icon, so its button has no right-slot icon.
                AutoSaveActionButton(
                    icon = null,
                    label = resourceWithArguments(
                        content.scheduleDateTextArgs.toTypedArray(),
                        content.scheduleDateTextRes
                    ).build(),
                    onClick = onStartingDateClicked
                )
            }

            // The spacer sits inside the condition, so no gap is left when the pay-schedule card
            // is hidden.
            if (content.payScheduleVisible) {
                Spacer(
                    modifier = Modifier.height(DS.spacing.gap.xl)
                )

                SetupInfoSection(
                    content = content,
                    onClick = onIncorrectPaydayClicked
                )
            }
        }
    }
}

/**
 * One full-width, medium, secondary button inside a single-item button group with vertical md
 * padding. Its test tag appends label.resolve() to a fixed prefix, so the tag changes with the
 * displayed text, and two rows with the same text get the same tag.
 */
@Composable
fun AutoSaveActionButton(
    icon: ImageData?,
    label: StringData,
    onClick: () -> Unit
) {
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = label,
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Secondary,
                        rightSlotIcon = icon?.let {
                            // Only reached when icon is non-null. A null icon makes rightSlotIcon
                            // null and leaves the slot empty.
                            DSIcon.Properties(
                                icon = it,
                                context = Context.Standalone
                            )
                        }
                    ),
                    state = DSButton.State(),
                    testTags = DSButton.TestTags(
                        buttonTag = "AUTO_SAVE_SETUP_SCREEN_ACTION_BUTTON_TAG_${label.resolve()}"
                    ),
                    onClick = onClick
                )
            ),
            stretched = true
        ),
        modifier = Modifier.padding(
            vertical = DS.spacing.gap.md
        )
    )
}

/**
 * Sets the status bar to the primary background colour, then draws a page header with a tertiary
 * back chevron at the start and a tertiary close X at the end. Both are wired directly to the
 * given callbacks.
 */
@Composable
fun SetupHeader(
    onCloseClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    StatusBar(
        color = DS.colors.background.primary.toColor()
    )

    Column {
        DS.PageHeader(
            properties = DSPageHeader.Properties(),
            startContent = {
                DS.IconButton(
                    onClick = onBackClicked,
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        )
                    ),
                    state = DSIconButton.State()
                )
            },
            endContent = {
                DS.IconButton(
                    onClick = onCloseClicked,
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        )
                    ),
                    state = DSIconButton.State()
                )
            }
        )
    }
}

/**
 * The footer's main call-to-action is a large button. Its label comes from ctaText and it is
 * clickable only when ctaEnabled is true. An optional tertiary skip button follows it, and the
 * footer always ends with a small bottom spacer.
 */
@Composable
fun SetupFooter(
    content: FooterViewState.Content,
    onCtaClicked: () -> Unit,
    onSkipClicked: () -> Unit
) {
    Column {
        // The main button is inset by xl on the sides and the skip button by lg, so the skip
        // button is slightly wider.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = content.ctaText.toStringData(),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(
                            enabled = content.ctaEnabled
                        ),
                        onClick = onCtaClicked
                    )
                ),
                stretched = true
            ),
            modifier = Modifier.padding(
                horizontal = DS.spacing.gap.xl
            )
        )

        // The gap and the skip button appear together, so a hidden skip button leaves no stray
        // space.
        if (content.skipVisible) {
            Spacer(
                modifier = Modifier.height(DS.spacing.gap.sm)
            )

            DS.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = content.skipText.rawData(),
                                size = DSButton.Size.Medium,
                                hierarchy = DSButton.Hierarchy.Tertiary
                            ),
                            state = DSButton.State(),
                            onClick = onSkipClicked
                        )
                    ),
                    stretched = true
                ),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.gap.lg
                )
            )
        }

        // Always present, this keeps a small gap under the last footer button, whether that is the
        // skip button or the main button.
        Spacer(
            modifier = Modifier.height(DS.spacing.gap.sm)
        )
    }
}

/**
 * fillMaxSize takes all remaining space, then wrapContentSize(Alignment.Center) shrinks the
 * content to the loader's size and centres it there.
 */
@Composable
private fun LoadingIndicator() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            )
        )
    }
}

/**
 * Fills the space and centres a message above a tertiary retry button, both vertically and
 * horizontally. The retry button is always enabled, so repeated taps each call onRetry.
 */
@Composable
fun ErrorRetryContent(
    message: StringData,
    ctaText: StringData,
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DS.spacing.gap.xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = message
            ),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        // enabled = true is stated explicitly, so retry can never appear disabled here.
        DS.Button(
            properties = DSButton.Properties(
                label = ctaText,
                hierarchy = DSButton.Hierarchy.Tertiary
            ),
            state = DSButton.State(
                enabled = true
            ),
            onClick = onRetry
        )
    }
}

/**
 * A card showing the schedule type as its heading, with a small quaternary button labelled by
 * payScheduleTitleRes that calls onClick, followed by the pay-schedule text. Colours and spacing
 * are read from DS once and reused in the modifier chain.
 */
@Composable
fun SetupInfoSection(
    content: AutoSaveSetupScreenViewState.Content,
    onClick: () -> Unit
) {
    val colors = DS.colors
    val spacing = DS.spacing

    // Order matters here. clip comes before background so the fill gets the rounded corners. The
    // paddings come after background so they inset the content inside the coloured area.
    // RoundedCornerShape(8) takes an Int, which is read as a percentage of the size, not as dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8))
            .background(colors.background.secondary.toColor())
            .padding(horizontal = spacing.gap.md)
            .padding(
                top = spacing.gap.xs,
                bottom = spacing.gap.md
            )
    ) {
        // The header's right slot holds the button, so the control sits on the same line as the
        // schedule type label.
        DS.Header(
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = content.scheduleTypeText.toStringData()
                ),
                rightSlot = DSHeader.RightSlot.Button(
                    properties = DSButton.Properties(
                        label = content.payScheduleTitleRes.toStringData(),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Quaternary
                    ),
                    state = DSButton.State(),
                    onClick = onClick
                )
            )
        )

        // The pay schedule text arrives as HTML and is shown as plain text
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                description = Html.fromHtml(content.payScheduleTextHtml, Html.FROM_HTML_MODE_LEGACY).toString().rawData()
            )
        )
    }
}
