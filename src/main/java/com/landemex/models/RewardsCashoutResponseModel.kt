package com.landemex.models

import java.math.BigDecimal

/**
 * Rewards cash-out response model.
 *
 * @property arrivalDate  the cash-out arrival date.
 */
data class RewardsCashoutResponseModel (
    val arrivalDate: BigDecimal?
)
