/*
 * Handles Home fragment results. It unpacks a FragmentAction.Home from the result bundle and
 * either restores the home screen or records the back button position. A restore refreshes all
 * cards, plays a slide transition and notifies the view model whether it was immediate. Bundles
 * without a Home action are ignored.
 */
package com.ralvorio.home.view.levelup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.product.util.animateSlideTransition
import com.ralvorio.routing.FragmentAction

class HomeResultListener(private val fragment: LevelUpFragment) : FragmentResultListener {
  override fun onFragmentResult(
    s: String,
    result: Bundle
  ) {
    val homeResult: FragmentAction.Home? = homeResult(result)

    if (homeResult == null) {
      return
    }

    when (homeResult) {
      is FragmentAction.Home.OnRestoreHomeScreen -> {
        // The home's cards are reloaded, as the list may have changed what they show.
        fragment.viewModel.refreshAll(true)
        val immediate = homeResult.immediate

        // An immediate restore skips the explore list bounds hand-off and uses the short 0 and 1
        // timing values; otherwise it uses 470 and 450.
        if (immediate) {
          fragment.binding.root.animateSlideTransition(true, 0L, 1L)
          fragment.viewModel.onHomeRestored(true)
        } else {
          val productExploreListBounds = fragment.viewModel.productExploreListPosition.value
          val cardState = fragment.viewModel.pendingCardState.value
          // Bounds are forwarded only when both the list position and the pending card state are
          // set; if the listener is null, nothing is sent.
          if (productExploreListBounds != null && cardState != null) {
            fragment.listener?.showProductExploreListBounds(
              productExploreListBounds.packedValue,
              cardState.packedValue
            )
          }
          fragment.binding.root.animateSlideTransition(true, 470L, 450L)
          fragment.viewModel.onHomeRestored(false)
        }
      }

      is FragmentAction.Home.OnStoreBackButtonPosition -> {
        fragment.viewModel.onStoreBackButtonPositionReceived(Offset(homeResult.x, homeResult.y))
      }
    }
  }

  /**
   * From Android 13 the value is read through BundleExtractors, and on earlier versions through
   * the untyped getParcelable under the "Result" key; a missing bundle, missing value or non-Home
   * value yields null.
   */
  private fun homeResult(bundle: Bundle?): FragmentAction.Home? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      BundleExtractors.getHomeResult(bundle) as? FragmentAction.Home
    } else {
      bundle?.getParcelable<Parcelable>("Result") as? FragmentAction.Home
    }
}
