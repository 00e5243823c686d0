/*
 * Gson TypeToken that captures HomeCardModel parameterized with AutoRefinancePromoCardStyle,
 * keeping the generic argument past erasure.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.AutoRefinancePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template16: TypeToken<HomeCardModel<AutoRefinancePromoCardStyle>>()
