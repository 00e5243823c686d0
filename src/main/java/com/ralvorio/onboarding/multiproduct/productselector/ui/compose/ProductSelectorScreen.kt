/*
 * Draws a Compose onboarding screen that shows a loader, an error message or a selectable list of
 * products, depending on a view state. The screen holds no selection of its own. It reads the
 * current choice back from state.selectedProduct, sends product taps to viewModel.selectProduct,
 * and calls viewModel.onContinue with the current state and the caller's callback when the
 * continue button is pressed. The list view stacks a faded background tile, a transparent page
 * header and a tile flow. The tile flow holds the header, a scrolling radio group of products, an
 * optional legal checkbox and a footer button. When state.showAnimation is true, the tile flow
 * slides up from one screen height below its place.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyIf
import com.ralvorio.onboarding.multiproduct.productselector.R
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * Product selector screen: a loader while loading, the error body when loading failed,
 * otherwise the list of products with a continue button.
 */
@Composable
fun ProductSelectorScreen(
    state: ProductSelectorViewState,
    viewModel: ProductSelectorViewModel,
    onSelectProduct: (EnrollmentProduct, Boolean) -> Unit
) {
    // The status bar takes the same primary background colour that the list view paints, while the
    // loader and error bodies paint the surface colour instead.
    StatusBar(color = DS.colors.background.primary.toColor())
    // The error is read into a local so that the null check below can smart-cast it to a non-null
    // RalvorioException for ProductSelectorError.
    val error = state.error
    when {
        // Branch order matters: if the state is loading and also carries an error, the loader wins
        // and the error is not shown until isLoading turns false.
        state.isLoading -> ProductSelectorLoading()
        error != null -> ProductSelectorError(error)
        else -> ProductSelectorView(
            state = state,
            onProductSelect = { product -> viewModel.selectProduct(product) },
            onContinueClick = { viewModel.onContinue(state, onSelectProduct) }
        )
    }
}

@Composable
internal fun ProductSelectorList(
    state: ProductSelectorViewState,
    onSelect: (EnrollmentProduct) -> Unit
) {
    // Upcoming products are dropped here, and onSelected below looks up the tapped index in this
    // same filtered list. Indices therefore refer to optionItems, not to state.productList, and
    // both places must use the same list.
    val optionItems = state.productList.filter { !it.isUpcomingProduct }
    Column {
        DS.SuperRadioGroup(
            properties = DSSuperRadioGroup.Properties(
                inputs = optionItems.map { item ->
                    val isSelected = item.isCtaButtonEnabled && state.selectedProduct == item.product
                    // An empty title or subtitle becomes null through takeIf, so that row simply
                    // has no label or description instead of an empty one.
                    DSSuperRadioGroup.RadioInput(
                        properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                            leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
                                properties = DSAvatar.Properties(
                                    context = Context.Standalone,
                                    type = DSAvatar.Type.IconProperties(
                                        icon = DSIcon.Properties(
                                            background = DSIcon.Background.LightGrey,
                                            icon = when (item.product) {
                                                // Both cash-out products share the coins icon, and
                                                // any product not named in this when falls back to
                                                // the lightning icon.
                                                EnrollmentProduct.RalvoRioCard -> DSIcons.Finance.creditCard
                                                EnrollmentProduct.CashOut, EnrollmentProduct.CashoutLink -> DSIcons.Finance.coinsHand
                                                EnrollmentProduct.SavingsV2 -> DSIcons.Finance.piggyBank
                                                EnrollmentProduct.EarlyPay -> DSIcons.Time.clock
                                                else -> DSIcons.Shapes.lightning
                                            }
                                        )
                                    ),
                                    size = DSAvatar.Size.Medium
                                )
                            ),
                            contentProperties = DSContent.Properties(
                                label = item.title.takeIf { it.isNotEmpty() }?.stringData(),
                                description = item.subTitle.takeIf { it.isNotEmpty() }?.stringData()
                            )
                        ),
                        state = DSSuperRadioGroup.SuperRadioInput.State(
                            enabled = item.isCtaButtonEnabled,
                            selected = isSelected
                        )
                    )
                },
                orientation = Orientation.Vertical
            ),
            modifier = Modifier.testTag("product list"),
            onSelected = { index, _ ->
                val product = optionItems[index].product
                if (product != state.selectedProduct) {
                    // Tapping the product that is already selected does not call onSelect, so the
                    // view model is told only about real changes.
                    onSelect(product)
                }
            }
        )
    }
}

@Composable
internal fun ProductSelectorView(
    state: ProductSelectorViewState,
    onProductSelect: (EnrollmentProduct) -> Unit,
    onContinueClick: () -> Unit
) {
    // This flag is the target switch for the slide animation; the LaunchedEffect at the end of
    // this function sets it.
    var shouldAnimateList by remember { mutableStateOf(false) }

    // Pixels are divided by density to get the height in dp, e.g. 2400 px at density 3.0 gives
    // 800.dp.
    val displayMetrics = LocalResources.current.displayMetrics
    // The height is remembered without keys, so later recompositions reuse the first measurement.
    val screenHeight = remember {
        mutableStateOf((displayMetrics.heightPixels / displayMetrics.density).dp)
    }
    // The target starts at the full screen height because shouldAnimateList is false on the first
    // frame. The offset is applied only when state.showAnimation is true.
    val animatedScreenHeight by animateDpAsState(
        if (shouldAnimateList) 0.dp else screenHeight.value,
        tween(1000),
        "animateList"
    )

    // When requested, the list starts one screen height below and slides up into place
    val listModifier = Modifier
        .fillMaxWidth()
        .applyIf(Modifier.offset { IntOffset(0, animatedScreenHeight.roundToPx()) }, state.showAnimation)

    // The outer Box layers the decorative image underneath the column of content, and both share
    // the primary background.
    Box(
        modifier = Modifier
            .withTag("PRODUCT_SELECTOR_CONTAINER")
            .fillMaxSize()
            .background(DS.colors.background.primary.toColor())
    ) {
        // The image is pinned to the start edge and raised by a quarter of the screen height. For
        // example, 800.dp at density 3.0 is 2400 px, which moves the image up 600 px.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(0, -screenHeight.value.roundToPx() / 4) }
        ) {
            // The image is purely decorative: a null contentDescription keeps it out of
            // accessibility services, and alpha 0.5 fades it behind the list.
            Image(
                painter = painterResource(R.drawable.bg_tile_center),
                contentDescription = null,
                modifier = Modifier.alpha(0.5f)
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // The page header is transparent so that the background tile image stays visible
            // behind it.
            DS.PageHeader(properties = DSPageHeader.Properties(transparent = true))

            ProductSelectorTileFlow(
                properties = DSTileFlow.Properties(
                    header = DSHeader.Properties(
                        context = DSHeader.Context.FullBleed,
                        content = DSContent.Properties(
                            size = DSContent.Size.XXL,
                            label = if (state.title == ProductSelectorViewState.Title.DOMICILE_BLOCKED) {
                                // In the domicile-blocked state the header shows this fixed string
                                // resource instead of state.titleText.
                                stringData(R.string.title_domicile_blocked)
                            } else {
                                // titleText is turned into an annotated string with the current
                                // Android context before it reaches the design-system label.
                                state.titleText.toAnnotatedString(LocalContext.current).annotatedData()
                            },
                            description = if (state.title == ProductSelectorViewState.Title.DOMICILE_BLOCKED) {
                                // In the domicile-blocked state there is no description, even if
                                // state.subTitle is set.
                                null
                            } else {
                                // A null subTitle leaves the header without a description line.
                                state.subTitle?.toAnnotatedString(LocalContext.current)?.annotatedData()
                            }
                        )
                    ),
                    footer = DSTileFlow.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = stringData(R.string.continue_action),
                                        size = DSButton.Size.Large
                                    ),
                                    state = DSButton.State(
                                        enabled = state.selectedProduct != null
                                    ),
                                    testTags = DSButton.TestTags(
                                        buttonTag = "continue button"
                                    ),
                                    onClick = onContinueClick
                                )
                            ),
                            stretched = true
                        )
                    )
                ),
                modifier = listModifier,
                testTags = DSTileFlow.TestTags(
                    headerTag = DSHeader.TestTags(
                        contentTag = DSContent.TestTags(
                            label = "PRODUCT_SELECTOR_HEADER_LABEL"
                        )
                    )
                ),
                content = {
                    ProductSelectorList(state = state, onSelect = onProductSelect)
                }
            )
        }
    }
    // Runs once, after the first composition. Flipping the target from the screen height to 0.dp
    // starts the 1000 ms slide. Because the key is Unit, a later change to state.showAnimation never
    // restarts it.
    LaunchedEffect(Unit) {
        // Copying showAnimation, rather than setting true, keeps the flag false when no animation
        // is wanted, so the target never changes.
        shouldAnimateList = state.showAnimation
    }
}

@Composable
internal fun ProductSelectorError(error: RalvorioException) {
    // The error body fills the screen on the surface colour, and wrapContentSize centres the
    // message in both directions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.surface.toColor())
            .wrapContentSize(Alignment.Center)
    ) {
        // The description uses the exception's own message, falls back to the message of its
        // cause, and is left out when both are null, so only the title shows.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = stringData(R.string.error_title),
                description = error.message?.stringData()
                    ?: error.cause?.message?.stringData(),
                alignment = DSLabel.Alignment.Center
            )
        )
    }
}

@Composable
internal fun ProductSelectorLoading() {
    // The loading body uses the same full-screen, centred, surface-coloured layout as the error
    // body, with a design-system loader in place of the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.surface.toColor())
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(properties = DSLoader.Properties())
    }
}

@Composable
private fun ProductSelectorTileFlow(
    properties: DSTileFlow.Properties,
    modifier: Modifier,
    testTags: DSTileFlow.TestTags?,
    state: DSTileFlow.State = DSTileFlow.State(),
    content: (@Composable () -> Unit)?
) {
    // This wrapper only reorders its arguments for the layout and supplies a default
    // DSTileFlow.State.
    ProductSelectorTileFlowLayout(properties, modifier, testTags, content, state)
}

@Composable
private fun ProductSelectorTileFlowLayout(
    properties: DSTileFlow.Properties,
    modifier: Modifier,
    testTags: DSTileFlow.TestTags?,
    content: (@Composable () -> Unit)?,
    state: DSTileFlow.State
) {
    // The outer column takes the slide modifier passed in from ProductSelectorView and fills the
    // height, with vertical card padding. Scrolling happens in the inner content Box, not here.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .applyIf(Modifier.verticalScroll(rememberScrollState()), false)
            .padding(
                top = DS.spacing.card.comfort.standalone.second,
                bottom = DS.spacing.card.comfort.standalone.second
            )
            .background(Color.Transparent)
    ) {
        // The first value of this spacing pair pads the sides, and the second value pads the top
        // and bottom.
        val contentSpacing = DS.spacing.card.comfort.standalone
        properties.header?.let { header ->
            DS.Header(header, Modifier.padding(horizontal = contentSpacing.first), testTags?.headerTag)
        }

        val horizontalSpacing = DS.spacing.x
        val verticalSpacing = DS.spacing.y
        val defaultScrollState = rememberScrollState()
        // weight(1f) gives this Box all the height left between the header and the footer. The
        // header and the continue button stay fixed while only the product list scrolls.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(state.scroll ?: defaultScrollState)
                .padding(horizontal = horizontalSpacing.standalone, vertical = verticalSpacing.large)
        ) {
            content?.invoke()
        }

        val legal = properties.legal
        if (legal != null) {
            // The legal checkbox is drawn only when properties.legal is set, and its change
            // callback does nothing here.
            DS.LegalCheckbox(
                legal.properties,
                legal.state,
                Modifier.fillMaxWidth().padding(horizontal = contentSpacing.first),
                testTags?.legalCheckboxTestTags,
                { }
            )
        }

        properties.footer?.let { footer ->
            // Without a legal checkbox the footer keeps its own gap below the list
            val footerTopPadding = contentSpacing.second.takeIf { legal == null } ?: 0.dp
            // The footer row uses the same side padding as the header and the legal checkbox, so
            // the button lines up with them.
            Row(
                modifier = Modifier.padding(
                    start = contentSpacing.first,
                    top = footerTopPadding,
                    end = contentSpacing.first,
                    bottom = contentSpacing.second
                )
            ) {
                val buttonGroup = footer.properties
                // A group that is not full width is pushed to the end by the spacer. The footer
                // built above sets stretched to true, so no spacer is added.
                if (!buttonGroup.stretched) {
                    Spacer(Modifier.weight(1f))
                }
                // The button group receives the footer's properties unchanged, including the
                // button's enabled state and click handler.
                DS.ButtonGroup(buttonGroup)
            }
        }
    }
}

@Preview
@Composable
private fun ProductSelectorPreview() {
    // A default ProductSelectorViewState is used, so the preview shows whatever title, products
    // and selection that state carries.
    val state = ProductSelectorViewState()
    // The same view is drawn twice, each inside its own themedSurface, stacked in a column.
    Column {
        themedSurface {
            ProductSelectorView(state = state, onProductSelect = {}, onContinueClick = {})
        }
        themedSurface {
            ProductSelectorView(state = state, onProductSelect = {}, onContinueClick = {})
        }
    }
}

@Preview
@Composable
private fun ProductSelectorDomicileBlockedPreview() {
    // This preview sets only the domicile-blocked title, so it shows the fixed title string with
    // no description.
    val state = ProductSelectorViewState(title = ProductSelectorViewState.Title.DOMICILE_BLOCKED)
    Column {
        themedSurface {
            ProductSelectorView(state = state, onProductSelect = {}, onContinueClick = {})
        }
    }
}
