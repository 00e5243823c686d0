/*
 * Handles the home navigation data that arrives for core screens, as a one-argument callable bound
 * to an ActHome receiver. It binds the data to the activity, clears the waiting flag and tells the
 * view model the screens arrived. It then may queue a warning dialog event, navigates only when
 * nothing is pending, marks the data handled, and finally may queue a payday experience event.
 */
package com.landemex.ui.activities

import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.data.home.model.ChimeDebitCardDisabledInfoModel
import com.ralvorio.home.data.express.PaydayTreatmentStatus
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActHomeCoreScreensResponseHandler(o: Any?) :
    FunctionReferenceImpl(1, o, ActHome::class.java, "onHaveCoreScreensResponse", "onHaveCoreScreensResponse(Lcom/ralvorio/home/data/home/model/HomeNavigationData;)V", 0),
    Function1<HomeNavigationData, Unit> {
    override fun invoke(p1: HomeNavigationData) {
        val activity = this.receiver as ActHome
        activity.bindHomeNavigationData(p1)
        // Cleared before the later pending-navigation check reads it.
        activity.isAwaitingCoreScreens = false
        activity.homeNavigationViewModel.onCoreScreensReceived()

        val model: HomeNavigationViewModel = activity.homeNavigationViewModel
        val chimeDebitCardDisabledInfoModel: ChimeDebitCardDisabledInfoModel? = p1.chimeDebitCardDisabledInfoModel
        // The seen flag is stored before the event is posted, so the dialog counts as seen once
        // queued; the null check guarantees a non-null payload for the event.
        if (model.shouldShowChimeWarningDialog(chimeDebitCardDisabledInfoModel) && chimeDebitCardDisabledInfoModel != null) {
            model.preferences.put(true, "is_chime_warning_dialog_seen")
            model.navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowChimeWarningDialog(chimeDebitCardDisabledInfoModel))
        }

        // Navigation from core screens is skipped when the view model still holds pending
        // navigation.
        if (!activity.homeNavigationViewModel.hasPendingNavigation() && !activity.isAwaitingCoreScreens) {
            activity.navigateFromCoreScreens(p1)
        }
        activity.homeNavigationViewModel.onHomeNavigationDataHandled()

        val paydayModel: HomeNavigationViewModel = activity.homeNavigationViewModel
        if (DDUpgradeConfigVarsImpl.isPaydayExperienceV2Enabled) {
            // Null when no pay date has been stored under this key, which then counts as unseen.
            val lastSeenPayDate = paydayModel.keyValueStore.getString("LAST_PAYDAY_EXPERIENCE_V2_DATE_SEEN")
            val paydayExperienceStatus = paydayModel.homeNavigationData.value?.paydayExperienceStatus
            if (paydayExperienceStatus is PaydayTreatmentStatus.GoToPayDayExperience) {
                val payDateUtc: ZonedDateTime? = paydayExperienceStatus.model.payDateUtc
                // Normalising to UTC in ISO instant form makes the same instant give the same
                // string whatever offset it arrived in; a null pay date yields null.
                val payDate = payDateUtc?.withZoneSameInstant(ZoneOffset.UTC)?.format(DateTimeFormatter.ISO_INSTANT)
                // Show the payday experience only when this pay date has not been seen yet
                if (lastSeenPayDate == null || lastSeenPayDate != payDate) {
                    paydayModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToPaydayExperience(paydayExperienceStatus.model))
                }
            }
        }
    }
}
