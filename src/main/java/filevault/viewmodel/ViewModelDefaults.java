/*
 * Holds one shared ViewModelFactory instance, created at class load.
 */
package filevault.viewmodel;

public abstract class ViewModelDefaults {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();
}
