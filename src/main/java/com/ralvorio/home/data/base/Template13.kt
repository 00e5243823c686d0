/*
 * Gson TypeToken that captures HomeCardModel parameterized with SplitFunnelPromoCardStyle, so the
 * style field deserializes correctly.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.google.gson.reflect.TypeToken

internal class Template13: TypeToken<HomeCardModel<SplitFunnelPromoCardStyle>>()
