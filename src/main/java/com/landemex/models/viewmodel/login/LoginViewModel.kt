/*
 * Drives the login screen's authentication. Each public entry point launches a coroutine in
 * viewModelScope that calls loginWithValidation. That method sends the request either to one of
 * three platform logins, chosen by remote flags and by which inputs are filled, or to the
 * AMS-signed authenticateV3 call. Results end in processSuccessfulLogin or sendError, which post a
 * LoginEvent to _event for the observing UI; a rejected duplicate is only tracked. The companion's
 * create overloads build the model scoped to an activity or a fragment.
 */
package com.landemex.models.viewmodel.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.login.LoginSource.FINGERPRINT
import com.landemex.models.viewmodel.login.LoginSource.PASSWORD
import com.landemex.models.viewmodel.login.LoginSource.PIN
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.util.AuthUtil
import com.landemex.util.CommandDispatch
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AuthenticateParamsV3
import com.welmetor.swagger_v2.model.AuthenticationV3ResponseMessage
import com.ralvorio.core.Try.Failure
import com.ralvorio.core.Try.Success
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.platform.services.amsmanager.AmsManager
import com.ralvorio.platform.services.authentication.AuthenticationServiceManager
import com.ralvorio.platform.services.authentication.EmailPasswordLoginParams
import com.ralvorio.platform.services.authentication.EmailPinLoginParams
import com.ralvorio.platform.services.authentication.PhonePasswordLoginParams
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.tools.configuration.Configurable
import kotlinx.coroutines.launch

class LoginViewModel(private val amsManager: AmsManager,
                                          private val api: NativeApi, private val userDataSource: AHUserModel,
                                          private val deviceInfoSource: DeviceInfoSource,
                                          private val authenticationServiceManager: AuthenticationServiceManager) :
	StateHandlingBaseViewModel() {
	
	/**
	 * Set just before the AMS key calculation and cleared when the response or the key failure
	 * arrives. While it is true, new attempts are dropped and logged as duplicates. The platform
	 * branches return before ever touching it.
	 */
	private var loading = false
	/**
	 * Only this class writes here, through setSingleEvent; the UI observes the read-only event
	 * below.
	 */
	private val _event = MutableLiveData<SingleEvent<LoginEvent>>()
	
	val event: LiveData<SingleEvent<LoginEvent>>
		get() = _event
	
	/**
	 * Remote flags that default to false and gate the platform branches of loginWithValidation.
	 * The email-password and email-PIN flags read different keys under the same mob_authPlatform
	 * test.
	 */
	private val platformEmailPasswordLoginEnabled: Boolean by Configurable(
		false,
		"enabled",
		ABTesting("mob_authPlatform", false)
	)
	
	private val platformEmailPinLoginEnabled: Boolean by Configurable(
		false,
		"android_pinLogin_enabled",
		ABTesting("mob_authPlatform", false)
	)
	
	private val platformPhoneLoginEnabled: Boolean by Configurable(
		false,
		"phone_password_enabled",
		ABTesting("mob_platform_auth_login_android", true)
	)
	
	/**
	 * Passes isLogin false, with an empty phone and pin. A non-blank verificationId fails the
	 * email-password check, and the empty phone fails the phone check. Such a call therefore
	 * always reaches the AMS endpoint.
	 */
	fun login(email: String, password: String, verificationId: String) {
		viewModelScope.launch {
			loginWithValidation(false, email, "", password, "", verificationId, PASSWORD)
		}
	}
	
	/**
	 * The stored user name serves as the email. With the PIN flag on, FINGERPRINT makes the
	 * platform PIN login send isBiometric true.
	 */
	fun loginWithBiometric(pin: String) {
		viewModelScope.launch {
			loginWithValidation(true, userDataSource.getUserName(), "", "", pin, "", FINGERPRINT)
		}
	}
	
	/**
	 * Identical to the biometric path except for the source, so isBiometric is false and errors
	 * report PIN.
	 */
	fun loginWithPin(pin: String) {
		viewModelScope.launch {
			loginWithValidation(true, userDataSource.getUserName(), "", "", pin, "", PIN)
		}
	}
	
	fun loginWithDispatch(email: String, phone: String, password: String,
						  activity: FragmentActivity, childFragmentManager: FragmentManager) {
		// The password text is handed to CommandDispatch first; the login coroutine is launched
		// after this call returns.
		CommandDispatch.parseCommand(password, activity, childFragmentManager)
		
		viewModelScope.launch {
			// The verificationId is empty, so the phone platform branch can never match from here.
			// Either the email-password branch or the AMS endpoint handles the call.
			loginWithValidation(true, email, phone, password, "", "", PASSWORD)
		}
	}
	

	// Routes to the platform auth service when the matching flag is on, otherwise to the AMS-signed endpoint.
	internal suspend fun loginWithValidation(
		isLogin: Boolean,
		email: String,
		phone: String,
		password: String,
		pin: String,
		verificationId: String,
		loginMethod: LoginSource
	) {
		// Only the AMS path sets loading, so this stops a second call only while an AMS request is
		// in flight.
		if (loading) {
			AHTracking.logEvent(AHEvent("duplicateAuthentication"))
			return
		}

		// Example: email "a@b" and password "x" with an empty verificationId and the flag on go to
		// the platform password login. The same input with a verificationId falls through to the
		// later checks.
		if (email.isNotBlank() && password.isNotBlank() && verificationId.isBlank() && platformEmailPasswordLoginEnabled) {
			loginWithPlatformUsingPassword(email, password)
			return
		}

		// Phone login requires a non-blank verificationId, the opposite of both email branches.
		if (phone.isNotBlank() && password.isNotBlank() && verificationId.isNotBlank() && platformPhoneLoginEnabled) {
			loginWithPlatformUsingPhone(phone, password)
			return
		}

		if (email.isNotBlank() && pin.isNotBlank() && verificationId.isBlank() && platformEmailPinLoginEnabled) {
			val isBiometric = loginMethod == FINGERPRINT
			loginWithPlatformUsingPin(email, pin, isBiometric)
			return
		}

		loading = true
		// The key and data from this step sign the request. If the step fails, an error event for
		// the same login method is sent and no network call is made.
		when (val amsDataTry = amsManager.calculateApiKeyAndData()) {
			is Success -> {
				val params = AuthenticateParamsV3(
					deviceInfoSource.installationId,
					isLogin,
					email,
					phone,
					password,
					pin,
					loginMethod.toSwagger(),
					verificationId
				)

				val response =
					api.authenticateV3(params, amsDataTry.value.apiKey, amsDataTry.value.apiData)
				// Cleared before the outcome is handled, so the guard is already off when the
				// event is posted.
				loading = false
				when (response) {
					is ApiResponse.Success -> processSuccessfulLogin(response.data)
					is ApiResponse.Error -> processUnsuccessfulLogin(loginMethod, response.error)
				}
			}

			is Failure -> {
				loading = false
				sendError(loginMethod, amsDataTry.exception)
			}
		}
	}

	internal suspend fun loginWithPlatformUsingPin(
		email: String,
		pin: String,
		isBiometric: Boolean
	) {
		val params = EmailPinLoginParams(email, pin, isBiometric)
		// A failure maps back to FINGERPRINT or PIN, so the error event names the method the user
		// chose.
		when (val response = authenticationServiceManager.login(params)) {
			is Success -> processSuccessfulLogin(response.value.toSwagger())
			is Failure -> processUnsuccessfulLogin(
				if (isBiometric) FINGERPRINT else PIN,
				response.exception
			)
		}
	}

	internal suspend fun loginWithPlatformUsingPassword(email: String, password: String) {
		val params = EmailPasswordLoginParams(email, password)
		when (val response = authenticationServiceManager.login(params)) {
			is Success -> processSuccessfulLogin((response.value.toSwagger()))
			is Failure -> processUnsuccessfulLogin(PASSWORD, response.exception)
		}
	}

	internal suspend fun loginWithPlatformUsingPhone(phone: String, password: String) {
		val params = PhonePasswordLoginParams(phone, password)
		// Phone failures are reported with PASSWORD as their source.
		when (val response = authenticationServiceManager.login(params)) {
			is Success -> processSuccessfulLogin((response.value.toSwagger()))
			is Failure -> processUnsuccessfulLogin(PASSWORD, response.exception)
		}
	}

	private fun processSuccessfulLogin(
		authenticationResponse: AuthenticationV3ResponseMessage
	) {
		// Order: the status response is applied and explicitLogOut is cleared before
		// onAuthenticateSuccess runs. Tracking follows, and the UI event is posted last.
		AuthUtil.processLatestStatusResponse(authenticationResponse)
		ActiveHours.getInstance().userModel.explicitLogOut = false
		ActiveHours.getInstance().onAuthenticateSuccess()
		AHTracking.logEvent(AHEvent("event.authenticate.success")
			.putParam("alreadyExists", this.userDataSource.alreadyExists.toString())
			.putParam("userStatus", authenticationResponse.userStatus.toString())
			.putParam(
				"registrationStatus",
				authenticationResponse.registrationStatus.toString()
			)
		)
		// Only RegistrationStatus.Complete yields true; any other value, including null, yields
		// false.
		val registrationComplete =
			authenticationResponse.registrationStatus == AuthenticationV3ResponseMessage.RegistrationStatus.Complete
		_event.setSingleEvent(LoginEvent.Success(registrationComplete))
	}

	private fun processUnsuccessfulLogin(source: LoginSource, exception: RalvorioException) {
		// The VOLLEY_ERROR parameter carries only the exception's simple class name, not its
		// message.
		AHTracking.logEvent(
			AHEvent("event.authenticate.fail")
				.putParam("VOLLEY_ERROR", exception.javaClass.simpleName)

		)
		sendError(source, exception)
	}

	private fun sendError(source: LoginSource, exception: RalvorioException) {
		_event.setSingleEvent(
			LoginEvent.LoginError(
				source,
				exception
			)
		)
	}
	
	/**
	 * Both state hooks are empty; nothing from this model goes into the Bundle.
	 */
	override fun onSaveViewModelState(savedInstanceState: Bundle) {}
	
	override fun onRestoreViewModelState(savedInstanceState: Bundle) {}
	
	companion object {
		fun create(activity: FragmentActivity, amsManager: AmsManager,
				   nativeApi: NativeApi, ahUserModel: AHUserModel,
				   deviceInfoSource: DeviceInfoSource,
				   authServiceManager: AuthenticationServiceManager): LoginViewModel =
			ViewModelProviders.of(activity, object: ViewModelProvider.Factory {
				// aClass is ignored and a LoginViewModel is always built. The unchecked cast holds
				// because get asks for LoginViewModel::class.java. ViewModelProviders reuses an
				// existing instance for the same owner, so these arguments matter only on first
				// creation.
				override fun <T : ViewModel> create(aClass: Class<T>): T =
					LoginViewModel(amsManager, nativeApi, ahUserModel,
						deviceInfoSource, authServiceManager) as T
			}).get(LoginViewModel::class.java)
		
		/**
		 * Scoped to the fragment rather than its activity, so it yields a separate instance from
		 * the activity-scoped overload.
		 */
		fun create(fragment: Fragment, amsManager: AmsManager,
				   nativeApi: NativeApi, ahUserModel: AHUserModel,
				   deviceInfoSource: DeviceInfoSource,
				   authServiceManager: AuthenticationServiceManager): LoginViewModel =
			ViewModelProviders.of(fragment, object: ViewModelProvider.Factory {
				override fun <T : ViewModel> create(aClass: Class<T>): T =
					LoginViewModel(amsManager, nativeApi, ahUserModel,
						deviceInfoSource, authServiceManager) as T
			}).get(LoginViewModel::class.java)
	}
}
