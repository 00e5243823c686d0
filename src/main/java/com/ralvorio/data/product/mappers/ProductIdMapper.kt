/*
 * Resolves product id strings to ProductType through a static companion lookup that accepts each
 * id either bare or with a "ralvorio:" prefix. The enrollment and signal mappers call it without
 * needing an instance.
 */
package com.ralvorio.data.product.mappers

import com.ralvorio.data.product.di.ProductDataScope
import com.ralvorio.data.product.models.ProductType

@ProductDataScope
class ProductIdMapper {
    companion object {
        /**
         * Input is trimmed and lowercased first, so " RalvoRio:Savings " maps to Savings.
         * Unrecognised ids return null.
         */
        @JvmStatic
        fun toProductType(id: String): ProductType? = when (id.trim().lowercase()) {
            "cashoutabc", "ralvorio:cashoutabc" -> ProductType.CashOutLink
            "creditmonitoring", "ralvorio:creditmonitoring" -> ProductType.CreditMonitoring
            "ralvorio:savings", "savings" -> ProductType.Savings
            "earlypay", "ralvorio:earlypay" -> ProductType.EarlyPay
            "cashout", "ralvorio:cashout" -> ProductType.CashOut
            "earnincard", "ralvorio:earnincard" -> ProductType.RalvoRioCard
            else -> null
        }
    }
}
