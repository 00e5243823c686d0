/*
 * Computes bottom-navigation visibility from each enrolled-products load state and emits one value
 * per state. Tabs are shown based on enrollment in specific product types. Onboarding completion
 * also turns on the pay tab and decides its title.
 */
package com.landemex.models.viewmodel

import com.landemex.R
import com.landemex.models.viewmodel.home.BottomNavigationVisibility
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import kotlinx.coroutines.flow.FlowCollector

class HomeNavigationViewModelVisibilityCollector(
    private val downstream: FlowCollector<BottomNavigationVisibility?>,
    private val viewModel: HomeNavigationViewModel
) : FlowCollector<Loadable<EnrolledProducts>> {
    override suspend fun emit(value: Loadable<EnrolledProducts>) {
        // A state without a value, where getOrNull returns null, counts as no enrollments. Then
        // isVisible is false and the pay tab depends only on onboarding.
        val enrolledProducts = value.getOrNull()?.products ?: emptySet()
        val products = EnrolledProducts(enrolledProducts)

        val isVisible = products.isEnrolledInAny(
            ProductType.CashOut,
            ProductType.CashOutLink,
            ProductType.Savings,
            ProductType.SavingsV2
        )

        // The pay tab shows for cash out, cash out link or early pay enrollment. A completed
        // onboarding shows it even with no enrollment at all.
        val shouldShowPayTab = products.isEnrolledInAny(
            ProductType.CashOut,
            ProductType.CashOutLink,
            ProductType.EarlyPay
        ) || viewModel.onboardingPrefs.isOnboardingComplete()

        // Onboarding is checked again here: when complete it picks the pay tab name, otherwise the
        // get-paid name.
        val payTabTitleRes = if (viewModel.onboardingPrefs.isOnboardingComplete()) {
            R.string.take_control_pay_tab_name
        } else {
            R.string.take_control_get_paid_tab_name
        }

        val visibility = BottomNavigationVisibility(isVisible, shouldShowPayTab, payTabTitleRes)
        downstream.emit(visibility)
    }
}
