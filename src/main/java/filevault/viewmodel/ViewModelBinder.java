package filevault.viewmodel;

/**
 * Marker interface without members; FileVaultViewModelProvider implements it.
 */
public interface ViewModelBinder {
}
