/*
 * Compose content lambda holding two composable bodies chosen by id, each drawing with the stored
 * modifier: id 0 renders the onboarding LoadingContent and any other id renders DashboardContent.
 * The incoming changed argument is only null-checked through the unboxing cast. Each branch passes
 * fresh flags from updateChangedFlags, built from its own fixed constant, rather than forwarding
 * the caller's value.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.unifiedpayrouter.dashboard.compose.DashboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingComponentsContentLambda implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final Modifier modifier;

   public OnboardingComponentsContentLambda(Modifier modifier, int changed, int id) {
      this.id = id;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.id;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (id) {
         case 0: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(7);
            OnboardingLoadingContentKt.LoadingContent(this.modifier, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            DashboardScreenKt.DashboardContent(this.modifier, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
