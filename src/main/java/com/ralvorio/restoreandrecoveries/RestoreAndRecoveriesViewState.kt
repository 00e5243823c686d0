/*
 * Models the repayment screen as exactly three parcelable states, loading, success and failed, so
 * a state can be stored in a Bundle or saved state.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Parcelable
import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet
import com.ralvorio.restoreandrecoveries.data.PayEarlyErrorModal
import com.ralvorio.restoreandrecoveries.data.PayNowDetails
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesDataState
import kotlinx.parcelize.Parcelize

sealed class RestoreAndRecoveriesViewState : Parcelable {

    /**
     * Loading and Failed are objects, so each has a single shared instance with no data.
     */
    @Parcelize
    object Loading : RestoreAndRecoveriesViewState()

    /**
     * Success bundles the selected guid set with values such as the total and the button flag, and
     * the multi-select callback reads its multiSelectPayNowDetails when the pay now button is
     * tapped; bottomSheet and errorModal stay null unless set.
     */
    @Parcelize
    data class Success(
        val data: RestoreAndRecoveriesDataState,
        val selectedTransactions: Set<String>,
        val totalRepayment: String,
        val repaymentButtonEnabled: Boolean,
        val skipEnabled: Boolean,
        val multiSelectPayNowDetails: PayNowDetails,
        val bottomSheet: PayEarlyBottomSheet? = null,
        val errorModal: PayEarlyErrorModal? = null,
    ) : RestoreAndRecoveriesViewState()

    @Parcelize
    object Failed : RestoreAndRecoveriesViewState()
}
