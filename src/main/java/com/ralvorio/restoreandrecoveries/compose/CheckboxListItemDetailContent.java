/*
 * Restart callback for CheckboxListItemDetails: it keeps the nine display values given at
 * construction and, when invoked with a Composer, calls the composable again with them and a
 * forced changed mask.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckboxListItemDetailContent implements Function2
{
   public CheckboxListItemDetailContent(boolean isChecked,
                                        boolean isEnabled,
                                        StringData title,
                                        StringData subtitle,
                                        String key,
                                        String label,
                                        String hint,
                                        String contentDescription,
                                        StringData trailingText,
                                        int changedFlags) {
      this.isChecked = isChecked;
      this.isEnabled = isEnabled;
      this.title = title;
      this.subtitle = subtitle;
      this.key = key;
      this.label = label;
      this.hint = hint;
      this.contentDescription = contentDescription;
      this.trailingText = trailingText;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg)
   {
      Composer composer = (Composer)composerArg;
      // changedArg is ignored; bit 0 is set on the stored mask, so a stored 6 becomes 7 before
      // updateChangedFlags.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      boolean checked = isChecked;
      boolean enabled = isEnabled;
      StringData titleText = title;
      StringData subtitleText = subtitle;
      String keyText = key;
      String labelText = label;
      String hintText = hint;
      String description = contentDescription;
      StringData trailing = trailingText;
      // Same order as the constructor; the four String and three StringData values are
      // interchangeable to the compiler, so a reorder would put text in the wrong place without
      // any error.
      CheckboxListItemKt.CheckboxListItemDetails(checked, enabled, titleText, subtitleText, keyText, labelText,
            hintText, description, trailing, composer, changed);
      return Unit.INSTANCE;
   }

   public final boolean isChecked;
   public final boolean isEnabled;
   public final StringData title;
   public final StringData subtitle;
   public final String key;
   public final String label;
   public final String hint;
   public final String contentDescription;
   public final StringData trailingText;
   public final int changedFlags;
}
