/*
 * The subclass keeps the generic Promotion<*> type for Gson, which a class literal would lose.
 */
package com.landemex.features.cashouttip

import com.ralvorio.promotions.domain.models.Promotion
import com.google.gson.reflect.TypeToken

class PromotionTypeToken : TypeToken<Promotion<*>>()
