/*
 * Gson TypeToken that captures HomeCardModel with HomeCardStyleF, the same full type as Template6.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.google.gson.reflect.TypeToken

internal class Template7 : TypeToken<HomeCardModel<HomeCardStyleF>>()
