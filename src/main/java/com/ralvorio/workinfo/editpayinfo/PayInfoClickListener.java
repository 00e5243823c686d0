package com.ralvorio.workinfo.editpayinfo;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Shared click handler of the review screen: 0 confirms, 1 edits the pay period, anything else edits the payday.
public final class PayInfoClickListener implements View.OnClickListener {
   public final int action;
   public final ReviewPayInfoFragment fragment;

   public PayInfoClickListener(ReviewPayInfoFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      ReviewPayInfoFragment fragment = this.fragment;
      switch(this.action) {
         case 0: {
            ReviewPayInfoFragment.Companion companion = ReviewPayInfoFragment.Companion;
            EditPayInfoViewModel viewModel = (EditPayInfoViewModel)fragment.viewModelDelegate.getValue();
            // Confirm needs both payInfo and its frequency. If either is null the tap does nothing
            // and no loading state is shown.
            EditPayInfoViewModel.PayInfoModel payInfo = (EditPayInfoViewModel.PayInfoModel)viewModel.payInfo.getValue();
            if (payInfo != null) {
               AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency frequency = payInfo.payCycleFrequency;
               if (frequency != null) {
                  // Loading is emitted before the coroutine is launched, so the screen shows it
                  // while confirmation runs.
                  viewModel.events.setValue(EditPayInfoEvent.ShowLoading.INSTANCE);
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditPayInfoViewModel$goToConfirmation$1(viewModel, frequency, null));
               }
            }
            return;
         }
         case 1:
            // The tap is tracked before the event is sent. The confirm branch sends no tracking
            // event.
            TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(fragment.tracker.trackingManager, "Edit pay period", null, null, 6);
            ((EditPayInfoViewModel)fragment.viewModelDelegate.getValue()).events.setValue(EditPayInfoEvent.ShowSelectPayCycleFrequency.INSTANCE);
            return;
         default: {
            TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(fragment.tracker.trackingManager, "Edit payday", null, null, 6);
            EditPayInfoViewModel viewModel = (EditPayInfoViewModel)fragment.viewModelDelegate.getValue();
            // Reads currentPayInfo, unlike the confirm branch, which reads payInfo. Without a
            // frequency no options can be built, so no event is sent, but the tap is still
            // tracked.
            EditPayInfoViewModel.PayInfoModel payInfo = (EditPayInfoViewModel.PayInfoModel)viewModel.currentPayInfo.getValue();
            if (payInfo != null) {
               AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency frequency = payInfo.payCycleFrequency;
               if (frequency != null) {
                  // Payday options depend on the frequency, so they are computed at tap time from
                  // the current value.
                  viewModel.events.setValue(new EditPayInfoEvent.ShowSelectPayDay(EditPayInfoViewModel.payDayOptions(frequency)));
               }
            }
            return;
         }
      }
   }
}
