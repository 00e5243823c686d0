/*
 * Gson TypeToken that keeps HomeCardModel's HomeCardStyleA type argument available when
 * deserializing.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleA
import com.google.gson.reflect.TypeToken

internal class Template1 : TypeToken<HomeCardModel<HomeCardStyleA>>()
