/*
 * Stores the arguments of one of three composable calls and repeats that call when invoked with a
 * Composer: LandingPageKt.LandingPage, BaseInputFieldKt.BaseInputField or
 * HomeAlertCardContentKt.HomeAlertCardContent. Each constructor fixes kind and fills the shared,
 * loosely typed fields with its own argument types. invoke switches on kind, casts each field back
 * to what that constructor stored, ORs 1 into the stored changed flags and passes the result
 * through updateChangedFlags. The incoming changed value is read as an int but not used, and
 * forceFlags passes through unchanged.
 */
package com.ralvorio.design_system.components.containers.landing_page;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.input.base.BaseInputFieldKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputField;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LandingPageRenderer implements Function2 {
  // 0: landing page, 1: base input field, otherwise: home alert card content
  public final int kind;
  /**
   * The fields are typed Object or Function because each constructor puts different types in them.
   * The field names describe their contents only for the landing page. Every cast in invoke must
   * match the constructor that set kind.
   */
  public final Object theme;
  public final Object properties;
  public final Object testTags;
  public final Modifier modifier;
  public final Function firstContent;
  public final Object secondContent;
  public final Object thirdContent;
  public final Object fourthContent;
  public final Object hierarchy;
  public final int changedFlags;
  public final int forceFlags;

  /**
   * Builds kind 2, the alert card. theme holds the AnnotatedString, properties and thirdContent
   * hold Strings, and secondContent holds a Color. testTags, firstContent and fourthContent hold
   * Function0 callbacks, and hierarchy holds a DSButton.Hierarchy.
   */
  public LandingPageRenderer(AnnotatedString theme, String properties, Function0 testTags, Modifier modifier, Function0 firstContent, Color secondContent, String thirdContent, Function0 fourthContent, DSButton.Hierarchy hierarchy, int changedFlags, int forceFlags) {
    this.kind = 2;
    this.theme = theme;
    this.properties = properties;
    this.testTags = testTags;
    this.modifier = modifier;
    this.firstContent = firstContent;
    this.secondContent = secondContent;
    this.thirdContent = thirdContent;
    this.fourthContent = fourthContent;
    this.hierarchy = hierarchy;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  /**
   * Builds kind 0, where each field holds what its name says. The four content slots are
   * ComposableLambdaImpl, and hierarchy is a Function1. modifier comes before testTags in the
   * parameter list.
   */
  public LandingPageRenderer(DS theme, DSLandingPage.Properties properties, Modifier modifier, DSLandingPage.TestTags testTags, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, ComposableLambdaImpl thirdContent, ComposableLambdaImpl fourthContent, Function1 hierarchy, int changedFlags, int forceFlags) {
    this.kind = 0;
    this.theme = theme;
    this.properties = properties;
    this.modifier = modifier;
    this.testTags = testTags;
    this.firstContent = firstContent;
    this.secondContent = secondContent;
    this.thirdContent = thirdContent;
    this.fourthContent = fourthContent;
    this.hierarchy = hierarchy;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  /**
   * Builds kind 1. testTags holds the DSBaseInputField.BaseState, and hierarchy and thirdContent
   * hold Function1 callbacks. firstContent and secondContent hold composable lambdas, and
   * fourthContent holds the MutableInteractionSource.
   */
  public LandingPageRenderer(DS theme, DSBaseInputField.Properties properties, DSBaseInputField.BaseState testTags, Modifier modifier, Function1 hierarchy, Function1 thirdContent, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, MutableInteractionSource fourthContent, int changedFlags, int forceFlags) {
    this.kind = 1;
    this.theme = theme;
    this.properties = properties;
    this.testTags = testTags;
    this.modifier = modifier;
    this.hierarchy = hierarchy;
    this.thirdContent = thirdContent;
    this.firstContent = firstContent;
    this.secondContent = secondContent;
    this.fourthContent = fourthContent;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Unit result;
    // Kind 2 reaches the default branch, so any value other than 0 or 1 is treated as the alert
    // card. Each constructor sets only 0, 1 or 2.
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, stored changedFlags of 0 reach updateChangedFlags as 1, and 6 reach it as
        // 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LandingPageKt.LandingPage((DS) theme, (DSLandingPage.Properties) properties, modifier,
            (DSLandingPage.TestTags) testTags, (Function3) firstContent, (Function3) secondContent, (Function3) thirdContent,
            (Function3) fourthContent, (Function1) hierarchy, composer, changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
      case 1: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // hierarchy and thirdContent are passed before firstContent and secondContent, following
        // the constructor's parameter order. The two content lambdas are cast to Function2 here.
        BaseInputFieldKt.BaseInputField((DS) theme, (DSBaseInputField.Properties) properties,
            (DSBaseInputField.BaseState) testTags, modifier, (Function1) hierarchy, (Function1) thirdContent,
            (Function2) firstContent, (Function2) secondContent, (MutableInteractionSource) fourthContent, composer, changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
      default: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // firstContent, declared as Function, is cast back to the Function0 that the alert card
        // constructor stored.
        HomeAlertCardContentKt.HomeAlertCardContent((AnnotatedString) theme, (String) properties, (Function0) testTags, modifier,
            (Function0) firstContent, (Color) secondContent, (String) thirdContent, (Function0) fourthContent,
            (DSButton.Hierarchy) hierarchy, composer, changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
    }
    return result;
  }
}
