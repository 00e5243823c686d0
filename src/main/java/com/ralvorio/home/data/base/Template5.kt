/*
 * Gson TypeToken that captures HomeCardModel with HomeCardStyleB, the same full type as Template3.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleB
import com.google.gson.reflect.TypeToken

internal class Template5 : TypeToken<HomeCardModel<HomeCardStyleB>>()
