/*
 * Zero-argument callbacks for the V2 work-address fragment, chosen by case index. One resets
 * suggestion and location tracking, three navigate back, and any other index completes the
 * launch-view trace.
 */
package com.ralvorio.workinfo.workaddress

import com.landemex.ui.compose.LaunchViewTraces
import com.ralvorio.workinfo.workaddress.models.CallToAction
import kotlinx.coroutines.flow.update

class EnterWorkAddressV2Function0(
  @JvmField val fragment: EnterWorkAddressFragmentV2,
  @JvmField val caseIndex: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        val viewModel = fragment.viewModel
        viewModel.selectSuggestion(null)
        // Clears the selected suggestion and stops the tracker before any LocateMe move.
        viewModel.locationTracker.setActive(false)
        if (viewModel.callToAction == CallToAction.LocateMe) {
          // The request flag is set before the camera moves to the last known location.
          viewModel.isLocateMeRequested = true
          viewModel.moveToLastKnownLocation()
        }
        // Only when permission was marked as needed is it checked again, and isLocating is cleared
        // in the same update.
        if (viewModel.viewState.value.needsLocationPermission) {
          viewModel.mutableViewState.update {
            it.copy(needsLocationPermission = !viewModel.hasLocationPermission, isLocating = false)
          }
        }
        return Unit
      }
      1 -> {
        fragment.viewModel.navigateBack()
        return Unit
      }
      2 -> {
        fragment.viewModel.navigateBack()
        // The only branch with a Boolean result instead of Unit.
        return true
      }
      3 -> {
        fragment.viewModel.navigateBack()
        return Unit
      }
      else -> {
        // Reports the WorkLocation view as launched, passing the fragment's launchViewCompleted.
        LaunchViewTraces.completeLaunchView("view_name", "WorkLocation", fragment.launchViewCompleted)
        return Unit
      }
    }
  }
}
