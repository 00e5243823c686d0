/*
 * Adapts the HelpItemList composable to a Kotlin two-argument function so it can be invoked later
 * with a Composer. The constructor stores the scroll state, view state, content lambda and
 * callback; invoke casts its first argument to Composer and passes the four stored values, that
 * composer and updateChangedFlags(7) to HelpCenterScreenKt.HelpItemList.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpCenterContentLambda implements Function2 {
    public final ScrollState scrollState;
    public final HelpCenterViewState viewState;
    public final Function2 content;
    public final Function1 callback;

    public HelpCenterContentLambda(ScrollState scrollState, HelpCenterViewState viewState, Function2 content, Function1 callback, int changed) {
        this.scrollState = scrollState;
        this.viewState = viewState;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        HelpCenterScreenKt.HelpItemList(this.scrollState, this.viewState, this.content, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
