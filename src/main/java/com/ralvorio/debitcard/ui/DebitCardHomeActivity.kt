/*
 * Hosts the debit-card flow in one activity with a single fragment container. The companion turns
 * a routing key into an Intent that carries a template type, and the view model is built from that
 * extra. The activity then observes the view model's navigation events to show the add-card
 * fragment, open support, go back, or finish with a result code. System back and the in-app GoBack
 * event share one callback, which pops fragments until one entry remains and then finishes.
 */
package com.ralvorio.debitcard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.R
import com.ralvorio.debitcard.di.getInjector
import com.ralvorio.debitcard.navigation.DebitCardNavEvent
import com.ralvorio.debitcard.ui.fragment.AddDebitCardFragment
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact

internal class DebitCardHomeActivity : AppCompatActivity() {

    private val lazyHandler = lazy { getInjector() }

    /**
     * Passing true enables the callback from construction, so it takes over every back press once
     * it is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = when {
            // The entry screen is itself added to the back stack, so a count of 1 means only that
            // screen is showing. Popping it would leave the container empty, so the activity
            // finishes instead. For example, a count of 2 pops back to 1.
            supportFragmentManager.backStackEntryCount > 1 -> supportFragmentManager.popBackStack()
            else -> {
                // RESULT_FIRST_USER marks a back-out exit, matching the code that the CLOSE
                // app-bar button sends.
                setResult(RESULT_FIRST_USER)
                finish()
            }
        }
    }

    // setup default view model with customization options
    private val viewModel: DebitCardHomeViewModel by viewModels { handle ->
        DebitCardHomeViewModel(
            templateType = intent.getParcelableExtra<DebitCardTemplateType>("ARG_TEMPLATE_TYPE")!!,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_layout)
        // The layout set on the line above provides R.id.container, which navigate() replaces into
        // when GoToEntryScreen arrives.
        viewModel.navEvent.observeOnOwner(this, ::onNavigationEvent)
        // add handle to back press button
        onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback)
    }

    private fun onNavigationEvent(event: DebitCardNavEvent) {
        when (event) {
            is DebitCardNavEvent.GoToEntryScreen -> navigate()
            DebitCardNavEvent.LaunchSupport -> {
                val navigator =
                    RoutingComponent.navigator
                // Support opens as a separate activity through the routing navigator, and this
                // activity stays underneath it.
                startActivity(navigator.createIntent(this, IntentKey.Support.Default))
            }
            // Reusing the back callback makes the in-app back arrow behave exactly like the system
            // back button.
            DebitCardNavEvent.GoBack -> onBackPressedCallback.handleOnBackPressed()
            is DebitCardNavEvent.ExitWithResult -> {
                // setResult is called before finish so the caller receives this code.
                setResult(event.resultCode)
                finish()
            }
        }
    }

    // show the add-debit-card screen unless it is already on top
    private fun navigate() {
        // The template comes from the start intent's extra. It is passed on under the same key so
        // the fragment can read it from its arguments.
        val templateType = viewModel.templateType
        val fragment = AddDebitCardFragment()

        val bundle = Bundle()
        bundle.putParcelable("ARG_TEMPLATE_TYPE", templateType)
        fragment.arguments = bundle

        // This is null when the container is still empty, as it is on the first GoToEntryScreen.
        val currentNode = supportFragmentManager.findFragmentById(R.id.container)?.tag

        // Without this guard, a repeated GoToEntryScreen while the screen is on top would stack a
        // duplicate entry, and leaving would then take an extra back press.
        if ("AddDebitCardFragment" != currentNode) transact {
            replace(R.id.container, fragment, "AddDebitCardFragment")
            setReorderingAllowed(true)
            // After the first show, the back stack count is 1, which is the threshold the back
            // callback uses to finish.
            addToBackStack("AddDebitCardFragment")
            setDefaultAnimations()
        }
    }

    /**
     * Companion object to provide the intent resolver and define arguments to pass for
     * navigate activity
     */
    companion object : IntentResolver<IntentKey.DebitCard.Landing> {
        /**
         * The when is exhaustive with no else branch, so adding a Template value breaks
         * compilation until it is mapped here to a DebitCardTemplateType.
         */
        override fun getStartIntent(context: Context, key: IntentKey.DebitCard.Landing): Intent = key
            .let { debitCardKey ->
                val type = when (debitCardKey.template) {
                    IntentKey.DebitCard.Landing.Template.LINKED_ACCOUNT -> DebitCardTemplateType.LINKED_ACCOUNT
                    IntentKey.DebitCard.Landing.Template.BANK_CONNECTION -> DebitCardTemplateType.BANK_CONNECTION
                    IntentKey.DebitCard.Landing.Template.EARLY_REPAYMENT -> DebitCardTemplateType.EARLY_REPAYMENT
                    IntentKey.DebitCard.Landing.Template.HOME_ALERT_TOAST -> DebitCardTemplateType.HOME_ALERT_TOAST
                    IntentKey.DebitCard.Landing.Template.HOME_SCREEN -> DebitCardTemplateType.HOME_SCREEN
                    IntentKey.DebitCard.Landing.Template.MARKETPLACE_CASHBACK_OFFER -> DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER
                    IntentKey.DebitCard.Landing.Template.CASH_OUT_BLOCK -> DebitCardTemplateType.CASH_OUT_BLOCK
                }
                Intent(context, DebitCardHomeActivity::class.java)
                    .apply {
                        // The cast selects the Parcelable overload of putExtra. The key must match
                        // the one the viewModels factory reads, because that factory uses !! and
                        // throws if the extra is missing.
                        putExtra("ARG_TEMPLATE_TYPE", type as Parcelable)
                    }
            }
    }
}
