package com.ralvorio.promotions.domain.models

/**
 * RUM (Real User Monitoring) constants for Promotions module.
 */
object PromotionRumConstants {
}
