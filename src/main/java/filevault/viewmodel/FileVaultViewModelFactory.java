package filevault.viewmodel;

import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;

import filevault.usecase.impl.UseCaseFactory;

/**
 * Holds the providers the file vault view model needs; it only stores them and creates nothing.
 */
public final class FileVaultViewModelFactory {
    public final dagger.internal.d stateProvider;
    public final dagger.internal.d useCaseProvider;
    public final dagger.internal.d repositoryProvider;
    public final dagger.internal.d dispatcherProvider;
    public final UseCaseFactory useCaseFactory;
    public final DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory;

    /**
     * Arguments are stored as given with no null checks, and order matters because four share one
     * type.
     */
    public FileVaultViewModelFactory(dagger.internal.d stateProvider, dagger.internal.d useCaseProvider, dagger.internal.d repositoryProvider, dagger.internal.d dispatcherProvider, UseCaseFactory useCaseFactory, DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory) {
        this.stateProvider = stateProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.useCaseFactory = useCaseFactory;
        this.ioDispatcherFactory = ioDispatcherFactory;
    }
}
