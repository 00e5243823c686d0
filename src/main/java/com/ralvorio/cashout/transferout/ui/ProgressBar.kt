/*
 * Draws a horizontal step indicator of count icons. The icon at the 1-based position selected uses
 * the selected drawable, and every other icon uses the deselected one.
 */
package com.ralvorio.cashout.transferout.ui

import com.ralvorio.cashout.transferout.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ProgressBar(count: Int, selected: Int, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier.padding(vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The range is 1-based: count 4 with selected 2 draws deselected, selected, deselected,
    // deselected. A count of 0 or less draws nothing, and a selected value outside 1..count leaves
    // every icon deselected.
    for (i in 1..count) {
      if (i == selected) {
        Image(
          painter = painterResource(id = R.drawable.ic_checklist_progress_bar_selected),
          contentDescription = null,
          modifier = Modifier.padding(horizontal = 3.dp)
        )
      } else {
        Image(
          painter = painterResource(id = R.drawable.ic_checklist_progress_bar_deslected),
          contentDescription = null,
          modifier = Modifier.padding(horizontal = 3.dp)
        )
      }
    }
  }
}
