/*
 * Holds a content, an action and a title, and passes them to LinkedAccountViewKt.AddCardSection
 * when the Compose runtime invokes it with a Composer. The variant argument picks a switch branch,
 * but variant 0 and every other value make the same call and return Unit.INSTANCE.
 */
package com.ralvorio.settings.linkedaccount.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.linkedaccount.LinkedAccountContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountFieldLambda
implements Function2 {
    public final LinkedAccountContent content;
    public final Function0 action;
    public final int wrapped;
    public final String title;

    /**
     * The changed argument is accepted but not stored, so invoke always builds its flags from the
     * constant 1.
     */
    public LinkedAccountFieldLambda(LinkedAccountContent linkedAccountContent, Function0 action, String title, int changed, int variant) {
        this.wrapped = variant;
        this.content = linkedAccountContent;
        this.action = action;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.wrapped) {
            default: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkedAccountContent linkedAccountContent = this.content;
                Function0 currentAction = this.action;
                String currentTitle = this.title;
                LinkedAccountViewKt.AddCardSection(linkedAccountContent, currentAction, currentTitle, composer, flags);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and leaves the switch, so it runs the block below, which repeats
            // the default branch.
            case 0: 
        }
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LinkedAccountContent linkedAccountContent = this.content;
        Function0 currentAction = this.action;
        String currentTitle = this.title;
        LinkedAccountViewKt.AddCardSection(linkedAccountContent, currentAction, currentTitle, composer, flags);
        return Unit.INSTANCE;
    }
}
