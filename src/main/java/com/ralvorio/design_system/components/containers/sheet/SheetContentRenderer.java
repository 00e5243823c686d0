/*
 * Stores the arguments of one of four composable calls and repeats that call when invoked with a
 * Composer. The calls are SheetKt.Sheet, CreditCardFieldKt.CreditCardField,
 * CreditCardFieldV2Kt.CreditCardFieldV2 and ProductExploreScreenKt.showProductExploreContent. Each
 * constructor sets kind to 0, 1, 2 or 3 and stores its arguments in shared Object and Function
 * fields whose names fit only some of the calls. invoke casts those fields back by kind, sets the
 * lowest bit of the stored changed flags and passes them through updateChangedFlags. Only the
 * product explore branch also runs forceFlags through updateChangedFlags; the other three pass
 * forceFlags as stored.
 */
package com.ralvorio.design_system.components.containers.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.input.card.CreditCardFieldKt;
import com.ralvorio.design_system.components.input.card.CreditCardFieldV2Kt;
import com.ralvorio.design_system.components.input.card.DSCreditCardField;
import com.ralvorio.design_system.components.input.card.DSCreditCardFieldV2;
import com.ralvorio.design_system.components.input.card.DefaultCreditCardValidator;
import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.n;

public final class SheetContentRenderer implements Function2 {
  // 0: sheet, 1: credit card field, 2: credit card field v2, otherwise: product explore screen
  public final int kind;
  /**
   * The real type of each field depends on kind. The casts in invoke mirror exactly what each
   * constructor stores, so a new constructor must keep its kind and its casts in step.
   */
  public final Object theme;
  public final Object properties;
  public final Object state;
  public final Object modifier;
  /**
   * onDismiss is always a Function1, so every branch passes it without a cast.
   */
  public final Function1 onDismiss;
  public final Object content;
  public final Function header;
  public final Object testTags;
  public final Function footer;
  public final Function extra;
  public final int changedFlags;
  public final int forceFlags;

  /**
   * Builds kind 0. content holds a Function0, testTags holds the n-typed argument, and header,
   * footer and extra hold ComposableLambdaImpl instances.
   */
  public SheetContentRenderer(DS theme, DSSheet.Properties properties, DSSheet.State state, Modifier modifier, Function1 onDismiss, Function0 content, ComposableLambdaImpl header, n testTags, ComposableLambdaImpl footer, ComposableLambdaImpl extra, int changedFlags, int forceFlags) {
    this.kind = 0;
    this.theme = theme;
    this.properties = properties;
    this.state = state;
    this.modifier = modifier;
    this.onDismiss = onDismiss;
    this.content = content;
    this.header = header;
    this.testTags = testTags;
    this.footer = footer;
    this.extra = extra;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  /**
   * Builds kind 1. content, header, footer and extra hold Function1 callbacks, and testTags holds
   * the DSTextField.TestTags.
   */
  public SheetContentRenderer(DS theme, DSCreditCardField.Properties properties, DSCreditCardField.State state, Modifier modifier, Function1 onDismiss, Function1 content, Function1 header, Function1 footer, Function1 extra, DSTextField.TestTags testTags, int changedFlags, int forceFlags) {
    this.kind = 1;
    this.theme = theme;
    this.properties = properties;
    this.state = state;
    this.modifier = modifier;
    this.onDismiss = onDismiss;
    this.content = content;
    this.header = header;
    this.footer = footer;
    this.extra = extra;
    this.testTags = testTags;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  /**
   * Builds kind 2. content holds the DefaultCreditCardValidator and testTags a Function1, and the
   * validator comes before onDismiss in the parameter list.
   */
  public SheetContentRenderer(DS theme, DSCreditCardFieldV2.Properties properties, DSCreditCardFieldV2.State state, Modifier modifier, DefaultCreditCardValidator content, Function1 onDismiss, Function1 header, Function1 footer, Function1 extra, Function1 testTags, int changedFlags, int forceFlags) {
    this.kind = 2;
    this.theme = theme;
    this.properties = properties;
    this.state = state;
    this.modifier = modifier;
    this.content = content;
    this.onDismiss = onDismiss;
    this.header = header;
    this.footer = footer;
    this.extra = extra;
    this.testTags = testTags;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  /**
   * Builds kind 3, where almost no field matches its name. theme holds the
   * ProductDiscoveryViewState, and properties and footer hold Function2. content, state and
   * modifier hold Function0, and onDismiss, header, extra and testTags hold Function1.
   */
  public SheetContentRenderer(ProductDiscoveryViewState theme, Function0 content, Function2 properties, Function0 state, Function0 modifier, Function1 onDismiss, Function1 header, Function2 footer, Function1 extra, Function1 testTags, int changedFlags, int forceFlags) {
    this.kind = 3;
    this.theme = theme;
    this.content = content;
    this.properties = properties;
    this.state = state;
    this.modifier = modifier;
    this.onDismiss = onDismiss;
    this.header = header;
    this.footer = footer;
    this.extra = extra;
    this.testTags = testTags;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Unit result;
    // Kind 3 is reached through the default branch, as is any other value.
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, stored changedFlags of 8 reach updateChangedFlags as 9. The same adjustment
        // is made in every branch.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // header, footer and extra stay ComposableLambdaImpl for Sheet rather than being cast to a
        // function interface.
        SheetKt.Sheet((DS) theme, (DSSheet.Properties) properties, (DSSheet.State) state, (Modifier) modifier,
            onDismiss, (Function0) content, (ComposableLambdaImpl) header, (n) testTags, (ComposableLambdaImpl) footer, (ComposableLambdaImpl) extra, composer, changed,
            forceFlags);
        result = Unit.INSTANCE;
        break;
      }
      case 1: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CreditCardFieldKt.CreditCardField((DS) theme, (DSCreditCardField.Properties) properties,
            (DSCreditCardField.State) state, (Modifier) modifier, onDismiss, (Function1) content,
            (Function1) header, (Function1) footer, (Function1) extra, (DSTextField.TestTags) testTags, composer,
            changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
      case 2: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The validator is passed fifth, before onDismiss, which differs from the order used for
        // the first card field.
        CreditCardFieldV2Kt.CreditCardFieldV2((DS) theme, (DSCreditCardFieldV2.Properties) properties,
            (DSCreditCardFieldV2.State) state, (Modifier) modifier, (DefaultCreditCardValidator) content,
            onDismiss, (Function1) header, (Function1) footer, (Function1) extra, (Function1) testTags, composer,
            changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
      default: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // forceFlags also passes through updateChangedFlags here, but without the lowest bit ORed
        // in first. Stored force flags of 4 go in as 4, not 5.
        int force = RecomposeScopeImplKt.updateChangedFlags(forceFlags);
        ProductExploreScreenKt.showProductExploreContent((ProductDiscoveryViewState) theme, (Function0) content,
            (Function2) properties, (Function0) state, (Function0) modifier, onDismiss, (Function1) header,
            (Function2) footer, (Function1) extra, (Function1) testTags, composer, changed, force);
        result = Unit.INSTANCE;
        break;
      }
    }
    return result;
  }
}
