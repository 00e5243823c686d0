/*
 * Two-argument composable callback that calls one of two row composables again with the arguments
 * captured at construction. The BankTransactions constructor sets kind 0 and leads to
 * BankTransactionsView; the FinancialAccountUiModel constructor sets kind 1 and leads to
 * BankAccountInputRowItem. Shared Object and Function fields hold values of different types in
 * each form and invoke casts them back, so kind must match the constructor that filled the fields.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel;
import com.ralvorio.restoreandrecoveries.data.BankTransactions;
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.BankAccountInputRowItemKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BankAccountRowContent implements Function2
{
   public BankAccountRowContent(BankTransactions item,
                                Set selection,
                                boolean isSelected,
                                boolean isEnabled,
                                boolean isVisible,
                                Function1 onSelectionChange,
                                Function2 header,
                                Function2 content,
                                int changedFlags) {
      this.kind = 0;
      this.item = item;
      // In this form modifier holds the selection Set, colors the selection-change callback and
      // onClick the header lambda; invoke casts each back to that type.
      this.modifier = selection;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.colors = onSelectionChange;
      this.onClick = header;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   public BankAccountRowContent(FinancialAccountUiModel financialAccount,
                                Modifier modifier,
                                Color colors,
                                boolean isSelected,
                                boolean isEnabled,
                                boolean isVisible,
                                Function0 onClick,
                                androidx.compose.runtime.internal.ComposableLambdaImpl content,
                                int changedFlags) {
      this.kind = 1;
      this.item = financialAccount;
      this.modifier = modifier;
      this.colors = colors;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.onClick = onClick;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg)
   {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Sets bit 0 of the captured mask before updateChangedFlags adapts it for this call;
            // captured 0b110 becomes 0b111, and changedArg is ignored.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            RestoreAndRecoveriesMultiSelectScreenKt.BankTransactionsView((BankTransactions)item,
                  (Set)this.modifier, isSelected, isEnabled, isVisible, (Function1)this.colors,
                  (Function2)this.onClick, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         // Every kind other than 0 lands here, so only instances made by the second constructor
         // may reach it.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            FinancialAccountUiModel financialAccount = (FinancialAccountUiModel)item;
            // The content lambda was stored as Function2 and is cast back to the concrete lambda
            // type the row composable takes.
            androidx.compose.runtime.internal.ComposableLambdaImpl rowContent = (androidx.compose.runtime.internal.ComposableLambdaImpl)this.content;
            BankAccountInputRowItemKt.BankAccountInputRowItem(financialAccount, (Modifier)this.modifier, (Color)this.colors,
                  isSelected, isEnabled, isVisible, (Function0)this.onClick, rowContent, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public final int kind;
   /**
    * Holds a BankTransactions for kind 0 and a FinancialAccountUiModel for kind 1.
    */
   public final Object item;
   public final Object modifier;
   /**
    * Selection-change callback for kind 0, Color for kind 1.
    */
   public final Object colors;
   public final boolean isSelected;
   public final boolean isEnabled;
   public final boolean isVisible;
   /**
    * Header lambda for kind 0, click action for kind 1.
    */
   public final kotlin.Function onClick;
   public final Function2 content;
   public final int changedFlags;
}
