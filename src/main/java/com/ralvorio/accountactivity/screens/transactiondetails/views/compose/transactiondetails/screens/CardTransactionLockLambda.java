/*
 * A no-argument callback that captures the values needed by toggleCardLock and passes them all to
 * it when run. The captured values are two state holders, a coroutine scope, a content function,
 * the card lock info, a transaction list, an animation spec and an offset value. The callback
 * returns Unit. The shared state it passes in is owned by the caller that built it; this class
 * only holds references and forwards them.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.animation.core.I0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.m0;

import com.ralvorio.accountactivity.states.activitydetails.CardLockInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function0, so unlike the Function2 types nearby it needs no Composer and can be used
 * directly as an event callback.
 */
public final class CardTransactionLockLambda implements Function0 {
   public final int kind;
   public final m0 expanded;
   public final MutableState progress;
   public final CoroutineScope scope;
   public final Function2 content;
   public final CardLockInfo lockInfo;
   public final List transactions;
   public final androidx.compose.animation.core.e animationSpec;
   public final I0 offset;

   /**
    * kind comes from the caller, but invoke's result does not depend on it.
    */
   public CardTransactionLockLambda(m0 expanded, MutableState progress, CoroutineScope scope, Function2 content, CardLockInfo lockInfo, List transactions, androidx.compose.animation.core.e animationSpec, I0 offset, int kind) {
      this.kind = kind;
      this.expanded = expanded;
      this.progress = progress;
      this.scope = scope;
      this.content = content;
      this.lockInfo = lockInfo;
      this.transactions = transactions;
      this.animationSpec = animationSpec;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      // All three branches, 0, 1 and the default for any other value, make the identical
      // toggleCardLock call.
      switch (this.kind) {
         case 0: {
            m0 expanded = this.expanded;
            MutableState progress = this.progress;
            List transactions = this.transactions;
            I0 offset = this.offset;
            // Arguments are passed in the same order as the constructor parameters, excluding
            // kind.
            CardTransactionDetailsScreenKt.toggleCardLock(expanded, progress, this.scope, this.content, this.lockInfo, transactions, this.animationSpec, offset);
            return Unit.INSTANCE;
         }
         case 1: {
            m0 expanded = this.expanded;
            MutableState progress = this.progress;
            List transactions = this.transactions;
            I0 offset = this.offset;
            CardTransactionDetailsScreenKt.toggleCardLock(expanded, progress, this.scope, this.content, this.lockInfo, transactions, this.animationSpec, offset);
            return Unit.INSTANCE;
         }
         default: {
            m0 expanded = this.expanded;
            MutableState progress = this.progress;
            List transactions = this.transactions;
            I0 offset = this.offset;
            CardTransactionDetailsScreenKt.toggleCardLock(expanded, progress, this.scope, this.content, this.lockInfo, transactions, this.animationSpec, offset);
            return Unit.INSTANCE;
         }
      }
   }
}
