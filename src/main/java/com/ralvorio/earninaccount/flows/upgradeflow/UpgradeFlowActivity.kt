/*
 * Hosts the upgrade flow. The companion resolves the UpgradeFlow routing key to an intent for this
 * activity, and onCreate sets the bound layout, shows ValuePropositionFragment in the container
 * and installs the toolbar as the action bar.
 */
package com.ralvorio.earninaccount.flows.upgradeflow

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.UpgradeFlowActivityBinding
import com.ralvorio.earninaccount.valueproposition.ValuePropositionFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.fragmentTransaction

internal class UpgradeFlowActivity : AppCompatActivity(R.layout.upgrade_flow_activity) {

    companion object : IntentResolver<IntentKey.UpgradeFlow> {
        override fun getStartIntent(context: Context, key: IntentKey.UpgradeFlow): Intent {
            return Intent(context, UpgradeFlowActivity::class.java)
        }
    }

    /**
     * No lock is needed because the binding is only touched from onCreate, which runs on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { UpgradeFlowActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and replacing it would reset its state.
        if (savedInstanceState == null) {
            fragmentTransaction {
                replace(R.id.container, ValuePropositionFragment())
            }
        }

        binding.toolbar.centerContainer()
        setSupportActionBar(binding.toolbar)
    }
}
