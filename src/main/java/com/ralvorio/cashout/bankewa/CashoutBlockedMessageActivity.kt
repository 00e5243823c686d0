/*
 * Hosts CashoutBlockedMessageFragment in an activity and finishes when the fragment asks to close.
 * onCreate inflates the view binding, sets it as the content, and then puts a new fragment
 * instance into frame_layout under a fixed tag.
 */
package com.ralvorio.cashout.bankewa

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.ActivityCashoutBlockedMessagingBinding
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode.NONE

class CashoutBlockedMessageActivity : AppCompatActivity(R.layout.activity_cashout_blocked_messaging),
    CashoutBlockedMessageFragment.Listener {

    private val binding by lazy(NONE) {
        ActivityCashoutBlockedMessagingBinding.inflate(layoutInflater)
    }

    /**
     * Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content has to be set before the transaction so that frame_layout exists when the
        // fragment is placed.
        setContentView(binding.root)

        transact(FRAGMENT_TAG) {
            replace(R.id.frame_layout, CashoutBlockedMessageFragment.newInstance())
        }
    }

    /**
     * The fragment calls this through its Listener interface.
     */
    override fun onCloseRequested() {
        finish()
    }

    companion object {
        private const val FRAGMENT_TAG = "CashoutBlockedMessageFragment"
    }
}
