/*
 * Keeps the arguments of one composable call and repeats that call each time it is invoked with a
 * Composer and an Integer. Two constructors fill the same eleven fields. The first takes
 * rating-sheet arguments and fixes contentType at 2. The second takes text arguments and leaves
 * the variant to the caller. Because the fields are shared, several hold values unrelated to their
 * names, and invoke casts each one back to the type its branch needs.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.K;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;
import com.ralvorio.ratings.compose.sheet.AppRatingSheetScreenKt;
import com.ralvorio.ratings.data.RatingState;
import com.ralvorio.ratings.models.RoutingType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda; {@code contentType} selects which composable is re-invoked
 * (0 and 1: annotated text variants, 2: the app rating sheet).
 */
public final class MultiStateContentLambda implements Function2 {
    /**
     * Only 0 and 1 have their own branches; every other value falls through to the rating-sheet
     * branch.
     */
    public final int contentType;
    public final long sheetId;
    public final Object content;
    public final Object label;
    public final Enum routingType;
    public final Object subtitle;
    public final Object onPrimaryAction;
    public final Object onSecondaryAction;
    public final Object modifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The two flag words are stored in order, and invoke later sets the low bit on changedFlags2
     * rather than on changedFlags.
     */
    public MultiStateContentLambda(long sheetId, RatingState ratingState, String label, RoutingType routingType, String subtitle, Function1 onPrimaryAction, Function1 onSecondaryAction, androidx.compose.ui.Modifier modifier, int changedFlags, int changedFlags2) {
        this.contentType = 2;
        this.sheetId = sheetId;
        this.content = ratingState;
        this.label = label;
        this.routingType = routingType;
        this.subtitle = subtitle;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The caller must pass 0 or 1 as contentType, together with matching maxLines and
     * modifierOverride values: a String and a Function0 for 0, or a List and a Function1 for 1.
     * Any other combination makes invoke throw ClassCastException when it casts a field back.
     */
    public MultiStateContentLambda(androidx.compose.ui.text.AnnotatedString annotatedString, RalvorioTypography typography, Modifier modifier, long sheetId, androidx.compose.ui.text.style.k textDirection, Object maxLines, K onSecondaryAction, kotlin.Function modifierOverride, int changedFlags, int changedFlags2, int contentType) {
        this.contentType = contentType;
        // From here the fields are reused by position. routingType keeps the typography, subtitle
        // the Modifier, onPrimaryAction the text direction, label the maxLines argument and
        // modifier the function override.
        this.content = annotatedString;
        this.routingType = typography;
        this.subtitle = modifier;
        this.sheetId = sheetId;
        this.onPrimaryAction = textDirection;
        this.label = maxLines;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifierOverride;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.contentType) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In both text branches the low bit is set on changedFlags, while changedFlags2
                // goes through unchanged as the last argument; a stored 4, for example, becomes 5.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) this.modifier;
                int changedFlags = this.changedFlags2;
                RalvorioTextKt.c((androidx.compose.ui.text.AnnotatedString) this.content, (RalvorioTypography) this.routingType, (Modifier) this.subtitle, this.sheetId, (androidx.compose.ui.text.style.k) this.onPrimaryAction, (String) this.label, (K) this.onSecondaryAction, function0, composer, updatedFlags, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                List list = (List) this.label;
                Function1 function1 = (Function1) this.modifier;
                int changedFlags2 = this.changedFlags2;
                RalvorioTextKt.d((androidx.compose.ui.text.AnnotatedString) this.content, (RalvorioTypography) this.routingType, (Modifier) this.subtitle, this.sheetId, (androidx.compose.ui.text.style.k) this.onPrimaryAction, list, (K) this.onSecondaryAction, function1, composer2, updatedFlags2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the roles swap: changedFlags2 gets the low bit and follows the Composer,
                // and changedFlags is passed as the plain int placed just before the Composer.
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                int defaultFlags = this.changedFlags;
                AppRatingSheetScreenKt.a(this.sheetId, (RatingState) this.content, (String) this.label, (RoutingType) this.routingType, (String) this.subtitle, (Function1) this.onPrimaryAction, (Function1) this.onSecondaryAction, modifier, defaultFlags, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
