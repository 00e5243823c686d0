/*
 * Dagger factory for PaystubUploadConfigVars: get() and the static helper both call the module's
 * providesPaystubUploadConfigVars and null-check the result before returning it.
 */
package com.ralvorio.fileupload.di;

import com.ralvorio.fileupload.paystub.PaystubUploadConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FileUploadModule_ProvidesPaystubUploadConfigVarsFactory implements Factory {
    private final FileUploadModule module;

    public FileUploadModule_ProvidesPaystubUploadConfigVarsFactory(FileUploadModule fileUploadModule) {
        this.module = fileUploadModule;
    }

    public static FileUploadModule_ProvidesPaystubUploadConfigVarsFactory create(FileUploadModule fileUploadModule) {
        return new FileUploadModule_ProvidesPaystubUploadConfigVarsFactory(fileUploadModule);
    }

    /**
     * The static form lets a component call the module without building a factory instance, and it
     * performs the same null check as get().
     */
    public static PaystubUploadConfigVars providesPaystubUploadConfigVars(FileUploadModule fileUploadModule) {
        PaystubUploadConfigVars vars = fileUploadModule.providesPaystubUploadConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    @Override
    public PaystubUploadConfigVars get() {
        return providesPaystubUploadConfigVars(this.module);
    }
}
