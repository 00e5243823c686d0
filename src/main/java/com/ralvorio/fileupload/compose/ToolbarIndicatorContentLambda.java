/*
 * Recomposition entry that stores the arguments of one of two composables and re-calls it with a
 * given Composer. Variant 0 calls toolbarWithCloseButton, and any other variant calls
 * pageIndicator, each with the stored page count and current page. The changed flags are rebuilt
 * from the stored $$changed, and the Integer passed as the second argument is unboxed but not
 * used.
 */
package com.ralvorio.fileupload.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposition entry for the toolbar and page indicator composables. */
public final class ToolbarIndicatorContentLambda implements Function2 {
    public final int variant;
    public final int $currentPage;
    public final int $$changed;
    /**
     * Declared as Object because it holds a Function0 for variant 0 and a Modifier otherwise. A
     * value of the wrong type for its variant fails with a ClassCastException at the cast in
     * invoke.
     */
    public final Object $content;
    public final int $pageCount;

    /**
     * The arguments take content first and variant last, unlike the field declaration order.
     */
    public ToolbarIndicatorContentLambda(Object content, int pageCount, int currentPage, int changed, int variant) {
        this.variant = variant;
        this.$pageCount = pageCount;
        this.$currentPage = currentPage;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // The low bit is always set before updateChangedFlags. For example, a $$changed of
                // 6 is passed as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int currentPage = this.$currentPage;
                Function0 onClose = (Function0) this.$content;
                ToolbarIndicatorKt.toolbarWithCloseButton(this.$pageCount, currentPage, onClose, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int currentPage = this.$currentPage;
                Modifier modifier = (Modifier) this.$content;
                // The same flag rebuild is used here, so both composables get identical
                // changed-flag handling.
                ToolbarIndicatorKt.pageIndicator(this.$pageCount, currentPage, modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
