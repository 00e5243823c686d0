/*
 * Hosts shared login behaviour for authentication screens: after the view is created it injects
 * its dependencies, then observes login events from a lazily built view model and reacts to each
 * one. Success and error go through open hooks that subclasses can override; both hide the loading
 * indicator. A bad request instead restarts the flow on the password screen. The lateinit fields
 * are set only in onViewCreated, so they must not be read before then.
 */
package com.ralvorio.authentication.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.authentication.R
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.login.LoginViewModel
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.core.utils.legacy.getLegacyCallbacks
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

open class BaseAuthFragment: Fragment() {

    lateinit var loginNavigator: LoginNavigator

    lateinit var rumTracker: AuthenticationRumTracker
    lateinit var loggerManager: LoggerManager

    /**
     * Built lazily on first access with the application context; requireContext throws if the
     * fragment is not attached at that moment.
     */
    val loginViewModel: LoginViewModel by viewModels {
        val applicationContext = requireContext().applicationContext
        getInjector().loginViewModelFactory.create(
            applicationContext,
            it,
            SuncoAsyncLoginUseCaseFactory.getUseCase(applicationContext)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before observing, because handleEvent reads loginNavigator when it
        // handles a bad request.
        getInjector().inject(this)

        setUpObservers()
    }

    private fun setUpObservers() {
        // Scoping to viewLifecycleOwner stops delivery when the view is destroyed and registers
        // again when it is recreated.
        loginViewModel.loginEvents.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.Success -> {
                handleLoginSuccess(event)
            }
            is LoginEvent.LoginError -> {
                handleLoginError(event)
            }
            is LoginEvent.ShowBadRequestAndGoToPasswordLogin -> {
                hideLoading()
                showFragmentToast(getString(R.string.start_1))
                // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the new
                // activity, so the original caller receives the password screen's result.
                val activity = requireActivity()
                // Restart the login flow on the password screen and close this one.
                val intent =
                    loginNavigator
                        .Builder(activity)
                        .createUslIntent(event.v5Headers)
                        .addFlags(
                          Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        )
                activity.startActivity(intent)
                activity.finish()
            }
            is LoginEvent.ShowLoading -> {
                showLoading("")
            }
        }
    }

    /**
     * Overrides should call super, or the loading indicator stays visible.
     */
    open fun handleLoginSuccess(event: LoginEvent.Success) {
        hideLoading()
    }

    open fun handleLoginError(event: LoginEvent.LoginError) {
        hideLoading()
        // When no legacy callbacks are returned, the error is not reported further.
        getLegacyCallbacks()?.onResponseError(
            activity,
            event.data,
            event.error
        )
    }
}
