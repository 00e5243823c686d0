/*
 * One Function2 type carries the arguments for three separate composable calls and picks among
 * them by a kind value that each constructor fixes. The arguments are ActivityListItemContainer,
 * PaystubPhotoSection and showNavBar. Each constructor stores its parameters in shared
 * Object-typed fields, and invoke's matching branch casts those fields back to the types that
 * branch's callee expects. The field names do not describe the values in every kind, so the
 * constructor that set kind is the only guide to what a field holds. invoke takes a Composer and
 * an Integer, calls one composable and returns Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto;
import com.ralvorio.fileupload.paystub.input.compose.PaystupUploadInputViewKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EarningsReimaginedLambda implements Function2 {
   public final int kind;
   /**
    * The Object-typed fields hold different types per kind. In kind 0, items, onClick and onSelect
    * are Strings and onAction is a StreamingEarningsDto. In kind 2, items is a
    * ProductDiscoveryViewState, onSelect is a Transition and modifier is a Function0.
    */
   public final Object modifier;
   public final Object items;
   public final boolean enabled;
   public final Object onClick;
   public final Function1 onChange;
   public final Object onSelect;
   public final Object onAction;
   /**
    * In kind 0 this value is passed straight to ActivityListItemContainer as an ordinary argument.
    * In kinds 1 and 2 it is ORed with 1 to build the flags argument.
    */
   public final int changedFlags;

   /**
    * Sets kind 0 for ActivityListItemContainer. The trailing changed parameter is dropped, and the
    * stored changedFlags is the second positional argument to that call, not a flag source.
    */
   public EarningsReimaginedLambda(boolean enabled, int changedFlags, String items, String onClick, String onSelect, Modifier modifier, StreamingEarningsDto onAction, Function1 onChange, int changed) {
      this.kind = 0;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.items = items;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.onAction = onAction;
      this.onChange = onChange;
   }

   /**
    * Sets kind 1 for PaystubPhotoSection. Each parameter lands in the field of the same name, and
    * invoke casts them back to Modifier, List, Function0 and Function1.
    */
   public EarningsReimaginedLambda(Modifier modifier, List items, boolean enabled, Function0 onClick, Function1 onChange, Function1 onSelect, Function0 onAction, int changedFlags) {
      this.kind = 1;
      this.modifier = modifier;
      this.items = items;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   /**
    * Sets kind 2 for showNavBar. The view state goes into items, the Transition into onSelect and
    * one Function0 into modifier, so invoke must read them from those fields.
    */
   public EarningsReimaginedLambda(ProductDiscoveryViewState items, Function0 onClick, Transition onSelect, boolean enabled, Function0 modifier, Function0 onAction, Function1 onChange, int changedFlags) {
      this.kind = 2;
      this.items = items;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.modifier = modifier;
      this.onAction = onAction;
      this.onChange = onChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any kind other than 0 or 1 falls to the showNavBar branch. Only the three constructors set
      // kind, and they use 0, 1 and 2.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Kind 0 derives its flags from a fixed constant, not from changedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(12582913);
            StreamingEarningsDto earnings = (StreamingEarningsDto) this.onAction;
            Function1 onChange = this.onChange;
            // The casts to String and Modifier match the kind 0 constructor, which is the only one
            // that sets kind 0.
            ActivityListItemContainerKt.ActivityListItemContainer(this.enabled, this.changedFlags, (String) this.items, (String) this.onClick, (String) this.onSelect, (Modifier) this.modifier, earnings, onChange, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The stored flags are ORed with 1 before conversion; for example, a stored 6 becomes
            // 7 and a stored 7 stays 7.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            List items = (List) this.items;
            Function1 onSelect = (Function1) this.onSelect;
            Function0 onAction = (Function0) this.onAction;
            PaystupUploadInputViewKt.PaystubPhotoSection((Modifier) this.modifier, items, this.enabled, (Function0) this.onClick, this.onChange, onSelect, onAction, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Same derivation as kind 1: changedFlags | 1 is passed through updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ProductDiscoveryViewState viewState = (ProductDiscoveryViewState) this.items;
            Transition animation = (Transition) this.onSelect;
            Function0 onAction = (Function0) this.onAction;
            Function1 onChange = this.onChange;
            // The Function0 stored in modifier is passed as the fifth argument, between the
            // enabled boolean and the onAction callback.
            ProductExploreScreenKt.showNavBar(viewState, (Function0) this.onClick, animation, this.enabled, (Function0) this.modifier, onAction, onChange, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
