/*
 * Groups four optional cent amounts, each null unless passed to the constructor.
 */
package com.ralvorio.data.earlypay.models

import com.ralvorio.core.models.Cents

data class Restores(
	val earningsAmountCents: Cents? = null,
	val tipsAmountCents: Cents? = null,
	val lsFeesAmountCents: Cents? = null,
	val serviceFeeAmountCents: Cents? = null
)
