/*
 * Passes the repository's deep links to the login screen as navigation events. initialize asks the
 * repository to fetch a deep link, and the repository's deepLinks stream is mapped so that each
 * emitted value is wrapped in a DeepLinkNavigationEvent. clearRepository resets the repository's
 * state, and nothing is saved or restored with the view model state.
 */
package com.landemex.models.viewmodel.login.deeplink

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.home.deeplink.DeepLinkNavigationEvent
import com.landemex.repositories.deeplink.DeepLinkRepository

@Suppress("UNUSED_PARAMETER")
class LoginDeepLinkViewModel(private val repository: DeepLinkRepository) : StateHandlingBaseViewModel() {

    companion object ViewModelCreator {
        /**
         * Returns the instance scoped to the activity; the factory runs only when none exists yet,
         * so later calls get the first instance and its repository.
         */
        fun create(activity: FragmentActivity, injectedRepository: DeepLinkRepository): LoginDeepLinkViewModel {
            return ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T = LoginDeepLinkViewModel(injectedRepository) as T
            }).get(LoginDeepLinkViewModel::class.java)
        }
    }

    /**
     * The mapping runs only while navEvents has an active observer.
     */
    private val navEvents = repository.deepLinks().map { DeepLinkNavigationEvent(it) }

    fun initialize() {
        repository.getDeepLink()
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    fun clearRepository() {
        repository.clearState()
    }

    fun navEvents(): LiveData<DeepLinkNavigationEvent> {
        return navEvents
    }

}
