/*
 * Loads the home screen for the HomeViewModel. It optionally refreshes the user status first, then
 * requests screen data and enrollment status concurrently and waits for both. A successful
 * enrollment result is stored on the view model, and its status is saved to user prefs. A screen
 * result that succeeds with an "ok" status is deserialized into a CoreScreenDataResponseMessage.
 * That message feeds prefs, the work-email state, the button configuration, analytics and the
 * viewed tracker before HomeLoaded is published. A non-ok status, a parse failure or an Error
 * response publishes HomeLoadingError instead.
 */
package com.landemex.models.viewmodel.home

import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.features.workemailverification.data.toModel
import com.landemex.models.datamodel.home.HomeViewDataModel
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.CoreHomeLoadedParameter
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun HomeViewModel.loadHomeScreenData(coreScenario: String, canAccessLocation: Boolean) {

    if (HomeViewDataModel.refreshInterceptsOnHomescreenLoad) {
        fetchAndUpdateUserStatus()
    }

    // coroutineScope suspends until both async children finish, so the two requests overlap but
    // neither result is used before both arrive.
    val (screenDataResponse, enrollmentStatusResponse) = coroutineScope {

        val coreScreenDataResponse: Deferred<ApiResponse<Any>> =
            async { loadScreenResponse(this@loadHomeScreenData, coreScenario) }
        // The user id is read from prefs before the enrollment request is launched and may be
        // null.
        val userId: String? = UserModelPrefsModule.getInstance().userId
        val enrollmentStatusResponse: Deferred<ApiResponse<Any>> =
            async { loadEnrollmentResponse(this@loadHomeScreenData, userId) }

        Pair(coreScreenDataResponse.await(), enrollmentStatusResponse.await())
    }

    // Any non-success result sets this field to null rather than keeping an earlier value. Prefs
    // are written only on success, and the cast assumes success data is an
    // EnrollmentStatusResponse.
    ralvorioExpressEnrollmentResponse =
        if (enrollmentStatusResponse is ApiResponse.Success) (enrollmentStatusResponse.data as EnrollmentStatusResponse).also {
            UserModelPrefsModule.getInstance()
                .setExpressUserStatus(it.status?.value)
        } else null

    // Parse the home screen data and publish the result
    if (screenDataResponse is ApiResponse.Success) {
        val successResponse = screenDataResponse.data as StatusMessageResponse
        // The comparison ignores case, so "OK" and "Ok" are both accepted.
        if (successResponse.status.equals("ok", ignoreCase = true)) {
            val coreScreenResponse: CoreScreenDataResponseMessage = try {
                // The anonymous TypeToken subclass keeps the full generic type at runtime so the
                // serializer knows the target class.
                val typeBase = object : TypeToken<CoreScreenDataResponseMessage>() {}.type
                serializer.deserialize<CoreScreenDataResponseMessage>(
                    successResponse.message,
                    typeBase
                )
            } catch (e: Exception) {
                _homeEvent.setSingleEvent(
                    HomeViewEvent.HomeLoadingError(
                        successResponse.toV1()
                    )
                )
                // Returning here skips every later update, so prefs, view state and trackers keep
                // their previous values.
                return
            }

            // Prefs are overwritten only when the response carries a value; nulls leave the stored
            // value unchanged.
            coreScreenResponse.homeScreen.homeText.homeState?.let {
                UserModelPrefsModule.getInstance().homescreenState = it
            }
            coreScreenResponse.homeScreen.homeText.button.action?.let {
                UserModelPrefsModule.getInstance().homePrimaryButtonAction = it.value
            }
            // A missing work-email status falls back to None, and a missing tooltip flag falls
            // back to false.
            wevViewState = WevViewState(
                coreScreenResponse.globals.workEmailStatus?.toModel() ?: WevStatus.None, coreScreenResponse.globals.showWorkEmailTooltip ?: false
            )

            this@loadHomeScreenData.coreScreenDataResponseMessage = coreScreenResponse
            mainButtonConfiguration = MainButtonConfiguration(coreScreenResponse)
            val homeScreen = coreScreenResponse.homeScreen
            analyticsTracker.logEvent(
                AnalyticsEvent.EventCoreHomeLoaded,
                CoreHomeLoadedParameter(
                    homeScreen.homeText.headline.text,
                    homeScreen.homeText.subhead.text,
                    homeScreen.homeText.homeScreenStatus,
                    homeScreen.homeText.button.action.toString()
                )
            )
            homeViewedTracker.setResponse(coreScreenResponse)
            // All state and trackers are updated before the HomeLoaded event is published below.
            homeViewedTracker.setCtaIntercept(shouldHandleInterceptViaCta())
            updateESIViewState(canAccessLocation)
            _homeEvent.setSingleEvent(
                (HomeViewEvent.HomeLoaded(coreScreenDataResponseMessage))
            )
        } else {
            _homeEvent.setSingleEvent(
                HomeViewEvent.HomeLoadingError(
                    successResponse.toV1()
                )
            )
        }
    } else if (screenDataResponse is ApiResponse.Error) {
        _homeEvent.setSingleEvent(
            HomeViewEvent.HomeLoadingError(
                error = screenDataResponse.error
            )
        )
    }
}
