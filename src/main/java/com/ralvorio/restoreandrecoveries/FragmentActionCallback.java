/*
 * Zero-argument callback that carries one of six fragment actions, chosen by caseIndex at
 * construction; invoke runs that action and returns Unit. Indices 0 to 4 expect a
 * RestoreAndRecoveriesMultiSelectFragment and act on its view model's live data and state holders,
 * and any other index expects a PayEarlySuccessFragment. The fragment is cast on every call, so an
 * index paired with the wrong fragment type throws ClassCastException.
 */
package com.ralvorio.restoreandrecoveries;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesEvent;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentActionCallback implements Function0
{
   public FragmentActionCallback(Fragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
   switch (caseIndex) {
      case 0:
         ((RestoreAndRecoveriesMultiSelectFragment)this.fragment).requireActivity().finish();
         return Unit.INSTANCE;
      case 1:
         // Publishes FlowSkipped to the view model's event live data through the single-event
         // helper.
         SingleEventKt.setSingleEventValue(((RestoreAndRecoveriesMultiSelectFragment)this.fragment).getViewModel().mutableLiveData, RestoreAndRecoveriesEvent.FlowSkipped.instance);
         return Unit.INSTANCE;
      case 2: {
         RestoreAndRecoveriesMultiSelectFragment multiSelectFragment = (RestoreAndRecoveriesMultiSelectFragment)this.fragment;
         // Records the Cancel tap on the EarlyPay confirm screen before the bottom sheet state is
         // given null.
         TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(multiSelectFragment.getViewModel().trackingManager, "Cancel", "Confirm Payment - EarlyPay", null, 4);
         multiSelectFragment.getViewModel().bottomSheetState.k(null);
         return Unit.INSTANCE;
      }
      case 3: {
         RestoreAndRecoveriesMultiSelectFragment multiSelectFragment = (RestoreAndRecoveriesMultiSelectFragment)this.fragment;
         // Order: track the tap, give the bottom sheet state null, and only then emit
         // AddDebitCard, so the event follows the sheet update.
         TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(multiSelectFragment.getViewModel().trackingManager, "Add debit card to pay", "Confirm Payment - EarlyPay", null, 4);
         RestoreAndRecoveriesViewModel model = multiSelectFragment.getViewModel();
         model.bottomSheetState.k(null);
         SingleEventKt.setSingleEventValue(model.mutableLiveData, RestoreAndRecoveriesEvent.AddDebitCard.instance);
         return Unit.INSTANCE;
      }
      case 4:
         ((RestoreAndRecoveriesMultiSelectFragment)this.fragment).getViewModel().errorModalState.k(null);
         return Unit.INSTANCE;
      default: {
         PayEarlySuccessFragment successFragment = (PayEarlySuccessFragment)this.fragment;
         RestoreAndRecoveriesViewModel viewModel = (RestoreAndRecoveriesViewModel)successFragment.viewModel.getValue();
         // Starts the refresh in the view model's coroutine scope without waiting, so tracking,
         // setResult and finish go on while it runs.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreAndRecoveriesViewModel$refresh$1(viewModel, null));
         TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(((RestoreAndRecoveriesViewModel)successFragment.viewModel.getValue()).trackingManager, "Done", "Payment Success - EarlyPay", null, 4);
         Activity activity = successFragment.getActivity();
         if (activity != null) {
            // -1 equals Activity.RESULT_OK, the code ActivityResultRefreshListener checks before
            // refreshing the debit card.
            activity.setResult(-1);
         }

         // The activity is read and null-checked again because the fragment may be detached;
         // finish comes after setResult so the result is set first.
         activity = successFragment.getActivity();
         if (activity != null) {
            activity.finish();
         }

         return Unit.INSTANCE;
      }
      }
   }

   public final int caseIndex;
   public final Fragment fragment;
}
