/*
 * Hosts a repaid-cashout fragment in its own activity. The companion resolver builds the start
 * intent with the PayrollCashoutRepaid key stored under "intent_key". onCreate reads that key
 * back, throws if it is missing or of another type, and passes its four ids to the fragment
 * factory before committing the fragment. Back presses finish the activity.
 */
package com.ralvorio.earninpayroll

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.earninpayroll.ui.fragment.PayrollCashoutRepaidFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.transact

class PayrollCashoutRepaidActivity : AppCompatActivity(R.layout.activity_fragment_container) {

    /**
     * Enabled from construction, so every back press reaches this callback and finishes the
     * activity. It is added with the activity as lifecycle owner, so it follows that lifecycle.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object PayrollCashoutRepaidResolver : IntentResolver<IntentKey.PayrollCashoutRepaid> {
        /**
         * The extra name must match the "intent_key" read in onCreate below API 33.
         */
        override fun getStartIntent(context: Context, key: IntentKey.PayrollCashoutRepaid): Intent {
            return Intent(context, PayrollCashoutRepaidActivity::class.java)
                .putExtra("intent_key", key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // From API 33 the key is read through BundleExtractors; below that it uses the deprecated
        // untyped getParcelableExtra and casts. On either path, a missing extra or a key of
        // another subtype gives null, and the activity throws instead of starting without ids.
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.let { BundleExtractors.getIntentKey(it) as? IntentKey.PayrollCashoutRepaid }
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("intent_key") as? IntentKey.PayrollCashoutRepaid
        } ?: throw IllegalArgumentException(
            "PayrollCashoutRepaid IntentKey must be provided",
        )

        val fragment = PayrollCashoutRepaidFragment.newInstance(
            sbId = params.sbId,
            employerId = params.employerId,
            employeeId = params.employeeId,
            transId = params.transId,
        )

        // This runs only after the key has been parsed, so the fragment is created only from a
        // valid key.
        transact(null) { PayrollCashoutRepaidFragmentHandler(fragment, 0)(this) }
    }
}
