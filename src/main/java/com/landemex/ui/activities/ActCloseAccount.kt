/*
 * Runs the account-closing flow: it shows the survey fragment, swaps in a confirmation fragment on
 * request, and reacts to close events sent by a shared view model. A successful close opens a
 * transparent dialog activity. When that dialog returns, the stored user data is cleared and the
 * landing screen starts in a fresh task. A failed close is turned into an HTTP status code and
 * shows a message screen on the back stack. That screen's OK button and the back key both go
 * through handleCloseMessageScreen, which pops the back stack for failures or finishes this
 * activity with a result.
 */
package com.landemex.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.closeaccount.survey.CloseAccountEvent
import com.landemex.features.closeaccount.survey.CloseAccountSurveyViewModel
import com.landemex.features.closeaccount.survey.FragCloseAccountSurvey
import com.landemex.features.closeaccount.survey.repository.NativeApiCloseAccountRepository
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.landemex.models.viewmodel.TwoStringMessageScreenViewModel
import com.landemex.tracking.AHTracking
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.closeaccount.FragTwoStringMessageScreen
import com.landemex.util.AHVolleyErrorResponseHandlerUtil
import com.landemex.util.extensions.fragmentTransaction
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.features.closeaccount.confirmation.CloseAccountConfirmationFragment
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.HttpException
import timber.log.Timber
import java.net.HttpURLConnection

class ActCloseAccount : AbstractSupportActivity(), FragCloseAccountSurvey.ActionListener,
    FragTwoStringMessageScreen.ActionListener, AbstractSupportFragment.FragmentBackPressedCommunicator {

    /**
     * Built lazily on first access, which is the observer setup in onCreate. The factory ignores
     * the key and the handle and always builds the same view model type over the native API
     * repository, and ViewModelProvider keeps that instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                override fun <T : ViewModel?> create(
                    key: String, modelClass: Class<T>, handle: SavedStateHandle
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return CloseAccountSurveyViewModel(NativeApiCloseAccountRepository(ApiModule.nativeApi)) as T
                }
            }
        ).get(CloseAccountSurveyViewModel::class.java)
    }

    /**
     * Holds the request code the message screen was shown with, so the back key can handle it like
     * OK. Its start value 0 matches neither branch of handleCloseMessageScreen.
     */
    private var messageScreenStyle: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_theme)
        showActionBar()

        // The up arrow is hidden, and onSupportNavigateUp also returns false.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Adds the survey only on first creation; after recreation the fragment manager restores
        // the fragments that were already there.
        if (savedInstanceState == null) {
            fragmentTransaction {
                replace(R.id.container, FragCloseAccountSurvey.newInstance())
            }
        }

        // Registered on every creation, including recreation, so the new activity instance
        // receives events tied to its own lifecycle.
        viewModel.closeEventsLiveData.observeSingleEvent(this, ::handleEvents)
    }

    /**
     * The success dialog is the only activity started for a result here. Whatever its resultCode,
     * including a cancel, it continues as a completed close.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SUCCESS_DIALOG_REQUEST_CODE -> onCloseAccountSuccessful()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCloseAccountClicked() {
        fragmentTransaction("confirmation") {
            replace(R.id.container, CloseAccountConfirmationFragment.newInstance())
        }
    }

    override fun openCustomerService() {
        // Records the container as the source first, so the screen context and the tracking event
        // both read the same value.
        SupportSourceTracker.setLastSourceTracked(this, R.id.container)
        getActiveHours().zendeskUtil.logScreenContext(SupportSourceTracker.getLastSourceTracked())
        AHTracking.logZendeskHelpButtonPressed(
            this::class.java.simpleName, SupportSourceTracker.getLastSourceTracked()
        )
        getActiveHours().zendeskUtil.launchFullFAQ(this)
    }

    private fun onCloseAccountSuccessful() {
        // Clears the stored user before the landing screen starts; CLEAR_TASK removes this
        // activity and the rest of the task.
        nukePrefs()

        val intent = Intent(this, ActLanding::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun onCloseAccountFailed(httpCode: Int) {
        // A 401 or 409 gets a specific message. Any other code gets the generic network text plus
        // a code section, for example 500, or -1042 when the exception was not an HttpException.
        val messageScreenViewModel = when (httpCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> TwoStringMessageScreenViewModel(
                getString(R.string.close_account),
                FAILED_CLOSE,
                getString(R.string.close_account_failed_not_logged_in),
                null
            )
            HttpURLConnection.HTTP_CONFLICT -> TwoStringMessageScreenViewModel(
                getString(R.string.close_account),
                FAILED_CLOSE,
                getString(R.string.close_account_failed_pending_restores),
                null
            )
            else -> TwoStringMessageScreenViewModel(
                getString(R.string.close_account),
                FAILED_CLOSE,
                getString(R.string.close_account),
                NetworkErrorStringsDataModel.getNetworkErrorDefaultText() + " " +
                        AHVolleyErrorResponseHandlerUtil.getErrorCodeMessageSection(httpCode)
            )

        }
        // Every failure screen uses FAILED_CLOSE, so both OK and back lead to popping the back
        // stack.
        messageScreenStyle = FAILED_CLOSE
        replaceFragment_ToBackStack(FragTwoStringMessageScreen.newInstance(messageScreenViewModel))
    }

    override fun onFragTwoStringMessageScreenOKClicked(requestCode: Int) {
        handleCloseMessageScreen(requestCode)
    }


    override fun setCurrentAbstractFragment(currentAbstractFragment: AbstractSupportFragment?) {
        this.currentAbstractFragment = currentAbstractFragment
    }

    private var currentAbstractFragment: AbstractSupportFragment? = null

    override fun onBackPressed() {
        // On the message screen, back is handled like OK using the stored style; elsewhere the
        // default back handling runs.
        if (currentAbstractFragment is FragTwoStringMessageScreen) {
            handleCloseMessageScreen(messageScreenStyle)
        } else
            super.onBackPressed()
    }

    private fun nukePrefs() {
        try {
            // Any exception is caught and logged, so a failed clear does not stop navigation to
            // the landing screen.
            ActiveHours.getInstance().userModel.clear()
        } catch (e: Exception) {
            Timber.e("Unable to remove the user's prefs")
        }
    }

    override fun onSupportNavigateUp(): Boolean = false

    private fun handleCloseMessageScreen(requestCode: Int) {
        when (requestCode) {
            SUCCESSFUL_CLOSE -> {
                val intent = Intent()
                // The result goes to the parent activity when this one is embedded, and to this
                // activity otherwise.
                parent?.setResult(-559038737, intent) ?: setResult(
                    -559038737,
                    intent
                )

                finish()
            }
            FAILED_CLOSE -> {
                popBackStackWithStateCheck()
            }
        }
    }

    private fun handleEvents(event: CloseAccountEvent) {
        when (event) {
            is CloseAccountEvent.SuccesfullCloseAccount -> displaySuccessDialog()
            is CloseAccountEvent.NoSessionCloseAccount -> onCloseAccountFailed(HttpURLConnection.HTTP_UNAUTHORIZED)
            is CloseAccountEvent.ConflictCloseAccount -> onCloseAccountFailed(HttpURLConnection.HTTP_CONFLICT)
            is CloseAccountEvent.FailCloseAccount -> onCloseAccountFailed(
                ((event.exception as? HttpException)?.code ?: NULL_EXCEPTION_CODE)
            )

        }
    }

    private fun displaySuccessDialog() {
        val bundle = TransparentAlertDialogActivity.getBundle(
            getString(R.string.close_account_success_dialog_title),
            getString(R.string.close_account_success_dialod_message),
            getString(R.string.button_got_it),
            null, null, false, null, null,
            TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG
        )
        startActivityForResult(
            TransparentAlertDialogActivity.getStartIntent(
                this, bundle
            ),
            SUCCESS_DIALOG_REQUEST_CODE
        )
    }

    /**
     * The activity request code (1234) and the message-screen codes (123, 456) are distinct, so
     * their handlers cannot mix them up.
     */
    companion object {
        private const val SUCCESS_DIALOG_REQUEST_CODE = 1234

        private const val SUCCESSFUL_CLOSE = 123
        private const val FAILED_CLOSE = 456

        private const val NULL_EXCEPTION_CODE = -1042
    }
}
