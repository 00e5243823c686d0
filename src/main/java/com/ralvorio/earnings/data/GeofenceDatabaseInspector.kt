/*
 * Runs a background count query against the geofence event repository and logs any exception it
 * throws. The companion helper builds ColorData from a Color, and uses the given alpha only when
 * the color is fully opaque.
 */
package com.ralvorio.earnings.data

import androidx.compose.ui.graphics.Color

import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.platform.services.logger.LoggerManagers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GeofenceDatabaseInspector(private val geofenceLocationEventRepository: GeofenceLocationEventRepository) {

    /**
     * Запускает проверку количества записей в БД
     */
    fun inspect() {
        // The scope runs on the IO dispatcher, so inspect returns at once and the query runs off
        // the caller's thread.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        coroutineScope.launch {
            try {
                // The count is discarded; all that matters is whether the call throws.
                geofenceLocationEventRepository.getCount()
            } catch (e: Exception) {
                // Catching here keeps a failed query from escaping the coroutine; it is only
                // logged.
                LoggerManagers.getManager().logErrorWithDefaults(e, "Database integrity error")
            }
        }
    }

    companion object {
        /**
         * Утилита для создания цветовых данных
         */
        @JvmStatic
        fun colorData(color: Color, alpha: Float): ColorData {
            return ColorDataRaw(
                color = color.copy(),
                alpha = if (color.alpha == 1.0f) alpha else color.alpha
            )
        }
    }
}
