/*
 * Captures the text, typography, layout settings and callback for a RalvorioTextKt.a call. It
 * repeats that call, with recomputed flag words, on whatever Composer it is invoked with.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for RalvorioTextKt.a. Each call re-runs it with the values captured at
 * construction and the Composer it is given.
 */
public final class RalvorioTextLambda implements Function2 {
    public final String text;
    public final RalvorioTypography typography;
    public final Modifier modifier;
    /**
     * Kept as a raw long and passed on unchanged; no unit conversion is done here.
     */
    public final long fontSize;
    public final androidx.compose.ui.text.style.l textAlign;
    public final androidx.compose.ui.text.style.k textDirection;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    /**
     * Holds a FontWeight and is passed as the tenth argument.
     */
    public final androidx.compose.ui.text.font.FontWeight fontFamily;
    /**
     * Passed through to RalvorioTextKt.a; this class does not invoke it.
     */
    public final Function1 onTextLayout;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RalvorioTextLambda(String text, RalvorioTypography typography, Modifier modifier, long fontSize, androidx.compose.ui.text.style.l textAlign, androidx.compose.ui.text.style.k textDirection, int maxLines, boolean softWrap, int overflow, androidx.compose.ui.text.font.FontWeight fontFamily, Function1 function1, boolean enabled, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.typography = typography;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.fontFamily = fontFamily;
        this.onTextLayout = function1;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // The first changed word gets the low bit, the second does not, and defaultFlags is
        // forwarded untouched. With changedFlags 6, for example, updateChangedFlags receives 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        RalvorioTextKt.a(text, typography, modifier, fontSize, textAlign, textDirection, maxLines, this.softWrap, overflow, fontFamily, onTextLayout, enabled, composer, updatedFlags, updatedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
