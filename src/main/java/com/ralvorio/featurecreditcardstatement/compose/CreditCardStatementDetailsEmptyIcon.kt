/*
 * Shows the Material filled Close vector as an Icon; the null content description keeps it out of
 * accessibility announcements.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
private fun CreditCardStatementDetailsEmptyIcon() {
  Icon(
    imageVector = Icons.Filled.Close,
    contentDescription = null
  )
}
