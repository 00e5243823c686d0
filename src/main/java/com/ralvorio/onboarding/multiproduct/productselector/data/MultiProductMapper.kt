package com.ralvorio.onboarding.multiproduct.productselector.data

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars

class MultiProductMapper(
    private val multiProductConfigVars: MultiProductConfigVars,
    private val productDiscoveryConfigVars: ProductDiscoveryConfigVars,
    private val savingsV2ConfigVars: SavingsV2ConfigVars,
) {
    /**
     * Matches the exact value string of each EnrollmentProduct. Any other string, including an
     * empty one, yields an empty string rather than an error.
     */
    fun textForProduct(product: String?): String = when (product) {
        EnrollmentProduct.CashOut.value -> multiProductConfigVars.cashoutProductName
        EnrollmentProduct.CashoutLink.value -> multiProductConfigVars.cashoutLinkProductName
        EnrollmentProduct.EarlyPay.value -> multiProductConfigVars.directDepositProductName
        EnrollmentProduct.CreditMonitoring.value -> multiProductConfigVars.creditMonitoringProductName
        EnrollmentProduct.Savings.value -> multiProductConfigVars.savingsProductName
        EnrollmentProduct.RalvoRioCard.value -> multiProductConfigVars.ralvoRioCardProductName
        else -> ""
    }

    /**
     * SupportedProducts lists TransferOut before DirectDeposit. The list is built once and shared
     * by every mapper instance.
     */
    companion object {
        val SupportedProducts = listOf(
            ProductId.TransferOut,
            ProductId.DirectDeposit
        )
    }
}
