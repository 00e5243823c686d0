/*
 * Empty final class with no members, so its instances carry no state.
 */
package filevault.viewmodel;

public final class ViewModelFactory {
}
