/*
 * Defines a Gson-mapped text bundle of title, intro, factor list and outro. Its companion holds a
 * plural resource id and a one-to-one mapping from the home persona tip-variance type to the
 * cash-out one.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.landemex.R
import com.ralvorio.data.home.model.PersonaInfo
import com.google.gson.annotations.SerializedName
import com.ralvorio.cashout.data.PersonaInfo as CashOutPersonaInfo

/**
 * Each property is tied to its JSON key through SerializedName, so renaming a property leaves the
 * wire format unchanged.
 */
data class ABCMaxInfoTexts(
	@SerializedName("title") val title: String,
	@SerializedName("intro") val intro: String,
	@SerializedName("factors") val factors: List<String>,
	@SerializedName("outro") val outro: String
) {
	companion object {
		val dcm_granter_incentive_custom_view_header: Int = R.plurals.dcm_granter_incentive_custom_view_header

		/**
		 * The when is an expression with no else branch, so adding a case to the source type stops
		 * compilation until that case is mapped here.
		 */
		@JvmStatic
		fun PersonaInfo.TipDollarVariance.toCashOutModel(): CashOutPersonaInfo.TipDollarVariance =
				when (this) {
					PersonaInfo.TipDollarVariance.HighDollarVariance -> CashOutPersonaInfo.TipDollarVariance.HighDollarVariance
					PersonaInfo.TipDollarVariance.LowDollarVariance -> CashOutPersonaInfo.TipDollarVariance.LowDollarVariance
					PersonaInfo.TipDollarVariance.ModerateDollarVariance -> CashOutPersonaInfo.TipDollarVariance.ModerateDollarVariance
					PersonaInfo.TipDollarVariance.NoDollarVariance -> CashOutPersonaInfo.TipDollarVariance.NoDollarVariance
					PersonaInfo.TipDollarVariance.VeryHighDollarVariance -> CashOutPersonaInfo.TipDollarVariance.VeryHighDollarVariance
					PersonaInfo.TipDollarVariance.VeryLowDollarVariance -> CashOutPersonaInfo.TipDollarVariance.VeryLowDollarVariance
				}
	}
}
