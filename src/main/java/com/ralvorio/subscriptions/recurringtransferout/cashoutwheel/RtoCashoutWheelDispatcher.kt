/*
 * Routes cashout wheel screen actions through two stages: onInteractionEvent turns user input into
 * either a new wheel state or a one-shot wheel event, and onEvent turns those wheel events into
 * navigation. Both stages work through view models held by the fragment, so that fragment must
 * already have them. Going back takes two hops: BackClicked, then CloseScreen, then GoBack on the
 * parent recurring-transfer-out view model.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.subscriptions.di.injector
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelEvent
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelInteractionEvent
import com.ralvorio.subscriptions.recurringtransferout.data.RecurringTransferOutEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class RtoCashoutWheelDispatcher(private val fragment: RtoCashoutWheelFragment) {
   fun onInteractionEvent(event: RtoCashoutWheelInteractionEvent) {
      when (event) {
         RtoCashoutWheelInteractionEvent.BackClicked -> fragment.cashOutWheelViewModel.mutableWheelEvents.setSingleEventValue(RtoCashoutWheelEvent.CloseScreen)
         is RtoCashoutWheelInteractionEvent.AmountChanged -> {
            // Keep min, max and header; only the selected amount changes.
            val wheelState = fragment.cashOutWheelViewModel.mutableWheelState
            // A new copy is assigned rather than changed in place, so observers see a new value.
            // The amount is stored as given and is not checked against minValue or maxValue here.
            wheelState.value = wheelState.value.copy(currentValue = event.amount)
         }
         RtoCashoutWheelInteractionEvent.HelpClicked -> fragment.cashOutWheelViewModel.mutableWheelEvents.setSingleEventValue(RtoCashoutWheelEvent.ShowHelp)
         // This goes straight to the parent view model and does not pass through onEvent.
         RtoCashoutWheelInteractionEvent.CtaClicked -> fragment.recurringTransferOutViewModel.mutableEvents.setSingleEventValue(RecurringTransferOutEvent.GoToCalendarView)
      }
   }

   fun onEvent(event: RtoCashoutWheelEvent) {
      when (event) {
         RtoCashoutWheelEvent.CloseScreen -> fragment.recurringTransferOutViewModel.mutableEvents.setSingleEventValue(RecurringTransferOutEvent.GoBack)
         RtoCashoutWheelEvent.ShowHelp -> {
            // The cast fails if the fragment has no activity, so help can only open while the
            // fragment is attached.
            fragment.startActivity(RoutingComponent.navigator.resolveIntent(fragment.activity as Activity, IntentKey.Support.FullFaq()))
         }
      }
   }

   /**
    * The view model comes from the fragment's injector and is not built here.
    */
   fun provideViewModel(source: SavedStateHandle): RtoCashOutWheelViewModel = fragment.injector.rtoCashOutWheelViewModel
}
