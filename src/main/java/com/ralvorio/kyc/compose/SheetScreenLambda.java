/*
 * Bundles the arguments of three composables with many parameters into one Function2 and picks the
 * target by variant. Variant 0 calls the KYC personal-information disclaimer bottom sheet, 1 calls
 * AutoSaveSetupScreen, and any other value calls EnterWorkAddressScreen. Each constructor fixes
 * its own variant and spreads its arguments over the same shared fields. A field such as
 * firstExtra therefore holds a String in variant 0, a Function0 in variant 1 and a Function2 in
 * variant 2. invoke casts each field back to the type its branch expects, which only succeeds
 * because the constructor that filled those fields also set the variant.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.savings.automation.setup.AutoSaveSetupScreenViewState;
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreenKt;
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenKt;
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetScreenLambda implements Function2 {
    public final int variant;
    public final Object state;
    /**
     * The five extra slots are typed Object because what they hold depends on the variant; the
     * constructor that set the variant shows what each slot contains.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    public final Object fifthExtra;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Bit 0 is set when changedFlags is used in any branch, so a stored 0 is passed as
     * updateChangedFlags(1) and a stored 4 as updateChangedFlags(5).
     */
    public final int changedFlags;

    /**
     * Variant 0 stores a sheet state, five strings in firstExtra through fifthExtra, and four
     * actions; invoke passes them back in exactly this order.
     */
    public SheetScreenLambda(DSSheet.State state, String str, String str2, String str3, String str4, String str5, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = 0;
        this.state = state;
        this.firstExtra = str;
        this.secondExtra = str2;
        this.thirdExtra = str3;
        this.fourthExtra = str4;
        this.fifthExtra = str5;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.changedFlags = i;
    }

    /**
     * Variant 1 puts the first four actions in the Function0 fields and the remaining five in the
     * extra slots, so AutoSaveSetupScreen receives all nine actions in constructor order.
     */
    public SheetScreenLambda(AutoSaveSetupScreenViewState autoSaveSetupScreenViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i) {
        this.variant = 1;
        this.state = autoSaveSetupScreenViewState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.firstExtra = function05;
        this.secondExtra = function06;
        this.thirdExtra = function07;
        this.fourthExtra = function08;
        this.fifthExtra = function09;
        this.changedFlags = i;
    }

    /**
     * Variant 2 interleaves its arguments. The Function2 and three Function1 values take the first
     * four extra slots, the next two Function0 values take thirdAction and fourthAction, and the
     * last Function0 goes into fifthExtra.
     */
    public SheetScreenLambda(EnterWorkAddressViewState enterWorkAddressViewState, Function0 function0, Function0 function02, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.variant = 2;
        this.state = enterWorkAddressViewState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.firstExtra = function2;
        this.secondExtra = function1;
        this.thirdExtra = function12;
        this.fourthExtra = function13;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthExtra = function05;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // Each extra is cast back to String, which only succeeds for instances built by
                // the DSSheet.State constructor.
                KycPersonalInformationDisclaimerBottomSheetKt.KycPersonalInformationDisclaimerBottomSheet(
                        (DSSheet.State) this.state, (String) this.firstExtra, (String) this.secondExtra,
                        (String) this.thirdExtra, (String) this.fourthExtra, (String) this.fifthExtra,
                        this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // Here firstExtra to fifthExtra are cast to Function0 and follow the four action
                // fields, which reproduces the constructor's argument order.
                AutoSaveSetupScreenKt.AutoSaveSetupScreen((AutoSaveSetupScreenViewState) this.state,
                        this.firstAction, this.secondAction, this.thirdAction, this.fourthAction,
                        (Function0) this.firstExtra, (Function0) this.secondExtra, (Function0) this.thirdExtra,
                        (Function0) this.fourthExtra, (Function0) this.fifthExtra, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The argument order rebuilds the constructor's order: state, two actions, the
                // Function2, three Function1 values, thirdAction, fourthAction, then fifthExtra.
                EnterWorkAddressScreenKt.EnterWorkAddressScreen((EnterWorkAddressViewState) this.state,
                        this.firstAction, this.secondAction, (Function2) this.firstExtra, (Function1) this.secondExtra,
                        (Function1) this.thirdExtra, (Function1) this.fourthExtra, this.thirdAction, this.fourthAction,
                        (Function0) this.fifthExtra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
