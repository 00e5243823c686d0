/*
 * Hosts the login screens and the password-reset steps in one fragment container, choosing the
 * first screen from the launch extras and the stored user. Fragments report back through the
 * listener interfaces this activity implements, and each callback swaps the next fragment into
 * R.id.container: forgot password leads to the reset screen, then the OTP screen, then the
 * save-new-password screen. Repeated failed logins are counted in the view model and can open a
 * modal dialog whose primary button also leads into the reset flow. After authentication,
 * shouldCreatePin decides whether the user is sent to PIN creation or handled by the base
 * LoginActivity.
 */
package com.ralvorio.authentication.login.password

import com.ralvorio.authentication.R
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.login.LoginSource
import com.ralvorio.authentication.login.password.email.LoginPasswordFragment
import com.ralvorio.authentication.login.password.error.MultipleLoginErrorUseCase
import com.ralvorio.authentication.login.password.phone.FragmentPhoneLogin
import com.ralvorio.authentication.models.ExistingUserSignupInfo
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordFragment
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment
import com.ralvorio.authentication.registration.pin.LoginCreatePinActivity
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.legacy.showAppUpdateDialog
import com.ralvorio.network.nativeapi.model.ValidatePhoneNumberInvalidResponse
import com.ralvorio.platform.services.analytics.getAnalyticsManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.linkedaccount.BankAccountInfo
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.fragmentTransaction

class LoginPasswordActivity : LoginActivity(), LoginPasswordFragment.ActionListener,
  ResetPasswordFragment.ActionListener, RalvorioModalDialog.Listener,
  MultipleLoginErrorUseCase.ActionListener, PasswordResetOTPFragment.ActionListener,
  PasswordResetSaveNewPasswordFragment.ActionListener {
  
  /**
   * Recomputed on every onCreate rather than saved, so it holds the same value after recreation.
   * It stays true only outside the reset flow and while the stored first name is empty.
   */
  private var shouldCreatePin: Boolean = false
  
  // region Private
  
  private val passwordReset: Boolean?
    get() = intent?.extras?.get("KEY_PASSWORD_RESET_FLOW") as? Boolean
  
  /**
   * Both a stored user id and a non-empty stored username are needed; an id with a blank username
   * counts as unrecognized.
   */
  private val isUserRecognized: Boolean
    get() {
      val hasUserId = UserModelPrefsModule.getInstance().hasUserId()
      return hasUserId && UserModelPrefsModule.getInstance().username.isNotEmpty()
    }
  
  /**
   * With addFragment true the screen is added without a back-stack entry, so Back leaves the
   * activity. Otherwise it replaces the current screen and is pushed onto the back stack, so Back
   * returns to the login screen. The stored username and the entered one are both passed, and a
   * null entry becomes an empty string.
   */
  private fun openPasswordResetFragment(
    isEmailLogin: Boolean,
    enteredUsername: String?,
    addFragment: Boolean
  ) {
    val fragment = if (isEmailLogin) {
      ResetPasswordFragment.newInstanceEmailReset(
        UserModelPrefsModule.getInstance().username,
        enteredUsername.orEmpty()
      )
    } else {
      ResetPasswordFragment.newInstancePhoneReset(
        UserModelPrefsModule.getInstance().username,
        enteredUsername.orEmpty()
      )
    }
    
    fragmentTransaction {
      if (addFragment) {
        add(R.id.container, fragment, ResetPasswordFragment::class.java.simpleName)
      } else {
        replace(R.id.container, fragment)
        addToBackStack(ResetPasswordFragment::class.java.simpleName)
      }
      BankAccountInfo.animate(this)
    }
  }
  
  private fun setupFragment() {
    // Order matters: the reset-flow extra wins over a recognized user, and the last branch covers
    // everyone else.
    when {
      passwordReset == true -> {
        // A missing or non-Boolean extra reads as false, so the email reset screen is chosen.
        val isPhoneReset = intent?.extras?.get("KEY_IS_PHONE_LOGIN") as? Boolean == true
        openPasswordResetFragment(!isPhoneReset, UserModelPrefsModule.getInstance().username, true)
      }
      isUserRecognized -> {
        if (UserModelPrefsModule.getInstance().username.isValidEmail) {
          fragmentTransaction {
            add(R.id.container,
              LoginPasswordFragment.newInstance(null),
              LoginPasswordFragment::class.java.simpleName)
          }
        } else {
          fragmentTransaction {
            add(R.id.container,
              FragmentPhoneLogin.newInstance(null),
              FragmentPhoneLogin::class.java.simpleName)
          }
        }
      }
      else -> {
        fragmentTransaction {
          // Null when the extra is absent; the null is still put into the bundle.
          val signupInfo = intent?.extras?.get("KEY_EXISTING_ACCOUNT_INFO") as? ExistingUserSignupInfo
          val loginFragment = LoginFragment().apply {
            arguments = Bundle().apply {
              putParcelable("EXISTING_ACCOUNT_LOGIN_INFO", signupInfo)
            }
          }
          add(R.id.container, loginFragment, LoginFragment::class.java.simpleName)
        }
      }
    }
  }
  
  // endregion
  
  // region Lifecycle
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    // enable ActionBar app icon to behave as action to go back
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    
    // Runs only on a fresh start; after recreation the fragment manager restores the existing
    // fragments, and adding them again would stack duplicates in the container.
    savedInstanceState ?: run {
      supportActionBar?.title = ""
      setupFragment()
    }
    
    // Each time the observed fetch status emits, the app update dialog is shown; observing with
    // this activity ties the subscription to its lifecycle.
    ValidatePhoneNumberInvalidResponse.firebase(ConfigurationSources).getFetchStatus().observe(this) {
      showAppUpdateDialog()
    }
    
    shouldCreatePin = true
    // A null reset flag counts as false here.
    if (passwordReset == true || UserModelPrefsModule.getInstance().firstName.isNotEmpty()) {
      shouldCreatePin = false
    }
    
    // Hands the reset-only state to the base class property.
    isResetPasswordOnly = passwordReset == true
  }
  
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.login_menu, menu)
    return true
  }
  
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle item selection
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressedDispatcher.onBackPressed()
        true
      }
      R.id.menu_customerservice -> {
        val loginFragment = supportFragmentManager.findFragmentById(R.id.container)
        // The referring screen is worked out from the fragment in the container. For
        // LoginFragment, tab 0 is tracked as email sign-in and tab 1 as phone sign-in. Any other
        // fragment, or a password screen for an unrecognized user, sends no event, but the FAQ
        // still opens.
        if (loginFragment is LoginPasswordFragment && isUserRecognized) {
          LoginTracker.track(AnalyticsEvent.UserPressedHelpButton.value, mapOf("referringScreen" to "Sign In (Password Only)"))
        } else if (loginFragment is ResetPasswordFragment) {
          LoginTracker.track(AnalyticsEvent.UserPressedHelpButton.value, mapOf("referringScreen" to "Forgot Password"))
        } else if (loginFragment is LoginFragment && loginFragment.currentTab == 0) {
          LoginTracker.track(AnalyticsEvent.UserPressedHelpButton.value, mapOf("referringScreen" to "Sign In (Email and Password)"))
        } else if (loginFragment is LoginFragment && loginFragment.currentTab == 1) {
          LoginTracker.track(AnalyticsEvent.UserPressedHelpButton.value, mapOf("referringScreen" to "Sign In (Phone and Password)"))
        }
        val intent = RoutingComponent.navigator.createIntent(this, IntentKey.Support.FullFaq(SupportSourceTracker.lastSourceTracked))
        startActivity(intent)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
  
  // endregion
  
  // region MVP Listeners
  
  override fun onAuthenticateSuccess() {
    if (shouldCreatePin) {
      // Recorded before leaving so the prompt is marked as shown. FLAG_ACTIVITY_FORWARD_RESULT
      // passes this activity's result target on to the PIN activity, and finish removes this
      // screen from the task.
      UserModelPrefsModule.getInstance().havePromptedPin = true
      val intent = loginNavigator.Builder(this)
        .addArguments(Intent(this, LoginCreatePinActivity::class.java))
        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
      startActivity(intent)
      finish()
    } else {
      super.onAuthenticateSuccess()
    }
  }
  
  // endregion
  
  // region MultipleLoginErrorUseCase.ActionListener
  
  override fun incrementFailureCount(): Int {
    // Returns the count after the increment, so a stored 2 becomes and returns 3.
    val failedCount = viewModel.failedCount
    failedCount.value = failedCount.value + 1
    return viewModel.failedCount.value
  }
  
  override fun showMultipleLoginErrorDialog(loginSource: LoginSource, failedCount: Int) {
    getAnalyticsManager().trackScreen(
      eventName = "Failed Login Attempts Dialog",
      properties = mapOf("failedAttemptsCount" to failedCount)
    )
    
    val title = getString(R.string.multiple_login_error_dialog_title)
    val body = getString(R.string.multiple_login_error_dialog_body)
    val primaryButton = getString(R.string.multiple_login_error_dialog_primary_button)
    val secondaryButton = getString(R.string.multiple_login_error_dialog_secondary_button)
    val htmlBody = false
    // The dialog gives back only its id and extras, so the count and login source are stored here
    // for the button callbacks to read.
    val args = Bundle().apply {
      putInt("failedAttemptsCount", failedCount)
      putParcelable("loginSourceKey", loginSource)
    }
    
    RalvorioModalDialog.newInstance(
      MULTIPLE_LOGIN_ERROR_DIALOG_ID, title = title, body = body, primaryButton = primaryButton,
      secondaryButton = secondaryButton, htmlBody = htmlBody, extras = args
    ).show(supportFragmentManager, MULTIPLE_LOGIN_ERROR_DIALOG_TAG)
  }
  
  // endregion
  
  // region RalvorioModalDialog.Listener
  
  override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
    when (id) {
      // The id separates this dialog from others that reach the same listener; unknown ids are
      // ignored.
      MULTIPLE_LOGIN_ERROR_DIALOG_ID -> {
        ActivationSuccessTracker.trackInteraction(
          getAnalyticsManager(),
          "Failed Login Attempts Dialog - Reset Password",
          "Failed Login Attempts Dialog",
          mapOf("failedAttemptsCount" to extras?.getInt("failedAttemptsCount", -1))
        )
        // On API 33 and up the type-checked getParcelable is used; older versions use the
        // deprecated untyped call and a safe cast.
        val loginSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          extras?.getParcelable("loginSourceKey", LoginSource::class.java)
        } else {
          @Suppress("DEPRECATION")
          extras?.getParcelable<Parcelable>("loginSourceKey") as? LoginSource
        }
        // A missing source selects the phone reset, and its null username becomes an empty string
        // inside openPasswordResetFragment.
        val isPasswordLoginSourceEmail = loginSource?.isEmail ?: false
        val username = loginSource?.username
        openPasswordResetFragment(isPasswordLoginSourceEmail, username, false)
      }
      else -> { /* nothing */
      }
    }
  }
  
  override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
    when (id) {
      MULTIPLE_LOGIN_ERROR_DIALOG_ID -> {
        ActivationSuccessTracker.trackInteraction(
          getAnalyticsManager(),
          "Failed Login Attempts Dialog - Try Again",
          "Failed Login Attempts Dialog",
          mapOf("failedAttemptsCount" to extras?.getInt("failedAttemptsCount", -1))
        )
        // User tries again, do nothing.
      }
      else -> { /* nothing */
      }
    }
  }
  
  // endregion
  
  // region  PasswordResetOTPFragment.ActionListener
  
  override fun onResetCredentialsComplete() {
    // Goes back through the dispatcher, so the top back-stack entry is popped or, if there is
    // none, the activity's normal Back handling runs.
    onBackPressedDispatcher.onBackPressed()
  }
  
  override fun onForgotEmailLoginPassword(enteredEmail: String?) {
    openPasswordResetFragment(true, enteredEmail, false)
  }
  
  override fun onForgotPhoneLoginPassword(enteredPhoneNumber: String?) {
    openPasswordResetFragment(false, enteredPhoneNumber, false)
  }
  
  /**
   * Replaces the current screen with the OTP screen, passing the username, confirmation id and
   * phone flag as arguments; the class name is handed to fragmentTransaction.
   */
  override fun onOTPSent(confirmationId: String, username: String, isPhoneNumber: Boolean) {
    val fragment = PasswordResetOTPFragment().apply {
      arguments = bundleOf(
        "USERNAME" to username,
        "CONFIRMATION_ID" to confirmationId,
        "IS_PHONE_NUMBER" to isPhoneNumber
      )
    }
    
    fragmentTransaction(PasswordResetOTPFragment::class.java.simpleName) {
      replace(R.id.container, fragment)
      BankAccountInfo.animate(this)
    }
  }
  
  override fun onOTPValidated(
    isPhoneNumber: Boolean,
    usernamePlain: String,
    passwordResetToken: String
  ) {
    val fragment = PasswordResetSaveNewPasswordFragment().apply {
      arguments = bundleOf(
        "USERNAME_IS_PHONE_NUMBER" to isPhoneNumber,
        "USERNAME_PLAIN" to usernamePlain,
        "PASSWORD_RESET_TOKEN" to passwordResetToken
      )
    }
    
    // Pops the top back-stack entry before the save-password screen replaces the OTP screen. The
    // pop is queued, so it runs ahead of the transaction that follows.
    supportFragmentManager.popBackStack()
    fragmentTransaction(PasswordResetSaveNewPasswordFragment::class.java.simpleName) {
      replace(R.id.container, fragment)
      BankAccountInfo.animate(this)
    }
  }
  
  // endregion
  
  // region  PasswordResetSaveNewPasswordFragment.ActionListener
  
  override fun onNewPasswordAuthenticateSuccess() {
    // Takes the same path as a normal login, so PIN creation may follow.
    onAuthenticateSuccess()
  }
  
  override fun onNewPasswordAuthenticateFailed() {
    // Pops one entry right away, then onResetCredentialsComplete goes back once more, so two steps
    // are undone.
    supportFragmentManager.popBackStackImmediate()
    onResetCredentialsComplete()
  }
  
  override fun onNewPasswordUserContinueSignup() {
    userContinueSignup()
  }
  
  // endregion
  
  companion object Companion : IntentResolver {
    
    /**
     * Identifies the failed-login dialog in the shared modal callbacks.
     */
    private const val MULTIPLE_LOGIN_ERROR_DIALOG_ID = 123411
    private const val MULTIPLE_LOGIN_ERROR_DIALOG_TAG = "MULTIPLE_LOGIN_ERROR_DIALOG_TAG"
    
    override fun getStartIntent(context: Context, key: IntentKey): Intent {
      // Any other key type makes this cast throw ClassCastException. Both flags are stored as
      // extras and read back in setupFragment and through passwordReset.
      val passwordKey = key as IntentKey.Authentication.LoginPassword
      val intent = Intent(context, LoginPasswordActivity::class.java)
      intent.putExtra("KEY_PASSWORD_RESET_FLOW", passwordKey.passwordReset)
      intent.putExtra("KEY_IS_PHONE_LOGIN", passwordKey.isPhoneLogin)
      return intent
    }
  }
}
