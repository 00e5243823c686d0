/*
 * Marker interface with no methods; the upload view model takes one.
 */
package filevault.usecase;

public interface FileVaultUseCaseKey {
}
