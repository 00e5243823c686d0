/*
 * Hosts the bank connection revoke flow in a single fragment container. On first creation it reads
 * a BankConnectionData extra from the launching intent and adds the confirmation fragment built
 * from it. A back-press callback consumes back while the container holds the success fragment; in
 * every other case it hands back to the dispatcher's other handlers.
 */
package com.landemex.features.bank.connectionRevoke

import com.landemex.R
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.ralvorio.core.exceptions.RalvorioException

class BankConnectionRevokeActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key under which callers must put a BankConnectionData; onCreate throws if
         * it is absent.
         */
        const val BANK_CONN_DATA = "BANK_CONN_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_connection_revoke)
        // Passing the activity as lifecycle owner ties the callback's registration to this
        // activity's lifecycle. The property is already initialized here because property
        // initializers run during construction, before onCreate.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // A missing or wrongly typed extra throws RalvorioException.
                val bankConnData = intent?.extras?.get(BANK_CONN_DATA) as? BankConnectionData
                    ?: throw RalvorioException("Unable to get BANK_CONN_DATA from intent")
                add(R.id.bankConnectionRevokeNavHostFragment, BankConnectionRevokeConfirmationFragment.getInstance(bankConnData))
            }
        }
    }

    /**
     * Starts enabled, so it intercepts every back press from registration on.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When y returns a BankConnectionRevokeSuccessFragment for the container, returning
            // here consumes the press and nothing else happens.
            if (supportFragmentManager.y(R.id.bankConnectionRevokeNavHostFragment)
                is BankConnectionRevokeSuccessFragment
            ) return
            // Disabled only around onBackPressed(), so this callback is skipped if it dispatches back again.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
