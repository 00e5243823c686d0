/*
 * Captures the arguments of one of six small composables, each taking one object, two booleans and
 * one more argument, and replays the call when invoked with a Composer and an Integer. Three
 * constructors fix ids 0, 2 and 3. The fourth takes its id from the caller and serves id 1, id 4
 * and any other value, which falls to the default case. invoke switches on lambdaId, casts subject
 * and argument to the types the target needs, and appends the stored changedFlags ORed with 1.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreenKt;
import com.ralvorio.data.accountactivity.models.DomainFilterType;
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityItemKt;
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem;
import com.ralvorio.maxes.employerboost.ui.compose.BoostStatusViewKt;
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselExplainerScreenKt;
import com.ralvorio.savingsv2.viewjar.ViewJarModel;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterScreenLambda implements Function2 {
  /**
   * Ids 0 to 4 have their own cases; every other id, for example 5, renders ViewJarHeader.
   */
  public final int lambdaId;

  public final Object subject;

  public final boolean firstFlag;

  /**
   * Holds a Function1, a Function0 or a DSActivityItem.Size depending on the id, and invoke casts
   * it to match.
   */
  public final Object argument;

  public final boolean secondFlag;

  public final int changedFlags;

  public FilterScreenLambda(DomainFilterType subject, boolean firstFlag, Function1 argument, boolean secondFlag, int changedFlags) {
    this.lambdaId = 0;
    this.subject = subject;
    this.firstFlag = firstFlag;
    this.argument = argument;
    this.secondFlag = secondFlag;
    this.changedFlags = changedFlags;
  }

  public FilterScreenLambda(DSActivityItem.Properties subject, DSActivityItem.Size argument, boolean firstFlag, boolean secondFlag, int changedFlags) {
    this.lambdaId = 2;
    this.subject = subject;
    this.argument = argument;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.changedFlags = changedFlags;
  }

  /**
   * subject is untyped here. It must be a String for id 1, the type case 4 casts to for id 4, and
   * a ViewJarModel for any other id, or invoke throws ClassCastException.
   */
  public FilterScreenLambda(Object subject, boolean firstFlag, boolean secondFlag, kotlin.e argument, int changedFlags, int lambdaId) {
    this.lambdaId = lambdaId;
    this.subject = subject;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.argument = argument;
    this.changedFlags = changedFlags;
  }

  public FilterScreenLambda(boolean firstFlag, String subject, boolean secondFlag, Function0 argument, int changedFlags) {
    this.lambdaId = 3;
    this.firstFlag = firstFlag;
    this.subject = subject;
    this.secondFlag = secondFlag;
    this.argument = argument;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.lambdaId) {
      case 0:
        // obj2 is cast to Integer only as a type check. The flags come from the stored value, so a
        // stored 4 is passed as updateChangedFlags(5).
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ActivityFilterViewKt.FilterOptionItem((DomainFilterType) this.subject, this.firstFlag, (Function1) this.argument, this.secondFlag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // firstFlag and secondFlag are both booleans, so swapping them compiles silently; their
        // order must match the target's parameters.
        CardActivationInputScreenKt.animatedContinueButton((String) this.subject, this.firstFlag, this.secondFlag, (Function1) this.argument, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        // argument comes before the flags here, matching the id 2 constructor, which takes the
        // Size second.
        ActivityItemKt.ActivityAvatar((DSActivityItem.Properties) this.subject, (DSActivityItem.Size) this.argument, this.firstFlag, this.secondFlag, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        // firstFlag leads because this target takes its boolean first, ahead of the String in
        // subject.
        BoostStatusViewKt.maxBoostButton(this.firstFlag, (String) this.subject, this.secondFlag, (Function0) this.argument, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 4:
        Composer composer5 = (Composer) obj;
        ((Integer) obj2).getClass();
        CarouselExplainerScreenKt.detectManualScroll((androidx.compose.foundation.pager.c) this.subject, this.firstFlag, this.secondFlag, (Function0) this.argument, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      default:
        Composer composer6 = (Composer) obj;
        ((Integer) obj2).intValue();
        ViewJarHeaderKt.ViewJarHeader((ViewJarModel) this.subject, this.firstFlag, this.secondFlag, (Function1) this.argument, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }
}
