package com.landemex.zendesk.helpcenterv2.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.zendesk.helpcenterv2.state.HelpCenterEnabledState
import com.landemex.zendesk.helpcenterv2.state.HelpCenterNavigationState

/**
 * Navigates to the appropriate screen in the Help Center flow based on the current [HelpCenterNavigationState]
 * Saves state of where the user last was within the help center
 */
class HelpCenterNavigationViewModel(private val helpCenterEnabledState: HelpCenterEnabledState) :
    StateHandlingBaseViewModel() {

    private var currentState: HelpCenterNavigationState? = null
    private val _navigationState = MutableLiveData<SingleEvent<HelpCenterNavigationState>>()
    val navigationState: LiveData<SingleEvent<HelpCenterNavigationState>> =
        _navigationState

    companion object {
        private const val CURRENT_STATE_KEY = "CURRENT_STATE_KEY"
    }

    /**
     * Tells the rest of the app that a new navigation state has been reached
     */
    fun updateNavigationState(newState: HelpCenterNavigationState) {
        // Each state is wrapped in a SingleEvent so observers act on it once. It is emitted even
        // for states that are not stored below.
        _navigationState.value = SingleEvent(newState)

        // Save the navigation state for restoring purposes, but not when it's
        // CaldavanWebView because we don't care about it for restoring purposes.
        when (newState) {
            is HelpCenterNavigationState.CaldavanWebView -> {
                // Do nothing
            }
            else -> {
                // CaldavanWebView is never stored, so back navigation and restore act on the last
                // screen shown before it.
                currentState = newState
            }
        }
    }

    /**
     * Handles navigating backwards within the Help Center flow
     */
    fun handleBackNavigation() {
        // No else branch, so back does nothing when currentState is null, Finish, Unavailable or
        // CaldavanWebView. After Finish is stored, further back presses also do nothing.
        when (currentState) {
            is HelpCenterNavigationState.Chat -> {
                // Returning back to Help Center from chat confirmation log should return them
                // to the help center
                updateNavigationState(HelpCenterNavigationState.HelpCenter)
            }
            HelpCenterNavigationState.ResumeChat -> {
                // Returning back to chat confirmation log should return them back to the help center
                updateNavigationState(HelpCenterNavigationState.HelpCenter)
            }
            is HelpCenterNavigationState.SkillBasedRouting -> {
                // Backing out of skill based routing should return them to the help center
                updateNavigationState(HelpCenterNavigationState.HelpCenter)
            }
            is HelpCenterNavigationState.HelpCenter -> {
                // Backing out of the first screen in help center should take them out and finish the activity they opened
                updateNavigationState(HelpCenterNavigationState.Finish)
            }
            is HelpCenterNavigationState.ViewArticle -> {
                // Backing out of viewing an article should bring the user back to the help center
                updateNavigationState(HelpCenterNavigationState.HelpCenter)
            }
            else -> Unit
        }
    }


    /**
     * Evaluates the user's current support paths and routes them to the appropriate state
     * @param isChatConnected Whether or not the customer is chatting with someone right now
     * @param userProblem The optional problem the user needs support on to route them to chat
     * @param block Code to run instead of navigating when Caldavan should be opened
     */
    fun assessSupportPaths(isChatConnected: Boolean, userProblem: String?, block: ((navigationState: HelpCenterNavigationState) -> Unit)?) {
        // Branch order sets priority: an open chat beats a stated problem, which beats the
        // configured flags. Only the first true branch runs.
        when {
            isChatConnected -> {
                updateNavigationState(HelpCenterNavigationState.ResumeChat)
            }
            // Route straight to chat when the customer has already described their problem
            userProblem != null -> {
                updateNavigationState(HelpCenterNavigationState.Chat(problem = userProblem))
            }
            helpCenterEnabledState.caldavanWebViewEnabled -> {
                // This branch never calls updateNavigationState, so neither the LiveData nor
                // currentState changes, and a null block means nothing happens at all.
                block?.invoke(HelpCenterNavigationState.CaldavanWebView)
            }
            helpCenterEnabledState.sbrEnabled -> {
                updateNavigationState(HelpCenterNavigationState.SkillBasedRouting())
            }
            helpCenterEnabledState.liveChatEnabled -> {
                updateNavigationState(HelpCenterNavigationState.Chat())
            }
            else -> {
                // There are no self service options configured, so tell the user not to proceed any further
                updateNavigationState(HelpCenterNavigationState.Unavailable)
            }
        }
    }

    /**
     * Save the current screen the user was on within the help center to the saved instance state
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A null currentState is written as a null entry, which restores as null.
            savedInstanceState.putSerializable(CURRENT_STATE_KEY, currentState)
        }
    }

    /**
     * Restore the screen state that existed within the help center, if one was saved and no
     * state is set yet.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // Skips restoring when a state already exists, so a newer state reached in this instance
        // is never overwritten. The `as?` yields null when the key is absent or holds another
        // type.
        if (currentState == null && savedInstanceState != null) {
            currentState = savedInstanceState.getSerializable(CURRENT_STATE_KEY) as? HelpCenterNavigationState
        }
    }
}
