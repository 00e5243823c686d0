/*
 * Activity result contract that opens the system location settings screen; the result does not
 * report what the user changed.
 */
package com.ralvorio.ui.util.contracts

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

class ShowLocationSettings : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // True for every result code and a null intent alike.
        return true
    }

}
