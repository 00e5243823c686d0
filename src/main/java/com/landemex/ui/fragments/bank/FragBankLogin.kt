/*
 * Collects credentials for one bank and passes them to the hosting activity's bank login listener.
 * For banks whose challenges call for OAuth, it runs the login in an embedded WebView instead.
 * newInstance stores the arguments, which onCreate reads back. onViewCreated binds the views and
 * view-model observers, then onActivityCreated resolves the listener, marks the state valid and
 * calls setupBankLogin, which loads the bank and calls populateUI. populateUI shows one input per
 * challenge, up to three, or switches to the OAuth page, and the submit button calls logIntoBank,
 * which picks a new, existing or continued login from actionType and loginType.
 */
package com.landemex.ui.fragments.bank

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.models.datamodel.AHBankModel
import com.landemex.models.datamodel.bank.BankLoginDataModel
import com.landemex.models.viewmodel.SettingsNavigationViewModel
import com.landemex.models.viewmodel.bank.events.BankLoginEvent
import com.landemex.models.viewmodel.bank.login.BankLoginViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels as stateHandlingActivityViewModels
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ErrorAnalyticsParameters
import com.landemex.tracking.ScreenContext
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.widgets.PasswordInputWidget
import com.landemex.ui.widgets.TextInputWidget
import com.landemex.util.AHBankLoginController
import com.landemex.util.AHBankUtils
import com.landemex.util.AHKeyboard
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.Bank
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger.model.Challenge
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.security.SecureFragment
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import timber.log.Timber
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.extensions.showActionBar
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment

/**
 * This class is responsible for collecting bank credentials and ultimately linking bank accounts.
 */
open class FragBankLogin : FragBaseV2(), SecureFragment {
	/**
	 * Built on first use by oAuthEventHappened; the scope is created with this fragment as its
	 * argument.
	 */
	private val uiScope by lazy { UiScope(this) }

	/**
	 * The bank being logged into, set by the new-bank callback in setupBankLogin or by view-model
	 * events; populateUI and logIntoBank return early while it is null.
	 */
	internal var bank: Bank? = null
	private var bankName: String? = null
	internal var bankId: String? = null
	/**
	 * Copy of getPreferredChallenges taken in populateUI; its size decides how many inputs show
	 * and its labels name them, so two challenges show fields one and two and hide three.
	 */
	private var challenges: List<Challenge>? = null
	/**
	 * Passed to onStartExisting_BankLogin in the patch flow and used by OAuth pages to restart in
	 * create mode; the new-bank callback keeps the current value when the returned connection is
	 * null.
	 */
	internal var existingBankConnectionId: String? = null

	internal var actionType: ActionType? = null
	internal var loginType: LoginType? = null
	internal var screenContext: ScreenContext? = null
	internal var showWarningPopup = false
	/**
	 * Only when true and the login type is BEGIN_LOGIN does logIntoBank pass an 18 second timeout;
	 * configureForOauthLogin clears it.
	 */
	private var allowTimeout = false
	/**
	 * When its challenges are non-empty they take precedence over the bank's own in
	 * getPreferredChallenges; the reconnection event clears it so the bank's challenges apply
	 * again.
	 */
	internal var existingConnection: BankConnection? = null

	internal var fieldOneLayout: TextInputWidget? = null
	internal var fieldTwoLayout: PasswordInputWidget? = null
	internal var fieldThreeLayout: PasswordInputWidget? = null
	private var bankLogoIcon: ImageView? = null
	private var webView: WebView? = null
	internal var submitBankCredentials: Button? = null
	private var overallBackground: LinearLayout? = null

	/**
	 * Rechecks the submit button after every edit in any of the three inputs, so it is enabled
	 * only while each required input is non-empty.
	 */
	private val watcher = object : SimpleTextWatcher() {
		override fun afterTextChanged(s: Editable) {
			updateButtonState()
		}
	}

	/**
	 * Set in setupBankLogin before the bank lookup; if it is still true when the lookup call
	 * returns, the callback has not answered yet and a loading fragment is shown.
	 */
	internal var needToDisplayBusyLoader = false
	/**
	 * Epoch milliseconds recorded by setupBankLogin; howLongHasScreenBeenShown subtracts it from
	 * the current time.
	 */
	internal var screenDisplayedStartTime: Long = 0

	/**
	 * CONTINUE_LOGIN_IN_PROGRESS makes setupBankLogin log in right away and makes logIntoBank call
	 * onContinueNew_BankLogin instead of starting a new login.
	 */
	enum class LoginType {
		BEGIN_LOGIN,
		CONTINUE_LOGIN_IN_PROGRESS
	}

	/**
	 * PatchExistingBank sends both login paths to onStartExisting_BankLogin with
	 * existingBankConnectionId; any other value, including null, starts a new connection, and
	 * IsChangeToNewBank also makes setupBankLogin fetch the new sign-up bank.
	 */
	enum class ActionType {
		PatchExistingBank,
		IsChangeToNewBank
	}

	/**
	 * The hosting activity, cast in onActivityCreated; it is null when the activity does not
	 * implement the interface, and then every login and loading call made through it does nothing.
	 */
	internal var actionListener: AHBankLoginController.ActionListener? = null
	/**
	 * Scoped to the activity, so its events and state outlive this fragment; the creator receives
	 * the saved-state handle.
	 */
	internal val bankLoginViewModel: BankLoginViewModel by stateHandlingActivityViewModels { handle -> BankLoginViewModelCreator(handle) }
	internal val settingsNavigationViewModel: SettingsNavigationViewModel by activityViewModels()

	/**
	 * Logs the press and returns false so the default back handling still runs.
	 */
	override fun onFragmentBackPressed(): Boolean {
		AHTracking.logEvent("input.signupBankLogin.androidBack.pressed")
		return false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without arguments every field keeps its default, e.g. a null actionType, which later
		// routes to the new-connection flow.
		val args = arguments ?: return

		actionType = args.getSerializable(ACTION_TYPE) as? ActionType
		loginType = args.getSerializable(LOGIN_TYPE) as? LoginType
		showWarningPopup = args.getBoolean(SHOW_WARNING_POPUP)
		allowTimeout = args.getBoolean(ALLOW_TIMEOUT)
		bankId = args.getString(BANK_ID)
		// Left null when absent; both login methods skip the listener call unless it is set.
		screenContext = args.getSerializable("screenContext") as ScreenContext?
	}

	/**
	 * Elapsed milliseconds as a decimal string, e.g. a start of 1000 and a current time of 4500
	 * give "3500".
	 */
	internal fun howLongHasScreenBeenShown(): String {
		val loginScreenLength = Date().time - screenDisplayedStartTime
		return loginScreenLength.toString()
	}

	/**
	 * Hides the form, starts loading the bank and logs the display event. The new-bank path fills
	 * the UI from a callback; the other path hands callbacks to the login controller and clears
	 * the loader flag at once.
	 */
	private fun setupBankLogin() {
		screenDisplayedStartTime = Date().time
		hideUI()
		needToDisplayBusyLoader = true

		if (actionType == ActionType.IsChangeToNewBank) {
			// The submit listener is attached only once a bank is known; onViewCreated cleared it,
			// so taps before then do nothing.
			ActiveHours.getInstance().bankModel.getNewSignUpBank(object : AHBankModel.UserBankStatusAvailableCallback {
				override fun onBankDataAvailable(bank: Bank?, bankConnection: BankConnection?) {
					this@FragBankLogin.bank = bank
					this@FragBankLogin.existingBankConnectionId = bankConnection?.id ?: existingBankConnectionId

					if (this@FragBankLogin.bank == null) {
						AHTracking.logEventGenericErrorWithReason("BankLogin-NewBank-nullBank")
					} else {
						submitBankCredentials?.setOnClickListener(mainButtonClickListener)
					}

					// UI work and dismissing the loader happen only while isValidState is true,
					// which onActivityCreated sets.
					if (isValidState) {
						populateUI()

						needToDisplayBusyLoader = false
						actionListener?.dismissLoadingScreen()
					}

					// A login already in progress is resumed immediately, without waiting for the
					// user to submit.
					if (loginType === LoginType.CONTINUE_LOGIN_IN_PROGRESS) {
						Timber.d("FragBankLogin:  CONTINUE_LOGIN_IN_PROGRESS")
						configureUIForContinuedBankLogin()
						logIntoBank()
					} else {
						Timber.d("FragBankLogin:  ! CONTINUE_LOGIN_IN_PROGRESS")
					}
				}

				override fun onBankDataError(error: RalvorioException) {
					needToDisplayBusyLoader = false
					actionListener?.dismissLoadingScreen()

					RalvorioExceptionHandlerUtil.handleException(getActivity(), error)
				}
			})
		} else {
			activeHours.bankLoginController.loadExistingBankModel(callbacks)
			needToDisplayBusyLoader = false
			actionListener?.dismissLoadingScreen()
		}
		// True only when the new-bank callback has not run yet, so the loader appears just for a
		// pending lookup.
		if (needToDisplayBusyLoader) {
			showSupportLoadingFragment(null)
		}
		// Logged right after the lookup starts, so bank may still be null; then "0" and an empty
		// name are sent.
		logDisplay()
	}

	private fun logDisplay() {
		AHTracking.logEvent(AHEvent(AnalyticsEvent.ViewBankLoginDisplayed)
				.putParam("bankId", if (bank == null) "0" else bank?.id)
				.putParam("bankName", if (bank == null) "" else bank?.name)
				.putParam("screenContext", screenContext.toString()))
	}

	/**
	 * Turns the screen into an OAuth page that loads the login URL built from the preferred
	 * challenges and watches each navigation. A URL matching the redirect regex starts the login
	 * with that URL as the challenge value, and a URL containing "?error" fails the login.
	 * Timeouts are disabled for this flow.
	 */
	private fun configureForOauthLogin() {
		allowTimeout = false
		webView?.let {
			it.visibility = View.VISIBLE

			it.settings.setSupportMultipleWindows(true)
			// File access is switched off for the page, and multiple windows are enabled so window
			// requests reach the chrome client set below.
			it.settings.setAllowFileAccess(false)

			val oauthLoginUrl = AHBankUtils.getOauthLoginUrl(getPreferredChallenges())
			// Null when no redirect regex is available, in which case no URL counts as success.
			val oauthSuccessPattern = AHBankUtils.getOauthRedirectRegex(getPreferredChallenges())?.let { regex -> Pattern.compile(regex) }
			val oauthErrorPattern = Pattern.compile("^.+\\?error(.+)$")

			// show the ProgressBar
			val oAuthLoadingText = getString(R.string.bank_oauth_secure_loading_prefix)
			showSupportLoadingFragment(oAuthLoadingText)

			it.webViewClient = object : WebViewClient() {
				// Last URL passed to oAuthEventHappened, so a URL seen by both
				// shouldOverrideUrlLoading and onPageFinished is logged once.
				private var lastSentString = ""
				override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
					val url = request.url.toString()

					if (url.isNotEmpty() && url != lastSentString) {
						oAuthEventHappened(url)

						lastSentString = url
					}

					val success = oauthSuccessPattern?.matcher(url)
					// matches() requires the whole URL to fit the regex, not just a part of it.
					if (success != null && success.matches()) {
						logIntoOauthBank(url)
						if (context != null) {
							if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(activeHours.userModel.payType)) {
								actionListener?.showUnemploymentLoadingScreen()
							} else {
								showSupportLoadingFragment(resources.getString(R.string.finalizing_bank_connection))
							}
						}
						// Returning true stops the WebView from loading the redirect itself; every
						// other URL returns false and loads normally.
						return true
					}
					return false
				}

				override fun onPageFinished(view: WebView, url: String) {
					if (url.isNotEmpty() && url != lastSentString) {
						oAuthEventHappened(url)

						lastSentString = url
					}

					// hide the ProgressBar
					actionListener?.dismissLoadingScreen()

					// Runs only when both a connection id and bank id are known. An
					// INVALID_UPDATED_USERNAME result for the page URL deletes the connection and
					// restarts login in create mode, if
					// BankLoginDataModel.handleInvalidUpdatedUserName allows it; other results are
					// ignored.
					existingBankConnectionId?.let { existingConnectionId ->
						bankId?.let { bankId ->
							val errors = bankLoginViewModel.checkForBankLoginErrors(url)
							when (errors) {
								"INVALID_UPDATED_USERNAME" -> {
									if (BankLoginDataModel.handleInvalidUpdatedUserName) {
										bankLoginViewModel.deleteBankConnectionAndRestartLoginInCreateMode(existingConnectionId, bankId)
									}
								}
								else -> Unit
							}
						}
					}
				}

				override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
					// Checked when a page starts loading, so an error redirect fails the login
					// before its content arrives.
					if (oauthErrorPattern.matcher(url).matches()) {
						Timber.tag("oauthbank").d("error during oauth")
						failLogin()
					}
				}

				override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
					super.onReceivedError(view, request, error)
					// The error callbacks keep the default handling and only log; they do not fail
					// the login themselves.
					AHTracking.logEvent("OAuthOnReceivedError: ${error?.let { "${it.errorCode}: ${it.description}" } ?: "null"}")
				}

				override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
					super.onReceivedHttpError(view, request, errorResponse)
					AHTracking.logEvent("OAuthOnReceivedHttpError ${errorResponse?.statusCode ?: "null"}")
				}

				override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
					super.onReceivedSslError(view, handler, error)
					AHTracking.logEvent("OAuthOnReceivedSslError: ${error?.let { "${it.primaryError}: ${it.url}" } ?: "null"}")
				}
			}

			it.webChromeClient = OauthWebChromeClient(this)

			// JavaScript is enabled and the URL loaded only after both clients are set, so the
			// first load already goes through them.
			it.settings.javaScriptEnabled = true
			it.loadUrl(oauthLoginUrl)
		}
	}

	/**
	 * Returns without logging when the bank id or the OAuth challenge provider id is missing.
	 */
	internal fun oAuthEventHappened(url: String) =
			uiScope.launch {
				val bankId = bank?.id ?: return@launch
				val challengeId = AHBankUtils.getOauthChallengeProviderId(getPreferredChallenges()) ?: return@launch

				AHBankUtils.logOAuthEvent(bankId, challengeId, url)
			}

	/**
	 * The error message needs a valid state, but the listener is told the attempt is closed in
	 * every case.
	 */
	internal fun failLogin() {
		if (isValidState) {
			actionListener?.dismissLoadingScreen()
			showBankLoginError(activity, getString(R.string.unable_to_complete_bank_sign_up))
		}
		actionListener?.onCloseBankConnectionAttempt()
	}

	/**
	 * Returns with a logged error when bank is null, and hands off to configureForOauthLogin when
	 * the challenges need OAuth. Otherwise it caches the challenges, sets the title and logo, and
	 * gives the last visible input Done and earlier ones Next. E.g. two challenges give field one
	 * Next and field two Done, and field three is gone.
	 */
	internal fun populateUI() {
		if (bank == null) {
			AHTracking.logEventGenericErrorWithReason("BankLogin-populateUi-noBank")
			return
		}

		// Oauth banks log in through the web view
		if (AHBankUtils.requiresOauthLogin(getPreferredChallenges())) {
			configureForOauthLogin()
			return
		}

		bank?.run {
			bankName = name
			bankId = id

			if (bankId !== this.id) {
				AHTracking.logEventGenericErrorWithReason("Bank Login diff bank id")
			}

			this@FragBankLogin.challenges = getPreferredChallenges()

			bankId?.let { AHBankUtils().showBankLogo(bankLogoIcon, null, it, true) }
		}

		setupActionBar(bankName.orEmpty(), true)
		setActionBarTitleForV2Settings(bankName)

		if (isFieldOneRequired) {
			fieldOneLayout?.run {
				visibility = View.VISIBLE
				setDescriptionText(fieldOneLabel)
			}
		} else {
			fieldOneLayout?.visibility = View.GONE
		}

		if (isFieldTwoRequired) {
			fieldOneLayout?.imeOptions = EditorInfo.IME_ACTION_NEXT
			fieldTwoLayout?.run {
				visibility = View.VISIBLE
				setDescriptionText(fieldTwoLabel)
			}
		} else {
			fieldTwoLayout?.visibility = View.GONE
			fieldOneLayout?.imeOptions = EditorInfo.IME_ACTION_DONE
		}

		if (isFieldThreeRequired) {
			fieldTwoLayout?.imeOptions = EditorInfo.IME_ACTION_NEXT
			fieldThreeLayout?.imeOptions = EditorInfo.IME_ACTION_DONE
			fieldThreeLayout?.run {
				visibility = View.VISIBLE
				setDescriptionText(fieldThreeLabel)
			}
		} else {
			fieldThreeLayout?.visibility = View.GONE
			fieldTwoLayout?.imeOptions = EditorInfo.IME_ACTION_DONE
		}

		// A bank with no challenges still shows the button, enabled because no input is required;
		// the case is logged as an operational error.
		if (!isFieldOneRequired && !isFieldTwoRequired && !isFieldThreeRequired) {
			AHTracking.logEvent(AnalyticsEvent.ErrorOperational, ErrorAnalyticsParameters(
					errorMessage = "bankLoginWithoutChallenges for bankId: $bankId"
			))
		}

		submitBankCredentials?.visibility = View.VISIBLE

		updateButtonState()
	}

	/**
	 * Drops every view reference so the destroyed view tree is not held, and restores the action
	 * bar before the base teardown.
	 */
	override fun onDestroyView() {
		fieldOneLayout = null
		fieldTwoLayout = null
		fieldThreeLayout = null
		bankLogoIcon = null
		webView = null
		submitBankCredentials = null
		overallBackground = null

		showActionBar()

		super.onDestroyView()
	}

	/**
	 * INVISIBLE keeps layout space while loading, unlike the GONE that populateUI uses for
	 * unneeded inputs.
	 */
	private fun hideUI() {
		fieldOneLayout?.visibility = View.INVISIBLE
		fieldTwoLayout?.visibility = View.INVISIBLE
		fieldThreeLayout?.visibility = View.INVISIBLE
		webView?.visibility = View.INVISIBLE
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
			inflater.inflate(R.layout.frag_bank_login_with_security_logo, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		fieldOneLayout = view.findViewById(R.id.field_one)
		fieldTwoLayout = view.findViewById(R.id.field_two)
		fieldThreeLayout = view.findViewById(R.id.field_three)

		fieldOneLayout?.tag = getString(R.string.tag_bank_username_input)
		fieldTwoLayout?.tag = getString(R.string.tag_bank_password_input)

		fieldOneLayout?.setEditTextContentDescription(getString(R.string.tag_bank_username_input))
		fieldTwoLayout?.setEditTextContentDescription(getString(R.string.tag_bank_password_input))

		fieldOneLayout?.addTextWatcher(watcher)
		fieldTwoLayout?.addTextWatcher(watcher)
		fieldThreeLayout?.addTextWatcher(watcher)

		fieldTwoLayout?.setEnforceRequirements(false)
		fieldThreeLayout?.setEnforceRequirements(false)

		bankLogoIcon = view.findViewById(R.id.bank_logo_icon)
		webView = view.findViewById(R.id.web_view)
		submitBankCredentials = view.findViewById(R.id.submit_bank_credentials)
		// No click handler until setupBankLogin has a bank.
		submitBankCredentials?.setOnClickListener(null)

		overallBackground = view.findViewById(R.id.overall)
		// Touching the background hides the keyboard; returning false lets the touch continue to
		// other handlers.
		overallBackground?.setOnTouchListener(object : View.OnTouchListener {
			override fun onTouch(v: View?, event: MotionEvent?): Boolean {
				AHKeyboard.hideKeyboardNoFocus(getActivity())
				return false
			}
		})

		// Next moves focus from field one to field two, matching the IME options set in
		// populateUI; other actions fall back to the default behavior.
		fieldOneLayout?.setOnEditorAction(object : TextView.OnEditorActionListener {
			override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean { //first listener for bank login
				return if (actionId == EditorInfo.IME_ACTION_NEXT) {
					fieldOneLayout?.clearFocus()
					fieldTwoLayout?.requestFocus()
					true
				} else {
					false
				}
			}
		})

		fieldTwoLayout?.setOnEditorAction(object : TextView.OnEditorActionListener {
			override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean { //second listener for bank login
				return if (actionId == EditorInfo.IME_ACTION_NEXT) {
					fieldTwoLayout?.clearFocus()
					fieldThreeLayout?.requestFocus()
					true
				} else {
					false
				}
			}
		})

		// Registered once the views exist, since the event handlers rebuild the form.
		setupViewModelObservers()
	}

	/**
	 * A reconnection event swaps in the new bank and clears the existing connection so the bank's
	 * challenges apply. It then rebuilds the form, shows a dialog and moves both this fragment and
	 * the bank model to the new-bank flow. ReloadLoginUI only swaps the bank and rebuilds, and the
	 * loading events show or dismiss the loader.
	 */
	private fun setupViewModelObservers() {
		bankLoginViewModel.events.observeSingleEvent(this) { event ->
			when (event) {
				is BankLoginEvent.ShowReconnectionDialog -> {
					// Update the bank with the new data
					bank = event.bank?.toV1()
					existingConnection = null

					// Repopulate the UI with the new bank data
					populateUI()

					// Show reconnection dialog
					val dialogBundle = TransparentAlertDialogActivity.getBundle(
						resources.getString(R.string.bank_reconnect_title),
						resources.getString(R.string.bank_reconnect_message),
						resources.getString(R.string.bank_reconnect_CTA),
						null, null, true, null, null,
						TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG
					)
					startActivity(TransparentAlertDialogActivity.getStartIntent(requireActivity(), dialogBundle))

					// Update action type for new bank connection flow
					actionType = ActionType.IsChangeToNewBank
					activeHours.bankModel.setActionType(ActionType.IsChangeToNewBank)
				}

				is BankLoginEvent.ShowLoading -> {
					showSupportLoadingFragment(event.message, false)
				}

				BankLoginEvent.HideLoading -> {
					actionListener?.dismissLoadingScreen()
				}

				is BankLoginEvent.ReloadLoginUI -> {
					// Update the bank with the new data
					bank = event.bank?.toV1()

					// Repopulate the UI with the new bank data
					populateUI()
				}
			}
		}
	}

	/**
	 * Debounced with an interval of 1000, so a quick double tap does not start two logins.
	 */
	internal var mainButtonClickListener: AHDebouncedOnClickListener =
			object : AHDebouncedOnClickListener(1000) {
				override fun onDebouncedClick(v: View?) {
					logIntoBank()
				}
			}

	/**
	 * Empty string when challenges is null or has no entry at the index.
	 */
	private fun getFieldLabel(index: Int) =
			challenges?.getOrNull(index)?.label ?: ""

	/**
	 * Only the external-bank request is handled here: it retries with bankId, falling back to the
	 * bank's id, and does nothing when both are null.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode != REQUEST_CODE_EXTERNAL_BANK) {
			super.onActivityResult(requestCode, resultCode, data)
			return
		}
		(bankId ?: bank?.id)?.let { bankLoginViewModel.retryLogin(it) }
	}

	/**
	 * Reads the inputs and starts the login through the listener after showing the matching
	 * loader. Nothing happens without a bank or while field one's widget or text is null.
	 */
	internal fun logIntoBank() {
		val bank = bank
		if (bank == null) {
			AHTracking.logEventGenericErrorWithReason("BankLogin-logIntoBank-noBankData")
			return
		}
		val usernameString = fieldOneLayout?.inputText
		if (usernameString != null) {
			val passwordString = fieldTwoLayout?.inputText
			val securityAnswerString = fieldThreeLayout?.inputText

			val isUnemploymentBenefitsFlow = SignUpPaycheckDataModel.isUnemploymentBenefitsUser(activeHours.userModel.payType)

			if (isUnemploymentBenefitsFlow) {
				actionListener?.showUnemploymentLoadingScreen(false)
			} else {
				showSupportLoadingFragment(null, false)
			}

			// Zero means no timeout; 18 seconds applies only to a fresh login with timeouts
			// allowed.
			var numOfTimeoutInSecs = 0
			if (allowTimeout && loginType === LoginType.BEGIN_LOGIN) {
				numOfTimeoutInSecs = 18
			}

			// Each listener call is skipped by takeIf when a required value is null, which keeps
			// the non-null assertions inside from being reached.
			if (actionType === ActionType.PatchExistingBank) {
				actionListener?.takeIf { screenContext != null && existingBankConnectionId != null }
						?.onStartExisting_BankLogin(screenContext!!,
								bank,
								existingBankConnectionId!!,
								callbacks,
								usernameString,
								passwordString,
								securityAnswerString,
								numOfTimeoutInSecs,
								requireActivity())
			} else {

				if (loginType === LoginType.CONTINUE_LOGIN_IN_PROGRESS) {
					actionListener?.onContinueNew_BankLogin(callbacks)
				} else {
					actionListener?.takeIf { screenContext != null }
							?.onStartNew_BankLogin(screenContext!!,
									bank,
									callbacks,
									usernameString,
									passwordString,
									securityAnswerString,
									numOfTimeoutInSecs)
				}
			}
		}
	}

	/**
	 * Gracefully handle whether or not the button should be enabled.
	 */
	internal fun updateButtonState() {
		// Starts enabled and turns off when a required input has empty text; a null widget or text
		// does not disable it, because the check needs an explicit true.
		var shouldBeEnabled = true
		if (isFieldOneRequired && fieldOneLayout?.inputText?.let { it.length <= 0 } == true) {
			shouldBeEnabled = false
		}
		if (isFieldTwoRequired && fieldTwoLayout?.inputText?.let { it.length <= 0 } == true) {
			shouldBeEnabled = false
		}
		if (isFieldThreeRequired && fieldThreeLayout?.inputText?.let { it.length <= 0 } == true) {
			shouldBeEnabled = false
		}
		submitBankCredentials?.run {
			isEnabled = shouldBeEnabled
		}
	}

	/**
	 * Return the preferred challenge array. Which is equal to the existing challenge if available,
	 * and the bank challenges when it's not.
	 */
	internal fun getPreferredChallenges(): List<Challenge> = (existingConnection?.challenges.takeUnless { it.isNullOrEmpty() }
			?: bank?.challenges)
			?: throw IllegalStateException("Challenges cannot be null")

	/**
	 * Requirements follow the challenge count: field one needs at least one, field two at least
	 * two and field three at least three, and null challenges require none.
	 */
	private val isFieldOneRequired: Boolean
		get() = (challenges?.size ?: 0) > 0

	private val isFieldTwoRequired: Boolean
		get() = (challenges?.size ?: 0) > 1

	private val isFieldThreeRequired: Boolean
		get() = (challenges?.size ?: 0) > 2

	private val fieldOneLabel: String
		get() = getFieldLabel(0)

	private val fieldTwoLabel: String
		get() = getFieldLabel(1)

	private val fieldThreeLabel: String
		get() = getFieldLabel(2)

	// Bank Login Controller callbacks
	internal var callbacks: AHBankLoginController.BankConnectionCallbacks = BankLoginCallbacks(this)

	/**
	 * The listener and valid state are set before setupBankLogin so its callbacks can use them.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		actionListener = (activity as? AHBankLoginController.ActionListener)
		isValidState = true

		setupBankLogin()
	}

	override fun onResume() {
		super.onResume()
		// Set on every resume because other screens may have changed the status bar color.
		AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_body_light)
	}

	/**
	 * The toast is shown only while the fragment state is valid.
	 */
	fun configureUIForContinuedBankLogin() {
		if (isValidState) {
			showSafeToast(getString(R.string.bank_login_continued_message))
		}
	}

	/**
	 * Starts the bank login for an OAuth bank.
	 *
	 * @param challengeValue the OAuth redirect url
	 */
	fun logIntoOauthBank(challengeValue: String) {
		// The redirect URL goes in the username slot, with null password and security answer and a
		// zero timeout; the patch flow also needs the existing connection id.
		if (actionType === ActionType.PatchExistingBank) {
			actionListener?.takeIf { screenContext != null && bank != null && existingBankConnectionId != null }?.run {
				onStartExisting_BankLogin(screenContext!!,
						bank!!,
						existingBankConnectionId!!,
						callbacks,
						challengeValue,
						null,
						null,
						0,
						activity)
			}
		} else {
			actionListener?.takeIf { screenContext != null && bank != null }?.run {
				onStartNew_BankLogin(screenContext!!, bank!!, callbacks, challengeValue, null, null, 0)
			}
		}
	}

	companion object {
		val TAG = FragBankLogin::class.java.simpleName

		/**
		 * Matched in onActivityResult to trigger a login retry.
		 */
		const val REQUEST_CODE_EXTERNAL_BANK = 1414

		private const val ACTION_TYPE = "actionType"
		private const val LOGIN_TYPE = "loginType"
		private const val SHOW_WARNING_POPUP = "showWarningPopup"
		private const val ALLOW_TIMEOUT = "allowTimeout"
		private const val BANK_ID = "bankId"

		/**
		 * Stores the values under the keys that onCreate reads back; continueLoginInProgress is
		 * saved as the login type.
		 */
		fun newInstance(bankId: String?,
		                screenContext: ScreenContext,
		                actionType: ActionType?,
		                continueLoginInProgress: LoginType,
		                showWarningPopup: Boolean,
		                allowTimeout: Boolean) = FragBankLogin()
				.apply {
					arguments = Bundle().apply {
						putSerializable(ACTION_TYPE, actionType)
						putSerializable(LOGIN_TYPE, continueLoginInProgress)
						putBoolean(SHOW_WARNING_POPUP, showWarningPopup)
						putBoolean(ALLOW_TIMEOUT, allowTimeout)
						putString(BANK_ID, bankId)
						putSerializable("screenContext", screenContext)
					}
				}
	}
}
