/*
 * A no-argument callback that reports a click on one HomeCategory by passing that category to the
 * stored onClick function.
 */
package com.ralvorio.home.categorized.ui.compose;

import com.ralvorio.home.categorized.domain.model.HomeCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeCategoryClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final HomeCategory category;

    public HomeCategoryClickAction(Function1 onClick, HomeCategory category, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke onClick with the captured category and return Unit, so any variant
        // value gives the same result.
        switch (variant) {
            case 0:
                onClick.invoke(category);
                return Unit.INSTANCE;
            default:
                onClick.invoke(category);
                return Unit.INSTANCE;
        }
    }
}
