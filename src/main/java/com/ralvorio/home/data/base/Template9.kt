/*
 * Gson TypeToken that preserves the QuorumCampaignPromoCardStyle argument of HomeCardModel so
 * deserialization builds that style.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.QuorumCampaignPromoCardStyle
import com.google.gson.reflect.TypeToken

internal class Template9 : TypeToken<HomeCardModel<QuorumCampaignPromoCardStyle>>()
