/*
 * Renders the card activation input screen in Compose. It has a scrollable column with an
 * illustration and a verification field, a page header over it, and a continue button pinned to
 * the bottom. The typed text lives in local state here: each edit is reported as OnInputChanged
 * without the text, and the text itself goes out only with OnLastFourEntered when the button is
 * pressed. CardActivationState drives the rest: the activating flag blocks back navigation and
 * shows the button's loading state, attemptsRemaining turns on the error styling and warning
 * label, and each new positive clearInputId empties the field. One keyboard-open boolean, read
 * from a layout listener, drives the scroll position, the header offsets and the button's look.
 */
@file:JvmName("CardActivationInputScreenKt")

package com.ralvorio.card.screens.cardactivation.compose

import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationInteraction
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ralvorio.card.R
import com.ralvorio.card.screens.cardactivation.CardActivationState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.verification.DSVerification
import com.ralvorio.design_system.components.input.verification.Verification
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.formattedResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

/**
 * Negative, so the illustration moves 30dp up while the keyboard is open.
 */
private val illustrationOffsetDp = (-30).dp
private val headerSpacerDp = 56.dp
/**
 * Extra length at the end of the scrolling column, beneath the input, where the bottom-aligned
 * button box is drawn over the content.
 */
private val bottomSpacerDp = 200.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CardActivationInputScreen(
    state: CardActivationState,
    onInteraction: (RalvoRioCardInputActivationInteraction) -> Unit,
    onTrackScreenView: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Swallows system back presses while the card is being activated.
    BackHandler(enabled = state.isRalvoRioCardActivating) {}

    val scrollState = rememberScrollState()
    // The typed number is held only in this composition's remember slot, not in
    // CardActivationState, so the parent sees its value only when Continue is pressed.
    var cardNumber by remember { mutableStateOf("") }

    // Reports the screen view once, on first composition.
    val currentOnTrackScreenView by rememberUpdatedState(onTrackScreenView)
    // Keyed on Unit, so the effect runs once each time this screen enters composition.
    // rememberUpdatedState makes it call whatever callback the latest recomposition passed in.
    LaunchedEffect(Unit) {
        currentOnTrackScreenView()
    }

    // Lets the state holder empty the local text field by emitting a new clearInputId.
    HandleClearInput(
        clearInputId = state.clearInputId,
        onClearInput = { cardNumber = "" },
    )

    val isKeyboardOpen = rememberKeyboardState()
    // When the keyboard opens, the column scrolls to its end so the input stays in view above the
    // keyboard. When it closes, the column scrolls back to the top.
    HandleAutoScroll(scrollState = scrollState, shouldScrollToEnd = isKeyboardOpen)

    // Both offsets animate over 300 ms. With the keyboard open, the header spacer shrinks from
    // 56dp to 0 and the illustration shifts from 0 to -30dp, pulling the input higher.
    val illustrationOffset by
        animateDpAsState(
            targetValue = if (isKeyboardOpen) illustrationOffsetDp else 0.dp,
            animationSpec = tween(durationMillis = 300),
            label = "illustrationOffset",
        )

    val headerSpacer by
        animateDpAsState(
            targetValue = if (isKeyboardOpen) 0.dp else headerSpacerDp,
            animationSpec = tween(durationMillis = 300),
            label = "headerSpacer",
        )

    // imePadding shrinks the box by the keyboard height, so the bottom-aligned button rides just
    // above the keyboard.
    Box(
        modifier =
            modifier.fillMaxSize()
                .withCardBackground()
                .systemBarsPadding()
                .imePadding()
                .semantics { testTagsAsResourceId = true }
                .testTag("TEST_TAG_CARD_ACTIVATION_INPUT_SCREEN_CONTAINER"),
    ) {
        // Children of this Box are drawn in order, so the top bar and the button below are painted
        // over the scrolling content.
        ContentLayout(
            scrollState = scrollState,
            headerSpacer = headerSpacer,
            illustrationOffset = illustrationOffset,
            state = state,
            cardNumber = cardNumber,
            onCardNumberChange = {
                cardNumber = it
                onInteraction(RalvoRioCardInputActivationInteraction.OnInputChanged)
            },
        )

        // Drawn after the content with its own background, so content scrolled upward passes
        // beneath the header instead of showing through it.
        TopNavigationBar(state = state, onInteraction = onInteraction)

        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            AnimatedContinueButton(
                text = cardNumber,
                isLoading = state.isRalvoRioCardActivating,
                isKeyboardOpen = isKeyboardOpen,
                onInteraction = onInteraction,
            )
        }
    }
}

@Composable
private fun ContentLayout(
    scrollState: ScrollState,
    headerSpacer: Dp,
    illustrationOffset: Dp,
    state: CardActivationState,
    cardNumber: String,
    onCardNumberChange: (String) -> Unit,
) {
    // The header spacer sits inside the scroll, so its animated height also changes the scroll
    // range that HandleAutoScroll scrolls to.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        Spacer(modifier = Modifier.height(headerSpacer))

        Box(modifier = Modifier.offset(y = illustrationOffset)) {
            IllustrationHeader()
        }

        Spacer(modifier = Modifier.height(DS.spacing.gap.xs))

        CardActivationVerificationInput(
            state = state,
            text = cardNumber,
            onValueChange = onCardNumberChange,
        )

        Spacer(modifier = Modifier.height(bottomSpacerDp))
    }
}

@Composable
private fun IllustrationHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = DS.spacing.gap.xxl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(DS.spacing.y.md))
        Illustration()
    }
}

@Composable
private fun Illustration(modifier: Modifier = Modifier) {
    // The image has a fixed 375 by 194dp size and is moved 24dp left. A null contentDescription
    // leaves it out of accessibility services as decorative.
    Image(
        painter = painterResource(R.drawable.card_activation_header_illustration),
        contentDescription = null,
        modifier = modifier.width(375.dp).height(194.dp).offset(x = (-24).dp),
        alignment = Alignment.CenterStart,
    )
}

@Composable
internal fun TopNavigationBar(state: CardActivationState, onInteraction: (RalvoRioCardInputActivationInteraction) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().withCardBackground()) {
        BackNavigationHeader(state = state, onInteraction = onInteraction)
    }
}

@Composable
internal fun BackNavigationHeader(state: CardActivationState, onInteraction: (RalvoRioCardInputActivationInteraction) -> Unit) {
    // The back icon is disabled while activation runs. Together with the empty BackHandler, this
    // blocks both the on-screen and the system back route during activation.
    DS.PageHeader(
        DSPageHeader.Properties(true),
        startContent = {
            DS.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(context = DSContext.Standalone, icon = DSIcons.Arrows.arrowLeft),
                ),
                DSIconButton.State(enabled = !state.isRalvoRioCardActivating),
                Modifier.testTag("TEST_TAG_CARD_ACTIVATION_INPUT_BACK_BUTTON"),
            ) {
                onInteraction(RalvoRioCardInputActivationInteraction.OnBackPressed)
            }
        },
    )
}

@Composable
private fun AnimatedContinueButton(
    text: String,
    isLoading: Boolean,
    isKeyboardOpen: Boolean,
    onInteraction: (RalvoRioCardInputActivationInteraction) -> Unit,
) {
    // When the keyboard is closed, the button box fades to 0.95 alpha and shrinks to 0.98 scale.
    // When it opens, both return to 1 over 300 ms.
    val buttonAlpha by
        animateFloatAsState(
            targetValue = if (isKeyboardOpen) 1.0f else 0.95f,
            animationSpec = tween(durationMillis = 300),
            label = "buttonAlpha",
        )

    val buttonScale by
        animateFloatAsState(
            targetValue = if (isKeyboardOpen) 1f else 0.98f,
            animationSpec = tween(durationMillis = 300),
            label = "buttonScale",
        )

    // Alpha and scale come before the background and padding in the chain, so the whole padded,
    // filled box fades and shrinks, not only the button.
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .alpha(buttonAlpha)
                .scale(buttonScale)
                .withCardBackground()
                .padding(horizontal = DS.spacing.gap.xxl, vertical = DS.spacing.y.xl),
    ) {
        ContinueButton(text = text, isLoading = isLoading, onInteraction = onInteraction)
    }
}

@Composable
internal fun ContinueButton(
    text: String,
    isLoading: Boolean,
    onInteraction: (RalvoRioCardInputActivationInteraction) -> Unit,
) {
    // Continue is enabled only at exactly four characters. For example, "123" keeps it disabled,
    // "1234" enables it, and a fifth character would disable it again.
    val isMaxLength = text.length == 4

    DS.Button(
        DSButton.Properties(resourceData(R.string.button_continue), DSButton.Size.Large, DSButton.Hierarchy.Primary),
        DSButton.State(enabled = isMaxLength, loading = isLoading),
        Modifier.fillMaxWidth(),
        DSButton.TestTags(buttonTag = "TEST_TAG_CARD_ACTIVATION_INPUT_CONTINUE_BUTTON"),
    ) {
        onInteraction(RalvoRioCardInputActivationInteraction.OnLastFourEntered(text))
    }
}

@Composable
private fun AttemptsRemainingLabel(attemptsRemaining: Int) {
    // One of two string resources is chosen depending on whether the count is exactly 1. It is
    // then passed with the count as the two arguments to a third formatted resource.
    val pluralText =
        LocalContext.current.getString(
            if (attemptsRemaining == 1) {
                2131952986
            } else {
                2131952987
            },
        )

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        DS.Icon(DSIcon.Properties(context = DSContext.Contained, icon = DSIcons.AlertsFeedback.alert))
        Spacer(modifier = Modifier.width(DS.spacing.gap.lg))
        // The count and the chosen text are passed in that order as format arguments.
        DS.Label(
            DSLabel.Properties(
                asStringData(formattedResource(arrayOf(attemptsRemaining.toString(), pluralText), 2131952988)),
                DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
            ),
        )
    }
}

// Scrolls to the bottom while the keyboard is open and back to the top when it closes.
@Composable
private fun HandleAutoScroll(scrollState: ScrollState, shouldScrollToEnd: Boolean) {
    // Keyed on the boolean, so each keyboard change cancels any scroll still running and starts a
    // new one. maxValue is read when the effect starts.
    LaunchedEffect(shouldScrollToEnd) {
        if (shouldScrollToEnd) {
            scrollState.animateScrollTo(scrollState.maxValue)
        } else {
            scrollState.animateScrollTo(0)
        }
    }
}

@Composable
private fun HandleClearInput(clearInputId: Int, onClearInput: () -> Unit) {
    val currentOnClearInput by rememberUpdatedState(onClearInput)
    // Runs whenever clearInputId changes, but clears only for positive ids. An id of 0 never
    // clears, and emitting the same id twice does not clear a second time.
    LaunchedEffect(clearInputId) {
        if (clearInputId > 0) {
            currentOnClearInput()
        }
    }
}

@Composable
private fun CardActivationVerificationInput(
    state: CardActivationState,
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    // Not used by this layout.
    onInputComplete: (String) -> Unit = {},
) {
    Column(
        modifier =
            modifier.fillMaxWidth()
                .background(DS.colors.background.primary.color)
                .padding(horizontal = DS.spacing.gap.xxl, vertical = DS.spacing.y.xl),
        horizontalAlignment = Alignment.Start,
    ) {
        DS.Label(
            DSLabel.Properties(
                resourceData(2131952991),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
            ),
        )

        Spacer(modifier = Modifier.height(DS.spacing.y.xl))

        // The error properties are set whenever attemptsRemaining is non-null, so the field shows
        // its error look for as long as the warning label is visible.
        DS.Verification(
            DSVerification.Properties(
                DSTextField.Size.Large,
                KeyboardOptions(keyboardType = KeyboardType.Number),
                false,
            ),
            DSVerification.State(
                content = text,
                error =
                    if (state.attemptsRemaining == null) {
                        null
                    } else {
                        DSContent.Properties(DSContent.Size.Small)
                    },
            ),
            Modifier.testTag("TEST_TAG_CARD_ACTIVATION_INPUT_VERIFICATION"),
            onValueChange,
        )

        val attemptsRemaining = state.attemptsRemaining
        // The label fades and expands in over 300 ms when attemptsRemaining becomes non-null, and
        // collapses out when it returns to null.
        AnimatedVisibility(
            visible = attemptsRemaining != null,
            enter = fadeIn(tween(durationMillis = 300)) + expandVertically(tween(durationMillis = 300)),
            exit = fadeOut(tween(durationMillis = 300)) + shrinkVertically(tween(durationMillis = 300)),
        ) {
            // The check lets attemptsRemaining be used as a non-null Int. During the exit
            // animation the lambda sees null, so the shrinking area draws nothing.
            if (attemptsRemaining != null) {
                Column {
                    Spacer(modifier = Modifier.height(DS.spacing.y.xxl))
                    AttemptsRemainingLabel(attemptsRemaining)
                }
            }
        }
    }
}

// Tracks whether the soft keyboard is shown by listening to global layout changes of the view.
@Composable
private fun rememberKeyboardState(): Boolean {
    val view = LocalView.current
    // Starts as false and becomes true only after the first global layout finds the keyboard
    // visible.
    val keyboardState = remember { mutableStateOf(false) }
    // Keyed on the view, so a new view gets its own listener and the old one is removed. onDispose
    // stops the listener from writing state after this screen leaves composition.
    DisposableEffect(view) {
        val listener =
            ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every global layout pass. If the root insets are not available yet, the
                // null result compares false, so the keyboard counts as closed.
                keyboardState.value =
                    ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState.value
}

/**
 * Used by the screen, the top bar and the button box so each opaque layer paints the same primary
 * background.
 */
@Composable
private fun Modifier.withCardBackground(): Modifier = background(DS.colors.background.primary.color)
