/*
 * Shows a statement preview screen. The entry composable collects the view model's state flow and
 * passes it, with back and share callbacks, to a stateless content composable. That content draws
 * a header with back and share icon buttons around the title, then picks one body: a centered
 * loader while loading, a zoomable list of page bitmaps when data with at least one page arrives,
 * or an error label otherwise. Zoom and pan state lives only inside the page list in remembered
 * holders, so it is lost when the list leaves composition.
 */
package com.ralvorio.statements.fragments.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import com.ralvorio.core.design.compose.ui.theme.defaultPadding
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel
import com.ralvorio.statements.viewmodel.StatementPreviewViewState

@Composable
internal fun StatementPreviewScreen(viewModel: StatementPreviewViewModel) {
    // collectAsState recomposes this screen on every new state the view model emits; the view
    // model stays the single owner of that state.
    val stateValue by viewModel.state.collectAsState()
    StatementPreviewContent(
        state = stateValue,
        onBackClick = viewModel::onBackClicked,
        onShareClick = viewModel::onShareClicked
    )
}

/**
 * Takes only a state value and callbacks, so it can be driven without a view model.
 */
@Composable
fun StatementPreviewContent(
    state: StatementPreviewViewState,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.primary.resolve(), RectangleShape),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.xs)
    ) {
        PageHeader(title = state.title, onBackClick = onBackClick, onShareClick = onShareClick)
        // Branch order matters: Loading is checked first, and a Data state with an empty page list
        // falls through to the error branch, as does any other state type.
        when {
            state is StatementPreviewViewState.Loading -> {
                // weight(1f) gives the loader all height left under the header, so its centering
                // happens in that remaining space.
                LoadingState(modifier = Modifier.weight(1f))
            }
            state is StatementPreviewViewState.Data && state.pages.isNotEmpty() -> {
                RenderPages(pages = state.pages)
            }
            else -> {
                ErrorState(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun PageHeader(title: String, onBackClick: () -> Unit, onShareClick: () -> Unit) {
    // Each button has its own remembered state holder, and its current value is read when the
    // header composes.
    val backButtonState = DS.rememberIconButtonState()
    val shareButtonState = DS.rememberIconButtonState()
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = backButtonState.value,
                testTags = DSIconButton.TestTags("BACK BUTTON"),
                onClick = onBackClick
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.share
                    )
                ),
                state = shareButtonState.value,
                testTags = DSIconButton.TestTags("SHARE BUTTON"),
                onClick = onShareClick
            )
        },
        middleContent = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = title.rawData,
                ),
                testTags = DSLabel.TestTags("TITLE LABEL")
            )
        }
    )
}


@Composable
fun LoadingState(modifier: Modifier) {
    // The caller's modifier sets the available space; wrapContentSize then centers the loader
    // inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(
            properties = DSLoader.Properties(size = DSLoader.Size.Large),
            modifier = Modifier.testTag("LOADER")
        )
    }
}

@Composable
fun ErrorState(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
    ) {
        // The text comes from an app string resource rather than from the state, so every
        // non-loading, non-data case shows the same message.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = 2131956442.resourceData(),
            ),
            testTags = DSLabel.TestTags("ERROR LABEL")
        )
    }
}

@Composable
fun RenderPages(pages: List<Bitmap>) {
    // These holders survive recomposition and are read inside the gesture and graphics-layer
    // lambdas. The pointerInput key is Unit, so the gesture block never restarts and relies on
    // reading the current values.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    // With a gap of none the horizontal padding is zero, so pages span the full width.
    val pageSpacing = DS.spacing.gap.none
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = pageSpacing, vertical = defaultPadding)
            .testTag("PAGE LIST")
            .clipToBounds()
            .pointerInput(Unit) {
                // Pinch to zoom and drag to pan, keeping the zoomed content inside the container
                detectTransformGestures { _, pan, zoom, _ ->
                    val newScale = scale.floatValue * zoom
                    // The scale itself is not bounded. When it is 1 or less, maxX and maxY come
                    // out as 0, so the offset is forced back to zero.
                    scale.floatValue = newScale
                    // The graphics layer scales around the centre, so the zoomed content overhangs
                    // each side by (scale - 1) / 2 of the container size. For example, a width of
                    // 1000 at scale 2 gives maxX = 500.
                    val maxX = maxOf(0f, containerSize.value.width * (newScale - 1f) / 2f)
                    val maxY = maxOf(0f, containerSize.value.height * (newScale - 1f) / 2f)
                    // The pan is added first and the result is then clamped, so the zoomed
                    // content's edges never move inside the container. The clamp also runs after a
                    // zoom-out, which pulls an old offset back into the new, smaller range.
                    offset.value = Offset(
                        (offset.value.x + pan.x).coerceIn(-maxX, maxX),
                        (offset.value.y + pan.y).coerceIn(-maxY, maxY)
                    )
                }
            }
            .onSizeChanged { containerSize.value = it }
            .graphicsLayer {
                // The whole list is transformed as one layer, not each page. clipToBounds,
                // pointerInput and onSizeChanged come before this layer in the chain, so clipping,
                // gesture input and the measured size all use the unscaled bounds, and only the
                // drawing is scaled and moved.
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offset.value.x
                translationY = offset.value.y
            },
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.small)
    ) {
        // The index starts at 0, so the first page's description reads "Page 0".
        // ContentScale.FillWidth keeps each bitmap's aspect ratio while matching the list width.
        itemsIndexed(pages) { index, bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Page $index",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DS.colors.background.secondary.resolve(), RectangleShape),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
