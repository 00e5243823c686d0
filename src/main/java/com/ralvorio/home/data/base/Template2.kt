/*
 * Gson TypeToken that captures HomeCardModel with HomeCardStyleA, the same full type as Template1.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleA
import com.google.gson.reflect.TypeToken

internal class Template2 : TypeToken<HomeCardModel<HomeCardStyleA>>()
