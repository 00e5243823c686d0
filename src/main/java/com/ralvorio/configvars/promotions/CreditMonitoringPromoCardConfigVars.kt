/*
 * Exposes one yes-or-no check for the credit monitoring promo carousel.
 */
package com.ralvorio.configvars.promotions

interface CreditMonitoringPromoCardConfigVars {
    fun isCreditMonitoringPromoCarouselEnabled(): Boolean
}
