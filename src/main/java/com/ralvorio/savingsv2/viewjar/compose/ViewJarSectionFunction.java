/*
 * Compose restart lambda for the jar screen's content and footer. It keeps the model, the event
 * callback and the caller's changed flags. On each run it passes them back to ViewJarContent for
 * variant 0, or to footerButtons for any other variant.
 */
package com.ralvorio.savingsv2.viewjar.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.savingsv2.viewjar.ViewJarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.m;

/**
 * Recomposition lambda: variant 0 draws ViewJarContent, any other variant the footer buttons.
 */
public final class ViewJarSectionFunction implements m {
    public final int variant;
    public final ViewJarModel model;
    public final Function1 onEvent;
    public final int changedFlags;

    public ViewJarSectionFunction(ViewJarModel model, Function1 onEvent, int changedFlags, int variant) {
        this.variant = variant;
        this.model = model;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        if (variant != 0) {
            Composer composer = (Composer) composerArg;
            // The stored flags are ORed with 1 before updateChangedFlags, so the run gets the
            // caller's original flags plus bit 1; for example, stored flags of 6 become 7.
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ViewJarFooterKt.footerButtons(this.model, this.onEvent, composer, updatedFlags);
        } else {
            Composer composer = (Composer) composerArg;
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ViewJarContentKt.ViewJarContent(this.model, this.onEvent, composer, updatedFlags);
        }
        return Unit.INSTANCE;
    }
}
