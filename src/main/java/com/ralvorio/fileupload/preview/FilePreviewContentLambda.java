/*
 * A two-argument composable callback that redraws one of two file preview composables, chosen by
 * an id fixed at construction: 0 gives the content and any other value gives the whole screen. The
 * constructor's changed argument is not stored, so every call passes updateChangedFlags(1).
 */
package com.ralvorio.fileupload.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilePreviewContentLambda implements Function2 {
    public final int id;

    public FilePreviewContentLambda(int changed, int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                FilePreviewViewKt.FilePreviewContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                FilePreviewViewKt.FilePreviewScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
