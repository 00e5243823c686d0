/*
 * Restart callback that calls CheckboxOrSpacer again with the checked, enabled and selected states
 * and change handler captured when it was built.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxListItemToggleContent implements Function2
{
   public CheckboxListItemToggleContent(boolean isChecked,
                                        boolean isEnabled,
                                        boolean isSelected,
                                        Function1 onCheckedChange,
                                        int changedFlags) {
      this.isChecked = isChecked;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.onCheckedChange = onCheckedChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg)
   {
      Composer composer = (Composer)composerArg;
      // Forces bit 0 on the captured mask, so 2 becomes 3, and ignores the changed argument handed
      // to invoke.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      boolean checked = isChecked;
      boolean enabled = isEnabled;
      boolean selected = isSelected;
      Function1 onChange = onCheckedChange;
      // The handler is the one captured at construction; a newer callback only reaches the
      // composable through a new instance.
      CheckboxListItemKt.CheckboxOrSpacer(checked, enabled, selected, onChange, composer, changed);
      return Unit.INSTANCE;
   }

   public final boolean isChecked;
   public final boolean isEnabled;
   public final boolean isSelected;
   public final Function1 onCheckedChange;
   public final int changedFlags;
}
