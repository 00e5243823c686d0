/*
 * Hosts the cashback offers flow in a single container and picks its first screen from the flow
 * and source extras that the companion's getStartIntent puts on the start intent. Fragments
 * navigate through the CashbackFragmentListener callbacks. showFragment replaces the container's
 * content under the name "CashbackOffers". pop steps back or ends the activity, and finishFlow
 * pops back to that name and ends with RESULT_OK.
 */
package com.ralvorio.cashbackrewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.ralvorio.cashbackrewards.catalog.CashbackCatalogFragment
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsFragment
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsFragment
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.transact

class CashbackOffersActivity : AppCompatActivity(), CashbackFragmentListener {

    companion object : IntentResolver<IntentKey.CashbackOffer> {

        override fun getStartIntent(context: Context, key: IntentKey.CashbackOffer): Intent {
            return Intent(context, CashbackOffersActivity::class.java).apply {
                putExtra("flow", key.flow)
                putExtra("source", key.source)
            }
        }
    }

    override fun finishFlow() {
        supportFragmentManager.popBackStack("CashbackOffers", 0)
        setResult(RESULT_OK)
        finish()
    }

    override fun showFragment(fragment: Fragment) {
        transact("CashbackOffers") { replace(R.id.container, fragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container)
        // The callback stays enabled, so system back neither pops fragments nor closes the
        // activity; stepping back or leaving happens only when a fragment calls pop or finishFlow.
        onBackPressedDispatcher.addCallback(this) {
            // Consume back presses without leaving the flow
        }
        // Runs only on a fresh start: after recreation the fragment manager restores the current
        // fragments, so the first screen is built only once.
        if (savedInstanceState == null) {
            // A missing extra, or one of another type, fails the safe cast and throws, so the
            // activity cannot start without both extras.
            val flow = intent?.extras?.get("flow") as? IntentKey.CashbackOffer.CashbackOfferFlow
                ?: throw RalvorioException("Unable to get flow from intent")

            val source = intent?.extras?.get("source") as? IntentKey.CashbackOffer.CashbackOfferSource
                ?: throw RalvorioException("Unable to get source from intent")

            val fragment = when (flow) {
                IntentKey.CashbackOffer.CashbackOfferFlow.CatalogPage ->
                    CashbackCatalogFragment().apply {
                        arguments = Bundle().apply { putParcelable("arg_source_type", source) }
                    }

                is IntentKey.CashbackOffer.CashbackOfferFlow.CashbackOfferDetails -> {
                    // requireNotNull throws IllegalArgumentException when the routed offer is not
                    // this module's CashbackOffer.
                    val offer = requireNotNull(flow.offer as? CashbackOffer) { "Invalid offer type" }

                    CashbackOfferDetailsFragment.newInstance(offer, flow.autoClaim)
                }

                IntentKey.CashbackOffer.CashbackOfferFlow.Earnings ->
                    CashbackEarningsFragment().apply {
                        arguments = Bundle().apply { putParcelable("arg_source", source) }
                    }
            }

            showFragment(fragment)
        }
    }

    override fun pop() {
        // More than one back stack entry means there is an earlier screen to return to; otherwise
        // the activity ends with RESULT_OK. Example: a count of 2 pops one entry, while a count of
        // 1 finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }
}
