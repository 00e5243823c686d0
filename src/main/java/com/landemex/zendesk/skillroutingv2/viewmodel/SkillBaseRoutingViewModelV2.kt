/*
 * Holds the state behind a skill-routing contact form: the department list, the user's email,
 * problem text, chosen department and login flag. Departments come from the repository, are
 * ordered by their integer key and are published as an array. The screen must set the mutable
 * fields before it calls formDataChanged, since that method reads them to post whether the form
 * can be submitted. Clicks travel out as HelpCenterEvent values wrapped in SingleEvent. Both
 * saved-state hooks are empty, so none of these fields are written to or read from the Bundle.
 */
package com.landemex.zendesk.skillroutingv2.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.zendesk.helpcenterv2.event.HelpCenterEvent
import com.landemex.zendesk.skillrouting.SkillBasedRoutingFormState
import com.landemex.zendesk.skillrouting.SkillBasedRoutingRepository
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

class SkillBaseRoutingViewModelV2(private val repository: SkillBasedRoutingRepository) : StateHandlingBaseViewModel() {

    private val _departmentsLiveData = MutableLiveData<Array<String>>()
    val departmentsLiveData: LiveData<Array<String>> = _departmentsLiveData

    var userEmail: String? = null
    var userProblem: String? = null
    var selectedDepartment: String? = null
    var isLoggedIn = false
    var firstName = ""

    private val _sbrEvent = MutableLiveData<SingleEvent<HelpCenterEvent>>()
    val sbrEvent: LiveData<SingleEvent<HelpCenterEvent>> = _sbrEvent

    fun fetchZendeskDepartments() {
        repository.fetchZendeskDepartments().let { parseDepartments(it) }
    }

    private fun parseDepartments(skillBasedDepartments: Map<Int, String>) {
        // Sorting by key fixes the display order, so {3 to "Billing", 1 to "Sales"} becomes
        // ["Sales", "Billing"]. An empty map publishes an empty array.
        _departmentsLiveData.value = skillBasedDepartments.toSortedMap().values.toTypedArray()
    }

    private val _skillBasedTouringState = MutableLiveData<SkillBasedRoutingFormState>()
    val skillBasedRoutingState: LiveData<SkillBasedRoutingFormState> = _skillBasedTouringState

    fun formDataChanged(isEmailValid: Boolean?) {
        // postValue lets callers run on any thread. The form is valid only if the email is valid
        // or the user is logged in, and a department and a problem text are both present. For
        // example, isEmailValid null with isLoggedIn true, department "Sales" and problem "x"
        // gives true.
        _skillBasedTouringState.postValue(
            SkillBasedRoutingFormState(
                (isEmailValid == true || isLoggedIn) && selectedDepartment.isNotNullOrBlank() && userProblem.isNotNullOrBlank()
            )
        )
    }

    fun setClickEvent(helpCenterEvent: HelpCenterEvent){
        // setValue, so this must be called on the main thread.
        _sbrEvent.value = SingleEvent(helpCenterEvent)
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }
}
