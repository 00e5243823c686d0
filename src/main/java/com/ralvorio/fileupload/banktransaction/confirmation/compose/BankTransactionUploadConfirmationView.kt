/*
 * Shows the confirmation step of a bank transaction upload, where picked files appear as
 * thumbnails before they are confirmed. BankTransactionUploadConfirmationScreen reads the view
 * model's LiveData state, turns it into plain values with defaults, and hands them to the
 * stateless BankTransactionUploadConfirmationView. Each user action returns through a lambda to a
 * view model method, or to the caller for previews. The view stacks a two-column grid (thumbnails,
 * an optional add tile, then full-width instructions) under a bottom panel that holds an optional
 * error and the confirm button.
 */
package com.ralvorio.fileupload.banktransaction.confirmation.compose

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.landemex.ui.compose.screenBackground
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel
import com.ralvorio.fileupload.data.File

/**
 * Until the LiveData emits, state.value is null, so the screen first shows an empty grid, no add
 * tile, no instructions and no error.
 */
@Composable
fun BankTransactionUploadConfirmationScreen(viewModel: BankTransactionUploadConfirmationViewModel, backButtonClick: () -> Unit, previewFile: (Uri) -> Unit){
    val state = viewModel.stateLiveData.observeAsState()
    val files = state.value?.files ?: listOf()
    val addMoreEnabled = state.value?.addMoreEnabled ?: false
    // Each requirement resolves its text against the current Context, and a missing requirement
    // list gives no instruction rows.
    val instructions = state.value?.requirements?.map { it.getString(LocalContext.current) } ?: listOf()
    val error = state.value?.error?.getString(LocalContext.current)

    // The arguments are positional and must follow the parameter order: addMoreEnabled fills
    // enabled, confirmFiles fills mainButtonClick, deleteFile fills deleteImageClick, and
    // previewFile comes from the caller rather than the view model.
    BankTransactionUploadConfirmationView(
        instructions,
        files,
        addMoreEnabled,
        error,
        backButtonClick,
        viewModel::addMoreImages,
        viewModel::confirmFiles,
        previewFile,
        viewModel::deleteFile,
        viewModel::closeError
    )
}

/**
 * Takes all data as parameters and reports every event through the lambdas, so it holds no state
 * of its own.
 */
@Composable
fun BankTransactionUploadConfirmationView(
    instructions: List<String>,
    files: List<File>,
    enabled: Boolean,
    errorMessage: String?,
    backButtonClick: () -> Unit,
    addMoreButtonClick: () -> Unit,
    mainButtonClick: () -> Unit,
    previewButtonClick: (Uri) -> Unit,
    deleteImageClick: (Uri) -> Unit,
    closeErrorClick: () -> Unit
){
    Column(
        modifier = Modifier
            .background(RalvorioTheme.screenBackground())
            .fillMaxSize()
    ){
        RalvorioToolbar(
            title = stringResource(R.string.bank_transaction_upload_title),
            navigationIcon = {
                IconButton(onClick = backButtonClick) {
                    BackIcon()
                }
            },
            backgroundColor = RalvorioTheme.colors.background.copy(alpha = 0f)
        )
        
        // The grid and the bottom Column are both children of this box, so they overlap, and the
        // Column is pinned to the bottom with align.
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(1f),
        ) {
            // Leaves room for the bottom panel, which grows when an error is shown
            val bottomPadding = if(errorMessage == null) 110.dp else 160.dp
            // With two fixed columns, three files plus the add tile fill two rows (files 1 and 2,
            // then file 3 and the tile), and the instructions row follows.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        start = 32.dp,
                        end = 32.dp,
                        bottom = bottomPadding
                    ),
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Every tile is 100dp tall. The grid shows file.thumb, but a tap passes file.path,
                // so the preview opens the file itself rather than its thumbnail.
                items(files) { file ->
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(100.dp)
                    ) {
                        AsyncImage(
                            model = file.thumb,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(1f)
                                .clickable { previewButtonClick(file.path) },
                            contentScale = ContentScale.Crop
                        )
                        // This overlay is drawn after the thumbnail, so it sits on top and takes
                        // taps first. It is shifted 6dp right and 6dp up to straddle the tile's
                        // corner, and a tap hands file.path to the delete callback.
                        Image(
                            painter = painterResource(id = 2131232783),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(6.dp, (-6).dp)
                                .clickable { deleteImageClick(file.path) }
                        )
                    }
                }
                // When shown, the add tile takes one cell like a thumbnail, right after the last
                // file.
                if (enabled) {
                    item {
                        AddMoreButton(addMoreButtonClick)
                    }
                }
                // maxLineSpan makes this item as wide as both columns, so the divider and
                // instructions always begin on a new row below the tiles.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(1.dp),
                        color = RalvorioTheme.colors.surface
                    )
                    InstructionList(instructions)
                }
            }
            // Because this Column is declared after the grid, it draws above it. Its opaque
            // background hides grid content that scrolls underneath.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .background(RalvorioTheme.screenBackground())
                    .align(Alignment.BottomCenter)
            ) {
                // The error view sits above the confirm button and makes the panel taller when
                // present.
                errorMessage?.let {
                    BankTransactionUploadErrorView(
                        text = it,
                        closeAction = closeErrorClick
                    )
                }
                // This button does not depend on files or enabled, and it calls mainButtonClick
                // whatever the grid holds.
                RalvorioButton(
                    text = stringResource(R.string.bank_transaction_upload_confirmation_confirm_button),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            horizontal = 24.dp,
                            vertical = 24.dp
                        ),
                    onClick = mainButtonClick
                )
            }
        }
    }
}

/**
 * The tile matches the 100dp thumbnail height so grid rows line up, and the whole box is
 * clickable.
 */
@Composable
fun AddMoreButton(
    addMoreButtonClick: () -> Unit
){
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(100.dp)
            .background(RalvorioTheme.colors.surface)
            .clickable(onClick = addMoreButtonClick),
        contentAlignment = Alignment.Center
    ){
        // The colour is read here because the Canvas draw lambda is not composable and cannot read
        // the theme.
        val borderColor = RalvorioTheme.colors.border
        // Dashed outline around the tile
        Canvas(modifier = Modifier.fillMaxSize(1f)) {
            // With no size given, the rectangle covers the whole canvas. The outline is 1dp
            // converted to pixels, in a pattern of 10px drawn and 10px skipped.
            drawRect(
                color = borderColor,
                style = Stroke(
                    width = 1.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                )
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Image(
                painter = painterResource(
                    id = R.drawable.ic_guide_add_icon
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 4.dp),
            )
            RalvorioText(
                text = stringResource(R.string.bank_transaction_upload_add_more_info_button_subtitle),
                style = RalvorioTypography.BodyS,
                color = RalvorioTheme.colors.textSecondary
            )
        }

    }
}

/**
 * Modifier order matters in this Column. The 20dp top and bottom padding comes before the
 * background and acts as outer spacing. The 24dp padding after the background insets the content
 * inside the surface colour.
 */
@Composable
fun InstructionList(strings: List<String>){
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(top = 20.dp, bottom = 20.dp)
            .background(RalvorioTheme.colors.surface)
            .padding(24.dp)
        ){
        RalvorioText(
            text = stringResource(R.string.bank_transaction_upload_requirements_title),
            style = RalvorioTypography.H3Accent,
            modifier =Modifier
                .padding(bottom = 8.dp)
        )

        // Each string gets one row with a check icon; an empty list leaves only the title.
        strings.forEach {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                Image(painter = painterResource(id = R.drawable.ic_check_circle), contentDescription = "")
                RalvorioText(
                    text = buildAnnotatedString { append(it) },
                    typography = RalvorioTypography.BodyM,
                    modifier = Modifier
                        .padding(start = 8.dp)
                )
            }
        }
    }
}
