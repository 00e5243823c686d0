/*
 * Each factory call builds a new FlagSupplier of kind 0.
 */
package financial.atomic.muppet.http

object FlagSupplierFactory {

    val factory: () -> FlagSupplier = {
        FlagSupplier(0)
    }
}
