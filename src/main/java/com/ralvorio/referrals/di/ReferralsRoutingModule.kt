/*
 * Tells the shared router which referral screens to build for which navigation keys. Fragment keys
 * and the intent key each have their own map, from the key's class to a resolver. Nine of the
 * eleven fragment entries pass a fragment's companion object directly as its resolver. The other
 * two wrap an existing fragment with fixed setup. Because mapOf keeps only the last entry for a
 * repeated key, each key class must appear once.
 */
package com.ralvorio.referrals.di

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.referrals.ActShare
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsFragment
import com.ralvorio.referrals.employee.ui.EmployeeReferralDialog
import com.ralvorio.referrals.history.PastReferralsFragment
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralHowItWorksBottomSheetFragment
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsErrorFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsTysModalFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingOutboundReferralRewardsFragment
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tracking.models.ReferralSourceTag

object ReferralsRoutingModule : BaseRoutingModule {
    /**
     * Values are typed FragmentResolver<*>, so the compiler does not check that a resolver's key
     * type matches its map key. Keeping each pair matched is up to this list.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(
            FragmentKey.CoBrandedBenefits::class.java to CoBrandedBenefitsFragment,
            FragmentKey.Referral.LegalBottomSheet::class.java to ReferralLegalBottomSheetFragment,
            FragmentKey.Referral.HowItWorksBottomSheet::class.java to ReferralHowItWorksBottomSheetFragment,
            FragmentKey.Referral.EmployeeReferral::class.java to EmployeeReferralDialog,
            FragmentKey.Referral.PendingInboundReferralRewards::class.java to PendingInboundReferralRewardsFragment,
            FragmentKey.Referral.PendingOutboundReferralRewardsModal::class.java to PendingOutboundReferralRewardsFragment,
            FragmentKey.Referral.PendingInboundReferralRewardsTysModal::class.java to PendingInboundReferralRewardsTysModalFragment,
            FragmentKey.Referral.PendingInboundReferralRewardsError::class.java to PendingInboundReferralRewardsErrorFragment,
            FragmentKey.Referral.TrackingScreen::class.java to PastReferralsFragment,
            // The employee referral's share screen (settings, after the referral dialog): the referral screen.
            FragmentKey.Referral.ShareReferral::class.java to object : FragmentResolver<FragmentKey.Referral.ShareReferral> {
                // The key's contents are not read: every ShareReferral opens the referral screen
                // tagged with the Settings source.
                override fun createFragment(key: FragmentKey.Referral.ShareReferral): Fragment = ReferralFragment().apply {
                    // The tag is stored as the enum ordinal under the string key
                    // referralSourceTag. Whatever reads it must use that key, and reordering
                    // ReferralSourceTag would change which constant the stored number maps back
                    // to.
                    arguments = bundleOf("referralSourceTag" to ReferralSourceTag.Settings.ordinal)
                }
            },
            // The settings' employer partnership row: the partner's co-branded benefits.
            FragmentKey.Settings.EmployerPartnership::class.java to object : FragmentResolver<FragmentKey.Settings.EmployerPartnership> {
                // Reuses the co-branded benefits screen by passing the CoBrandedBenefits object
                // key, so this key and that one open the same fragment.
                override fun createFragment(key: FragmentKey.Settings.EmployerPartnership): Fragment =
                    CoBrandedBenefitsFragment.createFragment(FragmentKey.CoBrandedBenefits)
            },
        )
    }

    /**
     * Only the referral intent key is routed here, with ActShare's companion object acting as its
     * resolver.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.Referral::class.java to ActShare
        )
    }
}
