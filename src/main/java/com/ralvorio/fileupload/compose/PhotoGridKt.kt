/*
 * Lays out uploaded files as a two-column grid of 100 dp tiles. photoGrid walks the list in order
 * and emits one Row per pair of seats. It fills the seats with photoCell, then places at most one
 * addMoreButton after the last file, then adds photoPlaceholder when a row would otherwise hold a
 * single tile. Tapping a thumbnail or its close icon passes that file's path to the preview or
 * delete callback, and the caller decides what happens next.
 */
@file:JvmName("PhotoGridKt")

package com.ralvorio.fileupload.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.data.File

/**
 * Seat for one file: the thumbnail from uri.thumb fills the tile, and a footer with divider, label
 * and close icon is pinned to the bottom edge over the image. Test tags end in the index, so each
 * cell and its close icon can be found separately.
 */
@Composable
fun photoCell(
    modifier: Modifier,
    fileType: String,
    index: Int,
    uri: File,
    previewButtonClick: (Any?) -> Unit,
    deleteImageClick: (Any?) -> Unit,
) {
    // Clip comes before background and padding, so the 10 dp rounded shape bounds the background,
    // and the 8 dp rounded image sits inset by the theme's xSmall spacing.
    Box(
        modifier = modifier.height(100.dp).clip(RoundedCornerShape(10.dp))
            .background(RalvorioTheme.colors.background, RectangleShape)
            .padding(RalvorioTheme.spacing.xSmall),
        contentAlignment = Alignment.TopStart,
    ) {
        // The click lambda is remembered with the callback and file as keys, so it is rebuilt only
        // when either changes; it passes uri.path, not the File itself, to previewButtonClick.
        AsyncImage(
            model = uri.thumb,
            contentDescription = null,
            modifier = Modifier.testTag(PhotoGridTags.PHOTO_GRID_PHOTO_CELL + index).fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = remember(previewButtonClick, uri) { { previewButtonClick(uri.path) } }),
            contentScale = ContentScale.Crop,
        )
        // Aligned to the bottom-start of the Box, this column overlays the lower part of the image
        // rather than sitting below it.
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(Modifier.fillMaxWidth(), RalvorioTheme.colors.divider)
            // The footer takes its own clicks, so a tap on it does not open the preview.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
                    .background(RalvorioTheme.colors.background, RectangleShape)
                    .clickable(onClick = remember { {} })
                    .padding(RalvorioTheme.spacing.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The label is formatted from fileType and the one-based position, so index 0 is
                // shown as 1.
                RalvorioText(
                    stringResource(2131955763, fileType, index + 1),
                    RalvorioTypography.BodyXs,
                    Modifier.align(Alignment.CenterVertically),
                )
                // The weighted spacer takes the leftover row width between the label and the
                // close icon.
                Spacer(Modifier.weight(1.0f))
                // Like the thumbnail, the close icon's remembered lambda is keyed on the callback
                // and file and hands uri.path to deleteImageClick.
                Image(
                    painter = painterResource(2131232784),
                    contentDescription = "",
                    modifier = Modifier.testTag(PhotoGridTags.PHOTO_GRID_CLOSE_CELL + index)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = remember(deleteImageClick, uri) { { deleteImageClick(uri.path) } }),
                )
            }
        }
    }
}

/**
 * Tile with the same 100 height as the photo cells; tapping it invokes addMoreButtonClick.
 */
@Composable
fun addMoreButton(
    modifier: Modifier,
    fileType: String,
    addMoreButtonClick: () -> Unit,
) {
    Box(
        modifier = modifier.testTag(PhotoGridTags.PHOTO_GRID_ADD_MORE).height(100.dp)
            .clickable(onClick = addMoreButtonClick),
        contentAlignment = Alignment.Center,
    ) {
        // Colors are read here in composable scope so they can key the remembered draw lambda; the
        // dashed drawer is rebuilt only when the theme's border or background color changes.
        val borderColor = RalvorioTheme.colors.border
        val backgroundColor = RalvorioTheme.colors.background
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = remember(backgroundColor, borderColor) { DashedDividerDrawer(backgroundColor, borderColor) },
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painterResource(2131232947),
                "",
                Modifier.padding(bottom = RalvorioTheme.spacing.small),
                RalvorioTheme.colors.contentPrimary,
            )
            RalvorioText(
                stringResource(2131955762, fileType),
                RalvorioTypography.BodyS,
                color = RalvorioTheme.colors.contentPrimary,
            )
        }
    }
}

/**
 * Emits its rows straight into whatever layout calls it, with no wrapping container. An empty list
 * with showAddMore false gives zero rows and draws nothing, while an empty list with showAddMore
 * true gives one row holding add-more and a placeholder.
 */
@Composable
fun photoGrid(
    listOfFiles: List<File>,
    fileType: String,
    showAddMore: Boolean,
    previewButtonClick: (Any?) -> Unit,
    deleteImageClick: (Any?) -> Unit,
    addMoreButtonClick: () -> Unit,
) {
    // Two cells per row, counting the add-more button when it is shown.
    val rowCount = Math.ceil((listOfFiles.size + (if (showAddMore) 1 else 0)) / 2.0).toInt()
    // fileIndex carries over from row to row, so each file is placed exactly once, in list order.
    // Example: 3 files with add-more gives ceil(4 / 2) = 2 rows; row 0 takes files 0 and 1, and
    // row 1 takes file 2 and then the add-more tile.
    var fileIndex = 0
    for (row in 0 until rowCount) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            var cellsInRow = 0
            // Up to two file seats per row.
            repeat(2) {
                // This guard stops placing files once the list runs out, which leaves the last row
                // with zero or one file.
                if (fileIndex < listOfFiles.size) {
                    photoCell(
                        Modifier.weight(1.0f).padding(12.dp), fileType, fileIndex, listOfFiles[fileIndex],
                        previewButtonClick, deleteImageClick,
                    )
                    fileIndex++
                    cellsInRow++
                }
            }
            // The add-more tile goes only into the first row with a free seat after the last file.
            // Example: 2 files with add-more gives ceil(3 / 2) = 2 rows; row 1 places no file, so
            // add-more takes its first seat.
            if (cellsInRow < 2 && fileIndex >= listOfFiles.size && showAddMore) {
                addMoreButton(Modifier.weight(1.0f).padding(12.dp), fileType, addMoreButtonClick)
                cellsInRow++
            }
            // Through its weight, a lone tile would otherwise stretch across the full width, so
            // the placeholder takes the other half. Example: 3 files without add-more leave file 2
            // alone in row 1, so a placeholder follows it.
            if (cellsInRow == 1) {
                photoPlaceholder(Modifier.weight(1.0f))
            }
        }
    }
}

@Composable
fun photoPlaceholder(modifier: Modifier) {
    // Empty 100 dp box with no content or click handling, used only to keep a row's single tile at
    // half width.
    Box(modifier.height(100.dp))
}
