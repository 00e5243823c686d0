/*
 * Handles bottom-navigation taps on ActHome and fragment results. A move-money tap is checked in a
 * fixed order: a disabled item is refused, onboarding users go to CashOut enrollment, and payroll
 * users enrolled in neither product are redirected. A savings tap can launch savings onboarding
 * instead. Every other tap is forwarded to act.onBottomNavItemSelected. Returning true lets
 * BottomNavigationView mark the item selected, while false leaves the current tab selected. All
 * state is read from act.homeNavigationViewModel.
 */
package com.landemex.ui.activities

import com.landemex.ui.R
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentResultListener
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.material.bottomnavigation.BottomNavigationView

internal class ActHomeMenuCallback(
    private val act: ActHome,
) : BottomNavigationView.OnNavigationItemSelectedListener, FragmentResultListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The flow value is read once and reused, so every branch below sees the same eligibility
        // result.
        val trialNavigationResult = act.homeNavigationViewModel.savingsV2HomeScreenEligibilityFlow.value
        if (item.itemId == R.id.navigation_move_money) {
            // Handle move money item selection when disabled
            val menu = act.bottomNavigationView?.menu
            val moveMoneyMenuItem = menu?.findItem(R.id.navigation_move_money)
            // This is null when there is no bottom navigation view or no such item. Only an
            // explicit true rejects the tap, so null counts as enabled.
            val isDisabled = moveMoneyMenuItem?.isEnabled?.not()
            if (isDisabled == true) {
                return false
            }
        }

        // This runs after the disabled check, so a disabled move-money item never starts
        // enrollment, even during onboarding.
        if (act.homeNavigationViewModel.onboardingPrefs.isInOnboarding() && item.itemId == R.id.navigation_move_money) {
            // Handle move money item selection when onboarding required
            act.navigateToEnrollment(EnrollmentProduct.CashOut)
            return true
        }
        // Only the SAVINGS_V2_ONBOARDING result takes this path. A savings tap with any other
        // result falls through to the generic handler at the end.
        if (item.itemId == R.id.navigation_savings && trialNavigationResult == SavingsV2NavigationResult.SAVINGS_V2_ONBOARDING) {
            act.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.LaunchSavingsV2Onboarding)
            return true
        }

        if (item.itemId == R.id.navigation_move_money) {
            // Handle move money item selection
            val model = act.homeNavigationViewModel
            val navigationData: HomeNavigationData? = model.homeNavigationModel.value
            // A null navigation model skips the payroll check and the tap goes ahead normally. For
            // example, a payroll user with payroll disabled and neither product enrolled is
            // redirected, but if either product is enrolled the tab opens.
            if (navigationData != null && navigationData.isPastOrPresentPayrollUser && !model.cashOutPayrollConfig.isPayrollEnabled) {
                val enrolledProducts = navigationData.enrolledProducts
                val cashOutEnrolled = enrolledProducts.isCashOutEnrolled
                val earlyPayEnrolled = enrolledProducts.isEarlyPayEnrolled
                if (!cashOutEnrolled && !earlyPayEnrolled) {
                    // Payroll users enrolled in neither product are redirected
                    model.goToCashOutOrOnboarding()
                    // Returning false keeps the current tab highlighted while
                    // goToCashOutOrOnboarding handles the redirect.
                    return false
                }
            }
            // Onboarding is checked again here, but for move money it is always false by now,
            // because the onboarding case already returned true above.
            act.onBottomNavItemSelected(item, act.homeNavigationViewModel.onboardingPrefs.isInOnboarding(), trialNavigationResult)
            return true
        }
        act.onBottomNavItemSelected(item, act.homeNavigationViewModel.onboardingPrefs.isInOnboarding(), trialNavigationResult)
        return true
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The request key isn't checked, so any result that carries this flag as true shows the
        // toast. A missing key defaults to false and does nothing.
        if (result.getBoolean("AppRatingFeedbackSubmitted", false)) {
            act.showDynamicToast(
                R.string.apprating_feedback_submitted,
                R.drawable.ic_check_circle,
                R.color.tertiary,
                R.color.white,
                DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR
            )
        }
    }
}
