package filevault.viewmodel;

/**
 * Marker interface with no members; ViewModelImpl implements it.
 */
public interface ViewModelContract {
}
