// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.resources.StringData

/**
 * Title and body are both kept so the accordion item re-runs with the same text; changed is unused
 * and changedFlags wins.
 */
class RoadsideFaqAccordionItemRestart(
  private val title: StringData,
  private val body: StringData,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set, in composable-lambda form.
  override operator fun invoke(composer: Composer, changed: Int) {
    val restart: @Composable () -> Unit = { FaqAccordionItem(title, body) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
