/*
 * Fills a lazy grid scope in a fixed order: a full-width title, then one UploadedFileItem cell per
 * Uri, then an optional add-more cell, then a full-width instruction list. The preview and delete
 * callbacks go to every file cell, and onAddMore goes to the button.
 */
package com.ralvorio.fileupload.banktransaction.confirmation.compose

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R

internal class BankTransactionUploadGridContent(
  private val items: List<Uri>,
  private val showFooterButton: Boolean,
  private val onPreview: (Uri) -> Unit,
  private val onDelete: (Uri) -> Unit,
  private val onAddMore: () -> Unit,
  private val footerItems: List<String>,
): (LazyGridScope) -> Unit {

  override fun invoke(scope: LazyGridScope) {
    with(scope) {
      // Spanning maxLineSpan puts the title on its own row whatever the column count is.
      item(
        span = { GridItemSpan(maxLineSpan) },
      ) {
        RalvorioText(
          text = stringResource(R.string.ralvorio_upload_statements_title),
          typography = RalvorioTypography.H3Accent,
          modifier = Modifier.padding(
            start = 0.dp,
            end = 0.dp,
            top = 16.dp,
            bottom = 8.dp
          )
        )
      }
      // With an empty list, only the title, the optional button and the instructions are emitted.
      items(items) { uri ->
        UploadedFileItem(
          uri = uri,
          onPreview = onPreview,
          onDelete = onDelete
        )
      }
      if (showFooterButton) {
        // The button takes the default span of one cell, so it can share a row with the last file.
        // For example, with two columns and three files, it fills the second cell of the second
        // row.
        item {
          AddMoreButton(
            addMore = onAddMore
          )
        }
      }
      // The full span forces the instructions onto a fresh row below everything else.
      item(
        span = { GridItemSpan(maxLineSpan) },
      ) {
        InstructionList(
          items = footerItems
        )
      }
    }
  }

}
