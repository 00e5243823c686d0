package com.ralvorio.cashout.onclickcashoutv3

import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackDataModel
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus.Verified
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel.Instant
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.datacashout.db.CashOut

/**
 * Decides whether the last stored cash-out can be offered again as a one-click repeat. It returns
 * null when it cannot.
 */
internal class GetCashOutForOneClickV3UseCase(
	private val dataModel: OneClickCashOutV3DataModel,
	private val cashOutPrefs: CashOutSharedPrefs
) {
	/**
	 * Banked EWA users never get an offer. When no cash-out is stored, the result is also null.
	 */
	operator fun invoke(
		cashOutMax: Cents,
		preselectedTransferSpeed: PreselectedTransferSpeedModel,
		cardStatus: DebitCardVerificationStatus,
		isRtpAvailable: Boolean,
		isUsingBankedEwa: Boolean
	): CashOut? {
		// The swap-options flag is read, but it does not decide whether the last cash-out is offered.
		FastrackDataModel.shouldSwapOptionsPositions
		// Offers the last cash-out again only for instant transfers within the limit and above the tip threshold.
		return if (isUsingBankedEwa) null
		else UpdateFeedbackSurveyUseCase.getLastCashout(cashOutPrefs)?.let { cashOut ->
			val tipRate = cashOut.tipAmount.value.toDouble() / cashOut.cashoutAmount.value * 100
			// The tip rate is a percentage. For example, a 200-cent tip on 10000 cents gives 2.0.
			// A zero cash-out amount yields NaN or Infinity here instead of throwing. An
			// unverified card qualifies only when RTP is available.
			if (
				cashOut.cashoutAmount <= cashOutMax &&
				preselectedTransferSpeed == Instant &&
				tipRate >= dataModel.tipRateThreshold &&
				(cardStatus == Verified || isRtpAvailable)
			) cashOut
			else null
		}
	}
}
