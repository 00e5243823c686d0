/*
 * Gson TypeToken that keeps HomeCardModel's HomeCardStyleF type argument available when
 * deserializing.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.google.gson.reflect.TypeToken

internal class Template6 : TypeToken<HomeCardModel<HomeCardStyleF>>()
