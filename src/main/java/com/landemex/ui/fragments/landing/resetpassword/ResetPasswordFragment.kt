/*
 * Shows a form where the user enters an email and asks for a password reset. Arguments from
 * newInstance prefill the email field, and the email widget enables or disables the send button. A
 * tap logs two analytics events and then passes the text to the view model. The view model's state
 * toggles a loading overlay, and its one-off events either show a toast and notify the host
 * activity or go to the inherited error handling.
 */
package com.landemex.ui.fragments.landing.resetpassword

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ResetPasswordButtonActionParameters
import com.landemex.ui.activities.login.LoginTracker
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.widgets.EmailInputWidget
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.ui.util.showSupportLoadingFragment

class ResetPasswordFragment: FragBaseV2() {

    interface ActionListener {
        fun onResetCredentials()
    }

    /**
     * Looked up on each access rather than stored, so it is null when the fragment is detached or
     * when the activity does not implement ActionListener.
     */
    private val listener: ActionListener?
        get() {
            val activity = activity
            return if (activity is ActionListener) {
                activity
            } else {
                null
            }
        }

    /**
     * Built lazily with a factory that passes the native API to the view model.
     */
    private val viewModel: ResetPasswordViewModel by viewModels {
        ResetPasswordViewModel(ApiModule.getNativeApi())
    }

    private var emailInputWidget: EmailInputWidget? = null
    private var resetButton: Button? = null


    /**
     * Runs on every resume, so the forgot-password tracking fires again each time the user returns
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(activity as Activity?, R.color.ralvorio_body_light)
        LoginTracker.trackForgotPassword()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_reset_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleToolbar()
        // Observers are tied to viewLifecycleOwner, so they are registered here once per created
        // view and stop when that view is destroyed.
        setUpObservers()

        emailInputWidget = view.findViewById(R.id.email_widget)
        emailInputWidget?.setListener(object : EmailInputWidget.EmailStateListener {
            override fun onEmailStateUpdated(enabled: Boolean) {
                // The callback reads the field when it fires, so it can only change the button
                // after the button is assigned below.
                resetButton?.isEnabled = enabled
            }
        })


        resetButton = view.findViewById(R.id.reset_button)
        resetButton?.setOnClickListener {
            // Each tap logs two separate interaction events before the request starts.
            val event = AnalyticsEvent.UserInteractedWithElement
            val params = ResetPasswordButtonActionParameters(
                "Reset Password Send Button",
                "Email")
            AHTracking.logEvent(event, params)

            val eventB = AnalyticsEvent.UserInteractedWithElement
            val paramsB = ResetPasswordButtonActionParameters(
                "forgot password submit button"
            )
            AHTracking.logEvent(eventB, paramsB)

            // An absent widget sends an empty string rather than skipping the request.
            val email = emailInputWidget?.getInputText() ?: ""
            viewModel.resetPassword(email)
        }

        // Prefer the existing account email, fall back to what the user typed
        val existingEmail = arguments?.getString(KEY_EXISTING_EMAIL)
        emailInputWidget?.apply {
            val address = if (existingEmail.isNotNullOrBlank()) existingEmail else arguments?.getString(KEY_ENTERED_EMAIL)
            setInputText(address)
        }
    }

    private fun styleToolbar() {
        val activity = activity
        if (activity is AppCompatActivity) {
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.title = (getString(R.string.forgot_password_title))
            }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so view references are dropped here to avoid holding
        // destroyed views.
        resetButton = null
        emailInputWidget = null
        super.onDestroyView()
    }

    private fun setUpObservers() {
        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            if (it.loading) {
                // Each state emission toggles the overlay, so it stays up only while loading is
                // true.
                showSupportLoadingFragment("")
            } else {
                dismissSupportLoadingFragment()
            }
        }

        viewModel.event.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                is ResetPasswordEvent.Success -> {
                    showSafeToast(it.message)
                    // The host activity decides what follows a successful reset, and nothing
                    // happens if it is not a listener.
                    listener?.onResetCredentials()
                }
                is ResetPasswordEvent.Error -> {
                    onErrorResponse(it.exception)
                }
            }
        }
    }

    companion object {
        private const val KEY_EXISTING_EMAIL = "existingEmail"
        private const val KEY_ENTERED_EMAIL = "enteredEmail"

        /**
         * Both emails go into the arguments bundle, which is restored with the fragment, so the
         * prefill survives recreation.
         */
        fun newInstance(existingEmail: String, enteredEmail: String): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            val bundle = Bundle()
            bundle.apply {
                putString(KEY_EXISTING_EMAIL, existingEmail)
                putString(KEY_ENTERED_EMAIL, enteredEmail)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
