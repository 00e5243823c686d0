/*
 * Stores up to four object arguments and two int values for one of twenty-nine composable calls,
 * and replays that call when invoked with a Composer. Each constructor fills the same six slots,
 * but each takes its parameters in a different order. Two of the constructors fix switchId to 27
 * or 5, and the other two take it from the caller. invoke casts p0 to Composer, ignores p1, casts
 * each stored object to the parameter type the chosen call expects, and returns Unit. In most
 * branches changedFlags gets bit 0 set and goes through updateChangedFlags, while defaultFlags
 * passes through unchanged; a few branches swap those roles or use a fixed value.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardUtilsKt;
import com.ralvorio.card.screens.manualpayment.compose.LineItemTestTags;
import com.ralvorio.card.screens.manualpayment.compose.MakeAPaymentScreenKt;
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState;
import com.ralvorio.cashout.nesttipdial.ui.compose.NestTipDialViewsKt;
import com.ralvorio.cashout.redesign.shared.compose.SharedKt;
import com.ralvorio.creditmonitoring.credituse.compose.CreditUseViewsKt;
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer;
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainerKt;
import com.ralvorio.design_system.components.content.avatar.AvatarKt;
import com.ralvorio.design_system.components.content.avatar.DSAvatar;
import com.ralvorio.design_system.components.content.content.ContentKt;
import com.ralvorio.design_system.components.content.content.ContentV2Kt;
import com.ralvorio.design_system.components.content.content.DSContent;
import com.ralvorio.design_system.components.content.content.DSContentV2;
import com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetailsKt;
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails;
import com.ralvorio.design_system.components.content.content_2_column.Content2ColumnKt;
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column;
import com.ralvorio.design_system.components.content.header.DSHeader;
import com.ralvorio.design_system.components.content.header.HeaderKt;
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner;
import com.ralvorio.design_system.components.feedback.banner.FeedbackBannerKt;
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert;
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlertKt;
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip;
import com.ralvorio.design_system.components.feedback.tooltip.TooltipKt;
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader;
import com.ralvorio.design_system.components.navigation.pagination_dots.DSPaginationDots;
import com.ralvorio.design_system.components.navigation.pagination_dots.PaginationDotsKt;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.components.shared.label.LabelKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel;
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel;
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel;
import com.ralvorio.home.view.levelup.cards.bankedewa.compose.DepositAccountHeroCardViewKt;
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryViewHolderV2Kt;
import com.ralvorio.home.view.levelup.cards.repaymentcard.compose.RalvoRioCardRepaymentReminderCardViewKt;
import com.ralvorio.home.view.levelup.cards.speedselection.compose.EarlyPaySpeedSelectionCardViewKt;
import com.ralvorio.landing.compose.ReturningUserLandingScreenKt;
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessState;
import com.ralvorio.lightningspeed.upgrade.compose.sheet.UpgradeTransferSuccessKt;
import com.ralvorio.linkedaccounts.ui.compose.shared.LinkedDebitCardSectionKt;
import com.ralvorio.linkedaccounts.ui.model.CardType;
import com.ralvorio.offerslistpreview.compose.DottedCardKt;
import com.ralvorio.offerslistpreview.compose.HeaderCardKt;
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState;
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselExplainerScreenKt;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxInfluenceScreenKt;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceScreenModel;
import com.ralvorio.savingsv2.common.compose.EmployerInfoKt;
import com.google.android.gms.internal.mlkit_vision_barcode.g5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda that re-invokes one of several composables; switchId selects which one.
public final class z1 implements Function2 {
  /**
   * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value
   * reaches the default branch.
   */
  public final int switchId;

  /**
   * First stored object argument. Its type is only known once a branch casts it, so a value that
   * does not fit the selected call fails with ClassCastException inside invoke, not at
   * construction.
   */
  public final Object argE;

  /**
   * Second stored object argument, cast per branch like argE; depending on the branch it holds a
   * Properties object, a string, a callback or a flow.
   */
  public final Object argF;

  /**
   * In most branches, the changed mask that gets bit 0 set before updateChangedFlags. In cases 3,
   * 19 and 27 it is passed as a plain leading int argument instead, and in case 5 it is an
   * ordinary third argument.
   */
  public final int changedFlags;

  /**
   * Third stored object argument; across the design-system branches (6 to 17) it is usually the
   * Modifier or a State object.
   */
  public final Object argG;

  /**
   * Fourth stored object argument. It usually fills the parameter just before the Composer, such
   * as test tags, a close callback, a Modifier or content.
   */
  public final Object argH;

  /**
   * In most branches, passed unchanged as the last argument after the changed mask. In cases 3, 19
   * and 27 it becomes the source of the changed mask instead, and in case 5 it is an ordinary
   * fifth argument.
   */
  public final int defaultFlags;

  /**
   * Takes changedFlags first and the caller's switchId last. argH is declared with a narrower
   * parameter type than the Object field it is stored in.
   */
  public z1(int changedFlags, Object argE, Object argF, Object argG, kotlin.e argH, int defaultFlags, int switchId) {
    this.switchId = switchId;
    this.changedFlags = changedFlags;
    this.argE = argE;
    this.argF = argF;
    this.argG = argG;
    this.argH = argH;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Fixes switchId to 27 to match case 27. That branch casts argE to the pager type, argF to the
   * flow type, and argG and argH to Function0. There changedFlags is a plain argument, and
   * defaultFlags supplies the changed mask.
   */
  public z1(androidx.compose.foundation.pager.c argE, int changedFlags, kotlinx.coroutines.flow.s0 argF, kotlin.jvm.functions.Function0 argG,
      kotlin.jvm.functions.Function0 argH, int defaultFlags) {
    this.switchId = 27;
    this.argE = argE;
    this.changedFlags = changedFlags;
    this.argF = argF;
    this.argG = argG;
    this.argH = argH;
    this.defaultFlags = defaultFlags;
  }

  /**
   * General form: four objects in slot order, then the two ints, then the branch selector. Any
   * case whose casts fit the stored objects can be reached through it.
   */
  public z1(Object argE, Object argF, Object argG, Object argH, int changedFlags, int defaultFlags, int switchId) {
    this.switchId = switchId;
    this.argE = argE;
    this.argF = argF;
    this.argG = argG;
    this.argH = argH;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Fixes switchId to 5. The string, int and Modifier parameters line up with the argument order
   * of CreditUseViewsKt.c in case 5, where both ints are ordinary arguments rather than masks.
   */
  public z1(String argE, String argF, int changedFlags, String argG, int defaultFlags, Modifier argH, int unusedFlags) {
    this.switchId = 5;
    this.argE = argE;
    this.argF = argF;
    this.changedFlags = changedFlags;
    this.argG = argG;
    this.defaultFlags = defaultFlags;
    this.argH = argH;
  }

  /**
   * Casts p0 to Composer in every branch and never reads p1. Each branch makes exactly one call
   * and returns kotlin.Unit.INSTANCE, so the result carries no information beyond completion.
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    // Cases are independent; none falls through, because each block ends in a return.
    switch (this.switchId) {
      case 0: {
          Composer composer = (Composer)p0;
          // Setting bit 0 before the update means a stored mask of 6 (binary 110) reaches
          // updateChangedFlags as 7, and a stored 0 reaches it as 1. Every branch that derives its
          // mask from a field does this; only case 5 uses a fixed value instead.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          Function2 content = (Function2)this.argH;
          // argE, argF and argG are cast to types from this package, and argH is passed as a
          // Function2 content lambda in the fourth position. The updated mask and then the
          // untouched defaultFlags follow the Composer.
          g5.a((u0)this.argE, (b4)this.argF, (H2)this.argG, content, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 1: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          String string = (String)this.argH;
          // Two StringData values, a content icon button and a string are passed in slot order.
          TDCardUtilsKt.b((StringData)this.argE, (StringData)this.argF, (DSContentV2.ContentButton.IconButton)this.argG,
              string, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 2: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          StringData stringData = (StringData)this.argE;
          StringData stringData1 = (StringData)this.argF;
          LineItemTestTags lineItemTestTags = (LineItemTestTags)this.argH;
          // argH, the test tags, is passed fourth while argG, the icon button, is passed third, so
          // the slots do not map in declaration order here.
          MakeAPaymentScreenKt.d(stringData, stringData1, (DSContent2Column.IconButton)this.argG, lineItemTestTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 3: {
          Composer composer = (Composer)p0;
          // Here the mask comes from defaultFlags, and changedFlags leads the argument list as a
          // plain int, followed by the UI state and three Function1 callbacks. The call ends at
          // the updated mask with no trailing int.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 0x1);
          NestTipDialViewsKt.c(this.changedFlags, (NestTipDialUiState)this.argE, (Function1)this.argF, (Function1)this.argG,
              (Function1)this.argH, composer, changed);
          return kotlin.Unit.INSTANCE;
        }
      case 4: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          String string = (String)this.argH;
          // Two Function0 callbacks come from argE and argF, then the page header properties and a
          // string from argH.
          SharedKt.c((kotlin.jvm.functions.Function0)this.argE, (kotlin.jvm.functions.Function0)this.argF,
              (DSPageHeader.Properties)this.argG, string, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 5: {
          Composer composer = (Composer)p0;
          // The mask is a fixed constant, not derived from either int field, so recomposing
          // through this branch always passes the same value whatever was stored. Both stored ints
          // go in as the third and fifth arguments.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961);
          String string = (String)this.argG;
          Modifier modifier = (Modifier)this.argH;
          CreditUseViewsKt.c((String)this.argE, (String)this.argF, this.changedFlags, string, this.defaultFlags, modifier, composer, changed);
          return kotlin.Unit.INSTANCE;
        }
      case 6: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSIllustrationContainer.TestTags testTags = (DSIllustrationContainer.TestTags)this.argH;
          // Cases 6 to 17 share one shape: the DS theme object from argE, a component Properties
          // from argF, a third value from argG and a fourth from argH. In these branches that
          // third value is usually a Modifier and the fourth usually test tags or a callback.
          IllustrationContainerKt.a((DS)this.argE, (DSIllustrationContainer.Properties)this.argF, (Modifier)this.argG, testTags,
              composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 7: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSAvatar.TestTags testTags = (DSAvatar.TestTags)this.argH;
          // Avatar variant of the same shape; argH carries the avatar test tags.
          AvatarKt.a((DS)this.argE, (DSAvatar.Properties)this.argF, (Modifier)this.argG, testTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 8: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSContent.TestTags testTags = (DSContent.TestTags)this.argH;
          // Content variant; the Properties type differs from case 9, so the two branches cannot
          // share stored objects.
          ContentKt.a((DS)this.argE, (DSContent.Properties)this.argF, (Modifier)this.argG, testTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 9: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSContentV2.TestTags testTags = (DSContentV2.TestTags)this.argH;
          // Content V2 variant with its own Properties and TestTags types.
          ContentV2Kt.a((DS)this.argE, (DSContentV2.Properties)this.argF, (Modifier)this.argG, testTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 10: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          Modifier modifier = (Modifier)this.argH;
          // Unlike its neighbours, this branch takes a State object from argG and the Modifier
          // from argH.
          ContentTransactionDetailsKt.a((DS)this.argE, (DSContentTransactionDetails.Properties)this.argF,
              (DSContentTransactionDetails.State)this.argG, modifier, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 11: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSContent2Column.Properties properties = (DSContent2Column.Properties)this.argF;
          DSContent2Column.TestTags testTags = (DSContent2Column.TestTags)this.argH;
          // Two-column content variant; Properties comes from argF and test tags from argH.
          Content2ColumnKt.a((DS)this.argE, properties, (Modifier)this.argG, testTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 12: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSHeader.TestTags testTags = (DSHeader.TestTags)this.argH;
          // Header variant with the same slot order as cases 6 to 9.
          HeaderKt.a((DS)this.argE, (DSHeader.Properties)this.argF, (Modifier)this.argG, testTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 13: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSFeedbackBanner.Properties properties = (DSFeedbackBanner.Properties)this.argF;
          kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0)this.argH;
          // argH is a Function0 passed as the close callback in the fourth position.
          FeedbackBannerKt.a((DS)this.argE, properties, (Modifier)this.argG, onClose, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 14: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0)this.argH;
          // Inline alert variant; the close callback again sits in argH.
          FeedbackInlineAlertKt.c((DS)this.argE, (DSFeedbackInlineAlert.Properties)this.argF, (Modifier)this.argG, onClose,
              composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 15: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          Function1 function1 = (Function1)this.argH;
          // The fourth argument is a Function1 rather than test tags or a Function0.
          TooltipKt.d((DS)this.argE, (DSTooltip.Properties)this.argF, (Modifier)this.argG, function1, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 16: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSPaginationDots.State state = (DSPaginationDots.State)this.argG;
          Modifier modifier = (Modifier)this.argH;
          // Like case 10, the State comes from argG and the Modifier from argH.
          PaginationDotsKt.c((DS)this.argE, (DSPaginationDots.Properties)this.argF, state, modifier, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 17: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          DSLabel.TestTags testTags = (DSLabel.TestTags)this.argH;
          // Label variant with the standard Properties, Modifier, TestTags order.
          LabelKt.a((DS)this.argE, (DSLabel.Properties)this.argF, (Modifier)this.argG, testTags, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 18: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          Modifier modifier = (Modifier)this.argH;
          // Hero card content from argE, two Function0 callbacks from argF and argG, and the
          // Modifier from argH.
          DepositAccountHeroCardViewKt.a((DepositAccountHeroCardModel.Content)this.argE,
              (kotlin.jvm.functions.Function0)this.argF, (kotlin.jvm.functions.Function0)this.argG, modifier, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 19: {
          Composer composer = (Composer)p0;
          // As in case 3, the mask comes from defaultFlags, and changedFlags is passed first as a
          // plain int. It is followed by the Transition, the state model, one of its discovery
          // states and a callback.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 0x1);
          androidx.compose.animation.core.Transition animation = (androidx.compose.animation.core.Transition)this.argE;
          ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState = (ProductDiscoveryStateModel.ProductDiscoveryState)this.argG;
          kotlin.jvm.functions.p callback = (kotlin.jvm.functions.p)this.argH;
          ProductDiscoveryViewHolderV2Kt.e(this.changedFlags, animation, (ProductDiscoveryStateModel)this.argF, productDiscoveryState, callback, composer, changed);
          return kotlin.Unit.INSTANCE;
        }
      case 20: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          Modifier modifier = (Modifier)this.argH;
          // Same layout as case 18, but with the repayment alert model in argE.
          RalvoRioCardRepaymentReminderCardViewKt.a((RalvoRioCardRepaymentModel.CardRepaymentAlert)this.argE,
              (kotlin.jvm.functions.Function0)this.argF, (kotlin.jvm.functions.Function0)this.argG, modifier, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 21: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.argH;
          // The Modifier leads here from argE, ahead of the content model and two Function0
          // callbacks.
          EarlyPaySpeedSelectionCardViewKt.a((Modifier)this.argE, (EarlyPaySpeedSelectionCardModel.Content)this.argF,
              (kotlin.jvm.functions.Function0)this.argG, callback, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 22: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.argH;
          // Three Function0 callbacks are followed by a MutableState from argH. Any writes the
          // callee makes to it are seen by whoever else holds the same state object.
          ReturningUserLandingScreenKt.b((kotlin.jvm.functions.Function0)this.argE, (kotlin.jvm.functions.Function0)this.argF,
              (kotlin.jvm.functions.Function0)this.argG, state, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 23: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          LsUpgradeSuccessState lsUpgradeSuccessState = (LsUpgradeSuccessState)this.argE;
          kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.argH;
          // Success state from argE, then three Function0 callbacks from argF, argG and argH.
          UpgradeTransferSuccessKt.a(lsUpgradeSuccessState, (kotlin.jvm.functions.Function0)this.argF, (kotlin.jvm.functions.Function0)this.argG, callback,
              composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 24: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.argH;
          // Two strings and a CardType precede the callback from argH.
          LinkedDebitCardSectionKt.a((String)this.argE, (String)this.argF, (CardType)this.argG, callback, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 25: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          String string = (String)this.argE;
          String string1 = (String)this.argF;
          Modifier modifier = (Modifier)this.argH;
          // The argument order differs from every other branch: the mask and defaultFlags come
          // first, then the Composer, the Modifier, the two strings and finally the Function0 from
          // argG.
          DottedCardKt.a(changed, this.defaultFlags, composer, modifier, string, string1, (kotlin.jvm.functions.Function0)this.argG);
          return kotlin.Unit.INSTANCE;
        }
      case 26: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          HeaderCardState headerCardState = (HeaderCardState)this.argE;
          coil.f imageLoader = (coil.f)this.argH;
          // argH holds the image loader object, passed fourth after the header state, a Function1
          // and the Modifier.
          HeaderCardKt.a(headerCardState, (Function1)this.argF, (Modifier)this.argG, imageLoader, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      case 27: {
          Composer composer = (Composer)p0;
          // Matches the fixed-27 constructor. The mask comes from defaultFlags and changedFlags is
          // passed as the second, plain int argument after the pager value. The call ends at the
          // updated mask with no trailing int.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 0x1);
          kotlinx.coroutines.flow.s0 flow = (kotlinx.coroutines.flow.s0)this.argF;
          kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.argG;
          kotlin.jvm.functions.Function0 callback1 = (kotlin.jvm.functions.Function0)this.argH;
          CarouselExplainerScreenKt.f((androidx.compose.foundation.pager.c)this.argE, this.changedFlags, flow, callback, callback1, composer,
              changed);
          return kotlin.Unit.INSTANCE;
        }
      case 28: {
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          Function1 function1 = (Function1)this.argH;
          // Screen model from argE, two Function0 callbacks, and a Function1 from argH.
          PayPeriodMaxInfluenceScreenKt.c((PayPeriodMaxInfluenceScreenModel)this.argE,
              (kotlin.jvm.functions.Function0)this.argF, (kotlin.jvm.functions.Function0)this.argG, function1, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
      default: {
          // Reached by any switchId outside 0 to 28, including negative values. The stored objects
          // are cast as two strings, a Function1 and a Modifier, so a mismatched selector fails
          // here with ClassCastException.
          Composer composer = (Composer)p0;
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
          String string = (String)this.argE;
          String string1 = (String)this.argF;
          Modifier modifier = (Modifier)this.argH;
          EmployerInfoKt.a(string, string1, (Function1)this.argG, modifier, composer, changed, this.defaultFlags);
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
