/*
 * Hosts the credit score detail screens in one container, starting with CreditScoreDetailsFragment
 * and swapping in the hard inquiry list and detail, payment history and credit use fragments as
 * the hosted fragments report clicks through their listener interfaces. The binding is created
 * lazily on first access and becomes the content view before the toolbar is configured. A custom
 * back callback finishes the activity once at most one back stack entry remains. Otherwise it
 * hands the press to the next handler.
 */
package com.ralvorio.creditmonitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.creditmonitoring.credituse.CreditUseFragment
import com.ralvorio.creditmonitoring.databinding.ActivityCreditMonitoringBinding
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewFragment
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewFragment
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryFragment
import com.ralvorio.datacashout.CashoutDataModule_ProvideFinancialImpactDebugConfigFactory
import com.ralvorio.earnings.info.EarningsViewModel_Factory
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import unnamed.SecurityInterestAlertCardViewKt

/**
 * super.onCreate inflates the layout id passed here, and onCreate then replaces that content with
 * the binding's root via setContentView.
 */
class CreditScoreDetailsActivity : AppCompatActivity(CashoutDataModule_ProvideFinancialImpactDebugConfigFactory.activity_credit_monitoring), CreditScoreDetailsFragment.Listener,
    HardInquiriesListViewFragment.Listener {

    private fun setUpToolbar() {
        binding.toolbar.setTitleLayoutGravityCenter()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(SecurityInterestAlertCardViewKt.credit_score_detail_activity_title)
            // The navigation click goes through the dispatcher, so the callback registered in
            // onCreate decides between finishing and going back one screen.
            binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * NONE skips synchronisation, which relies on the binding only being read on the main thread;
     * the first read inflates the layout.
     */
    private val binding: ActivityCreditMonitoringBinding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingInflater(this))

    companion object : IntentResolver {
        // The key is ignored: every key yields the same explicit intent with no extras.
        override fun getStartIntent(context: Context, key: IntentKey): Intent =
            Intent(context, CreditScoreDetailsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        setUpToolbar()
        onBackPressedDispatcher.addCallback(this) {
            // Example: with only the initial fragment's entry (count 1) or none, back finishes the
            // activity rather than leaving an empty container on screen.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                // Disabling itself first keeps the re-dispatched press from coming back into this
                // callback, so the next handler runs; re-enabling keeps it active for later
                // presses.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        setupViews()
    }

    private fun setupViews() {
        // Each navigation passes the fragment's class name as the tag string, alongside a replace
        // into the same content_view container.
        HeroCardMapper.fragmentTransaction(this, "CreditScoreDetailsFragment") { transaction ->
            transaction.replace(EarningsViewModel_Factory.content_view, CreditScoreDetailsFragment())
        }
    }

    /**
     * FAQ and dispute center links are handled the same way, each opening the URL in a custom tab.
     */
    override fun onFaqClicked(url: String) {
        CustomTabsLauncher.showUrl(url,this)
    }

    override fun onDisputeCenterClicked(url: String) {
        CustomTabsLauncher.showUrl(url,this)
    }

    override fun onHardInquiryClicked() {
        HeroCardMapper.fragmentTransaction(this, "HardInquiriesListViewFragment") { transaction ->
            transaction.replace(EarningsViewModel_Factory.content_view, HardInquiriesListViewFragment())
        }
    }

    override fun onHardInquiryListItemClicked(dto: HardInquiriesDetailDto) {
        HeroCardMapper.fragmentTransaction(this, "HardInquiryDetailsViewFragment") { transaction ->
            val fragment = HardInquiryDetailsViewFragment().apply {
                // The detail fragment receives its data under the key "dto" as a Parcelable, so
                // that key must match what the fragment reads.
                arguments = Bundle().apply { putParcelable("dto", dto) }
            }
            transaction.replace(EarningsViewModel_Factory.content_view, fragment)
        }
    }

    override fun onPaymentHistoryClicked() {
        HeroCardMapper.fragmentTransaction(this, "PaymentHistoryFragment") { transaction ->
            transaction.replace(EarningsViewModel_Factory.content_view, PaymentHistoryFragment())
        }
    }

    override fun onCreditUseClicked() {
        HeroCardMapper.fragmentTransaction(this, "CreditUseFragment") { transaction ->
            transaction.replace(EarningsViewModel_Factory.content_view, CreditUseFragment())
        }
    }

}
