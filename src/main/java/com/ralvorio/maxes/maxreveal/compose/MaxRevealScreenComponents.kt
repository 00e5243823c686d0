/*
 * Builds the animated pieces of the reveal screen. CarouselGroup drives the main sequence:
 * VerticalCarousel steps through four annotated messages while a PageIndicator follows the current
 * index. When index 3 is reported, the group hides the indicator, shows MaxBoostSection a second
 * later and calls onFinished three seconds after that. MaxBoostSection then staggers its two rows
 * one second apart. The title icon, welcome text, tap label, continue button and Lottie wrapper
 * only follow a visible flag that their callers own.
 */
package com.ralvorio.maxes.maxreveal.compose

import com.ralvorio.maxes.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import android.animation.Animator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.core.design.widgets.compose.StepProgressBarColors
import com.ralvorio.core.design.widgets.compose.PageIndicator
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawString
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState.MaxRevealStringResources
import com.ralvorio.ui.util.extensions.withTag
import kotlinx.coroutines.delay

/**
 * Content lambda for AnimatedTitleIcon; it draws the max_boost drawable with a null content
 * description, so accessibility services treat it as decorative.
 */
internal val composableLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.max_boost),
        contentDescription = null
    )
}

/**
 * Needs a BoxScope receiver because it aligns itself to the box's bottom end. On enter it fades in
 * over 1000 ms and rises from half its height below over 1200 ms; the easing's 1.2 control value
 * makes the motion slightly overshoot. The exit has no fade, so the icon stays opaque while it
 * slides up by half its height.
 */
@Composable
internal fun BoxScope.AnimatedTitleIcon(
    visible: Boolean
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.align(Alignment.BottomEnd),
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 1000,
                easing = CubicBezierEasing(
                    a = 0.25f,
                    b = 1.2f,
                    c = 0.5f,
                    d = 1f
                )
            )
        ) + slideInVertically(
            animationSpec = tween(
                durationMillis = 1200,
                easing = CubicBezierEasing(
                    a = 0.25f,
                    b = 1.2f,
                    c = 0.5f,
                    d = 1f
                )
            ),
            initialOffsetY = {
                it / 2
            }
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 1200,
                easing = CubicBezierEasing(
                    a = 0.65f,
                    b = -0.25f,
                    c = 0.3f,
                    d = 1.2f
                )
            ),
            targetOffsetY = {
                -it / 2
            }
        ),
        content = composableLambda
    )
}

/**
 * Owns the carousel-to-boost sequence. The three flags below live outside the visible branch, so
 * they keep their values while the column is hidden.
 */
@Suppress("TransitionPropertiesLabel")
@Composable
internal fun CarouselGroup(
    delayBetweenItemsMillis: Long,
    visible: Boolean,
    stringResources: MaxRevealStringResources,
    modifier: Modifier,
    onFinished: () -> Unit
) {
    // Starts true, so the indicator is on screen from the first frame without an enter animation;
    // it is only ever set to false, so only its exit actually plays.
    var progressBarVisible by remember {
        mutableStateOf(true)
    }

    // Flips to true once the carousel reports index 3 and keys the finishing effect at the bottom.
    var carouselFinished by remember {
        mutableStateOf(false)
    }

    var maxBoostVisible by remember {
        mutableStateOf(false)
    }

    // The finishing effect waits four seconds before calling back, so it reads the latest
    // onFinished rather than the one captured when it started.
    val currentOnFinished by rememberUpdatedState(onFinished)

    // When visible is false the column leaves composition and takes currentIndex and the
    // carousel's own state with it, so showing it again restarts the carousel from -1.
    if (visible) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Starts at -1 so the indicator shows no step until the carousel reports its first
            // real item.
            var currentIndex by remember {
                mutableStateOf(-1)
            }

            val highlightStyle = SpanStyle(color = DS.colors.text.interactive.enable.toColor())

            // Four entries in display order; three have a substring colored with highlightStyle,
            // and the second is plain text.
            val items = listOf(
                stringResources.journeyStartText.annotateSubstring(
                    highlightStyle,
                    stringResources.theStartText
                ).annotatedData(),
                rawString(stringResources.ralvoRioKnowYouBetterText),
                stringResources.amountGrowText.annotateSubstring(
                    highlightStyle,
                    stringResources.likelyToGrowText
                ).annotatedData(),
                stringResources.boostLaterText.annotateSubstring(
                    highlightStyle,
                    stringResources.boostText
                ).annotatedData()
            )

            VerticalCarousel(
                items = items,
                delayBetweenItemsMillis = delayBetweenItemsMillis,
                onIndexChanged = { index ->
                    currentIndex = index
                    if (index == 3) {
                        carouselFinished = true
                    }
                }
            )

            Spacer(modifier = Modifier.height(40.dp))

            // On exit the indicator slides right by its full width while fading out over 400 ms,
            // clearing space before the boost section appears.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                visible = progressBarVisible,
                enter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = CubicBezierEasing(
                            a = 0.6f,
                            b = -0.5f,
                            c = 0.03f,
                            d = 1f
                        )
                    ),
                    initialOffsetX = {
                        -it
                    }
                ) + fadeIn(
                    animationSpec = tween(
                        durationMillis = 800,
                        delayMillis = 200,
                        easing = Ease
                    )
                ),
                exit = slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = CubicBezierEasing(
                            a = 0.6f,
                            b = -0.5f,
                            c = 0.03f,
                            d = 1f
                        )
                    ),
                    targetOffsetX = {
                        it
                    }
                ) + fadeOut(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = Ease
                    )
                )
            ) {
                // Gets currentIndex and the same per-item delay as the carousel, so its progress
                // moves in step with the labels; the three colors are fixed RGB values rather than
                // theme tokens.
                PageIndicator(
                    3,
                    currentIndex,
                    delayBetweenItemsMillis,
                    remember { mutableStateOf(false) },
                    StepProgressBarColors(
                        Color(88, 183, 106),
                        Color(183, 236, 189),
                        Color(237, 254, 239)
                    ),
                    Modifier,
                    12.dp,
                    30.dp,
                    {}
                )
            }

            // Always composed while the column is visible, but its rows stay hidden until
            // maxBoostVisible becomes true.
            MaxBoostSection(maxBoostVisible, stringResources)
        }
    }

    // Once the carousel is done: hide the progress bar, reveal the boost section, then finish.
    LaunchedEffect(carouselFinished) {
        // The effect also runs on the first composition with false and returns at once; it does
        // work only when the key turns true. Because the flag is never reset, that happens once
        // for the life of this composable.
        if (!carouselFinished) {
            return@LaunchedEffect
        }

        // Timeline from the moment the flag turns true: the indicator exit starts at 0 ms, the
        // boost section is shown at 1000 ms with its rows at 1000 ms and 2000 ms, and onFinished
        // runs at 4000 ms.
        progressBarVisible = false
        delay(1000)
        maxBoostVisible = true
        delay(3000)
        currentOnFinished()
    }
}

@Suppress("AnimatedContentLabel")
@Composable
internal fun CarouselItemLabel(data: StringData) {
    // The full-width box gives every carousel item the same width, so items that overlap during a
    // transition are centered on the same axis.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        DS.Label(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.x.standalone),
            properties = DSLabel.Properties(
                stringData = data,
                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Large),
                alignment = DSLabel.Alignment.Center
            )
        )
    }
}

/**
 * Needs a BoxScope receiver for the bottom-end alignment. Only the enter animation is set, a 1000
 * ms rise from half its height with a strong overshoot, so hiding uses AnimatedVisibility's
 * default exit.
 */
@Suppress("TransitionPropertiesLabel")
@Composable
internal fun BoxScope.ContinueButton(
    visible: Boolean,
    onClick: () -> Unit,
    stringResources: MaxRevealStringResources
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.align(Alignment.BottomEnd),
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 1000,
                easing = CubicBezierEasing(
                    a = 0.24f,
                    b = 1.48f,
                    c = 0.5f,
                    d = 1f
                )
            ),
            initialOffsetY = {
                it / 2
            }
        )
    ) {
        // The test tag comes before the padding in the modifier chain, so the tagged node's bounds
        // include the padding.
        DS.Button(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MAX_REVEAL_CONTINUE_BUTTON_TEST_TAG")
                .padding(
                    horizontal = DS.spacing.x.standalone,
                    vertical = DS.spacing.gap.large
                ),
            properties = DSButton.Properties(
                label = rawString(stringResources.ctaContinueText),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(),
            onClick = onClick
        )
    }
}

@Composable
internal fun MaxRevealBody(
    visible: Boolean,
    stringResources: MaxRevealStringResources
) {
    // The two weight(1f) spacers split the height the parent allows evenly above and below the
    // welcome text, which places the 200 dp tap label at the bottom.
    Column {
        Spacer(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        WelcomeText(visible, stringResources)
        Spacer(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        TapToContinueLabel(visible, stringResources)
    }
}

@Composable
internal fun LottieAnimation(
    visible: Boolean,
    animationRes: Int,
    modifier: Modifier,
    animationSpeed: Float,
    onAnimationFinished: () -> Unit
) {
    // factory runs only once, so the resource, speed and onAnimationFinished used are the ones
    // from the first composition. update runs after creation and on recomposition, and starts
    // playback whenever visible is true at that point; visible turning false does not stop a
    // running animation.
    AndroidView(
        factory = { context ->
            val animatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // This is the only callback that does anything; the start, repeat and cancel
                // callbacks are empty.
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationFinished()
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            }

            LottieAnimationView(context).apply {
                setAnimation(animationRes)
                speed = animationSpeed
                addAnimatorListener(animatorListener)
            }
        },
        modifier = modifier,
        update = { view ->
            if (visible) {
                view.playAnimation()
            }
        }
    )
}

@Composable
internal fun MaxBoostRow(
    label: StringData,
    details: StringData,
    icon: ImageData,
    modifier: Modifier = Modifier
) {
    // The bottom padding is added after the caller's modifier, which keeps a fixed gap between
    // stacked rows.
    Row(
        modifier = modifier
            .padding(bottom = DS.spacing.gap.extraLarge),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Standalone,
                background = DSIcon.Background.LightGrey,
                icon = icon
            )
        )

        Spacer(modifier = Modifier.width(DS.spacing.gap.small))

        // Capping the text at 220 dp makes long labels wrap instead of widening the centered row.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = label,
                description = details
            ),
            modifier = Modifier.widthIn(max = 220.dp)
        )
    }
}

/**
 * Keeps its own two row flags; the maxBoostVisible here is separate from the flag of the same name
 * in CarouselGroup, which arrives as visible.
 */
@Composable
internal fun MaxBoostSection(
    visible: Boolean,
    stringResources: MaxRevealStringResources
) {
    Column(modifier = Modifier.wrapContentWidth()) {
        var maxBoostVisible by remember {
            mutableStateOf(false)
        }

        var regularContentVisible by remember {
            mutableStateOf(false)
        }

        // Each row slides in from the right by its full width. No exit animation is given because
        // the row flags are never set back to false.
        AnimatedVisibility(
            visible = maxBoostVisible,
            enter = slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = CubicBezierEasing(
                        a = 0.6f,
                        b = -0.5f,
                        c = 0.03f,
                        d = 1f
                    )
                ),
                initialOffsetX = {
                    it
                }
            )
        ) {
            MaxBoostRow(
                label = rawString(stringResources.earlyPayText),
                details = rawString(stringResources.paidEarlierText),
                icon = DSIcons.Finance.directDepositSide
            )
        }

        AnimatedVisibility(
            visible = regularContentVisible,
            enter = slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = CubicBezierEasing(
                        a = 0.6f,
                        b = -0.5f,
                        c = 0.03f,
                        d = 1f
                    )
                ),
                initialOffsetX = {
                    it
                }
            )
        ) {
            MaxBoostRow(
                label = rawString(stringResources.balanceShieldText),
                details = rawString(stringResources.customizableAlertsText),
                icon = DSIcons.Finance.currencyDollarShield
            )
        }

        // When visible turns true, the first row shows at once and the second 1000 ms later. If
        // visible changes during that wait, the effect is cancelled and the second row stays
        // hidden; visible turning false never hides rows already shown.
        LaunchedEffect(visible) {
            if (visible) {
                maxBoostVisible = true
                delay(1000)
                regularContentVisible = true
            }
        }
    }
}

/**
 * A static layout of the section's final state: the boost text is plain with no highlight, both
 * rows show without animation, and a 400 dp top spacer plus scrolling places them low on a tall
 * page.
 */
@Composable
private fun MaxBoostSectionPreview(stringResources: MaxRevealStringResources) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.primary.toColor())
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(400.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    DS.Label(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DS.spacing.x.standalone),
                        properties = DSLabel.Properties(
                            stringData = rawString(stringResources.boostLaterText),
                            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Large),
                            alignment = DSLabel.Alignment.Center
                        )
                    )
                }

                Spacer(modifier = Modifier.height(40.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                ) {
                    MaxBoostRow(
                        label = rawString(stringResources.earlyPayText),
                        details = rawString(stringResources.paidEarlierText),
                        icon = DSIcons.Finance.directDepositSide
                    )
                    MaxBoostRow(
                        label = rawString(stringResources.balanceShieldText),
                        details = rawString(stringResources.customizableAlertsText),
                        icon = DSIcons.Finance.currencyDollarShield
                    )
                }
            }

            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}

/**
 * Needs a ColumnScope receiver for its horizontal alignment inside MaxRevealBody.
 */
@Suppress("TransitionPropertiesLabel")
@Composable
internal fun ColumnScope.TapToContinueLabel(
    visible: Boolean,
    stringResources: MaxRevealStringResources
) {
    var labelVisible by remember {
        mutableStateOf(false)
    }

    // Hiding follows visible at once, but showing waits 200 ms. Together with the fade's own 200
    // ms delay, the label starts fading in about 400 ms after visible turns true.
    LaunchedEffect(visible) {
        if (!visible) {
            labelVisible = false
        } else {
            delay(200)
            labelVisible = true
        }
    }

    // The fixed 200 dp height reserves the label's space even while it is hidden, so the layout
    // around it does not shift when it appears or disappears.
    Column(
        modifier = Modifier
            .height(200.dp)
            .withTag("MAX_REVEAL_CONTINUE_TEXT_TEST_TAG")
            .align(Alignment.CenterHorizontally)
    ) {
        AnimatedVisibility(
            visible = labelVisible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 700,
                    delayMillis = 200,
                    easing = FastOutSlowInEasing
                )
            ) + slideInVertically(
                animationSpec = tween(
                    durationMillis = 1200,
                    easing = CubicBezierEasing(
                        a = 0.25f,
                        b = 1.2f,
                        c = 0.5f,
                        d = 1f
                    )
                ),
                initialOffsetY = {
                    it / 2
                }
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 650,
                    delayMillis = 350,
                    easing = EaseIn
                )
            ) + slideOutVertically(
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = CubicBezierEasing(
                        a = 0.65f,
                        b = -0.25f,
                        c = 0.3f,
                        d = 1.2f
                    )
                ),
                targetOffsetY = {
                    -it / 2
                }
            )
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawString(stringResources.tapToContinueText),
                    typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium),
                    color = DS.colors.text.interactive.enable
                )
            )
        }
    }
}

/**
 * Shows one item at a time. Index -1 means no item is visible, so the first item enters after the
 * first composition. onLastItemShown defaults to a no-op.
 */
@Composable
internal fun VerticalCarousel(
    items: List<StringData>,
    delayBetweenItemsMillis: Long,
    onIndexChanged: (Int) -> Unit,
    onLastItemShown: () -> Unit = {}
) {
    var index by remember {
        mutableIntStateOf(-1)
    }

    var autoScrollFinished by remember {
        mutableStateOf(false)
    }

    // The stepping effect is keyed only on index, so it reads the callbacks through updated state
    // and uses whichever lambdas the latest composition passed.
    val currentOnIndexChanged by rememberUpdatedState(onIndexChanged)
    val currentOnLastItemShown by rememberUpdatedState(onLastItemShown)

    // Shows each item for the given delay, then advances; reports once the last one is reached.
    LaunchedEffect(index) {
        // Once the last item has been reached, the guard stops any further reporting or stepping.
        if (autoScrollFinished) {
            return@LaunchedEffect
        }

        // Trace with four items and delay D: -1 is reported and becomes 0 at once. Then 0, 1 and 2
        // are each reported, held for D and advanced. Finally 3 is reported and held for D, after
        // which the carousel is marked finished and onLastItemShown runs, so the last item stays
        // on screen. With an empty list, -1 is not less than -1, so the carousel finishes at once
        // with nothing shown.
        currentOnIndexChanged(index)

        if (index >= 0) {
            delay(delayBetweenItemsMillis)
        }

        if (index < items.size - 1) {
            index++
        } else {
            autoScrollFinished = true
            currentOnLastItemShown()
        }
    }

    // clipToBounds hides the overflow while one item slides out to the left and the next slides in
    // from the right at the same time.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // Every item stays in composition, and each one's AnimatedVisibility is visible only when
        // its position equals index, so an index change runs one exit and one enter together.
        items.forEachIndexed { itemIndex, item ->
            AnimatedVisibility(
                visible = index == itemIndex,
                enter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = CubicBezierEasing(
                            a = 0.6f,
                            b = -0.5f,
                            c = 0.03f,
                            d = 1f
                        )
                    ),
                    initialOffsetX = {
                        it
                    }
                ),
                exit = slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = CubicBezierEasing(
                            a = 0.6f,
                            b = -0.5f,
                            c = 0.03f,
                            d = 1f
                        )
                    ),
                    targetOffsetX = {
                        -it
                    }
                )
            ) {
                CarouselItemLabel(data = item)
            }
        }
    }
}

/**
 * Enter fades in after a 100 ms delay over 1000 ms while rising from half its height over 1200 ms.
 * Exit fades from 400 ms to 1100 ms while the upward slide runs for 1300 ms, so the text is gone
 * before the slide ends.
 */
@Composable
internal fun ColumnScope.WelcomeText(
    visible: Boolean,
    stringResources: MaxRevealStringResources
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.extraLarge),
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 1000,
                delayMillis = 100,
                easing = CubicBezierEasing(
                    a = 0.25f,
                    b = 1.2f,
                    c = 0.5f,
                    d = 1f
                )
            )
        ) + slideInVertically(
            animationSpec = tween(
                durationMillis = 1200,
                easing = CubicBezierEasing(
                    a = 0.25f,
                    b = 1.2f,
                    c = 0.5f,
                    d = 1f
                )
            ),
            initialOffsetY = {
                it / 2
            }
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 700,
                delayMillis = 400,
                easing = EaseIn
            )
        ) + slideOutVertically(
            animationSpec = tween(
                durationMillis = 1300,
                easing = CubicBezierEasing(
                    a = 0.65f,
                    b = -0.25f,
                    c = 0.3f,
                    d = 1.2f
                )
            ),
            targetOffsetY = {
                -it / 2
            }
        )
    ) {
        DS.Label(
            modifier = Modifier.fillMaxWidth(),
            properties = DSLabel.Properties(
                stringData = rawString(stringResources.titleText),
                typography = DSLabel.Typography.Marketing.Display(
                    size = DSLabel.Typography.Marketing.Display.Size.Small
                )
            )
        )
    }
}
