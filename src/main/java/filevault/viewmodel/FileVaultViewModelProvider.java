package filevault.viewmodel;

import android.net.Uri;

import java.util.List;

/**
 * Wraps a FileVaultViewModelFactory and hands each create call to it.
 */
public final class FileVaultViewModelProvider implements ViewModelBinder {
    public final FileVaultViewModelFactory factory;

    public FileVaultViewModelProvider(FileVaultViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public FileUploadViewModel create(List<Uri> fileUris) {
        return factory.get(fileUris);
    }
}
