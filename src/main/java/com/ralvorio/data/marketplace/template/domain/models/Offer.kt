/*
 * Lists the known offers, each bound to one fixed listing id string.
 */
package com.ralvorio.data.marketplace.template.domain.models

internal enum class Offer(val listingId: String) {
    CASHBACK_REWARDS("cashback-rewards-hhBWw6"),
    AFFORDABLE_BENEFITS("affordable-benefits-LIOI3z"),
    PREVI_MOBILE("previ-mobile-p9V1m0"),
    PRIVONOR("privonor-playtime-p4z6wd"),
    AUTO_INSURANCE("auto-insurance-uCNuBe")
}
