package com.landemex.models.viewmodel.home

import androidx.annotation.StringRes
import com.landemex.R
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType

/**
 * What the home bottom bar shows: whether it is shown at all, whether the pay tab is enabled and
 * its title, and the optional tabs and menus.
 */
data class BottomNavigationVisibility(
    val visible: Boolean,
    val isPayTabEnabled: Boolean,
    @StringRes val payTabTitleResId: Int,
    val showRewardsTab: Boolean = false,
    val showHelpTab: Boolean = true,
    val showSavingsTab: Boolean = false,
    val showTipMenu: Boolean = true,
) {
    companion object {
        /**
         * The multi-product bar: shown once the user is enrolled in a cash out or savings product,
         * the pay tab enabled for cash out, cash out link and early pay, the savings tab for
         * either savings product.
         */
        fun from(
            enrolledProducts: EnrolledProducts?,
            multiProductConfigVars: MultiProductConfigVars,
        ): BottomNavigationVisibility {
            val products = enrolledProducts ?: EnrolledProducts(emptySet())
            return BottomNavigationVisibility(
                visible = products.isEnrolledInAny(
                    ProductType.CashOut,
                    ProductType.CashOutLink,
                    ProductType.Savings,
                    ProductType.SavingsV2,
                ),
                isPayTabEnabled = products.isEnrolledInAny(
                    ProductType.CashOut,
                    ProductType.CashOutLink,
                    ProductType.EarlyPay,
                ),
                payTabTitleResId = R.string.take_control_pay_tab_name,
                showSavingsTab = products.isEnrolledInAny(ProductType.Savings, ProductType.SavingsV2),
            )
        }
    }
}
