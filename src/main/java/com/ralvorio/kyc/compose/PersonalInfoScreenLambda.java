/*
 * Dispatches to three personal-info composables by variant: 0 calls DateOfBirthScreen, 1 calls
 * SSNLast4Screen, and any other value calls SSNScreen. screenState and contentOrAction are held as
 * Object and cast back at call time. The stored types must therefore match the variant, or invoke
 * throws a ClassCastException. One constructor fixes the variant to 1 for the last-four SSN
 * screen, and the other takes the variant as an argument.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.kyc.compose.content.DobScreenContent;
import com.ralvorio.kyc.compose.states.DateOfBirthScreenState;
import com.ralvorio.kyc.compose.states.SSNScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalInfoScreenLambda implements Function2 {
    public final int variant;
    public final Object screenState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object contentOrAction;
    public final Function1 listener;

    /**
     * This constructor always builds variant 1 and stores its third action in contentOrAction,
     * where SSNLast4Screen expects a Function0.
     */
    public PersonalInfoScreenLambda(SSNScreenState.Last4 last4, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        this.variant = 1;
        this.screenState = last4;
        this.firstAction = function0;
        this.secondAction = function02;
        this.contentOrAction = function03;
        this.listener = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // For variant 0, contentOrAction must be a DobScreenContent and is passed after
                // the listener; the two SSN branches instead pass a Function0 from that field.
                DateOfBirthScreenKt.DateOfBirthScreen((DateOfBirthScreenState) this.screenState, this.firstAction,
                        this.secondAction, this.listener, (DobScreenContent) this.contentOrAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Here the extra action comes before the listener, while SSNScreen below takes it
                // after the listener, so the argument order differs per composable.
                SSNLast4ScreenKt.SSNLast4Screen((SSNScreenState.Last4) this.screenState, this.firstAction,
                        this.secondAction, (Function0) this.contentOrAction, this.listener, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SSNScreenKt.SSNScreen((SSNScreenState.Full) this.screenState, this.firstAction, this.secondAction,
                        this.listener, (Function0) this.contentOrAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The final int is the variant. A caller wanting the date-of-birth screen passes 0, a
     * DateOfBirthScreenState and a DobScreenContent, while 2 with an SSNScreenState.Full and a
     * Function0 selects the full SSN screen.
     */
    public PersonalInfoScreenLambda(Object obj, Function0 function0, Function0 function02, Function1 function1, Object obj2, int i, int i2) {
        this.variant = i2;
        this.screenState = obj;
        this.firstAction = function0;
        this.secondAction = function02;
        this.listener = function1;
        this.contentOrAction = obj2;
    }
}
