/*
 * Adapts a one-argument callback into a no-argument action by capturing the value to pass. The
 * kind picks which model type the stored meta is cast to before the call, so a meta that does not
 * match its kind throws ClassCastException when invoked. Each call returns Unit.
 */
package com.ralvorio.documents.ui;

import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta;
import com.ralvorio.data.document.model.RalvoRioLetterNotices;
import com.ralvorio.data.document.model.RalvoRioStatementGroup;
import com.ralvorio.data.document.model.RalvoRioStatementMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MetaSelectionAction implements Function0 {
    /**
     * 0 is a legal-document meta, 1 letter notices, 2 a statement group; any other value is
     * treated as a statement meta.
     */
    public final int kind;
    public final Function1 callback;
    public final Object meta;

    public MetaSelectionAction(int kind, Object meta, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.meta = meta;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((RalvoRioLegalDocumentMeta) this.meta);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((RalvoRioLetterNotices) this.meta);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke((RalvoRioStatementGroup) this.meta);
                return Unit.INSTANCE;
            // Also catches out-of-range kinds, which then require meta to be a
            // RalvoRioStatementMeta.
            default:
                this.callback.invoke((RalvoRioStatementMeta) this.meta);
                return Unit.INSTANCE;
        }
    }
}
