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
        EnrollmentProduct.CashOut.value -> multiProductConfigVars.footerLink
        EnrollmentProduct.CashoutLink.value -> multiProductConfigVars.helpUrl
        EnrollmentProduct.EarlyPay.value -> multiProductConfigVars.buttonText
        EnrollmentProduct.CreditMonitoring.value -> multiProductConfigVars.hint
        EnrollmentProduct.Savings.value -> multiProductConfigVars.privacyText
        EnrollmentProduct.RalvoRioCard.value -> multiProductConfigVars.iconUrl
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
