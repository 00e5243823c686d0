package com.ralvorio.platform.services.configuration;

import kotlin.jvm.functions.Function0;

/**
 * Function returning a captured value; the kind selects which merged lambda this instance stands for.
 */
public final class ConfigValueFunction
implements Function0 {
    public final int kind;
    public final Object value;

    /**
     * Both branches return the same captured value, so kind never changes the result.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.value;
            }
            default: {
                return this.value;
            }
        }
    }

    /**
     * The argument order is value then kind, the reverse of the field order.
     */
    public ConfigValueFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
