package filevault.viewmodel;

/**
 * Wraps a FileVaultViewModelFactory, holding it and doing nothing more.
 */
public final class FileVaultViewModelProvider implements ViewModelBinder {
    public final FileVaultViewModelFactory factory;

    public FileVaultViewModelProvider(FileVaultViewModelFactory factory) {
        this.factory = factory;
    }
}
