package filevault.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Fragment-scoped view model built by factory from the fragment's SavedStateHandle, seeded with
 * the fragment's arguments.
 */
internal inline fun <reified VM : ViewModel> Fragment.savedStateViewModels(
    noinline factory: (SavedStateHandle) -> VM,
): Lazy<VM> = viewModels { ViewModelFactory(this, factory, arguments) }
