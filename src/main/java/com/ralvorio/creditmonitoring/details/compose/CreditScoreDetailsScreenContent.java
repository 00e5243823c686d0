/*
 * Single Function2 class that restarts one of four unrelated composables: the credit score detail
 * view, the direct deposit setup screen, the bank transaction upload confirmation, or the product
 * explore column. Each constructor stores its arguments into shared generic slots and fixes mode.
 * invoke, called with a Composer and an ignored Integer, casts the slots back and calls the
 * composable matching mode with the captured changed mask, low bit set.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.t;

import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState;
import com.ralvorio.fileupload.banktransaction.confirmation.compose.BankTransactionUploadConfirmationViewKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;
import com.ralvorio.promotions.domain.models.Placement;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; each constructor sets the mode that picks the screen to render.
public final class CreditScoreDetailsScreenContent implements Function2 {
    /**
     * Set only by the constructors: 0 is the detail view, 1 direct deposit, 2 bank upload
     * confirmation, 3 product explore.
     */
    public final int mode;
    public final Object state;
    /**
     * Slots are typed loosely because each mode stores different things in them; for example,
     * secondArg is a Placement in mode 0, a Function0 in mode 1, a List in mode 2 and a
     * ScrollState in mode 3.
     */
    public final Object secondArg;
    /**
     * flag is passed straight through in every mode, but its call position differs: third in modes
     * 0 and 2, second in mode 1, fourth in mode 3.
     */
    public final boolean flag;
    public final Function1 fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * Typed as Function even though each mode stores a Function1 or Function0 here, so invoke must
     * cast it to the exact interface.
     */
    public final Function seventhArg;
    public final Object eighthArg;
    public final Function ninthArg;
    public final Function tenthArg;
    /**
     * This is the mask from the composable's original call; invoke ORs it with 1 before
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Mode 0 keeps the parameter order, so slot names line up with argument positions one to ten.
     */
    public CreditScoreDetailsScreenContent(CreditMonitoringViewState creditMonitoringViewState, Placement placement, boolean flag, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function1 function13, Function1 function14, Function0 function03, int changed) {
        this.mode = 0;
        this.state = creditMonitoringViewState;
        this.secondArg = placement;
        this.flag = flag;
        this.fourthArg = function1;
        this.fifthArg = function0;
        this.sixthArg = function02;
        this.seventhArg = function12;
        this.eighthArg = function13;
        this.ninthArg = function14;
        this.tenthArg = function03;
        this.changed = changed;
    }

    /**
     * Mode 2 shuffles slots: the String goes to eighthArg and function03 to tenthArg, and case 2
     * reads them back at call positions four and seven. Edit this constructor and that case
     * together.
     */
    public CreditScoreDetailsScreenContent(List list, List list2, boolean flag, String str, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function0 function04, int changed) {
        this.mode = 2;
        this.state = list;
        this.secondArg = list2;
        this.flag = flag;
        this.eighthArg = str;
        this.fifthArg = function0;
        this.sixthArg = function02;
        this.tenthArg = function03;
        this.fourthArg = function1;
        this.seventhArg = function12;
        this.ninthArg = function04;
        this.changed = changed;
    }

    /**
     * Mode 1 stores function04 in secondArg and function03 in tenthArg; case 1 passes them back at
     * positions six and five, matching this constructor's order.
     */
    public CreditScoreDetailsScreenContent(DirectDepositSetupFlowState directDepositSetupFlowState, boolean flag, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function0 function05, Function0 function06, Function0 function07, int changed) {
        this.mode = 1;
        this.state = directDepositSetupFlowState;
        this.flag = flag;
        this.fifthArg = function0;
        this.sixthArg = function02;
        this.tenthArg = function03;
        this.secondArg = function04;
        this.fourthArg = function1;
        this.seventhArg = function05;
        this.eighthArg = function06;
        this.ninthArg = function07;
        this.changed = changed;
    }

    /**
     * Mode 3 puts the Transition in fifthArg and the Function2 in tenthArg; case 3 casts them back
     * to those types and passes them third and ninth.
     */
    public CreditScoreDetailsScreenContent(ProductDiscoveryViewState productDiscoveryViewState, ScrollState q0, Transition animation, boolean flag, t tVar, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14, int changed) {
        this.mode = 3;
        this.state = productDiscoveryViewState;
        this.secondArg = q0;
        this.fifthArg = animation;
        this.flag = flag;
        this.sixthArg = tVar;
        this.fourthArg = function1;
        this.seventhArg = function12;
        this.eighthArg = function13;
        this.tenthArg = function2;
        this.ninthArg = function14;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, a captured mask of 4 becomes 5 before updateChangedFlags adjusts it
                // for the restart.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 ninth = (Function1) this.ninthArg;
                Function0 tenth = (Function0) this.tenthArg;
                // Each cast here assumes the mode 0 constructor filled the slots; a mismatched
                // object fails with ClassCastException at this call.
                CreditScoreDetailsViewKt.CreditScoreDetailViewContent((CreditMonitoringViewState) this.state, (Placement) this.secondArg, this.flag, this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, (Function1) this.seventhArg, (Function1) this.eighthArg, ninth, tenth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 eighth = (Function0) this.eighthArg;
                Function0 ninth = (Function0) this.ninthArg;
                DirectDepositSetupScreenKt.DirectDepositSetupScreen((DirectDepositSetupFlowState) this.state, this.flag, (Function0) this.fifthArg, (Function0) this.sixthArg, (Function0) this.tenthArg, (Function0) this.secondArg, this.fourthArg, (Function0) this.seventhArg, eighth, ninth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Case 2 unboxes the Integer with intValue rather than getClass, so a null second
                // argument still throws before the composable runs.
                BankTransactionUploadConfirmationViewKt.BankTransactionUploadConfirmationContent((List) this.state, (List) this.secondArg, this.flag, (String) this.eighthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, (Function0) this.tenthArg, this.fourthArg, (Function1) this.seventhArg, (Function0) this.ninthArg, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The default branch serves mode 3, the only remaining value any constructor sets.
                ProductDiscoveryViewState viewState = (ProductDiscoveryViewState) this.state;
                Transition animation = (Transition) this.fifthArg;
                Function2 function2 = (Function2) this.tenthArg;
                Function1 ninth = (Function1) this.ninthArg;
                ProductExploreScreenKt.showProductExploreColumn(viewState, (ScrollState) this.secondArg, animation, this.flag, (t) this.sixthArg, this.fourthArg, (Function1) this.seventhArg, (Function1) this.eighthArg, function2, ninth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
