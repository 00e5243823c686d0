package filevault.viewmodel;

import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;

import filevault.usecase.impl.UseCaseFactory;
import dagger.internal.Provider;

/**
 * Holds the providers the file vault view model needs; it only stores them and creates nothing.
 */
public final class FileVaultViewModelFactory {
    public final Provider stateProvider;
    public final Provider useCaseProvider;
    public final Provider repositoryProvider;
    public final Provider dispatcherProvider;
    public final UseCaseFactory useCaseFactory;
    public final DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory;

    /**
     * Arguments are stored as given with no null checks, and order matters because four share one
     * type.
     */
    public FileVaultViewModelFactory(Provider stateProvider, Provider useCaseProvider, Provider repositoryProvider, Provider dispatcherProvider, UseCaseFactory useCaseFactory, DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory) {
        this.stateProvider = stateProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.useCaseFactory = useCaseFactory;
        this.ioDispatcherFactory = ioDispatcherFactory;
    }
}
