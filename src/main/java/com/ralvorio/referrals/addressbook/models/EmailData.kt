/*
 * Holds email entries as an immutable value type keyed by lookupKey and contactId. Also provides a
 * composable that shows a text string as a large design-system header.
 */
package com.ralvorio.referrals.addressbook.models

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.design_system.components.content.header.Header

public data class EmailData(
    val lookupKey: String,
    val contactId: String,
    val email: String,
    val label: String,
    val emailEncrypted: String,
)

@Composable
fun Description(text: String, modifier: Modifier = Modifier) {
  /**
   * The text is wrapped with stringData as the label of a Large header, and the caller's modifier
   * is passed straight through.
   */
  DS.Header(
      properties =
      DSHeader.Properties(
          content = DSContent.Properties(size = DSContent.Size.Large, label = stringData(text))
      ),
      modifier = modifier
  )
}
