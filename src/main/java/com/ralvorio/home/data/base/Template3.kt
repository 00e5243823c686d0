/*
 * Gson TypeToken that keeps the HomeCardStyleB type argument of HomeCardModel at runtime.
 */
package com.ralvorio.home.data.base

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleB
import com.google.gson.reflect.TypeToken

internal class Template3 : TypeToken<HomeCardModel<HomeCardStyleB>>()
