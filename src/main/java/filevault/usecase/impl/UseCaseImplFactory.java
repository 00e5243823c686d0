package filevault.usecase.impl;

import android.content.Context;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * DaggerFileUploadComponent's provider of the file vault use cases it builds from a context and a
 * logger; binding 0 is the file-info-from-URI use case (case 0 of UseCaseFactory).
 */
public final class UseCaseImplFactory implements Factory<Object> {
    private final Provider<Context> contextProvider;
    private final Provider<LoggerManager> loggerManagerProvider;
    private final int binding;

    public UseCaseImplFactory(Provider<Context> contextProvider, Provider<LoggerManager> loggerManagerProvider, int binding) {
        this.contextProvider = contextProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.binding = binding;
    }

    @Override
    public Object get() {
        if (binding == 0) {
            return new FileInfoUseCase(contextProvider.get(), loggerManagerProvider.get());
        }
        throw new AssertionError(binding);
    }
}
