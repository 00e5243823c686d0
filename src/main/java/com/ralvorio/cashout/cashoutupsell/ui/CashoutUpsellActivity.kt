/*
 * Hosts the cash-out upsell screen by placing a CashoutUpsellFragment into the container layout
 * and passing view-model events to handleEvent. A back press ends the screen with a cancelled
 * result. The companion builds the start intent and carries the key's playAnimation flag as an
 * extra.
 */
package com.ralvorio.cashout.cashoutupsell.ui

import com.ralvorio.cashout.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class CashoutUpsellActivity : AppCompatActivity(R.layout.activity_container) {
    private val viewModel: CashoutUpsellViewModel by viewModels { createViewModel(it) }

    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            // A back press reports RESULT_CANCELED, so the caller gets no result from the upsell.
            setResult(RESULT_CANCELED)
            finish()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // This runs only on first creation. After a recreation the fragment manager restores the
        // fragment, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            val fragment = CashoutUpsellFragment()
            transact {
                replace(R.id.container, fragment)
            }
        }
        viewModel.events
            .observeOnOwner(this) { handleEvent(it) }
    }

    companion object : IntentResolver<IntentKey.CashOutUpsell> {
        override fun getStartIntent(context: Context, key: IntentKey.CashOutUpsell): Intent {
            return Intent(context, CashoutUpsellActivity::class.java).apply {
                // The screen reads the flag back under this exact key string.
                putExtra("play_animation_key", key.playAnimation)
            }
        }
    }
}
