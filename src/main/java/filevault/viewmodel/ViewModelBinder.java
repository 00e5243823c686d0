package filevault.viewmodel;

import android.net.Uri;

import java.util.List;

/**
 * Builds the upload view model for the picked files; FileVaultViewModelProvider implements it.
 */
public interface ViewModelBinder {
    FileUploadViewModel create(List<Uri> fileUris);
}
