/*
 * Hosts the social impact story screen: onCreate inflates the bound layout, configures the
 * toolbar, installs a back handler, then places a SocialImpactStoryFragment into the content
 * container. The activity also acts as that fragment's Listener, so an add-story click is
 * forwarded to ZendeskManager's feedback submission and the activity closes. Back presses from the
 * system and from the toolbar's navigation icon both go through onBackPressedDispatcher, so they
 * share one rule.
 */
package com.ralvorio.cashout.social.impact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment_MembersInjector
import com.ralvorio.cashout.databinding.ActivitySocialImpactBinding
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionStatusExtKt
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.savings.model.SavingsUserBalanceTotalsResponse
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding

class SocialImpactStoryActivity :
    AppCompatActivity(ActivityListFragment_MembersInjector.activity_social_impact),
    SocialImpactStoryFragment.Listener {
    // Use ViewBinding - layout already has RalvorioToolbar
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySocialImpactBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)

        setUpToolbar()
        onBackPressedDispatcher.addCallback(this) {
            // End the activity if there is only one fragment on the backstack; otherwise navigate back.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                // Disabling this callback before re-dispatching lets the default handling pop the
                // back stack instead of re-entering this block; re-enabling keeps it active for
                // the next press.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

        setupViews()
    }

    private fun setupViews() {
        HeroCardMapper.fragmentTransaction(this, "SocialImpactStoryFragment") {
            replace(BankConnectionStatusExtKt.content_view, SocialImpactStoryFragment())
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitleLayoutGravityCenter()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Set the back arrow icon
            val backIcon =
                androidx.core.content.ContextCompat
                    .getDrawable(
                        this@SocialImpactStoryActivity,
                        FragmentEditPayInfoBinding.ic_back_arrow,
                    )
            // Passing null as the theme to getColor resolves the color resource without theme
            // attributes.
            backIcon?.setTint(resources.getColor(SavingsUserBalanceTotalsResponse.background_primary_white, null))
            setHomeAsUpIndicator(backIcon)

            // Setup toolbar click listener
            binding.toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onAddStoryClicked(shareFeedbackDto: ShareFeedbackDto) {
        ZendeskManager.getInstance(this@SocialImpactStoryActivity).launchSubmitFeedback(this@SocialImpactStoryActivity, shareFeedbackDto)
        // Finishing right after launching feedback removes this screen, so backing out of the
        // feedback flow does not return here.
        finish()
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras; the caller starts it.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, SocialImpactStoryActivity::class.java)
    }
}
