/*
 * Keeps every argument of one RalvorioToolbarKt.a call and repeats the call on the Composer passed
 * to invoke, so the toolbar is composed again with identical inputs.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for RalvorioToolbarKt.a. It is re-invoked with the title, slots, colors and
 * elevation captured at construction.
 */
public final class RalvorioToolbarLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String contentDescription;
    /**
     * icon and content are ComposableLambdaImpl slot objects passed on without being invoked here.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl icon;
    /**
     * Forwarded unchanged; this class never calls the click handler.
     */
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    /**
     * backgroundColor and contentColor are raw longs forwarded as is, with no conversion here.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Only one changed word is kept here, so the call takes a single Composer flag int plus
     * defaultFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public RalvorioToolbarLambda(String title, Modifier modifier, String contentDescription, androidx.compose.runtime.internal.ComposableLambdaImpl icon, Function0 onClick, androidx.compose.runtime.internal.ComposableLambdaImpl content, long backgroundColor, long contentColor, float elevation, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.onClick = onClick;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A stored changedFlags of 4, for example, becomes 5 before updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float elevation = this.elevation;
        int defaultFlags = this.defaultFlags;
        RalvorioToolbarKt.a(this.title, this.modifier, this.contentDescription, this.icon, this.onClick, this.content, this.backgroundColor, this.contentColor, elevation, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
