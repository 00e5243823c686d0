/*
 * One callback class serves the cross sell screen, and the integer chosen at construction fixes
 * which of its three jobs a call performs. Callers must pass the receiver type that the chosen
 * branch casts to.
 */
package com.ralvorio.crosssell

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.core.Result
import com.ralvorio.crosssell.compose.CrossSellUiState
import com.ralvorio.crosssell.di.injector
import com.ralvorio.data.cross.sell.model.CrossSellType

// Callbacks of the cross sell screen, chosen by [action]:
// 0 adds the fragment, 1 provides the view model, any other value handles back presses.
class CrossSellFragmentHandler(
  private val fragment: CrossSellFragment,
  private val action: Int,
) : (Any?) -> Any? {

  /**
   * Ignores the activity and always builds the add-fragment callback with action 0.
   */
  constructor(
    activity: CrossSellActivity,
    fragment: CrossSellFragment
  ) : this(fragment, 0)

  override fun invoke(receiver: Any?): Any? =
    when (action) {
      0 -> {
        (receiver as FragmentTransaction).replace(
          2131362078,
          fragment,
          "CrossSellFragment",
        )
        Unit
      }

      1 -> fragment.injector.crossSellViewModel

      else -> {
        val result = fragment.viewModel.uiState.value
        // Back presses only finish the activity once the screen has loaded a DebitCardRtp offer;
        // while loading, after a failure or for other types nothing happens.
        if (result is Result.Success<*>) {
          val uiState = (result.data as CrossSellUiState)
          when (uiState.type) {
            CrossSellType.DebitCardRtp -> fragment.requireActivity().finish()
            else -> {}
          }
        }
        Unit
      }
    }
}
