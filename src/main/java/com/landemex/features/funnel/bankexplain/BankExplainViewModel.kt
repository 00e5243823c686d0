/*
 * Exposes the bank explanation state as read-only LiveData and seeds it with a default
 * BankExplainState at construction, so observers get content as soon as they subscribe. The save
 * and restore hooks are empty, so nothing is written to or read from the Bundle.
 */
package com.landemex.features.funnel.bankexplain

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel

class BankExplainViewModel : StateHandlingBaseViewModel() {

    private val _state: MutableLiveData<BankExplainState> = MutableLiveData()
    val state: LiveData<BankExplainState> get() = _state

    init {
        _state.value = BankExplainState()
    }


    //region StateHandlingBaseViewModel
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }
    //endregion


    companion object {

        /**
         * Asks ViewModelProviders for the instance scoped to this fragment, so repeated calls for
         * the same fragment return the same ViewModel.
         */
        fun create(fragment: Fragment): BankExplainViewModel =
            ViewModelProviders.of(fragment).get(BankExplainViewModel::class.java)
    }
}
