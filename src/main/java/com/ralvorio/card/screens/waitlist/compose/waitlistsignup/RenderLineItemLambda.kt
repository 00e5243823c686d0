/*
 * Holds the image and text of one LineItem call and draws that row again when invoked with a
 * Composer and a flags int, ignoring those flags in favor of the stored changed value with bit 0
 * set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.components.input.card.CardOffsetMapper
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

internal class RenderLineItemLambda(
  private val image: ImageData,
  private val text: StringData,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Only the composer is used; a stored changed of 4 reaches updateChangedFlags as 5.
   */
  override fun invoke(composer: Composer, flags: Int) {
    renderLineItem(composer)
  }

  private fun renderLineItem(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { LineItem(image, text) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
