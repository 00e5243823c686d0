/*
 * Stands for three no-argument callbacks of SpeedSelectionFragment, chosen by id. Id 0 builds the
 * object used for the fragment's view-model creation. Id 1 packs the account id and the currently
 * selected speed into a Bundle, passes it to the parent fragment manager's Z under the key
 * speed_selection_result, then calls M. Any other id calls only M.
 */
package com.ralvorio.unifiedpayrouter.speedselection;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeedSelectionFragmentAction implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final SpeedSelectionFragment fragment;

   public SpeedSelectionFragmentAction(SpeedSelectionFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      SpeedSelectionFragment fragment = this.fragment;
      switch (this.id) {
         case 0: {
            SpeedSelectionFragment.Companion companion = SpeedSelectionFragment.Companion;
            return new SpeedSelectionFragment$viewModel$2$1(fragment);
         }
         case 1: {
            // Reads the current selection from the view model's selectedSpeedFlow state flow. When
            // nothing is selected the value is null, and the callback returns Unit without
            // touching the fragment manager.
            EarlyPayVelocity value = (EarlyPayVelocity)((MutableStateFlow)((SpeedSelectionViewModel)fragment.viewModelDelegate.getValue()).selectedSpeedFlow.b).getValue();
            if (value != null) {
               FragmentManager fragmentManager = fragment.getParentFragmentManager();
               Bundle bundle = new Bundle();
               bundle.putString("account_id", ((SpeedSelectionViewModel)fragment.viewModelDelegate.getValue()).accountId);
               // The speed is stored as its enum constant name, so the receiver can turn it back
               // into an EarlyPayVelocity with valueOf.
               bundle.putString("velocity", value.name());
               fragmentManager.Z(bundle, "speed_selection_result");
               // M is called only after Z has received the bundle, and only when a speed was
               // selected.
               fragment.getParentFragmentManager().M();
            }
            return unit;
         }
         default:
            fragment.getParentFragmentManager().M();
            return unit;
      }
   }
}
