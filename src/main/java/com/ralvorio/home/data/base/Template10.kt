/*
 * Gson TypeToken that preserves the FinancialImpactPromoCardStyle argument of HomeCardModel so
 * deserialization builds that style.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.FinancialImpactPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template10: TypeToken<HomeCardModel<FinancialImpactPromoCardStyle>>()
