/*
 * Function called with a character offset into the held AnnotatedString. It looks up the string
 * annotations tagged URL that cover that offset, takes the first one or null, and then returns
 * Unit.
 */
package com.ralvorio.ui.util.style;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UrlAnnotationAction implements Function1 {
    public final AnnotatedString text;

    public UrlAnnotationAction(AnnotatedString text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetArg) {
        int offset = ((Integer) offsetArg).intValue();
        AnnotatedString.Range annotation = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations("URL", offset, offset));
        return Unit.INSTANCE;
    }
}
