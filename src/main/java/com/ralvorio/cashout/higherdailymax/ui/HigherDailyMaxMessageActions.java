/*
 * A no-argument callback bound to HigherDailyMaxMessageActivity, whose action index chooses what
 * it does. Index 1 asks for haptic feedback through the view model's event holder. Index 0 and
 * every other value confirm with the activity's daily max amount. The view model is fetched from
 * the activity each time the callback runs, not when it is built.
 */
package com.ralvorio.cashout.higherdailymax.ui;

import com.ralvorio.ui.util.livedata.SingleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HigherDailyMaxMessageActions implements Function0 {
   public final int action;
   public final HigherDailyMaxMessageActivity activity;

   public HigherDailyMaxMessageActions(HigherDailyMaxMessageActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      HigherDailyMaxMessageActivity activity = this.activity;
      switch (action) {
         // Closing confirms with the activity's daily max amount as it is when the lambda runs.
         case 0: {
            HigherDailyMaxMessageActivity.Companion companion = HigherDailyMaxMessageActivity.Companion;
            activity.getViewModel().onConfirmClicked(activity.getDailyMaxCashoutAmount());
            return unit;
         }
         case 1: {
            HigherDailyMaxMessageActivity.Companion companion = HigherDailyMaxMessageActivity.Companion;
            HigherDailyMaxMessageViewModel viewModel = activity.getViewModel();
            // Haptic feedback runs only once per view model
            if (!viewModel.hapticFeedbackTriggered) {
               // The flag is set before the event is posted, so a second call on the same view
               // model posts nothing.
               viewModel.hapticFeedbackTriggered = true;
               viewModel.mutableEvents.setValue(new SingleEvent<>(HigherDailyMaxMessageEvent.RunHapticFeedback.INSTANCE));
            }
            return unit;
         }
         // Does the same confirm as case 0, so any index other than 1 ends in onConfirmClicked.
         default: {
            HigherDailyMaxMessageActivity.Companion companion = HigherDailyMaxMessageActivity.Companion;
            activity.getViewModel().onConfirmClicked(activity.getDailyMaxCashoutAmount());
            return unit;
         }
      }
   }
}
