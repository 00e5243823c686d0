/*
 * Gson TypeToken that holds the full HomeCardModel type with GoPassPromoCardStyle for
 * deserializing.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.GoPassPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template11: TypeToken<HomeCardModel<GoPassPromoCardStyle>>()
