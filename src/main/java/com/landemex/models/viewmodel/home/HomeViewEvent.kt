/*
 * Defines the closed set of events for the home screen as a sealed class, so a Kotlin `when` over
 * them can be exhaustive. Cases without a payload are singleton objects, and cases with a payload
 * are data classes whose equality, hashing and copy come from their fields.
 */
package com.landemex.models.viewmodel.home

import android.view.View
import com.landemex.R
import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.flow.CashOutFlowMode
import com.welmetor.swagger.model.StatusMessageResponse
import com.welmetor.swagger_v2.model.SuperpowersData
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.android.volley.VolleyError
import com.ralvorio.core.exceptions.RalvorioException

sealed class HomeViewEvent {

    /**
     * Each object has exactly one instance and no fields, so two emissions of the same case are
     * always equal.
     */
    object StartESIEvent : HomeViewEvent()
    object WevCapMetEvent : HomeViewEvent()
    object GotoUploadBankTransaction : HomeViewEvent()
    object GotoUploadPayStub : HomeViewEvent()
    object GotoSetupProgress : HomeViewEvent()
    object GotoResolveIntercept : HomeViewEvent()

    object GotoMaxIncreaseFlow : HomeViewEvent()
    object GotoWorkEmailVerification : HomeViewEvent()
    object GotoWorkEmailVerificationPending : HomeViewEvent()

    object GotoUpdatedLinkedBankAccount : HomeViewEvent()

    object GoToEmploymentStatusScreen : HomeViewEvent()
    data class UnemploymentEvent(val homeState: String, val unemploymentState: String) : HomeViewEvent()
    data class ShowTextEvent(val visible: Boolean) : HomeViewEvent()
    data class ShowRalvorioExpressBadgeEvent(val visible: Boolean) : HomeViewEvent()
    /**
     * The payload is nullable, so a loaded event may carry no screen data.
     */
    data class HomeLoaded(val coreScreenDataResponseMessage: CoreScreenDataResponseMessage?) : HomeViewEvent()
    /**
     * All three failure sources default to null, so any mix of them may be set, including none,
     * and a handler must check each one.
     */
    data class HomeLoadingError(
            val response: StatusMessageResponse? = null,
            val volleyError: VolleyError? = null,
            val exception: RalvorioException? = null,
    ) : HomeViewEvent()

    data class SuperPowersLoaded(val superpowersData: SuperpowersData) : HomeViewEvent()
    /**
     * This has the same shape as HomeLoadingError but is a separate type, so a `when` can tell
     * home failures apart from superpowers failures.
     */
    data class SuperPowersLoadingError(
        val response: StatusMessageResponse? = null,
        val volleyError: VolleyError? = null,
        val exception: RalvorioException? = null,
    ) : HomeViewEvent()

    /**
     * ShowToolTip() with no arguments hides every tooltip, because every visibility defaults to
     * View.GONE. wevToolTipText holds a string resource id, while the other two texts are plain
     * strings.
     */
    data class ShowToolTip(
            val calendarToolTipText: String = "",
            val referralToolTipText: String = "",
            val wevToolTipText: Int = R.string.empty,
            val calendarToolTipVisibility: Int = View.GONE,
            val referralToolTipVisibility: Int = View.GONE,
            val wevToolTipVisibility: Int = View.GONE,
    ) : HomeViewEvent()

    data class ShowOneClickCashOut(val cashOut: CashOut) : HomeViewEvent()
    data class ShowOneClickCashOutPif(val cashOut: CashOut) : HomeViewEvent()

    /**
     * Marked internal, so unlike the other cases it is visible only inside this module.
     */
    internal data class GoToCashOutFlow(val animateButton: Boolean, val mode: CashOutFlowMode) : HomeViewEvent()

    data class OnTermsAndConditionsClicked(val agreementText: String) : HomeViewEvent()

    /**
     * cashOut is always present, but pifChainData may be null.
     */
    data class OnOneClickCashOutClicked(val isPending: Boolean, val cashOut: CashOut, val pifChainData: PifChainData?) : HomeViewEvent()
    data class GoToAppLink(val link: String?) : HomeViewEvent()
}
