/*
 * Dispatches on a fixed selector to read one of eleven static members of the NoTipDefaultsView and
 * TipSelector singleton classes, and every branch returns Unit. Selectors 0 to 3 read an INSTANCE
 * field and 4 to 9 read a $stable field. Any other value, negatives included, falls through to the
 * default branch.
 */
package com.ralvorio.cashout.notipdefaults.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    /**
     * Set once at construction and never changed, so a given object always takes the same branch
     * of invoke.
     */
    public final int selector;

    public ComposableSingletonLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch stores the value it reads in a local and does not return it; the only result
        // any branch produces is Unit.INSTANCE.
        switch (this.selector) {
            case 0: {
                ComposableSingletons$NoTipDefaultsViewKt$1 singleton = ComposableSingletons$NoTipDefaultsViewKt$1.INSTANCE;
                return unit;
            }
            case 1: {
                ComposableSingletons$NoTipDefaultsViewKt$2 singleton = ComposableSingletons$NoTipDefaultsViewKt$2.INSTANCE;
                return unit;
            }
            case 2: {
                ComposableSingletons$NoTipDefaultsViewKt$3 singleton = ComposableSingletons$NoTipDefaultsViewKt$3.INSTANCE;
                return unit;
            }
            case 3: {
                // Selector 3 reads the class suffixed $5, so class suffixes here do not follow
                // selector numbers one to one.
                ComposableSingletons$NoTipDefaultsViewKt$5 singleton = ComposableSingletons$NoTipDefaultsViewKt$5.INSTANCE;
                return unit;
            }
            case 4: {
                int stable = ComposableSingletons$TipSelectorKt$1.$stable;
                return unit;
            }
            case 5: {
                int stable = ComposableSingletons$TipSelectorKt$2.$stable;
                return unit;
            }
            case 6: {
                int stable = ComposableSingletons$TipSelectorKt$3.$stable;
                return unit;
            }
            case 7: {
                int stable = ComposableSingletons$TipSelectorKt$lambda$107972274$1.$stable;
                return unit;
            }
            case 8: {
                int stable = ComposableSingletons$TipSelectorKt$lambda$1186667497$1.$stable;
                return unit;
            }
            case 9: {
                int stable = ComposableSingletons$TipSelectorKt$lambda$699961865$1.$stable;
                return unit;
            }
            // Reached for selector 10 and for every value outside 0 to 9, such as -1 or 42.
            default: {
                int stable = ComposableSingletons$TipSelectorKt$lambda$706096591$1.$stable;
                return unit;
            }
        }
    }
}
