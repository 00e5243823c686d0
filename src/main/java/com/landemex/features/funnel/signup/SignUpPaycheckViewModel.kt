/*
 * Runs the paycheck step of sign-up, where two requests must succeed in order. postUserInfo shows
 * loading and sends the user info through the repository. On success it copies the chosen commute,
 * pay and timesheet types and the names onto the shared AHUserModel, maps the three types to app
 * models and sends them with postPayType. On a failure at either step the chain stops and an Error
 * event is emitted. The loading flag lives in viewState and is mirrored to viewStateLiveData,
 * while each outcome goes out once on eventsLiveData.
 */
package com.landemex.features.funnel.signup

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.CommuteTypeModel
import com.landemex.models.PayTypeDataModel
import com.landemex.models.PayTypeModel
import com.landemex.models.TimesheetTypeModel
import com.landemex.models.UserInfoModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.funnel.signup.SignUpPaycheckRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage as NativeUserStatus
import kotlinx.coroutines.launch

internal class SignUpPaycheckViewModel(
    private val userModel: AHUserModel,
    private val repository: SignUpPaycheckRepository
) : StateHandlingBaseViewModel() {

    /**
     * Cached copy of the published state, so setViewState can compare against it and
     * showLoading/hideLoading can build new states from it with copy; it starts from a state built
     * with false.
     */
    private var viewState = SignUpPaycheckState(false)
    private val _viewStateLiveData = MutableLiveData<SignUpPaycheckState>()
    internal val viewStateLiveData: LiveData<SignUpPaycheckState> = _viewStateLiveData

    private val _eventsLiveData = MutableLiveData<SingleEvent<SignUpPaycheckEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<SignUpPaycheckEvent>> =
        _eventsLiveData

    /**
     * Publishes the starting state at once, so an observer that attaches before any request still
     * receives a value.
     */
    init {
        _viewStateLiveData.value = viewState
    }

    /**
     * Equal states are dropped; for example, calling hideLoading when loading is already off emits
     * nothing to observers.
     */
    private fun setViewState(value: SignUpPaycheckState) {
        if (viewState == value) return
        _viewStateLiveData.value = value
        viewState = value
    }

    // Post userInfo details, payType details
    fun postUserInfo(
        userInfo: UserInfoModel,
        commuteType: UserStatusResponseMessage.CommuteTypeEnum,
        payType: UserStatusResponseMessage.PayTypeEnum,
        timesheetType: UserStatusResponseMessage.TimesheetTypeEnum
    ) {
        // On success, loading stays on across both requests and is only cleared inside
        // postPayType; on failure it is cleared in the Failure branch.
        showLoading()
        viewModelScope.launch {
            when (val result = repository.postUserInfo(userInfo)) {
                is Try.Success, is Try.Failure -> {
                    // userModel is only changed after the server accepts the user info, so a
                    // failed request leaves it untouched.
                    if (result is Try.Success) {
                        // valueOf matches by constant name, so each native enum must have a
                        // constant spelled exactly like the swagger one, or this throws
                        // IllegalArgumentException.
                        userModel.commuteType = NativeUserStatus.CommuteType.valueOf(commuteType.name)
                        userModel.payType = NativeUserStatus.PayType.valueOf(payType.name)
                        userModel.timesheetType = NativeUserStatus.TimesheetType.valueOf(timesheetType.name)
                        userModel.firstName = userInfo.firstName
                        userModel.lastName = userInfo.lastName

                        // For commute and timesheet, Unspecified maps to null, while for pay type
                        // it maps to the UNSPECIFIED constant instead.
                        val commuteTypeModel = when (commuteType) {
                            UserStatusResponseMessage.CommuteTypeEnum.Home ->
                                CommuteTypeModel.HOME
                            UserStatusResponseMessage.CommuteTypeEnum.Commute ->
                                CommuteTypeModel.COMMUTE
                            UserStatusResponseMessage.CommuteTypeEnum.CommuteClient ->
                                CommuteTypeModel.COMMUTE_CLIENT
                            UserStatusResponseMessage.CommuteTypeEnum.Unspecified ->
                                null
                        }

                        val payTypeModel = when (payType) {
                            UserStatusResponseMessage.PayTypeEnum.Hourly ->
                                PayTypeModel.HOURLY
                            UserStatusResponseMessage.PayTypeEnum.Salary ->
                                PayTypeModel.SALARY
                            UserStatusResponseMessage.PayTypeEnum.Other ->
                                PayTypeModel.OTHER
                            UserStatusResponseMessage.PayTypeEnum.Marketplace ->
                                PayTypeModel.MARKETPLACE
                            UserStatusResponseMessage.PayTypeEnum.GovtBenefits ->
                                PayTypeModel.GOVT_BENEFITS
                            UserStatusResponseMessage.PayTypeEnum.Unspecified ->
                                PayTypeModel.UNSPECIFIED
                        }

                        val timesheetTypeModel = when (timesheetType) {
                            UserStatusResponseMessage.TimesheetTypeEnum.Paper ->
                                TimesheetTypeModel.PAPER
                            UserStatusResponseMessage.TimesheetTypeEnum.Online ->
                                TimesheetTypeModel.ONLINE
                            UserStatusResponseMessage.TimesheetTypeEnum.Unspecified ->
                                null
                        }
                        val payTypeData = PayTypeDataModel(payTypeModel, commuteTypeModel, timesheetTypeModel)
                        // The second request runs in the same coroutine, only after the first has
                        // succeeded; it is responsible for the final event and for hiding loading.
                        postPayType(payTypeData)
                    } else if (result is Try.Failure) {
                        // Loading is cleared before the error event is emitted, matching the order
                        // used in postPayType.
                        hideLoading()
                        _eventsLiveData.setSingleEvent(
                            SignUpPaycheckEvent.Error(
                                result.exception
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the mapped pay type data and emits exactly one event, PostPayTypeSuccess or Error,
     * then clears the loading flag in both cases.
     */
    private suspend fun postPayType(payTypeData: PayTypeDataModel) {
        val event = when (val result = repository.postPayType(payTypeData)) {
            is Try.Success -> {
                SignUpPaycheckEvent.PostPayTypeSuccess
            }
            is Try.Failure -> {
                SignUpPaycheckEvent.Error(result.exception)
            }
        }
        _eventsLiveData.setSingleEvent(event)
        hideLoading()
    }

    private fun showLoading() {
        setViewState(viewState.copy(isLoading = true))
    }

    private fun hideLoading() {
        setViewState(viewState.copy(isLoading = false))
    }

    /**
     * Nothing is written to or read from the Bundle, so a re-created instance starts again from
     * the default state.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // No-Op
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // No-Op
    }
}
