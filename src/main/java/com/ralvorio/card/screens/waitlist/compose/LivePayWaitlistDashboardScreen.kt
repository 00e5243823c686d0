/*
 * Renders the card waitlist dashboard in Compose. The entry composable collects the view model's
 * UI state, starts one data fetch, keeps the status bar black and picks a loading, error or
 * content layout. The content layout pins a black page header above a scrolling column that holds
 * the hero pitch, the waitlist position card, the steps card and the FAQ link. Every user action
 * travels as a WaitlistDashboardInteractionEvent through one onEvent callback, which the entry
 * point wires to the view model's handleInteractionEvent. Callbacks built from onEvent are
 * remembered and keyed on it, so they are rebuilt only when onEvent changes.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.card.screens.waitlist.states.DashboardTitle
import com.ralvorio.card.screens.waitlist.states.LivePayWaitlistDashboardUIState
import com.ralvorio.card.R
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Public yellow used for the hero title text.
 */
val NEW_YELLOW = Color(0xFFFFEC3D)
/**
 * Warm off-white fill behind the whole data layout, which shows below the black header area.
 */
private val BACKGROUND_COLOR = Color(0xFFF0F0E8)

/**
 * Entry point for the screen: it shows the exit modal and one of three states driven by the view
 * model's uiState.
 */
@Composable
fun WaitlistDashboardScreen(
    viewModel: LivePayWaitlistDashboardViewModel,
    onPageReady: () -> Unit
) {
    CardComposeUtils.PageReadyEffect(onPageReady)

    // Each read of state.value below subscribes this composable, so it recomposes whenever the
    // view model emits a new UI state.
    val state = viewModel.uiState.collectAsState()
    val systemUiController = rememberSystemUiController()

    // The outer braces are remember's block and the inner braces are the callback it keeps; it is
    // rebuilt only if the controller instance changes. The explicit Unit makes the lambda's type
    // () -> Unit, which SideEffect expects.
    val setSystemBar = remember(systemUiController) { {
            systemUiController.setStatusBarColor(Color.Black, false)
            Unit
    } }

    // SideEffect runs after every successful composition, so the status bar is set again to black
    // with light icons each time the screen recomposes.
    SideEffect(setSystemBar)

    // Keyed on Unit, the fetch runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchData()
    }

    // Composed before the when, so it does not depend on the loading or error branch and can show
    // over any of them.
    ExitSetupModal(
        showExitModal = state.value.showExitModal,
        onEvent = viewModel::handleInteractionEvent
    )

    // Branch order sets priority: loading wins even if an error is also set, and content shows
    // only when not loading and error is null.
    when {
        state.value.isLoading -> {
            WaitlistDashboardLoadingState()
        }

        state.value.error != null -> {
            // Retry simply calls fetchData again; the state flow then drives the switch back
            // through loading.
            WaitlistDashboardErrorState {
                viewModel.fetchData()
            }
        }

        else -> {
            state.value.let { uiState ->
                WaitlistDashboardDataContent(
                    state = uiState,
                    onEvent = viewModel::handleInteractionEvent
                )
            }
        }
    }
}

/**
 * Lays out the loaded dashboard from top to bottom: header, hero, position card, steps card and
 * FAQ.
 */
@Composable
private fun WaitlistDashboardDataContent(
    state: LivePayWaitlistDashboardUIState,
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit
) {
    // The same black token fills both the page header and the hero block, so the two read as one
    // dark band.
    val blackColor = DS.tokens.global.color.base.black.value()

    // The outer column does not scroll, so the header stays fixed while only the inner column
    // scrolls.
    Column(
        modifier = Modifier
            .background(
                color = BACKGROUND_COLOR
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pinned page header
        WaitlistPageHeader(
            onEvent = onEvent,
            modifier = Modifier.background(color = blackColor)
        )

        // Scrollable content below the header
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Wraps the hero in black so it continues the header's background until the user
            // scrolls it away.
            Column(
                modifier = Modifier.background(
                    color = blackColor
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderContent(onEvent)
            }

            // The position string is shown as received, with no formatting here.
            WaitlistSpotComponent(state.waitListPosition)

            WaitlistStepsComponent(
                state = state,
                onEvent = onEvent
            )

            DashboardFaqSection(
                onEvent = onEvent
            )
        }
    }
}

/**
 * Adapts the single onEvent callback to the three-callback ExitSetupModal. Its named arguments
 * select that other overload, so this function does not call itself.
 */
@Composable
private fun ExitSetupModal(
    showExitModal: Boolean,
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit
) {
    ExitSetupModal(
        showExitModal = showExitModal,
        onContinueSetup = remember(onEvent) { { onEvent(WaitlistDashboardInteractionEvent.OnExitModalContinueSetup) } },
        onDismiss = remember(onEvent) { { onEvent(WaitlistDashboardInteractionEvent.OnExitModalDismiss) } },
        onMaybeLater = remember(onEvent) { { onEvent(WaitlistDashboardInteractionEvent.OnExitModalMaybeLater) } }
    )
}

/**
 * The design-system header is transparent, so the caller's modifier supplies the visible
 * background.
 */
@Composable
fun WaitlistPageHeader(
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // WaitlistPageHeaderCloseButton(onEvent) returns a function that is invoked with the
        // end-content scope as its receiver.
        DS.PageHeader(properties = DSPageHeader.Properties(transparent = true),
            endContent = { WaitlistPageHeaderCloseButton(onEvent)(this) }
        )
    }
}

/**
 * Overlays the card art on the text row. The Box draws children in order, so the image sits on
 * top, aligned to the bottom end.
 */
@Composable
private fun HeaderContent(
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomEnd
    ) {
                // The row has no end padding. Weights 5:2 give the text column five sevenths of
                // the width and leave two sevenths empty for the card art.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start=DS.spacing.gap.xl,
                            top=DS.spacing.gap.xl,
                            bottom=DS.spacing.gap.xl
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(5f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WaitlistDashboardText(
                            fontFamily = FontFamily(Font(R.font.ralvorio_mori_regular)),
                            fontWeight = FontWeight.W400,
                            fontSize = 36.sp,
                            text = stringResource(R.string.waitlist_header_title),
                            color = NEW_YELLOW
                        )

                        WaitlistDashboardText(
                            fontFamily = FontFamily(Font(R.font.ralvorio_mori_regular)),
                            fontWeight = FontWeight.W400,
                            fontSize = 20.sp,
                            text = stringResource(R.string.waitlist_header_description),
                            color = DS.colors.foreground.inverse.primary.value(),
                            modifier = Modifier.padding(top=DS.tokens.global.spacing._8)
                        )

                        // See how it works button
                        SeeHowItWorksButton(onEvent)
                    }
                    Spacer(Modifier.weight(2f))
                }

        // The offset pushes the image 24 right and 6 down from the bottom-end corner, so part of
        // it can fall past the Box's edge.
        Image(
            painter = painterResource(R.drawable.ic_card_art_angle),
            contentDescription = null,
            modifier = Modifier
                .offset(x = DS.tokens.global.spacing._24, y = DS.tokens.global.spacing._6)
                .width(145.dp)
                .height(200.dp)
        )
    }
}

@Composable
private fun SeeHowItWorksButton(
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit
) {
    // Outlined pill button: transparent fill, white text and a 2-unit border of white at 16%
    // alpha. A click sends HowItWorksClicked.
    Button(
        onClick = remember(onEvent) { { onEvent(WaitlistDashboardInteractionEvent.HowItWorksClicked) } },
        modifier = Modifier.padding(top=DS.tokens.global.spacing._16),
        shape = CircleShape,
        border = BorderStroke(DS.tokens.global.spacing._2, DS.tokens.global.color.base.white.withAlpha(0.16f).value()),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White
        )
    ) {
        Text(
            text = stringResource(R.string.waitlist_how_it_works)
        )
    }
}

/**
 * Full-width card with zero elevation that shows the user's waitlist position.
 */
@Composable
private fun WaitlistSpotComponent(text: String) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.gap.xl)
            .padding(
                top=DS.spacing.gap.xxl,
                bottom=DS.spacing.gap.large
            ),
        shape = RoundedCornerShape(DS.tokens.global.borderRadius.medium),
        elevation = DS.tokens.global.spacing._0
    ) {
        // WaitlistSpotContent(text) returns a composable function, which is invoked here inside
        // the card's content scope.
        WaitlistSpotContent(text)()
    }
}

@Composable
private fun WaitlistStepsComponent(
    state: LivePayWaitlistDashboardUIState,
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit
) {
    // The card heading follows the state's DashboardTitle; for example WELL_DONE maps to
    // R.string.well_done.
    val titleRes = state.title.getTitleRes()

    Card(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.xl)
            .padding(bottom=DS.spacing.gap.xxl),
        shape = RoundedCornerShape(DS.tokens.global.borderRadius.medium),
        elevation = DS.tokens.global.spacing._0
    ) {
        // Step rows and their events are delegated, with the resolved heading passed in.
        runStepsContent(
            titleRes = titleRes,
            state = state,
            onInteractionEvent = onEvent
        )
    }
}

/**
 * Exhaustive when with no else, so adding a DashboardTitle value fails to compile until it is
 * mapped here.
 */
fun DashboardTitle.getTitleRes(): Int {
    return when (this) {
        DashboardTitle.STEPS_TO_COMPLETE -> R.string.waitlist_dashboard_title
        DashboardTitle.WELL_DONE -> R.string.well_done
    }
}

@Composable
private fun DashboardFaqSection(
    onEvent: (WaitlistDashboardInteractionEvent) -> Unit
) {
    // Centered FAQ prompt in which only the questions_faq_bold substring inside questions_faq is
    // made clickable, sending OnFAQClicked.
    DS.Label(properties = DSLabel.Properties(
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            alignment = DSLabel.Alignment.Center,
            stringData = stringData(
                stringResource(R.string.questions_faq).clickable(
                    substring = stringResource(R.string.questions_faq_bold),
                    onClick = remember(onEvent) { { onEvent(WaitlistDashboardInteractionEvent.OnFAQClicked) } }
                )
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical=DS.spacing.gap.xl)
    )
}
