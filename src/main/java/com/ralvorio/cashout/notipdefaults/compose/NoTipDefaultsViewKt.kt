/*
 * Builds the cash-out tip screen. NoTipDefaultsView collects UI state from the view model and
 * passes it, with event callbacks, to NoTipDefaultContent. NoTipDefaultContent turns that state
 * into six composable slots: header, text, illustration, tip selector, disclaimer and CTA.
 * NoTipDefaultsLayout first composes the header and body off screen through HiddenMeasure to learn
 * their heights, then picks either a fully scrolling column or a ConstraintLayout that pins the
 * disclaimer and CTA to the bottom. The slots are wrapped in movableContentOf so the same content
 * moves from the measuring pass into the shown tree, and ContentWithSpacing and DisclaimerAndCta
 * keep one vertical order in every path.
 */
@file:JvmName("NoTipDefaultsViewKt")

package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsUiState
import com.ralvorio.cashout.redesign.shared.compose.TransferOutPageHeader
import com.ralvorio.cashout.redesign.tip.compose.showFinalizingCashOutModal
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Stacks the two slots with no spacing between them. It is used in the measuring pass and in both
 * shown layouts, so the measured footer height matches what appears on screen.
 */
@Composable
fun DisclaimerAndCta(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    Column {
        header()
        footer()
    }
}

/**
 * Measures content without showing it. The first child is measured with Constraints(), which
 * bounds neither width nor height, so the Placeable has the content's natural size; that Placeable
 * goes to onMeasure on each measure pass. The node itself is sized 0.dp and reports a 0x0 layout,
 * so it takes no room. Only the first measurable is measured, which is why callers wrap their
 * content in a single Column.
 */
@Composable
fun HiddenMeasure(
    onMeasure: (Placeable) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier.size(0.dp)
    ) { measurables, constraints ->
        measurables.first().measure(Constraints()).also(onMeasure)
        // Placing nothing keeps the measured content invisible while its size is still reported.
        layout(0, 0) {}
    }
}

/**
 * Lays out three slots top-down with gaps from the design system's stack spacing: large above the
 * first slot and between the first two, double large before the third, and medium after it. Every
 * layout path uses it, so the measured body and the shown body get identical spacing.
 */
@Composable
fun ContentWithSpacing(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit
) {
    val spacing = DS.spacing.stack

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(spacing.large))
        first()
        Spacer(modifier = Modifier.height(spacing.large))
        second()
        // The doubling is done on the Dp value, so if large were 24.dp this gap would be 48.dp.
        Spacer(modifier = Modifier.height(spacing.large * 2))
        third()
        Spacer(modifier = Modifier.height(spacing.medium))
    }
}

/**
 * Maps NoTipDefaultsUiState onto the slots of NoTipDefaultsLayout and routes user events to the
 * callbacks. The header's back press goes to onSecondaryAction and its exit press to
 * onPrimaryAction. Tapping a tip stores it in selectedTip and forwards it to onTipSelected, so the
 * selector highlights it before new state arrives. Tapping custom tip clears the local selection
 * to null and calls onCustomTipTapped.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NoTipDefaultContent(
    state: NoTipDefaultsUiState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onCtaTapped: () -> Unit,
    onCustomTipTapped: () -> Unit,
    onTipSelected: (Int) -> Unit
) {
    // Keyed on state.customTip, so the remembered selection is rebuilt whenever that value
    // changes. It starts from the custom tip if present, else from the value of the preselected
    // option, else null, meaning nothing is selected. Between such changes only the selector
    // callbacks write it.
    val selectedTip = remember(state.customTip) {
        mutableStateOf(state.customTip ?: state.preSelectedTipOption?.value)
    }

    // Icon properties for DSButton
    val chevronIcon = if (state.isLSCashout) {
        // Only LS cash outs get a leading lightning-fill icon on the CTA. Every other case passes
        // null, which leaves the button's left slot empty.
        DSIcon.Properties(
            icon = DSIcons.Shapes.lightningFill
        )
    } else {
        null
    }

    // Get current display density for proper image resolution
    val displayMetrics = LocalResources.current.displayMetrics
    // Density is the dp-to-px scale factor, e.g. 1.0 on a baseline screen and 3.0 where one dp
    // spans three px.
    val density = displayMetrics.density

    // Determine image resolution based on density
    val imageResolution = when {
        // Buckets are checked in ascending order with exclusive bounds, so the first bound above
        // density wins. For example, 2.625 passes mdpi and hdpi and lands on xhdpi, and exactly
        // 2.0 also gives xhdpi.
        density < 1.5f -> "mdpi"
        density < 2f -> "hdpi"
        density < 3f -> "xhdpi"
        // Any density of 4.0 or more takes the else branch and gets xxxhdpi.
        density < 4f -> "xxhdpi"
        else -> "xxxhdpi"
    }

    // Replace {IMAGE_RESOLUTION} placeholder in the URL
    val processedIllustrationUrl = state.illustrationUrl.replace(
        oldValue = "{IMAGE_RESOLUTION}",
        newValue = imageResolution
    )

    // Each lambda below is one slot, and NoTipDefaultsLayout decides where it appears. The
    // illustration loads from the URL with the resolution filled in. The same drawable resource id
    // serves as its placeholder and its error image.
    NoTipDefaultsLayout(
        header = {
            TransferOutPageHeader(
                onBackPress = onSecondaryAction,
                onExitPress = onPrimaryAction
            )
        },
        textContent = {
            Column(
                modifier = Modifier.semantics { testTagsAsResourceId = true }
            ) {
                // Title and description share one Column whose testTagsAsResourceId semantics
                // expose the test tags as resource ids for UI tests.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = state.title.toStringData(),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                    ),
                    testTags = DSLabel.TestTags(
                        label = "transfer-out-screen-message-label"
                    )
                )

                Spacer(modifier = Modifier.height(DS.spacing.gap.xs))

                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = state.description.toStringData(),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                        color = DS.colors.content.secondary,
                    ),
                    testTags = DSLabel.TestTags(
                        label = "transfer-out-screen-sub-message-label"
                    )
                )
            }
        },
        image = {
            val horizontalPadding = DS.spacing.stack.large * 2
            val request = ImageRequest.Builder(LocalContext.current)
                .data(processedIllustrationUrl)
                .placeholder(2131233716)
                .error(2131233716)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                // Previews cannot load remote images, so show the local illustration there
                placeholder = if (LocalInspectionMode.current) painterResource(2131233716) else null,
                contentScale = ContentScale.FillWidth
            )
        },
        tipSelector = {
            TipSelector(
                defaultOptions = state.options.map { it.value }, // Convert list of Cents to list of ints
                selectedOption = selectedTip.value,
                header = null,
                customLabel = null,
                onTipSelect = { tip ->
                    selectedTip.value = tip
                    onTipSelected(tip)
                },
                onCustomTipTap = {
                    selectedTip.value = null
                    onCustomTipTapped()
                },
                customTipEnabled = state.useCustomTipValue,
            )
        },
        disclaimer = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = state.disclaimer.toStringData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    color = DS.colors.content.secondary
                ),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                testTags = DSLabel.TestTags(
                    label = "transfer-out-disclaimer-label"
                )
            )
        },
        cta = {
            DS.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = state.ctaLabel.getString(LocalContext.current).toStringData(),
                                size = DSButton.Size.Large,
                                hierarchy = DSButton.Hierarchy.Primary,
                                leftSlotIcon = chevronIcon
                            ),
                            state = DSButton.State(
                                enabled = state.ctaEnabled
                            ),
                            testTags = DSButton.TestTags(
                                buttonTag = "transfer-out-continue"
                            ),
                            onClick = onCtaTapped
                        )
                    ),
                    true,
                    true
                ),
                modifier = Modifier
                    .padding(vertical = DS.spacing.stack.small)
                    .semantics { testTagsAsResourceId = true }
            )
        }
    )
}

/**
 * Chooses between two arrangements by comparing the measured header and body height with the
 * screen height left after the system bars. It runs over two compositions. In the first, while
 * contentHeight is 0, it only measures off screen. The HiddenMeasure callbacks then write the int
 * states, which triggers a recomposition that takes the else branch.
 */
@Composable
fun NoTipDefaultsLayout(
    header: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    image: @Composable () -> Unit,
    tipSelector: @Composable () -> Unit,
    disclaimer: @Composable () -> Unit,
    cta: @Composable () -> Unit
) {
    // Both heights are in px as reported by the Placeables. A contentHeight of 0 doubles as the
    // flag for not measured yet.
    var headerHeight by remember { mutableIntStateOf(0) }
    var contentHeight by remember { mutableIntStateOf(0) }

    val screenInfo = LocalConfiguration.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    // Configuration gives the screen size in dp; it is converted to px here so it can be compared
    // with the measured px heights.
    val screenHeightPx = with(density) { screenInfo.screenHeightDp.dp.toPx() }
    val screenWidthPx = with(density) { screenInfo.screenWidthDp.dp.toPx() }

    // Screen size without the system bars
    val systemBars = WindowInsets.systemBars
    // E.g. a 2400 px tall screen with a 100 px status bar and a 60 px navigation bar leaves 2240
    // px for header plus body.
    val availableHeight = screenHeightPx - systemBars.getBottom(density) - systemBars.getTop(density)
    // Side insets are read for the current layout direction, so left and right resolve correctly
    // in right-to-left layouts too.
    val availableScreenWidth = screenWidthPx -
        systemBars.getRight(density, layoutDirection) - systemBars.getLeft(density, layoutDirection)

    val horizontalMargin = with(density) { DS.spacing.screen.horizontal.toPx() }
    // Body width for measuring is the screen width minus side insets minus the horizontal screen
    // margin on both sides, each value truncated to int. E.g. 1080 px with no side insets and a 42
    // px margin gives 1080 - 84 = 996 px. This matches the horizontal padding the shown layouts
    // apply, so text wraps the same way when measured.
    val availableWidth = availableScreenWidth.toInt() - horizontalMargin.toInt() * 2

    // movableContentOf keeps each slot's composition, including its remembered state, when the
    // slot moves from the hidden measuring tree to the shown tree, instead of recreating it there.
    val movableHeader = remember { movableContentOf { header() } }
    val movableTextContent = remember { movableContentOf { textContent() } }
    val movableImage = remember { movableContentOf { image() } }
    val movableTipSelector = remember { movableContentOf { tipSelector() } }
    val movableDisclaimer = remember { movableContentOf { disclaimer() } }
    val movableCta = remember { movableContentOf { cta() } }

    // First pass: nothing is visible, and header and body are composed inside zero-size
    // HiddenMeasure nodes. The header is measured separately because both shown layouts keep it
    // outside the scrolling area.
    if (contentHeight == 0) {
        // Measure header and content off screen first to choose the layout
        HiddenMeasure(
            onMeasure = { headerHeight = it.height },
            content = {
                Column {
                    movableHeader()
                }
            }
        )
        // The px width is turned back into dp so the measuring Column is fixed to the width the
        // body will get on screen.
        val contentWidth = with(density) { availableWidth.toDp() }
        HiddenMeasure(
            onMeasure = { contentHeight = it.height },
            content = {
                Column(
                    modifier = Modifier
                        .width(contentWidth)
                        .fillMaxHeight()
                ) {
                    // Same order as the shown layouts: the spaced body first, then disclaimer and
                    // CTA.
                    ContentWithSpacing(movableTextContent, movableImage, movableTipSelector)
                    DisclaimerAndCta(movableDisclaimer, movableCta)
                }
            }
        )
    } else {
        // E.g. a 160 px header plus a 1900 px body gives 2060 px; with 2240 px available the
        // content fits and the pinned layout is used, while 2300 px would switch to the scrolling
        // layout.
        val totalHeight = (headerHeight + contentHeight).toFloat()
        if (availableHeight < totalHeight) {
            // Content does not fit: scroll everything below the header
            Column {
                // The header stays fixed above the scroll area.
                movableHeader()

                // fillMaxSize before verticalScroll gives the scroll container the remaining
                // height. In this branch the disclaimer and CTA scroll with the body instead of
                // staying pinned.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = DS.spacing.screen.horizontal),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ContentWithSpacing(movableTextContent, movableImage, movableTipSelector)
                    DisclaimerAndCta(movableDisclaimer, movableCta)
                }
            }
        } else {
            // Content fits: pin disclaimer and CTA to the bottom of the screen
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // Three references: the header at the top, the footer at the bottom and the body
                // stretched between them.
                val (headerRef, contentRef, footerRef) = createRefs()

                Box(
                    modifier = Modifier.constrainAs(headerRef) {
                        top.linkTo(parent.top)
                    }
                ) {
                    movableHeader()
                }

                Column(
                    modifier = Modifier
                        .constrainAs(contentRef) {
                            top.linkTo(headerRef.bottom)
                            bottom.linkTo(footerRef.top)
                            // fillToConstraints makes the body take exactly the space between the
                            // header's bottom and the footer's top. Its own verticalScroll still
                            // lets it scroll if that space is shorter than the body.
                            height = Dimension.fillToConstraints
                        }
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = DS.spacing.screen.horizontal)
                ) {
                    ContentWithSpacing(movableTextContent, movableImage, movableTipSelector)
                }

                Column(
                    modifier = Modifier
                        .constrainAs(footerRef) {
                            // Only the bottom edge is linked, so the footer keeps its own height
                            // and sits flush with the bottom of the parent.
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(horizontal = DS.spacing.screen.horizontal)
                ) {
                    DisclaimerAndCta(movableDisclaimer, movableCta)
                }
            }
        }
    }
}

/**
 * Binds the view model to the screen: view model methods are passed as event callbacks.
 * onTipFeedback is handed to the custom-tip and tip-change calls rather than invoked here.
 */
@Composable
fun NoTipDefaultsView(viewModel: NoTipDefaultViewModel, onTipFeedback: () -> Unit) {
    // collectAsState recomposes this function for each new state emitted by uiStateFlow, starting
    // from the flow's current value.
    val state by viewModel.uiStateFlow.collectAsState()

    // Main content
    NoTipDefaultContent(
        state = state,
        onPrimaryAction = viewModel::onCloseTapped,
        onSecondaryAction = viewModel::onBackTapped,
        onCtaTapped = viewModel::onCtaTapped,
        onCustomTipTapped = { viewModel.onCustomTipTapped(onTipFeedback) },
        onTipSelected = { tip -> viewModel.onTipDefaultValueChanged(tip, onTipFeedback) }
    )

    // The modal is composed only while showFinalizingCashOutModalE28 is true, after the main
    // content, and leaves composition once the flag turns false.
    if (state.showFinalizingCashOutModalE28) {
        showFinalizingCashOutModal()
    }
}
