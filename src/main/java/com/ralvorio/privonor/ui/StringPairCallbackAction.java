/*
 * Turns a two-argument callback into a no-argument one by binding both string arguments when it is
 * constructed, and returns Unit after the call.
 */
package com.ralvorio.privonor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairCallbackAction implements Function0 {
    public final int index;
    public final Function2 callback;
    public final String first;
    public final String second;

    public StringPairCallbackAction(Function2 function2, String first, String second, int i) {
        this.index = i;
        this.callback = function2;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are copied into locals before the switch, and the strings are passed in their
        // stored order, first and then second.
        String second = this.second;
        String first = this.first;
        Function2 function2 = this.callback;
        // All five branches make the same call, callback(first, second), so the index has no
        // effect on the result: an index of 0, 3 or 42 behaves the same way.
        switch (this.index) {
            case 0:
                function2.invoke(first, second);
                return Unit.INSTANCE;
            case 1:
                function2.invoke(first, second);
                return Unit.INSTANCE;
            case 2:
                function2.invoke(first, second);
                return Unit.INSTANCE;
            case 3:
                function2.invoke(first, second);
                return Unit.INSTANCE;
            default:
                function2.invoke(first, second);
                return Unit.INSTANCE;
        }
    }
}
