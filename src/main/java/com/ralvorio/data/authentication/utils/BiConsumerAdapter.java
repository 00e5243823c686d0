package com.ralvorio.data.authentication.utils;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin Function2 to java.util.function.BiConsumer so it can be handed to Java APIs.
 * Whatever invoke returns is dropped.
 */
public final class BiConsumerAdapter implements BiConsumer {
    public final int kind;
    public final Function2 function;

    public BiConsumerAdapter(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object p0, Object p1) {
        // Every kind forwards the pair to the wrapped function.
        switch (kind) {
            case 0:
                {
                    this.function.invoke(p0, p1);
                    return;
                }
            default:
                {
                    this.function.invoke(p0, p1);
                    return;
                }
        }
    }
}
