/*
 * Hosts one fragment container and switches between a Compose loading view, a dashboard fragment
 * and an onboarding fragment, driven by the routing state of its view model. On creation it starts
 * an enrollment check if the state is still Loading. A collector then applies each state while the
 * activity is at least STARTED. An "onboarding_complete" fragment result moves the state to
 * ShowDashboard through FragmentResultListener, and the same collector then swaps in the
 * dashboard. An Error shows an indefinite snackbar whose retry action runs the check again.
 */
package com.ralvorio.unifiedpayrouter

import androidx.core.view.WindowCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.unifiedpayrouter.dashboard.DashboardFragment
import com.ralvorio.unifiedpayrouter.di.getInjector
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class UnifiedPayRouterActivity : AppCompatActivity() {
    /**
     * Scoped to the activity and built by the injector's factory, so it outlives configuration
     * changes and keeps the last routing state. FragmentResultListener writes to its state
     * directly.
     */
    internal val viewModel by viewModels<UnifiedPayRouterActivityViewModel> {
        this.getInjector().activityViewModelFactory()
    }
    private var snackbar: Snackbar? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        this.getInjector().inject(this)

        supportActionBar?.hide()
        // Content draws behind the system bars, so the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Adds the flag to this activity's own intent, so anything that reads getIntent()
        // afterwards finds it set to true.
        intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)

        setContentView(R.layout.upr_single_container_layout)

        // The composition is disposed when the view tree's lifecycle is destroyed. Visibility is
        // then only toggled by the state collector.
        val loadingView = findViewById<ComposeView>(R.id.loading_view).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent { UnifiedPayRouterActivityLoadingView() }
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    with(this@UnifiedPayRouterActivity) {
                        // The replacements made in this activity are not added to the back stack.
                        // Only entries pushed elsewhere get popped here; otherwise back finishes
                        // the activity.
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        } else {
                            finish()
                        }
                    }
                }
            },
        )

        // With the activity as lifecycle owner, results are delivered only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(
            "onboarding_complete",
            this,
            FragmentResultListener(this),
        )

        // After recreation the view model keeps ShowDashboard, ShowOnboarding or Error, so no new
        // check starts. If a check was still running, the state is still Loading, and this call
        // cancels it and starts again.
        if (viewModel.stateFlow.value is UPRRoutingState.Loading) {
            viewModel.checkEnrollment()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on restart. StateFlow replays the current
            // value, so the UI is redrawn from the latest state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    // Each emission clears the previous Error snackbar, including the Loading that
                    // a retry emits.
                    snackbar?.dismiss()
                    snackbar = null
                    when (it) {
                        is UPRRoutingState.Loading ->
                            loadingView.visibility = View.VISIBLE

                        is UPRRoutingState.ShowDashboard -> {
                            loadingView.visibility = View.GONE
                            val existing = supportFragmentManager
                                .findFragmentById(R.id.fragment_container)
                            // Skips the replace when the container already holds a
                            // DashboardFragment, for example one restored after recreation or when
                            // the same state is collected again on restart.
                            if (existing !is DashboardFragment) {
                                supportFragmentManager.commit {
                                    replace(R.id.fragment_container, DashboardFragment.newInstance(), null)
                                }
                            }
                        }

                        is UPRRoutingState.ShowOnboarding -> {
                            loadingView.visibility = View.GONE
                            val existing = supportFragmentManager
                                .findFragmentById(R.id.fragment_container)
                            if (existing !is OnboardingFragment) {
                                supportFragmentManager.commit {
                                    replace(R.id.fragment_container, OnboardingFragment.newInstance(), null)
                                }
                            }
                        }

                        is UPRRoutingState.Error -> {
                            loadingView.visibility = View.GONE
                            // Falls back to a generic message when the error has none. The
                            // indefinite duration keeps the snackbar up until it is tapped or the
                            // next emission dismisses it.
                            val sb = Snackbar.make(
                                window.decorView,
                                it.message ?: getString(R.string.upr_generic_error_message),
                                Snackbar.LENGTH_INDEFINITE,
                            )
                            sb.setAction(sb.context.getText(R.string.ralvorio_data_pro_common_content_retry)) {
                                viewModel.checkEnrollment()
                            }
                            snackbar = sb
                            sb.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain start intent for the routing module. The key adds nothing to it.
     */
    companion object : IntentResolver<IntentKey.UnifiedPayRouter> {
        override fun getStartIntent(context: Context, key: IntentKey.UnifiedPayRouter): Intent =
            Intent(context, UnifiedPayRouterActivity::class.java)
    }
}
