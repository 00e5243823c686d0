/*
 * Supplies the context and PowerManager that EarningsRepository reads when refreshing location
 * health.
 */
package com.ralvorio.earnings.info.data

import android.content.Context
import android.os.PowerManager

class LocationHealthRepository(
    applicationContext: Context
) {
    internal val context: Context = applicationContext
    /**
     * Null when the system service lookup does not return a PowerManager, which EarningsRepository
     * treats as battery saver off.
     */
    internal val powerManager: PowerManager? =
        applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
}
