/*
 * Converts nullable cents to Float dollars; null counts as zero.
 */
package com.ralvorio.domain.home.mappers

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars

fun Long?.centsToFloat(): Float = Cents(this ?: 0L).toDollars().value
