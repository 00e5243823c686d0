package com.ralvorio.creditmonitoring.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.databinding.ActivityCreditMonitoringBinding
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode

/**
 * Hosts the credit-score detail screens and swaps in a fragment for each listener callback from
 * the details and hard-inquiries fragments.
 */
class CreditScoreDetailsActivity :
    AppCompatActivity(R.layout.activity_credit_monitoring),
    CreditScoreDetailsFragment.Listener,
    HardInquiriesListViewFragment.Listener {

    /**
     * NONE skips locking, since the binding is touched only from lifecycle callbacks on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditMonitoringBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.x()
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            o(true)
            p(true)
            z(getString(R.string.savings_credit_score))
            // The toolbar's up arrow closes the whole activity.
            binding.toolbar.setNavigationOnClickListener {
                finish()
            }
        }
        // Back also finishes the activity directly, even while a detail fragment is showing.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        transact("CreditScoreDetailsFragment") {
            // The four animations are enter, exit, pop-enter and pop-exit, in setCustomAnimations'
            // argument order.
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            CreditScoreDetailsFragment.getInstance()
        }
    }

    /**
     * FAQ and dispute links open in a Custom Tab instead of inside the app.
     */
    override fun onFaqClicked(url: String) = CustomTabsLauncher.launch(url, this)

    override fun onCreditUtilizationClicked() {
        transact("CreditUseFragment") {
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            CreditUseFragment()
        }
    }

    override fun onHardInquiriesClicked() {
        transact("HardInquiriesListViewFragment") {
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            HardInquiriesListViewFragment.getInstance()
        }
    }

    override fun openHardInquiryDetails(dto: HardInquiriesDetailDto) {
        transact("HardInquiryDetailsViewFragment") {
            setCustomAnimations(R.anim.slide_in_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_fade_out)
            HardInquriesDetailsViewFragment.getInstance(dto)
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
            TotalAccountsFragment.getInstance()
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
            PaymentHistoryFragment.getInstance()
        }
    }

    override fun onDisputeCenterClicked(url: String) = CustomTabsLauncher.launch(url, this)

    companion object : IntentResolver<IntentKey.CreditMonitoringDetails> {
        override fun getStartIntent(context: Context, key: IntentKey.CreditMonitoringDetails): Intent {
            return Intent(context, CreditScoreDetailsActivity::class.java).apply {
                // The extra is stored under "screenContext", and any reader must use that same
                // key.
                putExtra("screenContext", key.screenContext)
            }
        }
    }
}
