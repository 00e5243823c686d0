/*
 * Gson TypeToken that keeps the BashPromoCardStyle type argument of HomeCardModel at runtime.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.BashPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template12: TypeToken<HomeCardModel<BashPromoCardStyle>>()
