/*
 * Checks that the client-state data can be read by loading every raw row, logging any Exception
 * instead of letting it propagate.
 */
package com.landemex.core.init

import com.ralvorio.earnings.data.ClientStateRepository
import com.ralvorio.platform.services.logger.LoggerManagers

class DatabaseIntegrityInitializer {
    suspend fun initialize(repo: ClientStateRepository) {
        try {
            repo.getAllRaw()
        } catch (e: Exception) {
            LoggerManagers.getManager().logErrorWithDefaults(e, "Database integrity error")
        }
    }
}
