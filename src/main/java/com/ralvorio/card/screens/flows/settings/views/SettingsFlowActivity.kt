/*
 * Runs the card settings screen flow: it hosts the settings list, ATM PIN setup, AutoPay and card
 * detail screens in one container and routes to other activities for manual payment, FAQ, AutoPay
 * management and upsell. Start parameters arrive as a SettingsFlowDto under "key_dto", built by
 * the companion's getStartIntent and read back through the dto getter. The screen list and PIN
 * input fragments call back into this activity through its listener interfaces; most calls go to
 * SettingsFlowViewModel, which answers with single events that setUpObservers turns into fragment
 * transactions, dialogs or activity launches. PIN results come back through
 * onPinInputEventReceived, and error sheets report their button press to
 * onRalvorioSheetPrimaryButtonClicked by request code 2345.
 */
package com.ralvorio.card.screens.flows.settings.views

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.ralvorio.authentication.login.password.LoginPasswordViewModel
import com.ralvorio.balanceshieldV3.compose.container
import com.ralvorio.balanceshieldV3.compose.menu_item_help
import com.ralvorio.card.databinding.SettingsActivityBinding
import com.ralvorio.card.screens.activation.ActivationSuccessDto
import com.ralvorio.card.screens.activation.views.ActivationSuccessBottomSheet
import com.ralvorio.card.screens.atmpinsuccess.CardPinSetupSuccessDto
import com.ralvorio.card.screens.atmpinsuccess.views.CardPinSetupSuccessFragment
import com.ralvorio.card.screens.autopaysuccess.AutoPaySuccessDto
import com.ralvorio.card.screens.autopaysuccess.views.AutoPaySuccessFragmentV2
import com.ralvorio.card.screens.autopaysuccess.views.AutoPaySuccessListener
import com.ralvorio.card.screens.autopaytoggle.views.AutoPayToggleFragmentV2
import com.ralvorio.card.screens.autopaytoggle.views.AutoPayToggleListener
import com.ralvorio.card.screens.cardfaq.views.CardFaqFragment
import com.ralvorio.card.screens.flows.manualpayment.views.ManualPaymentActivity
import com.ralvorio.card.screens.flows.setpin.SetPinFlow
import com.ralvorio.card.screens.flows.settings.SettingsFlowDto
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowAutoPaySuccess
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowAutoPayToggle
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowAutoPayUpsell
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowCardDetails
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowChangeAtmPinFlowLegacy
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowChangeAtmPinFlowSplitFunnel
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowFaq
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowLoading
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowManageAutoPayV2
import com.ralvorio.card.screens.flows.settings.SettingsFlowEvent.ShowNetworkErrorMessage
import com.ralvorio.card.screens.flows.settings.SettingsFlowViewModel
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputEvent
import com.ralvorio.card.screens.pininput.CardPinInputModel
import com.ralvorio.card.screens.pininput.CardPinInputTracker
import com.ralvorio.card.screens.pininput.CardPinInputUseCaseFactory
import com.ralvorio.card.screens.pininput.SetPinEvent
import com.ralvorio.card.screens.pininput.views.CardPinInputFragment
import com.ralvorio.card.screens.settings.views.CardSettingsListener
import com.ralvorio.card.screens.settings.views.SettingsFragmentV2
import com.ralvorio.card.screens.splitfunnelatmpin.SplitFunnelATMPinSetUpActivity
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsFragment
import com.ralvorio.card.utils.TrackingUtil
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.card.R
import com.ralvorio.home.notificationcenter.HomeNotificationCenterViewState
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.card.model.UserSettings
import com.ralvorio.network.express.model.Statement
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.workinfo.editpayinfo.PastDatesDecorator
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.ralvorio.card.di.getInjector

class SettingsFlowActivity : AppCompatActivity(Statement.settings_activity),
    CardSettingsListener,
    AutoPayToggleListener,
    AutoPaySuccessListener,
    RalvorioBottomSheet.Listener,
    SetPinFlow {

    /**
     * Filled by the injector in onCreate and read only when a PIN error sheet's main button is
     * pressed; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var setPinTracker: CardPinInputTracker

    /**
     * Not synchronized, so it must only be touched on the main thread; the first access inside
     * onCreate's setContentView does the inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SettingsActivityBinding.inflate(layoutInflater)
    }

    /**
     * With exactly one back-stack entry the activity finishes instead of popping down to an empty
     * container. Otherwise the callback disables itself and dispatches back again, so the
     * remaining handlers (fragment pop or default finish) run instead of this callback calling
     * itself forever, then re-enables itself for the next press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val count = supportFragmentManager.backStackEntryCount
            if (count == 1) {
                finish()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * The same view id is used for the PIN input and PIN success fragments added through the
     * SetPinFlow callbacks.
     */
    override fun getContainerId() = binding.container.id

    override fun startSetPinFlow(
        token: String,
        isResetPin: Boolean,
        isReplacementCard: Boolean,
        isActivatingCard: Boolean,
        cardPinInputModel: CardPinInputModel
    ) {
        // The PIN screen is added on top of the container rather than replacing it, under the name
        // "SetPin", so the settings screen stays underneath while the PIN is entered.
        val fragment = CardPinInputFragment.newInstance(
            CardPinInputUseCaseFactory.UseCase.SetPin,
            CardPinInputDto(
                token,
                isResetPin,
                isReplacementCard,
                isActivatingCard,
                cardPinInputModel
            )
        )
        HeroCardMapper.fragmentTransaction(LoginPasswordViewModel.getActivity(this), "SetPin") {
            add(getContainerId(), fragment)
        }
    }

    /**
     * Read fresh from the intent on every access, so the copy that onCreate writes back with
     * launchSetUpPin set to false is what later reads see. A missing or wrongly typed extra throws
     * RalvorioException instead of returning null.
     */
    val dto: SettingsFlowDto
        get() {
            return intent?.extras?.get("key_dto") as? SettingsFlowDto
                ?: throw RalvorioException("Unable to get key_dto from intent")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first, before any fragment work, and tied to this activity's lifecycle so it
        // is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Injection must come before anything that reads setPinTracker or the injector-built view
        // model factory.
        this.getInjector().inject(this)
        setContentView(binding.rootView)

        // The settings list is added only on a fresh launch; after recreation the fragment manager
        // restores it itself, and adding it again would stack a duplicate.
        savedInstanceState ?: run {
            binding.toolbar.visibility = View.GONE
            addFragment(SettingsFragmentV2.newInstance(dto.cardToken))
        }

        binding.toolbar.setTitleLayoutGravityCenter()
        setSupportActionBar(binding.toolbar)

        // PIN setup is opened once per launch. Writing back a copy of the dto with launchSetUpPin
        // false means any later read of dto from this intent no longer asks for it.
        if (savedInstanceState == null && dto.launchSetUpPin) {
            val trackingModel = CardPinInputModel.Settings
            startSetPinFlow(
                dto.cardToken,
                isResetPin = false,
                isReplacementCard = dto.isReplacementCard,
                isActivatingCard = dto.isActivatingCard,
                cardPinInputModel = trackingModel
            )
            val newDto = SettingsFlowDto(
                dto.cardToken,
                launchSetUpPin = false,
                isReplacementCard = dto.isReplacementCard,
                isActivatingCard = dto.isActivatingCard,
                isEnablingAutoPay = dto.isEnablingAutoPay
            )
            intent.putExtra("key_dto", newDto)
        }

        // Example: a fresh launch with isEnablingAutoPay true and AutoPay V2 enabled posts
        // ShowAutoPayUpsell; with V2 off it posts ShowAutoPayToggle; after recreation nothing is
        // posted.
        val isEnabling = savedInstanceState == null && dto.isEnablingAutoPay

        if (viewModel.autopayConfig.isAutoPayV2Enabled() && isEnabling) {
            // These events are posted before setUpObservers registers the observer, so they reach
            // the handler only if the pending value is kept until observation starts.
            viewModel._event.setSingleEvent(ShowAutoPayUpsell)
        } else {
            if (isEnabling) viewModel._event.setSingleEvent(ShowAutoPayToggle)
        }

        setUpObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sending the toolbar up arrow through the dispatcher makes it follow the same
                // back-stack rule as the system back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            menu_item_help -> {
                startActivity(RoutingComponent.navigator.createIntent(this, IntentKey.Support.FullFaq()))

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setUpObservers() {
        // Each ShowX event either swaps the container's fragment through replaceFragment, opens
        // another activity, or shows transient UI (loading, toast, modal).
        viewModel.event.observeSingleEvent(this) { event: SettingsFlowEvent ->
            when (event) {
                // The legacy PIN change reuses this activity's own PIN input fragment, while the
                // split-funnel variant below hands the whole flow to
                // SplitFunnelATMPinSetUpActivity.
                ShowFaq -> replaceFragment(CardFaqFragment())
                is ShowChangeAtmPinFlowLegacy -> startSetPinFlow(
                    token = event.cardToken,
                    isResetPin = event.isResetPin,
                    isReplacementCard = false,
                    isActivatingCard = false,
                    cardPinInputModel = CardPinInputModel.Settings
                )

                ShowManageAutoPayV2 -> {
                    startActivity(
                        RoutingComponent.navigator.createIntent(this, IntentKey.ManageAutoPay)
                    )
                }

                is ShowChangeAtmPinFlowSplitFunnel -> {
                    startActivity(
                        SplitFunnelATMPinSetUpActivity.getStartIntent(
                            this,
                            event.cardToken,
                            event.cardLastFour,
                            false,
                            true
                        )
                    )
                }

                is ShowCardDetails -> replaceFragment(ViewCardDetailsFragment.newInstance(event.cardToken))
                is ShowAutoPaySuccess -> {
                    replaceFragment(
                        AutoPaySuccessFragmentV2.newInstance(
                            AutoPaySuccessDto(
                                event.isAutoPayEnabled
                            )
                        )
                    )
                }

                ShowAutoPayToggle -> {
                    // Passes false to the toggle fragment's factory, the same argument used
                    // whether this came from launch or from the view model.
                    replaceFragment(AutoPayToggleFragmentV2.newInstance(false))
                }

                is ShowLoading -> showSupportLoadingFragment(isCancelable = false)
                is ShowNetworkErrorMessage -> showSafeToast(
                    getString(R.string.network_error_body)
                )
                is ShowAutoPayUpsell -> {
                    val targetIntent = IntentKey.AutoPayUpsell(IntentKey.AutoPayUpsell.Source.CardSettings)
                    startActivity(
                        RoutingComponent.navigator.createIntent(this, targetIntent)
                    )
                }
                is SettingsFlowEvent.ShowAutoPayUpdateError -> {
                    RalvorioModalDialog.newInstance(
                        title = getString(R.string.error),
                        body = getString(R.string.something_went_wrong),
                        primaryText = getString(R.string.ok),
                        cancellable = false,
                    ).show(supportFragmentManager, null)
                }

                is SettingsFlowEvent.HideLoading -> {
                    // To make sure the Loading UI was displayed before to be dismissed
                    supportFragmentManager.executePendingTransactions()
                    // Relies on the pending transactions having run just above, so a loading
                    // fragment that was only queued is already there to be dismissed.
                    UserSettings.dismissSupportLoadingFragment(this)
                }
            }
        }
    }

    override fun onSettingsViewCardDetailsClicked(cardToken: String) {
        // The card shown comes from viewModel.cardToken, which was set from dto.cardToken when the
        // view model was created, not from the callback argument.
        viewModel._event.setSingleEvent(ShowCardDetails(viewModel.cardToken))
    }

    override fun onSettingsAutoPayClicked() {
        viewModel.onAutoPayClicked()
    }

    override fun onSettingsAtmPinClicked(isResetPin: Boolean) {
        viewModel.onChangeAtmPinClicked(isResetPin)
    }

    override fun onSettingsShowManualPayment() {
        startActivity(Intent(this, ManualPaymentActivity::class.java))
    }

    override fun onAutoPaySuccessCtaClicked() {
        // Two immediate pops remove the two newest back-stack entries in one go; with three
        // entries, one remains. With fewer entries the extra pop returns false and changes
        // nothing.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.popBackStackImmediate()
    }

    override fun onAutoPaySuccessHelpClicked() {
        viewModel.onAutoPayLearnMoreClicked()
    }

    override fun onAutoPayToggleCtaClicked(isAutoPayOn: Boolean) {
        viewModel.onAutoPayChosen(isAutoPayOn)
    }

    override fun onAutoPayToggleLearnMoreClicked() {
        viewModel.onAutoPayLearnMoreClicked()
    }

    override fun onCardPinSetupSuccessMainButtonClicked() {
        PastDatesDecorator.dismissUi(this)
    }

    override fun onRalvorioSheetPrimaryButtonClicked(
        id: Int,
        extras: Bundle?
    ) {
        when (id) {
            // Matches the request code given to both PIN error sheets in onPinInputEventReceived;
            // any other id is ignored.
            2345 -> {
                // A missing extras bundle or key counts as a first-time PIN setup rather than a
                // reset.
                val isResetPin = extras?.getBoolean("KEY_IS_RESET_PIN") ?: false
                setPinTracker.manager.trackInteraction(
                    eventName = "Ralvorio Card ATM PIN Failed Main Button",
                    context = TrackingUtil.getPinScreenContextMap(isResetPin)
                )
            }
        }
    }


    override fun onSetPinComplete() {
        (supportFragmentManager.findFragmentByTag(SettingsFragmentV2::class.simpleName) as? SettingsFragmentV2)?.let {
            it.viewModel.loadData()
        }
    }

    override fun onPinInputEventReceived(event: CardPinInputEvent) {
        when (event) {
            is SetPinEvent.SetPinSuccess -> {
                val isResetPin = event.isResetPin
                val name = event.name
                val isReplacementCard = event.isReplacementCard
                val isActivatingCard = event.isActivatingCard

                // Example: resetting a PIN, or setting one on an already active card, shows the
                // PIN success fragment; only a first PIN set while activating (isResetPin false,
                // isActivatingCard true) dismisses and shows the activation success sheet.
                if (isResetPin || !isActivatingCard) {
                    val fragment = CardPinSetupSuccessFragment.newInstance(CardPinSetupSuccessDto(isResetPin))
                    HeroCardMapper.fragmentTransaction(
                        LoginPasswordViewModel.getActivity(this),
                        fragment::class.simpleName
                    ) {
                        add(getContainerId(), fragment)
                    }
                } else {
                    PastDatesDecorator.dismissUi(this)
                    ActivationSuccessBottomSheet.newInstance(
                        ActivationSuccessDto(
                            name,
                            isReplacementCard
                        )
                    ).show(LoginPasswordViewModel.getActivity(this).supportFragmentManager, null)
                }
            }

            is SetPinEvent.SetPinError -> {
                val exception = event.exception
                // Only an HTTP 500 gets the retry sheet; any other exception, including other HTTP
                // codes, goes to the shared error handler.
                if (exception is HttpException && exception.code == 500) {
                    val activity = LoginPasswordViewModel.getActivity(this)
                    // Request code 2345 is the one onRalvorioSheetPrimaryButtonClicked matches; the
                    // reset flag rides in the extras so the tracking context can be built there.
                    RalvorioBottomSheet.newInstance(
                        requestCode = 2345,
                        title = activity.getString(R.string.set_atm_pin_error_title),
                        description = activity.getString(R.string.set_atm_pin_error_description),
                        primaryButtonText = activity.getString(R.string.try_again),
                        extraArgs = Bundle().apply {
                            putBoolean("KEY_IS_RESET_PIN", event.isResetPin)
                        }
                    ).show(LoginPasswordViewModel.getActivity(this).supportFragmentManager, null)
                } else {
                    LoginPasswordViewModel.getActivity(this).ralvorioExceptionHandlerUtilOnErrorResponse(exception)
                }
            }

            is SetPinEvent.PinsDidNotMatchError -> {
                val activity = LoginPasswordViewModel.getActivity(this)
                // Uses the same request code as the server error sheet, so its main button is
                // tracked as the same failure event.
                RalvorioBottomSheet.newInstance(
                    requestCode = 2345,
                    title = activity.getString(R.string.set_atm_pin_title),
                    description = activity.getString(R.string.set_atm_pin_description),
                    primaryButtonText = activity.getString(R.string.try_again),
                    extraArgs = Bundle().apply {
                        putBoolean("KEY_IS_RESET_PIN", event.isResetPin)
                    }
                ).show(LoginPasswordViewModel.getActivity(this).supportFragmentManager, null)
            }
            else -> {
                // Other pin input events are not handled here
            }
        }
    }

    override fun finish() {
        // Every exit, including the one-entry back press, reports RESULT_OK to the caller; no
        // other result is ever set.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    private fun addFragment(fragment: Fragment) {
        // The simple class name becomes the fragment tag so onSetPinComplete can find
        // SettingsFragmentV2 later.
        val tag = fragment::class.simpleName
        HeroCardMapper.fragmentTransaction(this, tag) { add(container, fragment, tag) }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Unlike addFragment, replace gets no tag here, so fragments shown this way cannot be
        // found by tag.
        HeroCardMapper.fragmentTransaction(this, fragment::class.simpleName) {
            replace(container, fragment)
        }
    }

    /**
     * Built once per viewModelStore, so it outlives configuration changes and dto.cardToken is
     * read only when it is first created.
     */
    private val viewModel: SettingsFlowViewModel by ViewModelLazy(
        SettingsFlowViewModel::class,
        { viewModelStore },
        {
            // The empty Bundle gives no default arguments to the saved-state handle.
            object : AbstractSavedStateViewModelFactory(this@SettingsFlowActivity, Bundle()) {
                @Suppress("UNCHECKED_CAST")
                override fun <VM : ViewModel> create(
                    key: String,
                    modelClass: Class<VM>,
                    handle: SavedStateHandle
                ): VM {
                    // The key, model class and SavedStateHandle are ignored; the injector's
                    // factory always builds a SettingsFlowViewModel for this card, and the
                    // unchecked cast relies on that being the only model requested.
                    return this@SettingsFlowActivity.getInjector()
                        .settingsFlowViewModelFactory.create(dto.cardToken) as VM
                }
            }
        },
        { defaultViewModelCreationExtras }
    )

    companion object : IntentResolver {
        // Any key other than IntentKey.CardSettings fails the cast with ClassCastException. The
        // key's five fields are copied into the dto under "key_dto", the same extra the dto getter
        // reads.
        override fun getStartIntent(context: Context, key: IntentKey) = with(key as IntentKey.CardSettings) {
            val dto = SettingsFlowDto(cardToken, launchSetUpPin, isReplacementCard, isActivatingCard, isEnablingAutoPay)
            Intent(context, SettingsFlowActivity::class.java).apply {
                putExtra("key_dto", dto)
            }
        }
    }
}
