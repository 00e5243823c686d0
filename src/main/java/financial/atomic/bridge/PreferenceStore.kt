/*
 * Keeps nullable string values by key in a private SharedPreferences file, which is opened on an
 * IO coroutine when the store is built; reads and writes suspend until that open completes.
 */
package financial.atomic.bridge

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import financial.atomic.transact.Transact
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreferenceStore(
    private val transact: Transact
) {
    /*
     * The store is obtained asynchronously on an IO thread. Reading or writing the store waits for
     * initialization.
     */
    private val scope = CompletableDeferred<SharedPreferences>()

    init {
        transact.scope.launch(Dispatchers.IO) {
            scope.complete(
                transact.getContainerView().context
                    .getSharedPreferences("atomic.financial.transact", Context.MODE_PRIVATE)
            )
        }
    }

    /**
     * Returns null when the key has no stored value.
     */
    suspend fun readString(key: String?) =
        scope.await().getString(key, null)

    suspend fun writeString(key: String?, value: String?) {
        scope.await().apply {
            // Locks on the preferences instance so concurrent writes through this store do not
            // interleave; edit applies the change asynchronously rather than committing.
            synchronized(this) {
                edit {
                    // A null value removes the key instead of storing null.
                    if (value != null)
                        putString(key, value)
                    else
                        remove(key)
                }
            }
        }
    }

}
