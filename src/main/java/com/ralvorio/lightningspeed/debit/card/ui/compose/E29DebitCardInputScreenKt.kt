/*
 * Renders the debit card entry screen from one E29OnboardingDebitCardInputScreenState and sends
 * user actions back as E29DebitCardInputScreenCallbacks values through onInteraction, or through
 * onExitSurveyInteraction for the exit survey. Locally the code keeps only layout and focus state.
 * While state.content is null, the main composable shows a blank themed fallback. Otherwise it
 * builds a header, a scrolling body with the card field and info rows, and a bottom-aligned
 * continue bar inside one Box, then layers the learn-more sheet, result overlay, help dialog and
 * exit survey over them, each driven by a flag or value in state. The smaller composables below
 * are stateless pieces fed from that same state.
 */
@file:JvmName("E29DebitCardInputScreenKt")

package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.delay

/**
 * Nothing after the null-content check runs until content arrives, including the focus and
 * keyboard effects. The status bar call sits before that check, so it also applies over the
 * fallback.
 */
@Composable
fun E29TrustedDebitCardInputScreen(
    state: E29OnboardingDebitCardInputScreenState,
    onInteraction: (E29DebitCardInputScreenCallbacks) -> Unit,
    onExitSurveyInteraction: (Any?) -> Unit = {},
) {
    // Screens shorter than 640dp count as small. For example, a height of 600dp gives a Medium
    // continue button and moves the card field above the info rows, while 700dp gives Large and
    // puts the card field last.
    val isSmallScreen: Boolean = LocalConfiguration.current.screenHeightDp.dp < 640.dp
    // The config is keyed on isSmallScreen, so it is rebuilt only when a configuration change
    // crosses the 640dp threshold. imageHeight stays 64dp in both cases.
    val screenSizeConfig: ScreenSizeConfig = remember(isSmallScreen) {
        ScreenSizeConfig(
            isSmallScreen = isSmallScreen,
            imageHeight = 64.dp,
            buttonSize = if (isSmallScreen) DSButton.Size.Medium else DSButton.Size.Large,
        )
    }

    StatusBar(Color.White, darkIcons = true)

    // The early return leaves the composable after drawing the fallback, so every later use of
    // data can rely on non-null content.
    val data: E29OnboardingDebitCardInputScreenState.Content = state.content ?: run {
        E29Fallback()
        return
    }

    val focusRequester: FocusRequester = remember { FocusRequester() }

    val softKeyboard = LocalSoftwareKeyboardController.current

    // Keyed on Unit, this runs once each time the screen enters composition. The short delay lets
    // the card field that holds focusRequester attach first, because requesting focus through an
    // unattached requester throws.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }

    // The effect restarts whenever this flag flips. It hides the keyboard only when the button
    // becomes Loading, or on first composition if it already is. The controller can be null, so
    // the hide call is skipped in that case.
    val hideKeyboardEvent = state.continueButtonState == E29OnboardingDebitCardInputScreenState.ContinueButtonState.Loading
    LaunchedEffect(hideKeyboardEvent) {
        if (hideKeyboardEvent) {
            softKeyboard?.hide()
        }
    }

    // The bottom bar is drawn over the scrolling column rather than below it in a layout. Its
    // measured height is therefore fed back as bottom padding so the last content is not hidden
    // under the bar.
    Box(modifier = Modifier.fillMaxSize()) {
        // Height of the bottom bar, used to keep the scrolling content above it
        val bottomBarHeight = remember { mutableIntStateOf(0) }
        Column {
            // Defined once so the same close button appears in whichever header variant is chosen
            // below. It reports Header.OnCloseIconClicked.
            val rightSlot: @Composable () -> Unit = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = {
                        onInteraction(E29DebitCardInputScreenCallbacks.Header.OnCloseIconClicked)
                    },
                )
            }
            val progress = data.progress
            // With progress data the progress header is used and both values are scaled from
            // percent to fractions, so current 40 and total 60 become 0.4 and 0.6. Without it, a
            // plain page header carries the close button instead.
            if (progress != null) {
                ProgressHeader(
                    progress.current / 100f,
                    progress.total / 100f,
                    enabled = progress.animated,
                ) {
                    rightSlot()
                }
            } else {
                DS.PageHeader(
                    endContent = {
                        rightSlot()
                    },
                )
            }
            // Padding comes before imePadding and verticalScroll, so the scroll viewport itself
            // shrinks by the bar height and the keyboard inset. For example, a bar measured at 180
            // px on a density of 3 yields 60dp of bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = with(LocalDensity.current) { bottomBarHeight.intValue.toDp() })
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = DS.dimensions.spacing.medium),
                ) {
                    // The negative x offset shifts the cropped 102dp-wide image left by the small
                    // spacing, past the row's start edge.
                    Image(
                        painter = painterResource(2131232485),
                        contentDescription = stringResource(2131953652),
                        modifier = Modifier
                            .width(102.dp)
                            .height(screenSizeConfig.imageHeight)
                            .offset(x = -DS.dimensions.spacing.small),
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DS.dimensions.spacing.large),
                    verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.large),
                ) {
                    DS.renderContent(
                        properties = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = resourceData(2131953656),
                        ),
                    )
                    DS.renderContent(
                        properties = DSContent.Properties(
                            size = DSContent.Size.Medium,
                            description = data.addDebitCardDescription,
                        ),
                    )
                    // On small screens the card input is shown above the info rows
                    if (screenSizeConfig.isSmallScreen) {
                        AutoFillableDebitCard(
                            state.cardInputState,
                            resourceData(2131953653),
                            androidx.compose.ui.Modifier,
                            focusRequester,
                        )
                    }
                    InfoRow(
                        title = resourceData(2131953650),
                        subtitle = resourceData(2131953649),
                        icon = DSIcons.Security.lock,
                    )
                    // The bank name fills the title's format arguments. The subtitle takes the
                    // bank name plus the masked account number from content.
                    InfoRow(
                        title = resourceWithArguments(arrayOf(data.bankName), 2131953655).build(),
                        subtitle = resourceWithArguments(arrayOf(data.bankName, data.obfuscatedBankAccountNumber), 2131953654).build(),
                        icon = DSIcons.AlertsFeedback.infoCircle,
                    )
                    if (!screenSizeConfig.isSmallScreen) {
                        AutoFillableDebitCard(
                            state.cardInputState,
                            resourceData(2131953653),
                            androidx.compose.ui.Modifier,
                            focusRequester,
                        )
                    }
                }
                Spacer(Modifier.height(DS.dimensions.spacing.large))
            }
        }
        // The bar is aligned to the bottom of the Box and reports its size on every change. The
        // horizontal padding is applied before the background, so the colour does not reach the
        // side gutters.
        Column(
            modifier = Modifier
                .padding(horizontal = DS.dimensions.spacing.large)
                .background(DS.colors.background.primary.toColor(), RectangleShape)
                .align(Alignment.BottomCenter)
                .onSizeChanged { bottomBarHeight.intValue = it.height },
            verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.medium),
        ) {
            Spacer(Modifier.height(DS.dimensions.spacing.small))
            val continueButtonState = state.continueButtonState
            // The extra spacer appears only while the button is Enabled or Loading. This makes the
            // bar taller in those states, which also updates bottomBarHeight and the body padding.
            AnimatedVisibility(
                visible = continueButtonState == E29OnboardingDebitCardInputScreenState.ContinueButtonState.Enabled ||
                    continueButtonState == E29OnboardingDebitCardInputScreenState.ContinueButtonState.Loading,
            ) {
                Spacer(Modifier.height(DS.dimensions.spacing.small))
            }
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(2131953651),
                    size = screenSizeConfig.buttonSize,
                    hierarchy = DSButton.Hierarchy.Primary,
                ),
                state = when (continueButtonState) {
                    E29OnboardingDebitCardInputScreenState.ContinueButtonState.Enabled ->
                        DSButton.State(enabled = true, loading = false)
                    E29OnboardingDebitCardInputScreenState.ContinueButtonState.Loading ->
                        DSButton.State(enabled = true, loading = true)
                    E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled ->
                        DSButton.State(enabled = false, loading = false)
                },
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onInteraction(E29DebitCardInputScreenCallbacks.ContinueButton.OnClick(state))
                },
            )
            Spacer(Modifier.height(DS.dimensions.spacing.large))
        }
        // Both the sheet's own dismissal and its close icon report
        // DebitCardSecurityBottomSheet.OnButtonClicked, so there is no separate callback for
        // closing the learn-more sheet.
        BottomSheet(
            state.showLearnMoreBottomSheet,
            data.learnMoreBottomSheetData,
        ) {
            onInteraction(E29DebitCardInputScreenCallbacks.DebitCardSecurityBottomSheet.OnButtonClicked)
        }
        // A null overlay is replaced with DebitCardResultOverlay.Empty, so the modal always
        // receives a value. Each action is forwarded together with the overlay it came from.
        OnboardingDebitCardMessageModal(
            state.overlay ?: E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.Empty,
        ) { overlay, action ->
            onInteraction(E29DebitCardInputScreenCallbacks.ResultOverlay.OnAction(overlay, action))
        }
        HelpDialog(
            data = data.helpDialogData,
            showing = state.showHelpDialog,
            onPrimaryButtonClick = {
                onInteraction(E29DebitCardInputScreenCallbacks.ErrorDialog.OnOkButtonClicked)
            },
            onSecondaryButtonClick = {
                onInteraction(E29DebitCardInputScreenCallbacks.ErrorDialog.OnHelpButtonClicked)
            },
        )
        // Visibility is wrapped in a DSSheet.State built from showExitSurvey. The survey's events
        // go to onExitSurveyInteraction, which does nothing unless the caller supplies it.
        E29DebitCardOnboardingExitSurvey(
            data.exitSurveyBottomSheetData,
            DSSheet.State(state.showExitSurvey),
            onExitSurveyInteraction,
        )
    }
}

/**
 * The sheet is shown only while showing is true. The caller must flip that flag in response to
 * onDismiss, which is wired both to the sheet's dismissal and to its trailing close icon.
 */
@Composable
fun BottomSheet(
    showing: Boolean,
    data: E29OnboardingDebitCardInputScreenState.BottomSheetData,
    onDismiss: () -> Unit,
) {
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing),
        onDismiss = onDismiss,
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = ofVector(Icons.Default.Close),
                    ),
                ),
                state = DSIconButton.State(),
                onClick = {
                    onDismiss()
                },
            )
        },
    ) {
        // The title and paragraphs from the sheet data are rendered in order by LabelList.
        LabelList(
            title = data.title,
            items = data.paragraphs,
        )
    }
}

/**
 * The modal's visibility follows showing, and its dismiss handler is empty. The dialog therefore
 * closes only when the caller changes showing, for example after one of the two footer buttons is
 * pressed.
 */
@Composable
fun HelpDialog(
    data: E29OnboardingDebitCardInputScreenState.HelpDialogData,
    showing: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // The dialog body is a medium, left-aligned description built from data.content. The header
    // holds only the headline label.
    val tileContent: @Composable () -> Unit = {
        DS.renderContent(
            properties = DSContent.Properties(
                size = DSContent.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                description = data.content,
            ),
        )
    }
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = data.headline,
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = data.buttonTitle,
                                ),
                                state = DSButton.State(),
                                onClick = onPrimaryButtonClick,
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = data.cancelButtonTitle,
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                ),
                                state = DSButton.State(),
                                onClick = onSecondaryButtonClick,
                            )
                        ),
                        vertical = true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing),
        content = tileContent,
        onDismiss = {},
    )
}

/**
 * Shows a small icon on a light grey background next to a label and description pair. The optional
 * modifier is applied only to the outer Row.
 */
@Composable
fun InfoRow(
    title: StringData,
    subtitle: StringData,
    icon: ImageData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Standalone,
                background = DSIcon.Background.LightGrey,
                icon = icon,
            ),
        )
        Spacer(Modifier.width(DS.dimensions.spacing.small))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = title,
                description = subtitle,
            ),
        )
    }
}

/**
 * Lays the labels out in a column with medium spacing. A null title is skipped, and a large label
 * is used when it is present. The title arrives as a plain String, so it is wrapped with rawData,
 * while each item is already StringData. With a null title and an empty list, nothing but the
 * empty column is emitted.
 */
@Composable
fun LabelList(
    title: String?,
    items: List<StringData>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.medium),
    ) {
        if (title != null) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(title),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Large,
                    ),
                ),
            )
        }
        items.forEach { item ->
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = item,
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium,
                    ),
                ),
            )
        }
    }
}

/**
 * Draws an empty, full-size Box inside its own theme. The main screen therefore shows a blank area
 * while its content is null.
 */
@Composable
fun E29Fallback() {
    DS.DesignSystemTheme {
        Box(Modifier.fillMaxSize())
    }
}

/**
 * This function and the five below it have identical bodies. Each renders the full screen in the
 * theme and a surface with a no-op interaction handler and the default exit-survey handler, so
 * what appears depends only on the state passed in.
 */
@Composable
private fun Initial(state: E29OnboardingDebitCardInputScreenState) {
    DS.DesignSystemTheme {
        themedSurface {
            E29TrustedDebitCardInputScreen(state, onInteraction = {})
        }
    }
}

@Composable
private fun Loading(state: E29OnboardingDebitCardInputScreenState) {
    DS.DesignSystemTheme {
        themedSurface {
            E29TrustedDebitCardInputScreen(state, onInteraction = {})
        }
    }
}

@Composable
private fun OnHelpClicked(state: E29OnboardingDebitCardInputScreenState) {
    DS.DesignSystemTheme {
        themedSurface {
            E29TrustedDebitCardInputScreen(state, onInteraction = {})
        }
    }
}

@Composable
private fun OnLearnMoreClicked(state: E29OnboardingDebitCardInputScreenState) {
    DS.DesignSystemTheme {
        themedSurface {
            E29TrustedDebitCardInputScreen(state, onInteraction = {})
        }
    }
}

@Composable
private fun OnLearnMoreClickedRTP(state: E29OnboardingDebitCardInputScreenState) {
    DS.DesignSystemTheme {
        themedSurface {
            E29TrustedDebitCardInputScreen(state, onInteraction = {})
        }
    }
}

@Composable
private fun ExitSurvey(state: E29OnboardingDebitCardInputScreenState) {
    DS.DesignSystemTheme {
        themedSurface {
            E29TrustedDebitCardInputScreen(state, onInteraction = {})
        }
    }
}
