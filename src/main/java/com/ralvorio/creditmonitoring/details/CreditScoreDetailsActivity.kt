/*
 * Hosts the credit score details flow in a single frame_layout container. onCreate sets up the
 * toolbar and back handling, then places CreditScoreDetailsFragment. The activity implements the
 * listener interfaces of the details and hard-inquiries-list fragments. Each listener callback
 * either swaps a new fragment into the same container with one shared animation set, or opens a
 * URL in a Custom Tab. The companion resolves IntentKey.CreditMonitoringDetails into a start
 * Intent that carries the screen context as an extra.
 */
package com.ralvorio.creditmonitoring.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.databinding.ActivityCreditMonitoringBinding
import com.ralvorio.creditmonitoring.credituse.CreditUseFragment
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewFragment
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewFragment
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryFragment
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode

class CreditScoreDetailsActivity :
    AppCompatActivity(R.layout.activity_credit_monitoring),
    CreditScoreDetailsFragment.Listener,
    HardInquiriesListViewFragment.Listener {

    /**
     * The binding is created on first access; LazyThreadSafetyMode.NONE skips synchronisation, so
     * it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditMonitoringBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the binding root replaces the layout passed to the AppCompatActivity
        // constructor, so views are reached through binding.
        setContentView(binding.root)
        binding.toolbar.centerContainer()
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.savings_credit_score)
            // The toolbar's up arrow finishes the whole activity rather than returning to an
            // earlier fragment.
            binding.toolbar.setNavigationOnClickListener {
                finish()
            }
        }
        // The callback is tied to this activity's lifecycle, and each back press it handles calls
        // finish.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // There is no check on savedInstanceState, so the initial fragment is placed again on
        // every onCreate, including after recreation.
        transact("CreditScoreDetailsFragment") {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit; every
            // transaction in this activity uses the same set.
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            replace(R.id.frame_layout, CreditScoreDetailsFragment.getInstance())
        }
    }

    /**
     * Both the FAQ and dispute-center callbacks open the given URL through CustomTabsLauncher with
     * this activity as the context.
     */
    override fun onFaqClicked(url: String) = CustomTabsLauncher.launch(url, this)

    /**
     * Each fragment callback replaces whatever occupies frame_layout, so only one detail fragment
     * is shown at a time.
     */
    override fun onCreditUtilizationClicked() {
        transact("CreditUseFragment") {
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            replace(R.id.frame_layout, CreditUseFragment())
        }
    }

    override fun onHardInquiriesClicked() {
        transact("HardInquiriesListViewFragment") {
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            replace(R.id.frame_layout, HardInquiriesListViewFragment.getInstance())
        }
    }

    /**
     * The selected inquiry's DTO is handed to the detail fragment's getInstance.
     */
    override fun onHardInquiryDetailsClicked(details: HardInquiriesDetailDto) {
        transact("HardInquiryDetailsViewFragment") {
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            replace(R.id.frame_layout, HardInquiryDetailsViewFragment.getInstance(details))
        }
    }

    override fun onTotalAccountsClicked() {
        transact("TotalAccountsFragment") {
            setCustomAnimations(
                R.anim.slide_in_fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_fade_out,
            )
            replace(R.id.frame_layout, CreditMonitoringTotalAccountsFragment())
        }
    }

    override fun onPaymentHistoryClicked() {
        transact("PaymentHistoryFragment") {
            setCustomAnimations(
                R.anim.slide_in_fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_fade_out,
            )
            replace(R.id.frame_layout, PaymentHistoryFragment())
        }
    }

    override fun onDisputeCenterClicked(url: String) = CustomTabsLauncher.launch(url, this)

    companion object : IntentResolver<IntentKey.CreditMonitoringDetails> {
        // The screen context is stored under the "screenContext" extra key, and any reader of this
        // Intent must use that same key.
        override fun getStartIntent(context: Context, key: IntentKey.CreditMonitoringDetails): Intent {
            return Intent(context, CreditScoreDetailsActivity::class.java).apply {
                putExtra("screenContext", key.screenContext)
            }
        }
    }
}
