package com.ralvorio.network.home.model

import com.ralvorio.core.models.Cents

/**
 * Money amounts of the home state are whole cents: their readers take .value as cents and format
 * them with Cents.formatMoney.
 */
typealias Money = Cents
