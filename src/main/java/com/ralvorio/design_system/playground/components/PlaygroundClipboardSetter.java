/*
 * Hands one of four fixed texts to a on the held i0, after casting it to i. Each text is wrapped
 * as an AnnotatedString with empty span and paragraph style lists, and classId picks the text.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.i0;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundClipboardSetter implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;
    /**
     * Must also be an i at runtime, because every case casts to it before calling a.
     */
    public final i0 $clipboard;

    public PlaygroundClipboardSetter(i0 i0Var, int i) {
        classId = i;
        $clipboard = i0Var;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                ((i) $clipboard).a(new AnnotatedString("123456", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return Unit.INSTANCE;
            case 1:
                ((i) $clipboard).a(new AnnotatedString("987654", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return Unit.INSTANCE;
            // This sample places six digits inside a sentence instead of giving them alone. Any
            // other classId falls to the default, which gives fifteen digits.
            case 2:
                ((i) $clipboard).a(new AnnotatedString("Your verification code is: 456789", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return Unit.INSTANCE;
            default:
                ((i) $clipboard).a(new AnnotatedString("123456789012345", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return Unit.INSTANCE;
        }
    }
}
