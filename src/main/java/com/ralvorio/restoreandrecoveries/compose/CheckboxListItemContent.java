/*
 * Two-argument composable callback that calls TransactionCheckboxListItem again with the fourteen
 * values captured at construction. Alongside them it keeps two changed masks and a defaults mask;
 * invoke forces bit 0 only on the first, adapts the second without forcing, and passes the
 * defaults mask on as captured.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.restoreandrecoveries.data.TransactionPresentationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxListItemContent implements Function2
{
   public CheckboxListItemContent(boolean isChecked,
                                  boolean isEnabled,
                                  boolean isSelected,
                                  boolean isVisible,
                                  StringData title,
                                  StringData subtitle,
                                  StringData supportingText,
                                  StringData trailingText,
                                  TransactionPresentationType presentationType,
                                  String key,
                                  String label,
                                  String hint,
                                  String contentDescription,
                                  Function1 onClick,
                                  int changedFlags,
                                  int changedFlags2,
                                  int defaultFlags) {
      this.isChecked = isChecked;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.isVisible = isVisible;
      this.title = title;
      this.subtitle = subtitle;
      this.supportingText = supportingText;
      this.trailingText = trailingText;
      this.presentationType = presentationType;
      this.key = key;
      this.label = label;
      this.hint = hint;
      this.contentDescription = contentDescription;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg)
   {
      Composer composer = (Composer)composerArg;
      // Only the first mask gets bit 0: captured 4 becomes 5 before updateChangedFlags, while a
      // second mask of 4 is adapted as 4.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
      // Order mirrors the constructor; swapping any of the StringData or String values would still
      // compile but put text in the wrong slot.
      CheckboxListItemKt.TransactionCheckboxListItem(isChecked, isEnabled, isSelected, isVisible, title,
            subtitle, supportingText, trailingText, presentationType, key, label, hint, contentDescription,
            onClick, composer, changed, changed2, defaultFlags);
      return Unit.INSTANCE;
   }

   public final boolean isChecked;
   public final boolean isEnabled;
   public final boolean isSelected;
   public final boolean isVisible;
   public final StringData title;
   public final StringData subtitle;
   public final StringData supportingText;
   public final StringData trailingText;
   public final TransactionPresentationType presentationType;
   public final String key;
   public final String label;
   public final String hint;
   public final String contentDescription;
   public final Function1 onClick;
   public final int changedFlags;
   public final int changedFlags2;
   /**
    * Passed through untouched, so parameters marked as defaulted in the first call are treated the
    * same way on each later call.
    */
   public final int defaultFlags;
}
