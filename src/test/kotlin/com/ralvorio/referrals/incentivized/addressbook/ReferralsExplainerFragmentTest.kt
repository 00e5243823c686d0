package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.databinding.FragmentReferralExplainerBinding
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The referral explainer as the address book's "learn how it works" link opens it (a new ReferralsExplainerFragment in
// the container): its steps and third FAQ name the campaign's rewards, and the disclaimer carries the FAQ and terms
// links.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ReferralsExplainerFragmentTest {

    @Test
    fun theStepsAndFaqNameTheRewards() {
        val campaign = IncentivizedCampaignDataModel(fake(), fake())
        val configVars = AddressbookReferralConfigVars()
        val host = plainHost()
        (host.application as ComponentApp).componentManager.register(fakeOf<ReferralsComponent>(
            "getIncentivizedCampaignDataModel" to campaign, "getAddressbookReferralConfigVars" to configVars))

        val binding = FragmentReferralExplainerBinding.bind(host.showFragment(ReferralsExplainerFragment()).requireView())
        val referred = campaign.referredRewardAmountInDollars
        val referrer = campaign.referrerRewardAmountInDollars
        assertTrue(binding.referralSteps.textStep2.text.toString(), referred in binding.referralSteps.textStep2.text)
        assertTrue(binding.referralSteps.textStep3.text.toString(), referrer in binding.referralSteps.textStep3.text)
        assertTrue(binding.faqsLayout.faq3Title.text.toString(), referrer in binding.faqsLayout.faq3Title.text)
        assertTrue(binding.faqsLayout.faq3Content.text.toString(), referrer in binding.faqsLayout.faq3Content.text)
        val disclaimer = binding.textDisclaimer.text.toString()
        assertTrue(disclaimer, configVars.faqLinkText in disclaimer && configVars.termsOfServiceLinkText in disclaimer)
    }
}
