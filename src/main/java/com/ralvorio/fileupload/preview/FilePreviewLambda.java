/*
 * A no-argument callback whose invoke only reads a static stability flag and returns Unit.
 */
package com.ralvorio.fileupload.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePreviewLambda implements Function0 {
    public FilePreviewLambda() {}

    @Override
    public final Object invoke() {
        int stable = ComposableSingletons$FilePreviewViewKt$lambda$1741791378$1.$stable;
        return Unit.INSTANCE;
    }
}
