/*
 * Gson TypeToken that preserves the CarInsurancePromoCardStyle argument of HomeCardModel so
 * deserialization builds that style.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.CarInsurancePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template15: TypeToken<HomeCardModel<CarInsurancePromoCardStyle>>()
