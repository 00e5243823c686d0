package filevault.viewmodel;

import androidx.lifecycle.SavedStateHandle;

/**
 * The FileSelectionViewModel needs nothing but its SavedStateHandle.
 */
public final class ViewModelImpl implements ViewModelContract {
    @Override
    public FileSelectionViewModel create(SavedStateHandle savedStateHandle) {
        return new FileSelectionViewModel(savedStateHandle);
    }
}
