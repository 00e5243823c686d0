/*
 * Bundles a link-click callback with a replacement link into a no-argument action; invoking it
 * passes the link's URL to the callback and returns Unit.
 */
package com.ralvorio.cashbackrewards.details.compose;

import com.ralvorio.cashbackrewards.details.model.Replacement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReplacementLinkClickAction implements Function0 {
    // Selects which call site this lambda belongs to; both do the same work.
    public final int variant;
    public final Function1 onLinkClick;
    public final Replacement.Link link;

    /**
     * Neither argument is null-checked, so a null callback or link fails only when the action
     * runs.
     */
    public ReplacementLinkClickAction(Function1 onLinkClick, Replacement.Link link, int variant) {
        this.variant = variant;
        this.onLinkClick = onLinkClick;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Replacement.Link link = this.link;
        Function1 onLinkClick = this.onLinkClick;
        switch (variant) {
            case 0:
                // The URL is read from the link at click time rather than at construction, and the
                // callback's return value is discarded.
                onLinkClick.invoke(link.getUrl());
                return Unit.INSTANCE;
            default:
                onLinkClick.invoke(link.getUrl());
                return Unit.INSTANCE;
        }
    }
}
