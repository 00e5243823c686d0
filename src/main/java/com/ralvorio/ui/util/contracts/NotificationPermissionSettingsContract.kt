package com.ralvorio.ui.util.contracts

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system notification settings of this app. The callers only wait for the user to come
 * back, so the result carries nothing.
 */
class NotificationPermissionSettingsContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
