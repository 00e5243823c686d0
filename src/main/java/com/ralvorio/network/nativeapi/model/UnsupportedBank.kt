/*
 * Holds a bank record read from JSON by Gson, and its companion hosts a Compose screen that shows
 * uploaded bank-transaction files before submission. The screen has a transparent toolbar, a
 * two-column scrolling grid of file thumbnails with delete badges, an optional add-more tile and a
 * full-width divider with a checklist. A panel pinned to the bottom sits over the grid and holds
 * an optional error banner and the submit button. The composable keeps no state of its own: every
 * tap goes out through a callback, so the caller must pass a new `files` list or `error` to change
 * what is shown.
 */
package com.ralvorio.network.nativeapi.model

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.datacashout.CashoutDataModule_ProvideSocialImpactRepositoryFactory
import com.ralvorio.fileupload.data.File
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt
import com.google.gson.annotations.SerializedName
import shared.StatementViews

data class UnsupportedBank(
    @SerializedName("plaidLinkInstitutionId") val plaidLinkInstitutionId: String,
    @SerializedName("name") val name: String,
) {

    companion object {

        @JvmStatic
        @Composable
        fun BankTransactionUploadConfirmationView(
            strings: List<String>,
            files: List<File>,
            addMoreEnabled: Boolean,
            error: String?,
            backButtonClick: () -> Unit,
            addMoreButtonClick: () -> Unit,
            mainButtonClick: () -> Unit,
            previewButtonClick: (Uri) -> Unit,
            deleteImageClick: (Uri) -> Unit,
            closeErrorClick: () -> Unit,
        ) {
            Column(
                modifier = Modifier
                    .background(color = RalvorioTheme.colors.backgroundPrimaryWhite)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The white background at alpha 0 makes the toolbar fully transparent, and zero
                // elevation removes its shadow.
                RalvorioToolbar(
                    title = stringResource(LoggingParamsBaseExtensionsKt.bank_transactions_upload_intro_title),
                    navigationIcon = {
                        IconButton(onClick = backButtonClick) {
                            BackButton()
                        }
                    },
                    backgroundColor = RalvorioTheme.colors.backgroundPrimaryWhite.copy(alpha = 0.0f),
                    elevation = 0.dp
                )

                // The grid and the bottom panel are siblings in this box, and the panel is
                // declared later, so it draws on top of the grid wherever they overlap.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // This bottom padding reserves room so the last grid rows can scroll clear of
                    // the overlaid panel: 110dp when only the button is shown and 160dp when the
                    // error banner is also shown. If the banner or button height changes, these
                    // values must change too.
                    val bottomButtonsPadding = if (error == null) 110.dp else 160.dp
                    // Example on a 360dp-wide box: 360 minus 64dp of side padding leaves 296, and
                    // minus the 16dp gap leaves 280, so each column is 140dp wide.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 32.dp,
                                top = 0.dp,
                                end = 32.dp,
                                bottom = bottomButtonsPadding
                            ),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // `maxLineSpan` makes the spacer fill a whole row. Together with the 16dp
                        // item spacing, the first thumbnails start 32dp below the toolbar.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        items(files.size) { index ->
                            val file = files[index]
                            // Each cell is a fixed 100dp tall and takes its width from the grid
                            // column.
                            BoxWithConstraints(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(100.dp)
                            ) {
                                // The image shown comes from `file.thumb`, but a tap reports
                                // `file.path`, so preview and delete are keyed by the path.
                                AsyncImage(
                                    model = file.thumb,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clickable { previewButtonClick.invoke(file.path) },
                                    contentScale = ContentScale.Crop,
                                )
                                // The 6dp offset right and up makes the badge overhang the cell's
                                // top-end corner. The caller must drop the file and pass a new
                                // list, or it stays on screen.
                                Image(
                                    painter = painterResource(id = CashoutDataModule_ProvideSocialImpactRepositoryFactory.ic_delete),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .offset(x = 6.dp, y = -6.dp)
                                        .clickable { deleteImageClick.invoke(file.path) }
                                )
                            }
                        }
                        // The add-more tile takes one cell after the last file. With an odd file
                        // count it fills the empty second column.
                        if (addMoreEnabled) {
                            item { SupplementalEarningsResponse.AddMoreItem(addMoreButtonClick = addMoreButtonClick) }
                        }
                        // The divider and the checklist share one full-width item, so they scroll
                        // together below all the cells.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = RalvorioTheme.colors.backgroundPrimaryTint
                            )
                            StatementViews.StatementCheckList(strings = strings)
                        }
                    }

                    // The opaque white background hides grid content that scrolls underneath this
                    // panel.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(RalvorioTheme.colors.backgroundPrimaryWhite)
                            .align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The banner appears only when `error` is non-null. Clearing it through
                        // `closeErrorClick` also drops the grid padding back to 110dp.
                        if (error != null)
                            UserTimesheetProvider.ErrorView(
                                message = error,
                                onCloseClick = closeErrorClick,
                            )

                        RalvorioButton(
                            text = stringResource(LoggingParamsBaseExtensionsKt.submit_button),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(24.dp, 24.dp, 24.dp, 24.dp)
                        )
                        {
                            // The tap is forwarded with no check here, so it fires even when
                            // `files` is empty.
                            mainButtonClick.invoke()
                        }
                    }
                }
            }
        }

    }
}
