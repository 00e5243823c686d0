/*
 * Routes taps on the review screen to the fragment's EditPayInfoViewModel, with one listener
 * instance per action code. Confirming and editing the payday both read the current pay info from
 * the view model. Each does nothing further when the pay info or its pay cycle frequency is null.
 * The two edit actions also record an analytics interaction before posting an event.
 */
package com.ralvorio.workinfo.editpayinfo;

import android.view.View;

import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

// Shared click handler of the review screen: 0 confirms, 1 edits the pay period, anything else edits the payday.
public final class PayInfoClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; any value other than 0 or 1 falls to the payday branch.
    */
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
            EditPayInfoViewModel viewModel = fragment.getViewModel();
            EditPayInfoViewModel.PayInfoModel payInfo = viewModel.getPayInfo().getValue();
            // A missing pay info or frequency makes a confirm tap do nothing at all: no loading
            // event and no tracking.
            if (payInfo != null) {
               AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency frequency = payInfo.getPayCycleFrequency();
               if (frequency != null) {
                  // The loading event is posted before goToConfirmation runs.
                  viewModel.getMutableEvents().setValue(EditPayInfoEvent.ShowLoading.INSTANCE);
                  viewModel.goToConfirmation(frequency);
               }
            }
            return;
         }
         case 1:
            // Tracking runs before the event is posted; this branch does not need pay info.
            TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(fragment.getTracker().getTracker(), "Edit pay period");
            (fragment.getViewModel()).getMutableEvents().setValue(EditPayInfoEvent.ShowSelectPayCycleFrequency.INSTANCE);
            return;
         default: {
            TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(fragment.getTracker().getTracker(), "Edit payday");
            EditPayInfoViewModel viewModel = fragment.getViewModel();
            // Without a frequency no options can be built, so no event is sent, but the tap is
            // still tracked.
            EditPayInfoViewModel.PayInfoModel payInfo = viewModel.getPayInfo().getValue();
            if (payInfo != null) {
               AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency frequency = payInfo.getPayCycleFrequency();
               if (frequency != null) {
                  // The payday options come from payDayViewStateFor, applied to the current
                  // frequency.
                  viewModel.getMutableEvents().setValue(new EditPayInfoEvent.ShowSelectPayDay(EditPayInfoViewModel.Companion.payDayViewStateFor(frequency)));
               }
            }
            return;
         }
      }
   }
}
