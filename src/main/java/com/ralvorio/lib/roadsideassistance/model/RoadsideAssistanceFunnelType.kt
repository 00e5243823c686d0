package com.ralvorio.lib.roadsideassistance.model

/**
 * Where the user entered the roadside assistance flow. value is the name the tracker sends as
 * "funnelType".
 */
enum class RoadsideAssistanceFunnelType(val value: String) {
    PROMO_CARD("promo_card"),
    EMAIL_LINK("email_link"),
    PUSH_NOTIFICATION("push_notification"),
    DEEP_LINK("deep_link"),
    PRODUCT_DISCOVERY_HS_TILE("product_discovery_hs_tile"),
    PRODUCT_DISCOVERY_SEE_MORE_LIST_V2("product_discovery_see_more_list_v2")
}
