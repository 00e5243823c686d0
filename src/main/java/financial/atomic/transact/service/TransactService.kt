/*
 * Bound service that hands out its binder and tears down the Transact controller it holds.
 * onDestroy cancels the service's own scope and then the controller's page and scope.
 * onTaskRemoved does the same controller teardown when the app's task is removed.
 */
package financial.atomic.transact.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import financial.atomic.service.ServiceBinder
import financial.atomic.transact.Transact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Bound service that owns a coroutine scope and tears down the current Transact page.
 */
class TransactService : Service() {
    val binder = ServiceBinder(this)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings; all of them run
     * on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var transactController : Transact? = null

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, if it was
        // started.
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        // With no controller set, teardown skips straight to super.onDestroy.
        transactController?.let {
            it.page?.close()
            it.scope.cancel()
        }
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The finally block makes sure super.onTaskRemoved runs even if closing the page throws.
        try {
            transactController?.let {
                it.scope.cancel()
                it.page?.close()
                it.scope.cancel()
            }
        } finally {
            super.onTaskRemoved(rootIntent)
        }
    }

    companion object
}
