/*
 * Turns enrollment funnel summaries into product-selector rows, reading every display text from
 * the multi-product config vars and choosing colors and illustrations by product and eligibility.
 * getProductItem builds a row and reuses textForProduct for the product name.
 * getProductDiscoveryMarketingContent then looks up discovery entries for a built row by its
 * product id. The class keeps no state beyond its three config sources.
 */
package com.ralvorio.onboarding.multiproduct.productselector.data

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.model.DiscoveryPageProduct
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelSummaryDomain
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

class MultiProductMapper(
    private val multiProductConfigVars: MultiProductConfigVars,
    private val productDiscoveryConfigVars: ProductDiscoveryConfigVars,
    private val savingsV2ConfigVars: SavingsV2ConfigVars,
) {
    /**
     * Matches the raw value by exact, case-sensitive equality, so a null, unknown or differently
     * cased value gives an empty string; SavingsV2 and SavingsPrivonor have no branch here and
     * also give "".
     */
    fun textForProduct(product: String?): String = when (product) {
        EnrollmentProduct.CashOut.value -> multiProductConfigVars.cashoutProductName
        EnrollmentProduct.CashoutLink.value -> multiProductConfigVars.cashoutLinkProductName
        // EarlyPay is shown under the configured direct deposit name.
        EnrollmentProduct.EarlyPay.value -> multiProductConfigVars.directDepositProductName
        EnrollmentProduct.CreditMonitoring.value -> multiProductConfigVars.creditMonitoringProductName
        EnrollmentProduct.Savings.value -> multiProductConfigVars.savingsProductName
        EnrollmentProduct.RalvoRioCard.value -> multiProductConfigVars.ralvoRioCardProductName
        else -> ""
    }

    /**
     * A selector row for a funnel product; unknown products and the legacy savings products have
     * no row (null). Ineligible products are listed but cannot be chosen.
     */
    fun getProductItem(summary: ProductFunnelSummaryDomain): ProductSelectorItem? {
        // Unlike textForProduct, this lookup ignores case; a name that matches no product yields
        // no row at all.
        val product = EnrollmentProduct.fromValueIgnoreCase(summary.name) ?: return null
        // With no else branch this when must list every product, so a new EnrollmentProduct entry
        // will not compile until it gets a branch here.
        val (title, subTitle) = when (product) {
            EnrollmentProduct.CashOut ->
                multiProductConfigVars.onboardingProductSelectorPromptVariantCashOutTitle to
                    multiProductConfigVars.onboardingProductSelectorPromptVariantCashOutSubtitle
            EnrollmentProduct.CashoutLink -> multiProductConfigVars.cashoutLinkTitle to multiProductConfigVars.cashoutLinkSubTitle
            EnrollmentProduct.EarlyPay -> multiProductConfigVars.directDepositTitle to multiProductConfigVars.directDepositSubTitle
            EnrollmentProduct.CreditMonitoring -> multiProductConfigVars.creditMonitoringTitle to multiProductConfigVars.creditMonitoringSubTitle
            EnrollmentProduct.RalvoRioCard -> multiProductConfigVars.ralvoRioCardProductTitle to multiProductConfigVars.ralvoRioCardProductDescription
            EnrollmentProduct.SavingsV2 -> multiProductConfigVars.savingsV2ProductTitle to multiProductConfigVars.savingsV2ProductSubtitle
            // The return leaves getProductItem entirely, so these two products get no row, not
            // merely empty texts.
            EnrollmentProduct.Savings, EnrollmentProduct.SavingsPrivonor -> return null
        }
        // Every status except Ineligible counts as enabled; this one flag picks the name,
        // background and border colors and the CTA state below.
        val enabled = summary.enrollmentStatus != ProductEnrollmentStatusDomain.Ineligible
        return ProductSelectorItem(
            product = product,
            productName = if (product == EnrollmentProduct.SavingsV2) multiProductConfigVars.savingsV2ProductName else textForProduct(product.value),
            productNameColor = if (enabled) "#1A1A1A" else "#8C8C8C",
            title = title,
            subTitle = subTitle,
            illustration = when (product) {
                // CashOut and CashoutLink share one hero image; the else fallback can only be
                // reached by SavingsV2, since both legacy savings products returned earlier.
                EnrollmentProduct.CashOut, EnrollmentProduct.CashoutLink -> R.drawable.cashout_prop_value_hero
                EnrollmentProduct.EarlyPay -> R.drawable.bg_early_pay_card
                EnrollmentProduct.CreditMonitoring -> R.drawable.credit_monitoring_credit_card
                EnrollmentProduct.RalvoRioCard -> R.drawable.card_icon
                else -> R.drawable.ast_savings_success
            },
            backgroundColor = if (enabled) "#FFFFFF" else "#F2F2F2",
            borderColor = if (enabled) "#E0E0E0" else "#EBEBEB",
            isCtaButtonEnabled = enabled,
        )
    }

    /** The product discovery entries configured for the row's product (none for a null row). */
    fun getProductDiscoveryMarketingContent(item: ProductSelectorItem?): List<DiscoveryPageProduct> =
        item?.let { productDiscoveryConfigVars.getDiscoveryPageProductsById(it.product.id, false) }.orEmpty()

    companion object {
        // A shared list of two ProductId values exposed on the companion.
        val SupportedProducts = listOf(
            ProductId.TransferOut,
            ProductId.DirectDeposit
        )
    }
}
