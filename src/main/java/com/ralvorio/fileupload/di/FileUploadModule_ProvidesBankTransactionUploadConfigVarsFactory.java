/*
 * Supplies BankTransactionUploadConfigVars to Dagger by delegating to the FileUploadModule it was
 * built with. Both get() and the static providesBankTransactionUploadConfigVars end in the module
 * method, and the result is null-checked before it is returned.
 */
package com.ralvorio.fileupload.di;

import com.ralvorio.fileupload.banktransaction.BankTransactionUploadConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FileUploadModule_ProvidesBankTransactionUploadConfigVarsFactory implements Factory {
    private final FileUploadModule module;

    public FileUploadModule_ProvidesBankTransactionUploadConfigVarsFactory(FileUploadModule fileUploadModule) {
        this.module = fileUploadModule;
    }

    public static FileUploadModule_ProvidesBankTransactionUploadConfigVarsFactory create(FileUploadModule fileUploadModule) {
        return new FileUploadModule_ProvidesBankTransactionUploadConfigVarsFactory(fileUploadModule);
    }

    public static BankTransactionUploadConfigVars providesBankTransactionUploadConfigVars(FileUploadModule fileUploadModule) {
        BankTransactionUploadConfigVars vars = fileUploadModule.providesBankTransactionUploadConfigVars();
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns
        // null, so a null never reaches an injection site.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    @Override
    public BankTransactionUploadConfigVars get() {
        // Each get() calls the module again; no instance is cached here.
        return providesBankTransactionUploadConfigVars(this.module);
    }
}
