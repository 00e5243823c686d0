/*
 * Serves the two table breakdown previews through one two-argument function that takes a Composer
 * and a changed int. Id 0 renders the full table preview and any other id renders the single row
 * preview.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TableBreakdownComposableLambda implements Function2 {

    public final int lambdaId;

    public TableBreakdownComposableLambda(
            int changed, int id) {
        this.lambdaId = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Any id other than 0, for example 5 or -1, renders the row preview.
        switch (lambdaId) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TableBreakdownKt.TableBreakdownPreview(changed, composer);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TableBreakdownKt.TableBreakdownRowPreview(changed2, composer);
                return Unit.INSTANCE;
        }
    }
}
