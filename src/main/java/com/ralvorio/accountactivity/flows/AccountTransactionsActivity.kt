/*
 * Hosts the transaction details fragment. The companion builds the start intent with the dto under
 * KEY_DTO. onCreate reads it back on first creation only, and the back callback finishes with
 * RESULT_OK once a single back-stack entry is left.
 */
package com.ralvorio.accountactivity.flows

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.accountactivity.databinding.AccountTransactionsActivityBinding
import com.ralvorio.accountactivity.screens.transactiondetails.views.TransactionDetailsFragment
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.fontscale.applyFontScale
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode

internal class AccountTransactionsActivity : AppCompatActivity() {
    /**
     * NONE skips locking, so only main-thread access is expected. The first access is in
     * setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AccountTransactionsActivityBinding.inflate(layoutInflater) }

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With exactly one entry left, back closes the activity with RESULT_OK instead of
                // popping that entry.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // Disabling itself first keeps the re-dispatched press from reaching this
                    // callback again and looping. Re-enabling restores it for later presses.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.applyFontScale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this lifecycle owner, the callback is only active while the activity is started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            // A missing or wrongly typed extra throws here instead of showing an empty screen.
            val dto = intent?.extras?.get("KEY_DTO") as? TransactionDetailsDto
                ?: throw RalvorioException("Unable to get KEY_DTO from intent")
            val fragment = TransactionDetailsFragment.newInstance(dto)
            transact(TransactionDetailsFragment::class.simpleName) { add(binding.fragmentContainerView.id, fragment) }
        }
    }

    companion object : IntentResolver<IntentKey.AccountTransactions> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.AccountTransactions,
        ): Intent = Intent(context, AccountTransactionsActivity::class.java).apply {
            // The cast throws for any other dto type, so onCreate reads back only a
            // TransactionDetailsDto under the same key.
            putExtra("KEY_DTO", key.dto as TransactionDetailsDto)
        }
    }
}
