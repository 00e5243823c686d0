/*
 * Recomposition lambda for two dialogs sharing one argument list: title text, title, body, a
 * content callback and a dismiss callback, which invoke forwards in that order followed by the
 * composer and flags.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import com.ralvorio.linkedaccounts.ui.compose.ErrorModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves two dialogs with the same five arguments: kind 0 calls RalvorioPopup and any other kind
 * calls ErrorModal.
 */
public final class PopupInvoker implements Function2 {
    public final String $body;
    /**
     * Both callbacks are only handed to the target composable; invoke never calls them itself.
     */
    public final Function0 $content;
    public final Function0 $onDismiss;
    public final int kind;
    public final String $title;
    public final String $titleText;

    public PopupInvoker(String titleText, String title, String body, Function0 content, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.$titleText = titleText;
        this.$title = title;
        this.$body = body;
        this.$content = content;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Flags always come from the constant 1, independent of anything stored, in this
                // branch and in the other one.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RalvorioPopupKt.RalvorioPopup(this.$titleText, this.$title, this.$body, this.$content, this.$onDismiss, composer, flags);
                return Unit.INSTANCE;
            default:
                // Same steps as case 0 with ErrorModal as target; a first argument that is not a
                // Composer throws ClassCastException before either dialog is called.
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorModalKt.ErrorModal(this.$titleText, this.$title, this.$body, this.$content, this.$onDismiss, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
