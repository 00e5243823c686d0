/*
 * Collects the providers for the upload view model once. Each get call then pulls a value from all
 * six providers and passes them, with the picked file Uris, to the FileUploadViewModel constructor
 * in a fixed order. Whether a call gets fresh collaborators depends on the providers.
 */
package filevault.viewmodel;

import android.net.Uri;

import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase;
import com.ralvorio.data.filevault.usecase.UploadFileUseCase;

import dagger.internal.Provider;

import filevault.ui.tracking.InteractionTracker;
import filevault.usecase.FileVaultUseCase;
import filevault.usecase.FileVaultUseCaseKey;

import java.util.List;

/**
 * Holds the providers the file vault upload view model needs and builds one per get call.
 */
public final class FileVaultViewModelFactory {
    public final Provider eventTrackerProvider;
    public final Provider uploadFileUseCaseProvider;
    public final Provider copyToTempFileUseCaseProvider;
    public final Provider deleteTempFileUseCaseProvider;
    public final Provider fileInfoUseCaseProvider;
    /**
     * Typed as the concrete dispatcher factory, so its value needs no cast.
     */
    public final DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory;

    /**
     * Arguments are stored as given with no null checks, and order matters because five share one
     * type.
     */
    public FileVaultViewModelFactory(Provider eventTrackerProvider, Provider uploadFileUseCaseProvider, Provider copyToTempFileUseCaseProvider, Provider deleteTempFileUseCaseProvider, Provider fileInfoUseCaseProvider, DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory) {
        this.eventTrackerProvider = eventTrackerProvider;
        this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
        this.copyToTempFileUseCaseProvider = copyToTempFileUseCaseProvider;
        this.deleteTempFileUseCaseProvider = deleteTempFileUseCaseProvider;
        this.fileInfoUseCaseProvider = fileInfoUseCaseProvider;
        this.ioDispatcherFactory = ioDispatcherFactory;
    }

    /**
     * Provider values are cast to the view model's parameter types, so a provider wired to the
     * wrong slot fails here with ClassCastException rather than at construction. The copy-to-temp
     * value must be a FileVaultUseCase and the file-info value a FileVaultUseCaseKey.
     */
    public FileUploadViewModel get(List<Uri> fileUris) {
        return new FileUploadViewModel(
                fileUris,
                (InteractionTracker) eventTrackerProvider.get(),
                (UploadFileUseCase) uploadFileUseCaseProvider.get(),
                (FileVaultUseCase) copyToTempFileUseCaseProvider.get(),
                (DeleteTempFileUseCase) deleteTempFileUseCaseProvider.get(),
                (FileVaultUseCaseKey) fileInfoUseCaseProvider.get(),
                ioDispatcherFactory.get());
    }
}
