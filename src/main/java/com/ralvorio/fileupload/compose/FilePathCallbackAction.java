/*
 * Captures a file and a one-argument callback. On invoke it reads the file's Uri and passes it to
 * the callback, then returns Unit.
 */
package com.ralvorio.fileupload.compose;

import android.net.Uri;

import com.ralvorio.fileupload.data.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Passes the file's path to the given callback. */
public final class FilePathCallbackAction implements Function0 {
    public final int variant;
    public final File $file;
    public final Function1 $filePathCallback;

    public FilePathCallbackAction(Function1 function1, File file, int i) {
        this.variant = i;
        this.$filePathCallback = function1;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // getPath is called each time invoke runs rather than once in the constructor.
                // Both variant branches pass the same Uri.
                Uri uri = this.$file.getPath();
                this.$filePathCallback.invoke(uri);
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = this.$file.getPath();
                this.$filePathCallback.invoke(uri);
                return Unit.INSTANCE;
            }
        }
    }
}
