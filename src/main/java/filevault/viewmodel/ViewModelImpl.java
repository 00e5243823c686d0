package filevault.viewmodel;

/**
 * Implements ViewModelContract, which requires nothing, and adds no members of its own.
 */
public final class ViewModelImpl implements ViewModelContract {
}
