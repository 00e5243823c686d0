/*
 * Drives PIN entry screens with a PIN pad, a digit indicator and an animated header, moved through
 * a small state machine. The three classic views are created once in onCreate and handed to a
 * Compose BasePinScreen, so they outlive a single view lifecycle. The slide animations are loaded
 * in onViewCreated and dropped in onDestroyView. onViewCreated registers the fragment as the pad
 * listener, so pad callbacks update the indicator, and the reset methods change pinState and swap
 * the header text with an animation whose direction depends on that state. Successful PIN events
 * from the view model show a toast and then call onPinValidated, and login results go to the
 * subclass's ActionListener.
 */
package com.ralvorio.authentication.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.compose.BasePinScreen
import com.ralvorio.authentication.base.views.InputDigitIndicatorView
import com.ralvorio.authentication.base.views.PinPadView
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.enrollment.pin.PinEvent
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showFragmentToast

/**
 * Subclasses supply the title, the illustration and the listener, and react through
 * onPinValidated, onPinReset and onPinCompleted, which do nothing here.
 */
abstract class BasePinFragment : BaseAuthFragment(), PinPadView.PinPadClayActionListener {

    /**
     * Created lazily through the injector's factory on first access; onViewCreated subscribes to
     * its events.
     */
    val pinViewModel: PinViewModel by viewModels { getInjector().pinViewModel }

    /**
     * A null listener from getActionListener makes login results go nowhere.
     */
    interface ActionListener {
        fun onLoginSucceeded(loginPreference: LoginPreference?, credentialType: CredentialType?)

        fun onLoginFailed()
    }

    abstract fun getActionListener(): ActionListener?

    abstract fun getTitle(): String

    /**
     * Passed unchanged to BasePinScreen as illustrationRes, so an override returning null passes
     * null through.
     */
    open fun getIconRes(): Int? = 2131232525

    /**
     * Only ValidateCurrentPin, EnterNewPin and ConfirmNewPin have header text; VerifyPin, like
     * null, leaves the header empty.
     */
    enum class PinState {
        ValidateCurrentPin,
        EnterNewPin,
        ConfirmNewPin,
        VerifyPin
    }

    val loginTracker = LoginTracker(TrackingManagers.getTrackingManager())

    /**
     * Starts null, which updateHeaderText turns into an empty header until a reset method or a
     * subclass sets a state.
     */
    var pinState: PinState? = null
    /**
     * Not read in this class; resetToCreatePinCouldNotMatch clears it.
     */
    var savedPin: String? = null

    /**
     * Built in onCreate rather than onCreateView, so the same instances, with their switcher
     * children and listener, are reused when the view is recreated.
     */
    var headerSwitcher: TextSwitcher? = null
    var pinPadView: PinPadView? = null
    var digitIndicatorView: InputDigitIndicatorView? = null
    /**
     * Loaded in onViewCreated and nulled in onDestroyView; a reset method called outside that
     * window sets null animations, so the text changes without sliding.
     */
    var forwardInAnimation: Animation? = null
    var forwardOutAnimation: Animation? = null
    var backInAnimation: Animation? = null
    var backOutAnimation: Animation? = null


    open fun onPinValidated(pin: String) {}

    open fun onPinReset() {}

    /**
     * Only a complete Success reaches onLoginSucceeded; an incomplete one is reported as
     * onLoginFailed.
     */
    final override fun handleLoginSuccess(event: LoginEvent.Success) {
        if (event.complete) {
            getActionListener()?.onLoginSucceeded(event.loginPreference, event.credentialType)
        } else {
            getActionListener()?.onLoginFailed()
        }
    }

    /**
     * The direction depends on the state being left: from ConfirmNewPin the forward pair is used,
     * and from any other state, including null, the back pair. Unlike resetToConfirmPin, this does
     * not clear the pad.
     */
    fun resetToEnterNewPin() {
        if (pinState == PinState.ConfirmNewPin) {
            // animate left to right when coming back from confirm new pin
            headerSwitcher?.setInAnimation(forwardInAnimation)
            headerSwitcher?.setOutAnimation(forwardOutAnimation)
        } else {
            headerSwitcher?.setInAnimation(backInAnimation)
            headerSwitcher?.setOutAnimation(backOutAnimation)
        }
        pinState = PinState.EnterNewPin
        updateHeaderText()
    }

    fun resetToConfirmPin() {
        // Moving on to confirmation uses the back pair, the reverse of returning to new-PIN entry.
        headerSwitcher?.setInAnimation(backInAnimation)
        headerSwitcher?.setOutAnimation(backOutAnimation)
        pinState = PinState.ConfirmNewPin
        // Clearing the pad starts confirmation from an empty entry.
        pinPadView?.clearPin()
        updateHeaderText()
    }

    fun resetToCreatePinCouldNotMatch() {
        // The first entry is dropped so the next PIN is taken as a new one.
        savedPin = null
        pinPadView?.clearPin()
        resetToEnterNewPin()
        // The toast appears after the header has already switched back to new-PIN entry.
        showFragmentToast(getString(R.string.pins_do_not_match))
    }

    /**
     * TextSwitcher animates on every setText, so calling this again with an unchanged state still
     * slides the same text in.
     */
    fun updateHeaderText() {
        val pinSubtitle = when (pinState) {
            PinState.ValidateCurrentPin -> {
                // The email is read from the user preferences singleton each time and formatted
                // into the string.
                getString(2131954164, UserModelPrefsModule.getInstance().email)
            }
            PinState.ConfirmNewPin -> {
                getString(2131953299)
            }
            PinState.EnterNewPin -> {
                getString(2131954165)
            }
            else -> ""
        }
        headerSwitcher?.setText(pinSubtitle)
    }

    final override fun onPinChanged(pin: String) {
        // The indicator tracks every added or removed digit, because it is refreshed on each
        // change.
        digitIndicatorView?.setDigitForString(pin)
    }

    /**
     * Called when user presses CLEAR, decrements pin
     */
    final override fun onNextRequested() {
        pinPadView?.removeLastDigit()
        // Removing a digit is announced with a fixed string, while onDigitSelected speaks the
        // digit itself.
        view?.announceForAccessibility(getString(2131952245))
    }


    /**
     * The views need a context, so they are built here after attach; only the animations are
     * released when the view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerSwitcher = TextSwitcher(requireContext())
        pinPadView = PinPadView(requireContext())
        digitIndicatorView = InputDigitIndicatorView(requireContext())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lambdas return the fields, so BasePinScreen embeds the instances built in onCreate;
        // the functional key, labelled by getTitle, calls onPinReset.
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    BasePinScreen(
                        functionalKeyString = getTitle(),
                        onFunctionalKeyPress = ::onPinReset,
                        illustrationRes = getIconRes(),
                        pinInputView = { headerSwitcher },
                        messageView = { digitIndicatorView },
                        keypadView = { pinPadView },
                    )
                }
            }
        }
    }

    /**
     * Subclasses override this to act on a full entry.
     */
    override fun onPinCompleted(pin: String) {
        // intentionally blank
    }

    final override fun onDestroyView() {
        forwardInAnimation = null
        forwardOutAnimation = null
        backInAnimation = null
        backOutAnimation = null
        // The views are kept for the next view lifecycle; the animations are reloaded in
        // onViewCreated.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Any partial entry is cleared on every resume, so returning to the screen starts with an
        // empty pad.
        pinPadView?.clearPin()
        AHStatusBarUtil.setStatusBarColor(
            requireActivity(), 2131099734
        )
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This routes the pad callbacks in this class to the fragment.
        pinPadView?.listener = this
        // setFactory creates the switcher's child TextViews; because the switcher survives view
        // recreation, this check stops a second call from adding more children.
        if (headerSwitcher?.childCount == 0) headerSwitcher?.setFactory {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            val textView = TextView(requireContext())
            textView.layoutParams = layoutParams
            textView.setTextAppearance(R.style.HeaderTwo_Negative_Center)
            textView
        }
        // The forward pair slides in from the left and out to the right; the back pair uses this
        // module's slide_in_right and slide_out_left.
        forwardInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        forwardOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
        backInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        backOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        // Observation is tied to viewLifecycleOwner, so each view lifecycle gets its own observer;
        // other event types are ignored.
        pinViewModel.events.observeOnOwner<PinEvent>(viewLifecycleOwner) { event ->
            when (event) {
                is PinEvent.PinSuccess -> {
                    val message = event.message
                    // This event is tracked before the activity check; the second one is tracked
                    // only when the activity is not finishing.
                    TrackingManagers.getTrackingManager()
                        .trackEvent("FragCreatePin.pinSuccessBeforeActCheck")

                    try {
                        val activity = requireActivity()
                        if (!activity.isFinishing) {
                            TrackingManagers.getTrackingManager()
                                .trackEvent("FragCreatePin.pinSuccess")
                            this@BasePinFragment.showFragmentToast(message)
                        }
                    } catch (ex: Exception) {
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached, and showing the toast can fail with BadTokenException; these
                        // two are tracked with their text, and anything else is rethrown.
                        if (ex is WindowManager.BadTokenException ||
                            ex is IllegalStateException
                        ) {
                            TrackingManagers.getTrackingManager().trackEvent(
                                "FragBasePinException",
                                mapOf(
                                    "exception" to
                                    ex.toString()
                                )
                            )
                        } else {
                            throw ex
                        }
                    }

                    // Runs whether the toast was shown, skipped or failed with a tracked
                    // exception; only a rethrown exception prevents it.
                    this.onPinValidated(event.pin)
                }
            }
        }
    }

    /**
     * Announces the selected digit for accessibility
     * @param digit The selected digit
     */
    final override fun onDigitSelected(digit: String) {
        // Each selected digit is spoken through the root view; nothing is announced once the view
        // is gone.
        view?.announceForAccessibility(digit)
    }
}
