/*
 * Draws an Icon from a drawable resource looked up by its raw numeric id, with no content
 * description for accessibility.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

@Composable
private fun CreditCardStatementErrorDrawable() {
  Icon(
    painter = painterResource(2131232834),
    contentDescription = null
  )
}
