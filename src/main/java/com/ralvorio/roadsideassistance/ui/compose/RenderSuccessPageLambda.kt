// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.debitcard.usecase.FetchDebitCardScreenModelUseCase
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceSuccessPageState

/**
 * Redraws the success page from captured arguments; the flags passed to invoke are not read.
 */
class RenderSuccessPageLambda(
    private val state: RoadsideAssistanceSuccessPageState,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Setting bit 0 forces recomposition, e.g. changed 6 becomes 7.
    FetchDebitCardScreenModelUseCase.RoadsideAssistanceSuccessPage(
        state, firstAction, secondAction, composer, updateChangedFlags(changed or 1))
  }
}
