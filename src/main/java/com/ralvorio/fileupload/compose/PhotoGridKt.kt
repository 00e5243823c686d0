package com.ralvorio.fileupload.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.A0
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.j0
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.w0
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.z
import androidx.compose.material.s1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.f
import androidx.compose.ui.node.j
import androidx.compose.ui.platform.p0
import androidx.lifecycle.G0

import com.landemex.ui.compose.ComposerGroups
import com.ralvorio.core.design.compose.ui.component.RalvorioTextKt
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.data.File
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource

import unnamed.ComposeOutlines

/**
 * One photo tile: a thumbnail that opens a preview, plus a footer with a numbered label and a
 * delete icon. Both callbacks receive uri.path.
 */
fun photoCell(
    modifier: Modifier,
    fileType: String,
    index: Int,
    uri: File,
    previewButtonClick: (Any?) -> Unit,
    deleteImageClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(-1817928454)
    // Each parameter owns a 3-bit slot in changed: modifier at bits 1-3, fileType at bits 4-6, and
    // so on. A zero slot means the caller did not know, so the value is compared here. The result
    // is 4 for changed and 2 for same, scaled to the slot.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(fileType)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(uri)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(previewButtonClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(deleteImageClick)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the "same" bit of all six slots. 74898 requires every slot to be
    // "same" with bit 0 clear. Restarts pass changed or 1, so they never skip.
    if ((dirty and 0x12493) == 74898 && composerImpl.E()) {
        composerImpl.X()
    } else {
        // Fixed height of 100 with corner rounding of 10. The thumbnail below uses 8, so it sits
        // inside the tile's corners.
        val clippedModifier = f.b(modifier.height(100.dp), RoundedCornerShape(10.dp))
        val backgroundColor = RalvorioTheme.colors(composerImpl).background()
        val rectangleShape = RectangleShape
        val boxModifier = androidx.compose.foundation.layout.d.A(
            z.g(clippedModifier, backgroundColor, rectangleShape),
            RalvorioTheme.spacing(composerImpl).extraSmall
        )
        val boxPolicy = p.d(androidx.compose.ui.Alignment.TopStart, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.l()
        val materializedBox = androidx.compose.ui.a.c(composerImpl, boxModifier)
        val constructor = j.b
        // Emits the layout node, then sets its measure policy, locals, key hash and modifier.
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = j.g
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        val setLocals = j.f
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        val setCompositeKeyHash = j.j
        // The key hash is written only on insert or when the stored hash differs, which avoids
        // redundant node updates.
        if (composerImpl.S || composerImpl.P() != boxKeyHash) {
            ComposeOutlines.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = j.d
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedBox, setModifier)
        val boxScope = u.a
        val thumb = uri.thumb
        val contentScale = androidx.compose.ui.layout.i.a
        val companion = androidx.compose.ui.Modifier
        // The test tag gets the zero-based index, e.g. "PHOTO_GRID_IMAGE_CELL_0" for the first
        // tile.
        val imageModifier = f.b(
            p0.H(companion, PhotoGridTags.PHOTO_GRID_PHOTO_CELL + index).fillMaxSize(1.0f),
            RoundedCornerShape(8.dp)
        )
        composerImpl.d0(-1633490746)
        // The click lambda captures uri. It is rebuilt when the callback slot reports changed or
        // uri differs; otherwise the remembered lambda is reused.
        val previewInvalid = ((dirty and 0xe000) == 16384) or composerImpl.h(uri)
        var previewClick = composerImpl.P()
        val empty = Composer.Empty
        if (previewInvalid || previewClick === empty) {
            previewClick = { previewButtonClick(uri.path) }
            composerImpl.o0(previewClick)
        }
        val onPreviewClick = previewClick as Function0<*>
        composerImpl.r(false)
        coil.compose.s.a(
            thumb, null, z.m(imageModifier, false, null, onPreviewClick, 15), contentScale, composerImpl,
            1572912, 952
        )
        val footerModifier = boxScope.a(companion, androidx.compose.ui.Alignment.BottomStart)
        val columnPolicy = y.a(
            Arrangement.Top,
            androidx.compose.ui.Alignment.Start, composerImpl, 0
        )
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val materializedColumn = androidx.compose.ui.a.c(composerImpl, footerModifier)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        if (composerImpl.S || composerImpl.P() != columnKeyHash) {
            ComposeOutlines.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedColumn, setModifier)
        Divider(
            companion.fillMaxWidth(1.0f),
            RalvorioTheme.colors(composerImpl).divider.getValue() as androidx.compose.ui.graphics.Color
        )
        val rowModifier = z.g(
            androidx.compose.foundation.layout.d.r(companion.fillMaxWidth(1.0f), j0.Min),
            RalvorioTheme.colors(composerImpl).background(), rectangleShape
        )
        // Remembered once and never rebuilt, since it reads no parameter.
        composerImpl.d0(1849434622)
        var footerClick = composerImpl.P()
        if (footerClick === empty) {
            footerClick = G0(19)
            composerImpl.o0(footerClick)
        }
        val onFooterClick = footerClick as Function0<*>
        composerImpl.r(false)
        val paddedRowModifier = androidx.compose.foundation.layout.d.A(
            z.m(rowModifier, false, null, onFooterClick, 14),
            RalvorioTheme.spacing(composerImpl).small
        )
        val rowPolicy = w0.a(Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.l()
        val materializedRow = androidx.compose.ui.a.c(composerImpl, paddedRowModifier)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        if (composerImpl.S || composerImpl.P() != rowKeyHash) {
            ComposeOutlines.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedRow, setModifier)
        // The label shows a one-based number: index 0 is formatted with 1.
        val label = stringResource(2131955763, *arrayOf<Any>(fileType, index + 1))
        val typography = RalvorioTypography.BodyXs
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        RalvorioTextKt.ralvorioText(
            label, typography, VerticalAlignElement(centerVertically), 0L, null, null, 0, false, 0, null, null,
            false, composerImpl, 48, 0, 4088
        )
        val weight = 1.0f
        // The weight is the constant 1.0, so this check never fails, and the clamp only affects
        // values above Float.MAX_VALUE.
        if (!(weight > 0.0)) {
            androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero")
        }
        // The weighted element takes the leftover row width between the label and the close icon.
        androidx.compose.foundation.layout.d.f(
            composerImpl,
            LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        )
        val closePainter = painterResource(2131232784)
        val closeModifier = p0.H(companion, PhotoGridTags.PHOTO_GRID_CLOSE_CELL + index)
            .i(VerticalAlignElement(centerVertically))
        composerImpl.d0(-1633490746)
        // Same rule as the preview click: the lambda is rebuilt when the delete callback slot
        // reports changed or uri differs.
        val deleteChanged = (dirty and 0x70000) == 131072
        val deleteInvalid = composerImpl.h(uri) or deleteChanged
        var deleteClick = composerImpl.P()
        if (deleteInvalid || deleteClick === empty) {
            deleteClick = { deleteImageClick(uri.path) }
            composerImpl.o0(deleteClick)
        }
        val onDeleteClick = deleteClick as Function0<*>
        composerImpl.r(false)
        z.c(
            closePainter, "", z.m(closeModifier, false, null, onDeleteClick, 15), null, null, 0.0f, null,
            composerImpl, 48, 120
        )
        // Closes the row, column and box nodes opened above, innermost first.
        ComposerGroups.endGroups(composerImpl, true, true, true)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart re-enters with bit 0 set, so recomposition runs the body instead of
        // skipping.
        scope.d = { restartComposer: Any?, _: Any? ->
            photoCell(
                modifier, fileType, index, uri, previewButtonClick, deleteImageClick,
                restartComposer as Composer, changed or 1
            )
        }
    }
}

/**
 * Tile with the same 100 height as the photo cells; tapping it invokes addMoreButtonClick. changed
 * comes first in the parameter list, but its slots are modifier, fileType and click, in that
 * order.
 */
fun addMoreButton(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    fileType: String,
    addMoreButtonClick: () -> Unit,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(-537225698)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(fileType)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(addMoreButtonClick)) 256 else 128)
    }
    // 0x93 covers bit 0 and the "same" bit of the three slots; 146 means all three are unchanged.
    if ((dirty and 0x93) == 146 && composerImpl.E()) {
        composerImpl.X()
    } else {
        val buttonModifier = z.m(
            p0.H(modifier, PhotoGridTags.PHOTO_GRID_ADD_MORE).height(100.dp), false, null,
            addMoreButtonClick, 15
        )
        val boxPolicy = p.d(androidx.compose.ui.Alignment.Center, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.l()
        val materializedBox = androidx.compose.ui.a.c(composerImpl, buttonModifier)
        val constructor = j.b
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = j.g
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        val setLocals = j.f
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        val setCompositeKeyHash = j.j
        if (composerImpl.S || composerImpl.P() != boxKeyHash) {
            ComposeOutlines.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = j.d
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedBox, setModifier)
        val borderColor = RalvorioTheme.colors(composerImpl).border()
        val backgroundColor = RalvorioTheme.colors(composerImpl).background()
        val companion = androidx.compose.ui.Modifier
        val canvasModifier = companion.fillMaxSize(1.0f)
        composerImpl.d0(-1633490746)
        // The drawing captures both colors, so a theme change in either one rebuilds it.
        val drawInvalid = composerImpl.e(backgroundColor) or composerImpl.e(borderColor)
        var drawing = composerImpl.P()
        if (drawInvalid || drawing === Composer.Empty) {
            drawing = AddMoreBackgroundDrawing(backgroundColor, borderColor)
            composerImpl.o0(drawing)
        }
        val onDraw = drawing as Function1<*, *>
        composerImpl.r(false)
        z.b(6, composerImpl, canvasModifier, onDraw)
        val columnModifier = companion.fillMaxSize(1.0f)
        val columnPolicy = y.a(
            Arrangement.Center,
            androidx.compose.ui.Alignment.CenterHorizontally, composerImpl, 54
        )
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val materializedColumn = androidx.compose.ui.a.c(composerImpl, columnModifier)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        if (composerImpl.S || composerImpl.P() != columnKeyHash) {
            ComposeOutlines.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedColumn, setModifier)
        s1.a(
            painterResource(2131232947), "",
            androidx.compose.foundation.layout.d.E(
                companion, 0.0f, 0.0f, 0.0f,
                RalvorioTheme.spacing(composerImpl).small, 7
            ),
            RalvorioTheme.colors(composerImpl).foreground(), composerImpl, 48, 0
        )
        RalvorioTextKt.ralvorioText(
            stringResource(2131955762, *arrayOf<Any>(fileType)), RalvorioTypography.BodyS, null,
            RalvorioTheme.colors(composerImpl).foreground(), null, null, 0, false, 0, null, null, false,
            composerImpl, 48, 0, 4084
        )
        // Closes the column, then the box.
        composerImpl.r(true)
        composerImpl.r(true)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = { restartComposer: Any?, _: Any? ->
            addMoreButton(changed or 1, restartComposer as Composer, modifier, fileType, addMoreButtonClick)
        }
    }
}

/**
 * Lays out files two per row. The add-more tile follows the last file, and a lone cell is padded
 * with a placeholder so both columns keep equal width.
 */
fun photoGrid(
    listOfFiles: List<File>,
    fileType: String,
    showAddMore: Boolean,
    previewButtonClick: (Any?) -> Unit,
    deleteImageClick: (Any?) -> Unit,
    addMoreButtonClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(1730506596)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(listOfFiles)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(fileType)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(showAddMore)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(previewButtonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(deleteImageClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(addMoreButtonClick)) 131072 else 65536)
    }
    if ((dirty and 0x12493) == 74898 && composerImpl.E()) {
        composerImpl.X()
    } else {
        // Two cells per row, counting the add-more button when it is shown.
        val rowCount = Math.ceil((listOfFiles.size + (if (showAddMore) 1 else 0)) / 2.0).toInt()
        var fileIndex = 0
        // Example: 3 files with add-more give ceil(4 / 2) = 2 rows, [f0, f1] and [f2, add-more]. 0
        // files without add-more give 0 rows, and nothing is drawn.
        for (row in 0 until rowCount) {
            val companion = androidx.compose.ui.Modifier
            val rowModifier = companion.fillMaxWidth(1.0f)
            val rowPolicy = w0.a(Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val materializedRow = androidx.compose.ui.a.c(composerImpl, rowModifier)
            val constructor = j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.r0()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, j.g)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, j.f)
            val setCompositeKeyHash = j.j
            if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                ComposeOutlines.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedRow, j.d)
            val rowScope = A0.INSTANCE
            // Each optional seat sits in its own group with a fixed key, so whether a seat is
            // present does not shift the remembered state of the others.
            composerImpl.d0(2069465959)
            var cellsInRow: Int
            if (fileIndex < listOfFiles.size) {
                val file = listOfFiles[fileIndex]
                val cellModifier = androidx.compose.foundation.layout.d.A(rowScope.a(1.0f, companion, true), 12f)
                // Forwards the known slots. fileType stays at bits 4-6, and shifting by 3 moves
                // previewButtonClick (slot 3) and deleteImageClick (slot 4) into photoCell's slots
                // 4 and 5. The modifier, index and uri slots stay zero, so photoCell compares them
                // itself.
                val shiftedDirty = dirty shl 3
                photoCell(
                    cellModifier, fileType, fileIndex, file, previewButtonClick, deleteImageClick, composerImpl,
                    (dirty and 0x70) or (shiftedDirty and 0xe000) or (shiftedDirty and 0x70000)
                )
                fileIndex++
                cellsInRow = 1
            } else {
                cellsInRow = 0
            }
            composerImpl.r(false)
            composerImpl.d0(2069479977)
            if (fileIndex < listOfFiles.size) {
                val file = listOfFiles[fileIndex]
                val cellModifier = androidx.compose.foundation.layout.d.A(rowScope.a(1.0f, companion, true), 12f)
                val shiftedDirty = dirty shl 3
                photoCell(
                    cellModifier, fileType, fileIndex, file, previewButtonClick, deleteImageClick, composerImpl,
                    (dirty and 0x70) or (shiftedDirty and 0xe000) or (shiftedDirty and 0x70000)
                )
                fileIndex++
                cellsInRow++
            }
            composerImpl.r(false)
            composerImpl.d0(2069493950)
            // Add-more goes only in the row where the files run out and a seat is still free. With
            // 4 files, rowCount is ceil(5 / 2) = 3, and add-more sits alone in the third row.
            if (cellsInRow < 2 && fileIndex >= listOfFiles.size && showAddMore) {
                addMoreButton(
                    (dirty and 0x70) or ((dirty shr 9) and 0x380), composerImpl,
                    androidx.compose.foundation.layout.d.A(rowScope.a(1.0f, companion, true), 12f), fileType,
                    addMoreButtonClick
                )
                cellsInRow++
            }
            composerImpl.r(false)
            composerImpl.d0(2069504366)
            // One filled seat means an odd tail; the placeholder keeps that cell at half the row
            // width.
            if (cellsInRow == 1) {
                photoPlaceholder(rowScope.a(1.0f, companion, true), composerImpl, 0)
            }
            composerImpl.r(false)
            composerImpl.r(true)
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = { restartComposer: Any?, _: Any? ->
            photoGrid(
                listOfFiles, fileType, showAddMore, previewButtonClick, deleteImageClick, addMoreButtonClick,
                restartComposer as Composer, changed or 1
            )
        }
    }
}

/**
 * Empty box at tile height, used to fill the second seat of a row.
 */
fun photoPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(855334448)
    // Only the modifier slot is compared; the caller passes 0, so the check is done here.
    if ((((if (composerImpl.f(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.E()) {
        composerImpl.X()
    } else {
        p.a(modifier.height(100.dp), composerImpl, 0)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = { restartComposer: Any?, _: Any? ->
            photoPlaceholder(modifier, restartComposer as Composer, changed or 1)
        }
    }
}
