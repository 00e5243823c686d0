/*
 * Holds the title, items and details of one ContentSection call and draws that section again when
 * invoked with a Composer and a flags int, ignoring those flags and passing the stored changed
 * value with bit 0 forced on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.design_system.resources.StringData

internal class RenderContentSectionLambda(
  private val title: StringData,
  private val items: List<StringData>,
  private val details: List<StringData>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    renderContentSection(composer)
  }

  private fun renderContentSection(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { ContentSection(title, items, details) }
    // The cast treats the parameterless composable lambda as a function of a Composer and an int
    // of flags, the form in which the Compose runtime calls it.
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
