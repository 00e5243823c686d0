/*
 * Defines the contract for driving the earnings tracking view. It exposes two event streams
 * wrapped in SingleEvent and one plain view-state stream. It holds the current view state and a
 * loading flag. It takes calls that set the tracking state or type, post navigation or dialog
 * events, show a dialog or bottom sheet, and reset.
 */
package com.ralvorio.earnings.tracking.viewmodel.interfaces

import androidx.lifecycle.LiveData

import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData
import com.ralvorio.earnings.tracking.ui.EarningsTrackingState
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.ui.util.livedata.SingleEvent

interface ViewTransitionHandler {
  val eventsLiveData: LiveData<SingleEvent<*>>
  /**
   * Unlike the two event streams, updates carry the view state itself rather than a SingleEvent
   * wrapper.
   */
  val updatesLiveData: LiveData<EarningsTrackingViewState>
  val stateLiveData: LiveData<SingleEvent<*>>

  val viewState: EarningsTrackingViewState
  val isLoading: Boolean

  fun setViewState(state: EarningsTrackingViewState)
  fun setLoading(permissionGranted: Boolean)

  fun postNavigationEvent(event: SingleEvent<*>)
  fun postDialogEvent(event: SingleEvent<*>)

  fun reset()

  fun setTrackingState(state: EarningsTrackingState)
  fun setTrackingType(trackingType: EarningsTrackingType)
  fun onTrackingTypeSelected(trackingType: EarningsTrackingType)

  fun showDialog(dialog: EarningTrackingDialogModal)
  fun showBottomSheet(data: EarningsTrackingBottomSheetData)
}
