/*
 * Formats nullable cents as money text, giving an empty string for null.
 */
@file:JvmName("DaggerMarketplaceDataComponent_IA")

package com.ralvorio.data.marketplace.di

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

public fun formatMoney(cents: Cents?): String = cents?.formatMoney().orEmpty()
