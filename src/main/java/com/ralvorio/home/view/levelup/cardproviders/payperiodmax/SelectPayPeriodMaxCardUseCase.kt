package com.ralvorio.home.view.levelup.cardproviders.payperiodmax

import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars
import com.ralvorio.data.product.models.ProductType

/**
 * Holds only the config vars that the card provider reads directly.
 */
class SelectPayPeriodMaxCardUseCase(
    val payPeriodMaxConfigVars: PayPeriodMaxConfigVars
) {
    /**
     * The same choice PayPeriodMaxCardProvider makes once the user has a cash-out product: a
     * cash-out link enrollment wins, then the kill switch forces CONTROL before isEnabled is read.
     */
    operator fun invoke(enrolledProducts: Set<ProductType>): PayPeriodMaxCardVariation = when {
        enrolledProducts.contains(ProductType.CashOutLink) -> PayPeriodMaxCardVariation.CashOutLink
        payPeriodMaxConfigVars.isKillSwitchEnabled -> PayPeriodMaxCardVariation.CONTROL
        payPeriodMaxConfigVars.isEnabled -> PayPeriodMaxCardVariation.VARIANT
        else -> PayPeriodMaxCardVariation.CONTROL
    }
}
