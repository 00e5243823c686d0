/*
 * Shows a referral upsell dialog built on the shared two-button dialog. The content is fixed when
 * newInstance builds the arguments model. The main button reports to the activity's
 * HomeNavigationViewModel and then closes the dialog. The secondary button runs the base behaviour
 * and then closes it. The description depends on whether the user tipped on their last cashout.
 */
package com.landemex.ui.fragments.referrals

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.ReferralsViewModel
import com.landemex.ui.fragments.FragCustomTwoButtonDialog

class FragReferralUpsellFallback : FragCustomTwoButtonDialog() {
    private lateinit var homeNavigationViewModel: HomeNavigationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity see this click. It is
        // lateinit, so the button handlers need onCreate to have run first.
        homeNavigationViewModel =
            ViewModelProviders.of(requireActivity()).get(HomeNavigationViewModel::class.java)
    }

    override fun onMainButtonClick() {
        // The view model is notified before dismiss, so the navigation handling starts while the
        // dialog is still attached.
        homeNavigationViewModel.onReferralUpsellFallbackPrimaryButtonClicked()
        dismiss()
    }

    override fun onSecondaryButtonClick() {
        super.onSecondaryButtonClick()
        dismiss()
    }

    companion object {

        val TAG: String = FragReferralUpsellFallback::class.java.simpleName

        fun newInstance(): FragReferralUpsellFallback {
            val fragReferralUpsell = FragReferralUpsellFallback()

            val model = CustomTwoButtonDialogDataModel(
                0,
                title = ReferralsViewModel.referralsUpsellTitle,
                description = if (ActiveHours.getInstance().userModel.didTipOnLastCashout) {
                    ReferralsViewModel.referralsUpsellDescription
                } else {
                    ReferralsViewModel.referralsNoTipUpsellDescription
                },
                mainButtonText = ReferralsViewModel.referralsUpsellPrimaryActionText,
                secondaryButtonText = "MAYBE LATER"
            )

            // The text goes into fragment arguments, so it comes back from the saved arguments
            // when the dialog is recreated.
            fragReferralUpsell.arguments = createArgsWithViewModel(model)

            return fragReferralUpsell
        }
    }
}
