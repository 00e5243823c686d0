/*
 * Gson TypeToken that keeps HomeCardModel's AutopayPromoCardStyle type argument available when
 * deserializing.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.AutopayPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.google.gson.reflect.TypeToken

internal class Template14: TypeToken<HomeCardModel<AutopayPromoCardStyle>>()
