/*
 * Holds a notice and its click callback, then renders them through
 * LetterAndNoticesScreenKt.LetterNoticesItem each time Compose invokes it.
 */
package com.ralvorio.documents.ui;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.document.model.RalvoRioLetterNotices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LetterNoticesScreenLambda implements Function2 {
    public final RalvoRioLetterNotices notices;
    public final Function1 onClick;

    /**
     * The changedBits argument is not stored, so invoke always starts from updateChangedFlags(1)
     * whatever value was passed.
     */
    public LetterNoticesScreenLambda(RalvoRioLetterNotices notices, Function1 onClick, int changedBits) {
        this.notices = notices;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LetterAndNoticesScreenKt.LetterNoticesItem(this.notices, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
