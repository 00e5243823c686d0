/*
 * Screen for deleting a work location, reached through routing. The companion turns a
 * `DeleteWorkLocation` key into an intent that carries the address under `ADDRESS_KEY`. `onCreate`
 * reads that address back and hands it to the fragment it adds. The view model comes lazily from
 * the injector, and its events go to `DeleteLocationEventCallback`.
 */
package com.ralvorio.earnings.deletelocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class DeleteLocationActivity : AppCompatActivity(R.layout.activity_delete_location) {

    /**
     * Acts as this activity's `IntentResolver`, so routing can build the intent from the key
     * alone.
     */
    companion object : IntentResolver<IntentKey.DeleteWorkLocation> {
        override fun getStartIntent(context: Context, key: IntentKey.DeleteWorkLocation): Intent {
            return key.run {
                Intent(context, DeleteLocationActivity::class.java).apply {
                    putExtra(ADDRESS_KEY, address)
                }
            }
        }
    }

    private val viewModel: DeleteLocationViewModel by viewModels {
        getInjector().getDeleteLocationViewModel().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on every creation, recreation included, because the observer is bound to this
        // activity instance.
        viewModel.events.observeOnOwner(this, DeleteLocationEventCallback(this))
        // Runs only on first creation; on recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            transact(null) {
                // `getStringExtra` returns null when the extra is absent, so the fragment can
                // receive a null address.
                add(R.id.container, DeleteLocationFragment.newInstance(intent.getStringExtra(ADDRESS_KEY)))
            }
        }
    }
}

/**
 * One constant serves both the writer in `getStartIntent` and the reader in `onCreate`, which
 * keeps the keys matching.
 */
private const val ADDRESS_KEY = "ADDRESS_KEY"
