/*
 * Calls one of thirty composable functions with arguments captured when the instance was built.
 * Each instance holds three objects (e, f, g), two ints (c_2, d) and a selector b, and invoke
 * switches on b to choose the target. The objects are cast to that target's parameter types. One
 * int is ORed with 1 and run through RecomposeScopeImplKt.updateChangedFlags to form the flags
 * argument, and the other int goes in either as an ordinary argument or as the final int.
 * Constructors decide which parameter lands in which field, while b alone decides how the fields
 * are read, so the two must agree.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.privonor.ui.compose.learnmore.LearnMoreModalKt;
import com.ralvorio.balanceshieldv4.data.BashV4ValuePropUiState;
import com.ralvorio.balanceshieldv4.valueprop.ui.compose.BashV4ValuePropKt;
import com.ralvorio.carinsurance.compose.CarInsuranceDisclosureBottomSheetKt;
import com.ralvorio.cashbackrewards.details.compose.OfferDetailsKt;
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel;
import com.ralvorio.cashbackrewards.ui.common.OfferStatusKt;
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer;
import com.ralvorio.core.design.compose.ui.component.socialproof.SocialProofSectionKt;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.actions.button_group.ButtonGroupKt;
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup;
import com.ralvorio.design_system.components.artwork.ralvorio_card_illustration.DSRalvoRioCardIllustration;
import com.ralvorio.design_system.components.artwork.ralvorio_card_illustration.RalvoRioCardIllustrationKt;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.title_row.DSTitleRow;
import com.ralvorio.design_system.components.containers.title_row.TitleRowKt;
import com.ralvorio.design_system.components.content.content.DSContent;
import com.ralvorio.design_system.components.content.dollar.DSDollar;
import com.ralvorio.design_system.components.content.dollar.DollarKt;
import com.ralvorio.design_system.components.content.stacked.ContentStackedKt;
import com.ralvorio.design_system.components.content.stacked.DSContentStacked;
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative;
import com.ralvorio.design_system.components.content.tag_informative.TagInformativeKt;
import com.ralvorio.design_system.components.feedback.loader.DSLoader;
import com.ralvorio.design_system.components.feedback.loader.LoaderKt;
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip;
import com.ralvorio.design_system.components.feedback.tooltip.TooltipKt;
import com.ralvorio.design_system.resources.ColorDataRaw;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage3Kt;
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardModel;
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel;
import com.ralvorio.home.view.levelup.cards.autopay.compose.AutoPayScheduledPaymentCardViewKt;
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCardKt;
import com.ralvorio.home.view.levelup.cards.nmls.compose.NMLSLinkTextKt;
import com.ralvorio.kyc.compose.ConfirmationDetailsScreenKt;
import com.ralvorio.marketplace.compose.MarketplacePromoScreenKt;
import com.ralvorio.marketplace.ui.MarketplacePromoUiState;
import com.ralvorio.maxes.maxreveal.v2.LottieState;
import com.ralvorio.maxes.maxreveal.v2.compose.LottiePlayerKt;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteUiState;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose.CashOutLinkMigrationCompleteScreenKt;
import com.ralvorio.onboarding.productonboardingreentry.compose.ProductOnboardingReentryScreenKt;
import com.ralvorio.ratings.compose.sheet.AppRatingSheetScreenKt;
import com.ralvorio.ratings.compose.stars.StarRatingViewKt;
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreenDataModel;
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreenKt;
import com.ralvorio.savings.jars.close.compose.SharedKt;
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeaderKt;
import com.ralvorio.savingsv2.common.compose.jarname.JarNameParameters;
import com.ralvorio.savingsv2.common.compose.jarname.JarNameTextFieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked as a Function2 with a Composer first and an Integer second. The Integer's value is never
 * used, but it must be non-null because each branch calls getClass() on it.
 */
public final class H implements Function2 {
    /**
     * First int slot. Where the target takes c_2 as an ordinary argument (cases 0, 1, 3, 15, 17,
     * 21, 23 and 25) it is passed as is; in every other case it is ORed with 1 to build the flags.
     */
    public final int c_2;
    /**
     * Second int slot. It is the final int argument in cases whose flags come from c_2, the flags
     * source (ORed with 1) in cases 0, 1, 3, 17, 21, 23 and 25, and a plain second argument in
     * case 15.
     */
    public final int d;
    /**
     * Case selector, fixed at construction; invoke reads it on each call to choose the branch, so
     * one instance always calls the same target.
     */
    public final int b;
    /**
     * e, f and g hold the captured objects, and their meaning depends on b. Because invoke casts
     * them only when it runs, a wrongly typed value surfaces as a ClassCastException then, not at
     * construction.
     */
    public final Object e;
    public final Object f;
    public final Object g;

    /**
     * Typed constructor that always sets b to 15. That is the branch calling
     * OnboardingViewPage3Kt.b with c_2 and d as its first two arguments and the Function1,
     * Function0 and Modifier after them.
     */
    public H(int i, int i2, Function1 function1, Function0 function0, androidx.compose.ui.Modifier modifier, int i3) {
        this.b = 15;
        this.c_2 = i;
        this.d = i2;
        this.e = function1;
        this.f = function0;
        this.g = modifier;
    }

    /**
     * Int-first order: i to c_2, the three objects to e, f and g, i2 to d, and the last int i3
     * becomes b. This order mirrors cases 1, 21, 23 and 25, where c_2 is the target's first
     * argument.
     */
    public H(int i, Object obj, Object obj2, Object obj3, int i2, int i3) {
        this.b = i3;
        this.c_2 = i;
        this.e = obj;
        this.f = obj2;
        this.g = obj3;
        this.d = i2;
    }

    /**
     * Object, int, objects order: obj to e, i to c_2, obj2 and obj3 to f and g, i2 to d, i3 to b.
     * It mirrors cases 0, 3 and 17, whose targets take e first and c_2 second.
     */
    public H(Object obj, int i, Object obj2, Object obj3, int i2, int i3) {
        this.b = i3;
        this.e = obj;
        this.c_2 = i;
        this.f = obj2;
        this.g = obj3;
        this.d = i2;
    }

    /**
     * Objects-first order: obj, obj2 and obj3 to e, f and g, then i to c_2, i2 to d and i3 to b.
     * This matches the cases that take three objects, flags from c_2 and d last. For example,
     * H(props, items, content, 0, 0, 27) makes invoke call SharedKt.a(props, items, content,
     * composer, updateChangedFlags(1), 0).
     */
    public H(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.b = i3;
        this.e = obj;
        this.f = obj2;
        this.g = obj3;
        this.c_2 = i;
        this.d = i2;
    }

    /**
     * Every branch casts obj to Composer, calls its target once and returns Unit.INSTANCE, so the
     * result carries no data.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing with 1 sets the lowest flag bit whatever d held (d = 6 gives 7) before
                // updateChangedFlags adjusts the value. Here d supplies the flags because c_2 is
                // the second argument of k.b.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
                k.b(this.e, this.c_2, (I) this.f, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.g, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
                // c_2 is the first argument here, ahead of the ImageData, StringData and Modifier
                // held in e, f and g.
                LearnMoreModalKt.e(this.c_2, (ImageData) this.e, (StringData) this.f, (Modifier) this.g, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // From this case on, unless noted, flags come from c_2 | 1, and d is passed
                // unchanged as the last argument after the flags.
                BashV4ValuePropKt.b((Function0) this.e, (Function0) this.f, (BashV4ValuePropUiState) this.g, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // d supplies the flags here again, since c_2 is needed as the second argument
                // between the DSSheet.State and the String.
                CarInsuranceDisclosureBottomSheetKt.a((DSSheet.State) this.e, this.c_2, (String) this.f, (Function0) this.g, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // A model, a callback and a Modifier sit in e, f and g; cases 5, 20 and the
                // default branch follow the same shape.
                OfferDetailsKt.a((OfferDetailsModel) this.e, (Function1) this.f, (Modifier) this.g, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                OfferStatusKt.a((CashbackOffer) this.e, (Function0) this.f, (Modifier) this.g, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here f is the Modifier and g a ColorDataRaw, so this branch's Modifier is not in
                // g as it is in most others.
                SocialProofSectionKt.b((List) this.e, (androidx.compose.ui.Modifier) this.f, (ColorDataRaw) this.g, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 7 to 14 share one shape: a DS object in e, a Properties value in f and a
                // Modifier in g. The exceptions are case 8, which puts TestTags in g, and case 14,
                // which takes a Modifier from f and a Tooltip from g.
                ButtonGroupKt.a((DS) this.e, (DSButtonGroup.Properties) this.f, (Modifier) this.g, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                RalvoRioCardIllustrationKt.a((DS) this.e, (DSRalvoRioCardIllustration.Properties) this.f, (DSRalvoRioCardIllustration.TestTags) this.g, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                TitleRowKt.a((DS) this.e, (DSTitleRow.Properties) this.f, (Modifier) this.g, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                DollarKt.a((DS) this.e, (DSDollar.Properties) this.f, (Modifier) this.g, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentStackedKt.a((DS) this.e, (DSContentStacked.Properties) this.f, (Modifier) this.g, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                TagInformativeKt.a((DS) this.e, (DSTagInformative.Properties) this.f, (Modifier) this.g, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                LoaderKt.a((DS) this.e, (DSLoader.Properties) this.f, (Modifier) this.g, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Modifier comes from f and the Tooltip from g, so an instance for case 14
                // must be built with the Tooltip as its third object.
                TooltipKt.b((DS) this.e, (Modifier) this.f, (DSTooltip.Tooltip) this.g, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the only branch with constant flags, updateChangedFlags(1), since both
                // stored ints are consumed as the first two arguments.
                OnboardingViewPage3Kt.b(this.c_2, this.d, (Function1) this.e, (Function0) this.f, (androidx.compose.ui.Modifier) this.g, composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                AutoPayScheduledPaymentCardViewKt.a((AutoPayScheduledPaymentCardModel.Content) this.e, (Modifier) this.f, (Function0) this.g, composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags come from d and c_2 is the second argument, the same layout as cases 0 and
                // 3.
                CashbackRewardsOffersCardKt.d((CashbackRewardsOffersCardModel) this.e, this.c_2, (Function1) this.f, (androidx.compose.ui.Modifier) this.g, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                NMLSLinkTextKt.a((String) this.e, (Function0) this.f, (Modifier) this.g, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfirmationDetailsScreenKt.f((String) this.e, (StringData) this.f, (List) this.g, composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                MarketplacePromoScreenKt.a((MarketplacePromoUiState) this.e, (Function1) this.f, (Modifier) this.g, composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // c_2 leads and e is the Modifier, so the objects are shifted by one compared with
                // the cases that start with e; flags come from d.
                LottiePlayerKt.a(this.c_2, (Modifier) this.e, (LottieState) this.f, (Function0) this.g, composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                CashOutLinkMigrationCompleteScreenKt.b((CashOutLinkMigrationCompleteUiState) this.e, (Function1) this.f, (Function0) this.g, composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same int layout as case 21: c_2 first and flags from d, with the String,
                // DSButton.Hierarchy and Function0 taken from e, f and g.
                ProductOnboardingReentryScreenKt.d(this.c_2, (String) this.e, (DSButton.Hierarchy) this.f, (Function0) this.g, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppRatingSheetScreenKt.b((StringData) this.e, (Function0) this.f, (DSButton.State) this.g, composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                // c_2 comes first and flags come from d, as in cases 21 and 23.
                StarRatingViewKt.a(this.c_2, (StringData) this.e, (Function1) this.f, (Modifier) this.g, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                SavingsInterceptScreenKt.a((SavingsInterceptScreenDataModel) this.e, (Function0) this.f, (Function0) this.g, composer27, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                // g must hold a ComposableLambdaImpl, the same cast that case 0 applies to its g.
                SharedKt.a((DSContent.Properties) this.e, (List) this.f, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.g, composer28, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                SavingsV2PageHeaderKt.a((Function0) this.e, (String) this.f, (Function0) this.g, composer29, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for any b outside 0 to 28, so an unexpected selector still calls
                // JarNameTextFieldKt.a rather than failing in the switch.
                JarNameTextFieldKt.a((JarNameParameters) this.e, (Function1) this.f, (Modifier) this.g, composer30, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c_2 | 1), this.d);
                return Unit.INSTANCE;
        }
    }
}
