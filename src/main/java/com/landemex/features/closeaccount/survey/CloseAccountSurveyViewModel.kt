/*
 * Holds the account-closing survey state and sends the deletion request. initReasons publishes the
 * fixed reason list; userMadeChoice records the pick, pushes its requestVerbose flag to
 * otherReasonLiveData and republishes the list so the mapped items mark the new selection. Free
 * text arrives through onOtherReasonUpdated and goes out with the chosen reason id in
 * askServiceToCloseAccount, whose result becomes a CloseAccountEvent published as a single event.
 */
package com.landemex.features.closeaccount.survey

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.features.closeaccount.survey.list.SelectableItem
import com.landemex.features.closeaccount.survey.repository.CloseAccountRepository
import com.landemex.models.datamodel.CloseAccountReason
import com.landemex.models.datamodel.ZendeskDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.map
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import timber.log.Timber

class CloseAccountSurveyViewModel(private val repository: CloseAccountRepository) : StateHandlingBaseViewModel() {
    private var selectedReason: CloseAccountReason? = null

    /**
     * Loaded once when the view model is built; each publication reuses this same list.
     */
    private val reasons: List<CloseAccountReason> = ZendeskDataModel.getCloseAccountReasons()

    private val reasonMutableLiveData: MutableLiveData<List<CloseAccountReason>> = MutableLiveData()

    /**
     * selectedReason is read each time a list value is mapped, so it must be set before the list
     * is republished; items are marked by ==, not by identity.
     */
    val reasonsLiveData: LiveData<List<SelectableItem<CloseAccountReason>>> = reasonMutableLiveData.map { reasons ->
        reasons.map { reason ->
            SelectableItem(reason, reason == selectedReason)
        }
    }

    private val otherReasonMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val otherReasonLiveData: MutableLiveData<Boolean> = otherReasonMutableLiveData

    private val closeEventMutableLiveData: MutableLiveData<SingleEvent<CloseAccountEvent>> = MutableLiveData()

    val closeEventsLiveData: LiveData<SingleEvent<CloseAccountEvent>> = closeEventMutableLiveData

    /**
     * Both hooks are empty, so no survey state is written to or read from the bundle.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        //NoUse
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        //NoUse
    }


    /**
     * Stays empty until onOtherReasonUpdated is called, and is sent as it is whatever reason was
     * chosen.
     */
    private var otherReason: String = ""


    //region public methods
    fun askServiceToCloseAccount() {
        Timber.d("telling service to delete the account")
        viewModelScope.launch {
            // With no reason selected the coroutine ends without a request and no event is
            // published.
            selectedReason?.let { reason ->
                repository.deleteUser(
                    reason.id,
                    otherReason
                )
                    .apply {
                        val closeAccountEvent = when (this) {
                            is Try.Success -> {
                                Timber.d("delete User response")
                                CloseAccountEvent.SuccesfullCloseAccount
                            }
                            is Try.Failure -> {
                                // Only an HttpException gives a status code; any other failure
                                // yields null here and falls to FailCloseAccount. Example: a 409
                                // response becomes ConflictCloseAccount, while a 500 becomes
                                // FailCloseAccount carrying that exception.
                                when ((this.exception as? HttpException)?.code) {
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> CloseAccountEvent.NoSessionCloseAccount
                                    HttpURLConnection.HTTP_CONFLICT -> CloseAccountEvent.ConflictCloseAccount
                                    else -> CloseAccountEvent.FailCloseAccount(this.exception)
                                }
                            }
                        }
                        // Every finished request, success or failure, publishes exactly one event.
                        setSingleEvent(closeEventMutableLiveData, closeAccountEvent)
                    }
            }
        }
    }

    fun onOtherReasonUpdated(otherReason: String) {
        this.otherReason = otherReason
    }
    //endregion

    //region interface
    fun initReasons() {
        reasonMutableLiveData.value = reasons
    }

    fun userMadeChoice(reason: CloseAccountReason) {
        selectedReason = reason
        // postValue applies later on the main thread while the list below is set at once, so
        // observers may see the new selection before this flag.
        otherReasonMutableLiveData.postValue(reason.requestVerbose)
        // Setting the same list again makes the map above run with the new selectedReason.
        reasonMutableLiveData.value = reasons
    }
    //endregion
}
