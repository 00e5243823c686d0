/*
 * Shows the direct deposit management screen by placing its fragment in a single container, and
 * adds it only on first creation so a recreated activity keeps its restored fragment. A back
 * callback closes the activity at one back stack entry and otherwise passes the press on to the
 * dispatcher. The companion turns the landing page routing key into a start intent.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui

import com.ralvorio.ddupgrade.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.transact

class ManageDirectDepositActivity : AppCompatActivity(R.layout.activity_container) {

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With exactly one back stack entry, the activity closes instead of popping that
            // entry.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // Let the dispatcher handle the back press without re-entering this callback.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                // Re-enabled so the next back press reaches this callback again.
                this.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The state bundle is null only on first creation.
        if (savedInstanceState == null) {
            transact(null) {
                replace(R.id.fragment_container, ManageDirectDepositFragment())
            }
        }
    }

    companion object : IntentResolver<IntentKey.DirectDeposit.LandingPage> {
        override fun getStartIntent(context: Context, key: IntentKey.DirectDeposit.LandingPage): Intent {
            // The key's contents are not used, and the intent carries no extras.
            return Intent(context, ManageDirectDepositActivity::class.java)
        }
    }
}
