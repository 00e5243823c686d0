/*
 * Hosts RestoreAndRecoveriesFragment inside a container layout and lets the routing layer build
 * the intent that opens this activity.
 */
package com.ralvorio.manualrestore.restoreandrecoveries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.restoreandrecoveries.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.fragmentTransaction

class RestoreAndRecoveriesActivity : AppCompatActivity(R.layout.manual_restore_container_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation. replace puts a new fragment instance in
        // R.id.container in place of any fragment already there.
        fragmentTransaction {
            replace(
                R.id.container,
                RestoreAndRecoveriesFragment(),
                "RestoreAndRecoveriesFragment"
            )
        }
    }

    companion object : IntentResolver<IntentKey.RestoreAndRecoveries> {
        /**
         * The key's contents are never read, so every RestoreAndRecoveries key yields the same
         * explicit intent with no extras.
         */
        override fun getStartIntent(context: Context, key: IntentKey.RestoreAndRecoveries): Intent =
            Intent(context, RestoreAndRecoveriesActivity::class.java)
    }
}
