/*
 * Adapts a KClass, a Function1 or a FeedbackMiscLambda delegate to java.util.function.Predicate,
 * with the kind given at construction fixing which one is expected.
 */
package com.ralvorio.network;

import com.ralvorio.support.zendesk.feedback.FeedbackMiscLambda;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object delegate;

    public PredicateAdapter(Object delegate2, int kind2) {
        this.kind = kind2;
        this.delegate = delegate2;
    }

    // kind selects how the delegate is asked to evaluate the value
    @Override
    public final boolean test(Object p) {
        switch (this.kind) {
            case 0:
                // Kind 0: true when the value is an instance of the KClass delegate.
                return ((KClass) this.delegate).isInstance(p);
            case 1:
                Object invoke = ((Function1) this.delegate).invoke(p);
                // Kind 1 expects a Function1 returning Boolean; a null result throws
                // NullPointerException when unboxed.
                return ((Boolean) invoke).booleanValue();
            default:
                // Any other kind value casts the delegate to FeedbackMiscLambda, so a mismatched
                // delegate throws ClassCastException.
                Object invoke2 = ((FeedbackMiscLambda) this.delegate).invoke(p);
                return ((Boolean) invoke2).booleanValue();
        }
    }
}
