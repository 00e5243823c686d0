package filevault.viewmodel;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds the file vault home view model from its SavedStateHandle; ViewModelImpl implements it.
 */
public interface ViewModelContract {
    FileSelectionViewModel create(SavedStateHandle savedStateHandle);
}
