/*
 * Runs the manual restore flow in one activity, swapping the fragment in a single container to
 * match the view model's state. The view model is built from the app component through a
 * saved-state factory. onCreate starts collecting the state while the activity is at least
 * started, then asks the view model to refresh. Each state maps to one fragment, checked by tag,
 * and the ineligible state closes the activity. The companion lets routing build the start intent.
 */
package com.ralvorio.manualrestore.payearly

import com.ralvorio.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.manualrestore.payearly.data.ManualRestoreViewState
import com.ralvorio.manualrestore.payearly.info.ManualRestoreInfoFragment
import com.ralvorio.manualrestore.payearly.loading.ManualRestoreLoadingFragment
import com.ralvorio.manualrestore.payearly.complete.ManualRestoreCompleteFragment
import com.ralvorio.manualrestore.di.getComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.fragmentTransaction
import kotlinx.coroutines.launch

class ManualRestoreActivity : AppCompatActivity(R.layout.manual_restore_container_activity) {

    val viewModel by viewModels<ManualRestoreViewModel> {
        // The empty bundle gives the SavedStateHandle no default arguments, so it holds only state
        // restored for this activity.
        object : AbstractSavedStateViewModelFactory(this, bundleOf()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The unchecked cast holds because this factory is only handed to viewModels for
                // ManualRestoreViewModel.
                return createViewModel(handle) as T
            }
        }
    }

    private fun createViewModel(handle: SavedStateHandle): ManualRestoreViewModel = getComponent(applicationContext)
        .manualRestoreViewModel
        .create(handle)

    private fun onStateChange(state: ManualRestoreViewState) {
        // Tag of the fragment now in the container, or null when it is empty, so the first state
        // always triggers a replace.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)?.tag

        when (state) {
            is ManualRestoreViewState.Info -> {
                // Comparing tags stops a repeated Info emission, such as one seen again when
                // collection restarts, from recreating the fragment and dropping its state.
                if(currentFragment != "ManualRestoreInfoFragment") {
                    fragmentTransaction {
                        replace(
                            R.id.container,
                            ManualRestoreInfoFragment(),
                            "ManualRestoreInfoFragment"
                        )
                    }
                }
            }
            is ManualRestoreViewState.Success -> {
                if(currentFragment != "ManualRestoreCompleteFragment") {
                    fragmentTransaction {
                        replace(
                            R.id.container,
                            ManualRestoreCompleteFragment(),
                            "ManualRestoreCompleteFragment"
                        )
                    }
                }
            }
            // Closes the activity without showing any fragment.
            ManualRestoreViewState.Ineligible ->finish()
            ManualRestoreViewState.Loading -> {
                if(currentFragment != "ManualRestoreLoadingFragment") {
                    fragmentTransaction {
                        replace(
                            R.id.container,
                            ManualRestoreLoadingFragment(),
                            "ManualRestoreLoadingFragment"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on the next start, so fragment
            // transactions only run while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    onStateChange(it)
                }
            }
        }

        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.refresh()
    }

    companion object : IntentResolver<IntentKey.ManualRestore> {
        /**
         * The key's contents are not copied into the intent.
         */
        override fun getStartIntent(context: Context, key: IntentKey.ManualRestore): Intent {
            return Intent(context, ManualRestoreActivity::class.java)
        }
    }

}
