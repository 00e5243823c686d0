/*
 * Gson TypeToken that holds HomeCardModel with EarlyPayIncentivePromoCardStyle so the style
 * deserializes into that class.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.EarlyPayIncentivePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template17: TypeToken<HomeCardModel<EarlyPayIncentivePromoCardStyle>>()
