/*
 * Adapts a Kotlin two-argument function to Java's raw BiConsumer, so a Function2 can be passed
 * wherever a BiConsumer callback is expected.
 */
package com.ralvorio.data.authentication.utils;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class BiConsumerAdapter implements BiConsumer {
    public final int kind;
    public final Function2 function;

    public BiConsumerAdapter(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        // Every kind forwards the pair to the wrapped function.
        switch (kind) {
            case 0:
                {
                    // Any value returned by invoke is dropped because accept returns void, and
                    // exceptions thrown by the function propagate to the caller of accept.
                    this.function.invoke(first, second);
                    return;
                }
            default:
                {
                    this.function.invoke(first, second);
                    return;
                }
        }
    }
}
