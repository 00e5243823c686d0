/*
 * Hosts the AutoPay intercept flow in a single fragment container and turns view-model events into
 * navigation, loading indicators and a result for the calling activity. The intercept fragment is
 * added only on a fresh start, and after that the fragment manager restores it. Events are
 * observed against the activity lifecycle. Turning AutoPay on finishes at once with RESULT_OK, and
 * onConfirmed from the confirmation-off fragment ends the same way. A back callback blocks system
 * back while either flow screen is on top.
 */
package com.ralvorio.card.screens.autopay.intercept

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPayConfirmationOffFragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class AutoPayInterceptActivity :
    AppCompatActivity(),
    AutoPayConfirmationOffFragment.Listener {

    /**
     * Built lazily through the injector's factory on first access, which comes from the observe
     * call in onCreate.
     */
    private val viewModel by viewModels { _ ->
        getInjector().autoPayInterceptViewModel.create()
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val top = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                if (top is AutoPayInterceptFragment || top is AutoPayConfirmationOffFragment) {
                    // Back is ignored while the intercept or confirmation-off screen is on top
                    return
                }
                // Other fragments pop normally
                isEnabled = false
                // The callback disables itself before dispatching again so it doesn't catch its
                // own press, letting the next handler or the default pop or finish. It re-enables
                // afterwards so later presses are checked again.
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(R.layout.activity_autopay_intercept)

        // Only on a fresh start; after recreation the restored fragment stays and no second copy
        // is added.
        if (savedInstanceState == null) {
            val fragment = AutoPayInterceptFragment()
            transact(AutoPayInterceptFragment::class.qualifiedName) {
                replace(R.id.fragmentContainer, fragment)
            }
        }

        viewModel.eventsView.observeOnOwner(this) { viewEvent ->
            when (viewEvent) {
                // RESULT_OK tells the caller AutoPay is on; turned off, the confirmation-off page
                // shows first and its confirmation answers (onConfirmed).
                AutoPayInterceptEvent.AutoPayTurnedOn -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                AutoPayInterceptEvent.AutoPayTurnedOff -> AutoPayInterceptActivityCallback(this, 1).invoke(viewEvent)
                AutoPayInterceptEvent.ShowAutoPayFaq -> {
                    startActivity(
                        WebViewActivity.createIntent(
                            this,
                            "https://help.example/autopay-faq",
                        ),
                    )
                }
                AutoPayInterceptEvent.ShowLoading -> showLoading()
                AutoPayInterceptEvent.HideLoading -> hideLoading()
            }
        }
    }

    /**
     * The confirmation-off path also reports RESULT_OK, the same code as the turned-on path.
     */
    override fun onConfirmed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object
}
