/*
 * Gson TypeToken that keeps HomeCardModel's HomeCardStyleC type argument, the same type that
 * Template4 and Template8 capture.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.google.gson.reflect.TypeToken

internal class Template18: TypeToken<HomeCardModel<HomeCardStyleC>>()
