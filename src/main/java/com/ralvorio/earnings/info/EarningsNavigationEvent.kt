/*
 * Lists the navigation and UI events the earnings screens can emit as a sealed hierarchy, so a
 * when over it can be exhaustive. Singleton objects carry no data. The data classes carry what the
 * receiver needs: the current WevStatus with its WorkEmailResponseModel, a work address, an
 * exception, or a flag.
 */
package com.ralvorio.earnings.info

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel

sealed class EarningsNavigationEvent {

    object AddWorkEmail : EarningsNavigationEvent()

    object GotoLocationEarnings : EarningsNavigationEvent()

    object GotoWevEarnings : EarningsNavigationEvent()

    object GotoWevOnboarding : EarningsNavigationEvent()

    object GotoAddWorkLocation : EarningsNavigationEvent()

    object GotoUpdateLocationPermission : EarningsNavigationEvent()

    object GotoUpdateLocationService : EarningsNavigationEvent()

    object GotoUpdateBatteryMode : EarningsNavigationEvent()

    object GotoReceiveEmailFail : EarningsNavigationEvent()

    data class EditWorkEmail(
        val wevStatus: WevStatus,
        val responseModel: WorkEmailResponseModel
    ) : EarningsNavigationEvent()

    object OptOutWorkEmail : EarningsNavigationEvent()

    data class Error(
        val exception: RalvorioException
    ) : EarningsNavigationEvent()

    data class GotoManageLocation(
        val workAddress: String
    ) : EarningsNavigationEvent()

    data class GotoDeleteWorkLocation(
        val address: String
    ) : EarningsNavigationEvent()

    data class Loading(val show: Boolean) : EarningsNavigationEvent()

    /**
     * hasDataChanged defaults to false, so ExitFlow() reports no change.
     */
    data class ExitFlow(val hasDataChanged: Boolean = false) : EarningsNavigationEvent()
}
