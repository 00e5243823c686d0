/*
 * Draws a full-width error banner on the theme's error background. It has an info icon, the
 * message and a close icon that calls closeAction when tapped. A private preview renders it with a
 * sample message.
 */
package com.ralvorio.fileupload.banktransaction.confirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.fileupload.R

@Composable
internal fun BankTransactionUploadErrorView(
  text: String,
  closeAction: () -> Unit,
) {
  // Centring vertically keeps both icons level with the text when the message wraps onto several
  // lines.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = RalvorioTheme.colors.backgroundError,
        shape = RectangleShape
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon has no end padding because the text's 8dp start padding provides the gap.
    Image(
      painter = painterResource(id = R.drawable.earninds_ic_info),
      contentDescription = "",
      modifier = Modifier.padding(
        start = 16.dp,
        end = 0.dp,
        top = 16.dp,
        bottom = 16.dp
      )
    )
    // A weight of 1 with fill makes the text take all the width the two icons leave. A long
    // message therefore wraps instead of pushing the close icon off the row.
    RalvorioText(
      text = text,
      typography = RalvorioTypography.BodyM,
      modifier = Modifier
        .weight(1F, true)
        .padding(
          start = 8.dp,
          end = 0.dp,
          top = 16.dp,
          bottom = 16.dp
        ),
      color = RalvorioTheme.colors.contentError,
    )
    // The padding comes before clickable, so the 16dp margin around the close icon is not part of
    // the tappable area. The tint gives the icon the error content color.
    Image(
      painter = painterResource(id = R.drawable.earninds_ic_actions_close),
      contentDescription = "",
      modifier = Modifier
        .padding(16.dp)
        .clickable(onClick = closeAction),
      colorFilter = ColorFilter.tint(RalvorioTheme.colors.contentError),
    )
  }
}

@RalvorioPreview
@Composable
private fun BankTransactionUploadErrorViewPreview() {
  RalvorioTheme {
    // The empty lambda is passed by position as closeAction.
    BankTransactionUploadErrorView(
      text = "There was an error while uploading your bank transactions. Please retry.",
      {},
    )
  }
}
