/*
 * Holds a contact-info screen state with three no-argument actions and four one-argument
 * listeners. On each invoke it replays them into ContactInfoScreenKt.ContactInfoScreen with the
 * supplied Composer. Every field is final and set once, so each call renders from the same state
 * object, and showing a new state needs a new instance.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.kyc.compose.states.ContactInfoScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactInfoScreenLambda implements Function2 {
    public final ContactInfoScreenState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function1 thirdListener;
    public final Function1 fourthListener;

    /**
     * The Function0 and Function1 values are positional: the nth of each kind here becomes the nth
     * of that kind in ContactInfoScreen.
     */
    public ContactInfoScreenLambda(ContactInfoScreenState contactInfoScreenState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.state = contactInfoScreenState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.firstListener = function1;
        this.secondListener = function12;
        this.thirdListener = function13;
        this.fourthListener = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always updateChangedFlags(1); the Integer passed in is only checked.
        ContactInfoScreenKt.ContactInfoScreen(this.state, this.firstAction, this.secondAction, this.thirdAction,
                this.firstListener, this.secondListener, this.thirdListener, this.fourthListener, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
