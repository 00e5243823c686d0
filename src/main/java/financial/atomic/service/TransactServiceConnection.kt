/*
 * Handles binding for two modes: mode 0 stores the bound service in TransactGlobals, marks it
 * initialized and runs any waiting geofence callback once, while other modes only log connect and
 * disconnect.
 */
package financial.atomic.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import io.privonor.sdk.internal.c1

class TransactServiceConnection(private val mode: Int) : ServiceConnection {

  override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (mode) {
            0 -> {
                // Throws ClassCastException if the binder is not a TransactBinder.
                val binder = service as TransactBinder
                val transactService = binder.service
                TransactGlobals.transactService = transactService
                TransactGlobals.initialized = true
                val geofenceManager = TransactGlobals.geofenceManager
                // The waiting callback is cleared after use, so later reconnects do not run it
                // again.
                if(geofenceManager != null){
                    geofenceManager(transactService)
                    TransactGlobals.geofenceManager = null
                }
            }
            else -> {
                c1.b("Privonor Service Connected")
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (mode) {
            0 -> {
                // Clearing both fields lets other code see that the service is gone until the next
                // connect.
                TransactGlobals.transactService = null
                TransactGlobals.initialized = false
            }
            else -> {
                c1.k("Playtime", "Privonor Service Disconnected")
            }
        }
    }
}
