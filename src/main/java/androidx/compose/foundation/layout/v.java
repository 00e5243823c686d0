/*
 * Forwards a stored call to one of thirteen composable functions, selected by the tag in b. Each
 * constructor stores up to three object arguments in f, g and h, one boolean in c_2 and two ints
 * in d_2 and e. Some constructors fix the tag themselves, and the rest take it from the caller.
 * When invoked with a Composer and an Integer, the instance casts the stored objects back to the
 * chosen function's parameter types and calls that function with the given composer and a
 * recomputed changed mask.
 */
package androidx.compose.foundation.layout;

import androidx.compose.material.Q0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.autopay.confirmation.compose.AutoPayConfirmationScreenKt;
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState;
import com.ralvorio.cashout.nesttipdial.ui.compose.AnimatedRollinMoneyViewKt;
import com.ralvorio.cashout.whytipexplanation.compose.WhyTipExplanationUIKt;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState;
import com.ralvorio.core.design.compose.ui.component.RalvorioRadioButtonKt;
import com.ralvorio.core.design.compose.ui.theme.ThemeKt;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;
import com.ralvorio.home.view.homecardview.templates.compose.PromoCardCloseButtonKt;
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryViewHolderV2Kt;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;
import com.ralvorio.kmp.savingsv2.common.model.Money;
import com.ralvorio.kmp.savingsv2.model.TransferDetail;
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModalKt;
import com.ralvorio.savingsv2.common.compose.transactiondetails.TransferDetailsKt;
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceContentKt;
import com.ralvorio.savingsv2.viewjar.ViewJarModel;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarFooterKt;
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType;
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.SplitTypeSegmentedControlKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v implements Function2 {
    /**
     * Values 0 to 11 each pick a case in invoke, and any other value, such as 12 or -1, falls to
     * the default call to SplitTypeSegmentedControlKt.b.
     */
    public final int b;
    /**
     * The types held in f, g and h depend on b. A non-null value that does not match its tag's
     * casts throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object f;
    public final Object g;
    public final Object h;
    /**
     * The single boolean argument, which every case passes on.
     */
    public final boolean c_2;
    /**
     * In cases 2, 7 and 11 this is an ordinary int argument forwarded as is. In every other case
     * it is the mask that invoke ORs with 1 and passes through updateChangedFlags.
     */
    public final int d_2;
    /**
     * In cases 2, 7 and 11 this is the mask given to updateChangedFlags. Elsewhere it is passed
     * unchanged as the last argument.
     */
    public final int e;

    /**
     * General form: the tag and all three objects come from the caller, with changed stored in d_2
     * and changed2 in e. Nothing here depends on the tag, so which casts apply is decided only
     * later in invoke.
     */
    public v(int changed, int changed2, int tag, Object first, Object second, Object third, boolean flag) {
        this.b = tag;
        this.f = first;
        this.g = second;
        this.h = third;
        this.c_2 = flag;
        this.d_2 = changed;
        this.e = changed2;
    }

    /**
     * Fixes tag 4. Case 4 passes c_2 first, then the onClick from g, the Modifier from f and the
     * Q0 from h to RalvorioRadioButtonKt.a.
     */
    public v(boolean flag, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Q0 q0, int changed, int changed2) {
        this.b = 4;
        this.c_2 = flag;
        this.g = onClick;
        this.f = modifier;
        this.h = q0;
        this.d_2 = changed;
        this.e = changed2;
    }

    /**
     * Fixes tag 5. ThemeKt.a receives c_2, the Color in f, the Boolean in g and the content lambda
     * in h, in that order.
     */
    public v(boolean flag, androidx.compose.ui.graphics.Color color, Boolean bool, Function2 content, int changed, int changed2) {
        this.b = 5;
        this.c_2 = flag;
        this.f = color;
        this.g = bool;
        this.h = content;
        this.d_2 = changed;
        this.e = changed2;
    }

    /**
     * Puts the Modifier in f, where case 10 and the default read it before passing it as the third
     * argument after g and h.
     */
    public v(Object second, Object third, Modifier modifier, boolean flag, int changed, int changed2, int tag) {
        this.b = tag;
        this.g = second;
        this.h = third;
        this.f = modifier;
        this.c_2 = flag;
        this.d_2 = changed;
        this.e = changed2;
    }

    /**
     * Stores the kotlin.e in h. Cases 0, 3 and 8 cast h to ComposableLambdaImpl or Function0, so a
     * tag from those cases matches this layout.
     */
    public v(Object first, Object second, boolean flag, kotlin.e function, int changed, int changed2, int tag) {
        this.b = tag;
        this.f = first;
        this.g = second;
        this.c_2 = flag;
        this.h = function;
        this.d_2 = changed;
        this.e = changed2;
    }

    /**
     * Fixes tag 2. Here d_2 becomes the third plain argument of AnimatedRollinMoneyViewKt.d, and e
     * carries the mask that invoke adjusts.
     */
    public v(String text, boolean flag, int changed, String str, androidx.compose.ui.text.U u, int changed2) {
        this.b = 2;
        this.f = text;
        this.c_2 = flag;
        this.d_2 = changed;
        this.g = str;
        this.h = u;
        this.e = changed2;
    }

    /**
     * Fixes tag 6. Case 6 calls PromoCardCloseButtonKt.a with g, f, h and c_2 in that order,
     * followed by the composer and both masks.
     */
    public v(kotlin.jvm.functions.Function0 onClick, Modifier modifier, androidx.compose.ui.graphics.Color color, boolean flag, int changed, int changed2) {
        this.b = 6;
        this.g = onClick;
        this.f = modifier;
        this.h = color;
        this.c_2 = flag;
        this.d_2 = changed;
        this.e = changed2;
    }

    /**
     * Fixes tag 7. As with tag 2, d_2 is a plain int argument that case 7 passes second, and e
     * holds the mask.
     */
    public v(LevelUpCardListener levelUpCardListener, int changed, ProductDiscoveryStateModel productDiscoveryStateModel, boolean flag, kotlin.jvm.functions.p content, int changed2) {
        this.b = 7;
        this.f = levelUpCardListener;
        this.d_2 = changed;
        this.g = productDiscoveryStateModel;
        this.c_2 = flag;
        this.h = content;
        this.e = changed2;
    }

    /**
     * Fixes tag 11. d_2 is ViewJarFooterKt.c's second argument, so e is the only mask.
     */
    public v(ViewJarModel viewJarModel, int changed, Function1 function1, Modifier modifier, boolean flag, int changed2) {
        this.b = 11;
        this.g = viewJarModel;
        this.d_2 = changed;
        this.h = function1;
        this.f = modifier;
        this.c_2 = flag;
        this.e = changed2;
    }

    // b selects which composable function this lambda forwards to
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object third = this.h;
        Object second = this.g;
        // Every case casts composerArg to Composer and returns kotlin.Unit.INSTANCE after the
        // call, so the stored fields never supply the composer.
        switch (this.b) {
            case 0:
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets bit 0 of the stored mask before updateChangedFlags; for example,
                // d_2 = 6 becomes 7. e goes through untouched as the second mask.
                d.a((Modifier) this.f, (androidx.compose.ui.j) second, this.c_2, (androidx.compose.runtime.internal.ComposableLambdaImpl) third, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The adjusted mask is kept in a local, but the argument order still matches the
                // other cases: f, g, h, c_2, composer, mask, e.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                boolean flag = this.c_2;
                AutoPayConfirmationScreenKt.a((kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) second, (AutoPayUpcomingPaymentDetailsState) third, flag, composer3, updatedChanged, this.e);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Case 2 adjusts e rather than d_2, since d_2 is a regular argument here and no
                // second mask is passed.
                int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                AnimatedRollinMoneyViewKt.d((String) this.f, this.c_2, this.d_2, (String) second, (androidx.compose.ui.text.U) third, composer4, updatedChanged2);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WhyTipExplanationUIKt.c((WhyTipState) this.f, (kotlin.jvm.functions.Function0) second, this.c_2, (kotlin.jvm.functions.Function0) third, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The boolean leads the arguments here, as in case 5, unlike cases 0, 1 and 3,
                // where it follows the objects.
                RalvorioRadioButtonKt.a(this.c_2, (kotlin.jvm.functions.Function0) second, (Modifier) this.f, (Q0) third, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ThemeKt.a(this.c_2, (androidx.compose.ui.graphics.Color) this.f, (Boolean) second, (Function2) third, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PromoCardCloseButtonKt.a((kotlin.jvm.functions.Function0) second, (Modifier) this.f, (androidx.compose.ui.graphics.Color) third, this.c_2, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in case 2, e supplies the only mask, and d_2 is passed as the second
                // argument.
                ProductDiscoveryViewHolderV2Kt.i((LevelUpCardListener) this.f, this.d_2, (ProductDiscoveryStateModel) second, this.c_2, (kotlin.jvm.functions.p) third, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SavingsV2ErrorModalKt.a((String) this.f, (kotlin.jvm.functions.Function0) second, this.c_2, (kotlin.jvm.functions.Function0) third, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Case 9 reads f as a List and h as the Modifier, the reverse of case 10 and the
                // default, where the Modifier is in f.
                TransferDetailsKt.b((List) this.f, (TransferDetail) second, (androidx.compose.ui.Modifier) third, this.c_2, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                JarClosureBalanceContentKt.b((String) second, (Money.Cents) third, (Modifier) this.f, this.c_2, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ViewJarFooterKt.c takes d_2 second, so e is the mask, matching the tag-11
                // constructor's field order.
                ViewJarFooterKt.c((ViewJarModel) second, this.d_2, (Function1) third, (Modifier) this.f, this.c_2, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return kotlin.Unit.INSTANCE;
            // Reached for any b outside 0 to 11, whatever the stored objects are. The Modifier is
            // read from f and passed third.
            default:
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SplitTypeSegmentedControlKt.b((SplitType) second, (Function1) third, (Modifier) this.f, this.c_2, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1), this.e);
                return kotlin.Unit.INSTANCE;
        }
    }
}
