/*
 * Gson TypeToken that holds HomeCardModel parameterized with HomeCardStyleC for generic-aware
 * deserialization.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.google.gson.reflect.TypeToken

internal class Template4 : TypeToken<HomeCardModel<HomeCardStyleC>>()
