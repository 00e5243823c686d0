/*
 * Hosts the card settings screens. It reads a CardSettingsDto from the launch intent, builds the
 * view model from the dto's card token and closed-account flag, and on first creation adds
 * CardSettingsFragment to the content container. It then turns view model events into UI actions:
 * a loading indicator, a toast, an error dialog, the card details fragment pushed onto the back
 * stack, or another activity started through routing. Manual payment runs through a result
 * launcher so that a completed payment on a closed account reloads payment info. Back handling
 * finishes when one back-stack entry remains, and finish reports RESULT_OK.
 */
package com.ralvorio.card.screens.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.R
import com.ralvorio.card.databinding.SettingsActivityBinding
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPaySuccessListener
import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpActivity
import com.ralvorio.card.screens.settings.CardSettingsEvent.GoBack
import com.ralvorio.card.screens.settings.CardSettingsEvent.HideLoading
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowCardDetails
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowChangeAtmPin
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowContactSupport
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowError
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowLoading
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowManageAutopay
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowManualPayment
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowNetworkErrorMessage
import com.ralvorio.card.screens.viewcarddetails.views.ViewCardDetailsFragment
import com.ralvorio.card.screens.settings.views.CardSettingsFragment
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

internal class CardSettingsActivity : AppCompatActivity(R.layout.settings_activity), AutoPaySuccessListener, RalvorioBottomSheet.Listener {

    @Inject
    lateinit var rumTracker: ContextRumTraceManager
    /**
     * Inflated on first access, which happens in onCreate at setContentView, so every later use of
     * binding gets the same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsActivityBinding.inflate(layoutInflater) }
    /**
     * The factory reads dto, so the view model can only be created while the launch intent carries
     * the KEY_DTO extra. Otherwise the dto getter throws.
     */
    internal val viewModel: CardSettingsViewModel by viewModels { _ ->
        getInjector().cardSettingsViewModelFactory.create(dto.cardToken, dto.isClosedCardAccount)
    }

    /**
     * The launcher must be registered while the activity is being constructed, before it is
     * started. A payment made (RESULT_OK) on a closed card account reloads its payment info.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && dto.isClosedCardAccount) {
            viewModel.loadPaymentInfo()
        }
    }

    /**
     * Each popBackStack call is asynchronous and only queues a pop, so this requests two pops that
     * run together when the fragment manager next executes its transactions.
     */
    override fun onSuccess() {
        repeat(2) {
            supportFragmentManager.popBackStack()
        }
    }

    companion object : IntentResolver<IntentKey.CardSettings> {
        /**
         * Copies the five routing-key fields into one dto, which travels as a single extra under
         * KEY_DTO and is read back by the dto getter.
         */
        override fun getStartIntent(context: Context, key: IntentKey.CardSettings): Intent {
            val dto = CardSettingsDto(
                cardToken = key.cardToken,
                launchSetUpPin = key.launchSetUpPin,
                isActivatingCard = key.isActivatingCard,
                isEnablingAutoPay = key.isEnablingAutoPay,
                isClosedCardAccount = key.isClosedCardAccount,
            )
            val intent = Intent(context, CardSettingsActivity::class.java)
            intent.putExtra(KEY_DTO, dto)
            return intent
        }

        const val KEY_DTO = "key_dto"
    }

    /**
     * Re-reads the extra on every access rather than caching it. It throws RalvorioException when
     * the extra is absent or is not a CardSettingsDto.
     */
    internal val dto: CardSettingsDto
        get() {
            return intent?.extras?.get(KEY_DTO) as? CardSettingsDto
                ?: throw RalvorioException(message = "Unable to get $KEY_DTO from intent")
        }
    override fun onDismissed(requestCode: Int) {}

    /**
     * Enabled from construction, so it intercepts every back press dispatched to this activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragmentManager = supportFragmentManager
            // With exactly one entry, the activity finishes instead of popping, and that path goes
            // through the finish override, which sets RESULT_OK.
            if (fragmentManager.backStackEntryCount == 1) {
                finish()
                return
            }

            // Disabling the callback first makes the dispatcher pass this press to the next
            // handler rather than back into this callback. Re-enabling it afterwards keeps later
            // presses routed here.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onResultReceived(requestKey: Int, result: Bundle?, link: String?) {}

    /**
     * Every finish reports RESULT_OK, whether it comes from GoBack, back handling or the one-entry
     * case.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Injection must come before the event observer below runs, because several branches use
        // rumTracker.
        this.getInjector().inject(this)
        setContentView(binding.root)

        // Only on a fresh start. After recreation the fragment manager restores
        // CardSettingsFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            binding.toolbar.visibility = View.GONE
            val fragment = CardSettingsFragment()
            val tag = CardSettingsFragment::class.simpleName
            transact(
                tag = tag,
                block = { add(R.id.contentContainer, fragment, tag) }
            )
        }

        binding.toolbar.centerContainer()
        setSupportActionBar(binding.toolbar)

        // The dto flags are read on every onCreate, including recreation, so these actions run
        // again whenever the activity is recreated.
        if (dto.launchSetUpPin) {
            viewModel.goToAtmPinSetUpScreen()
        }

        if (dto.isEnablingAutoPay) {
            // Posted straight into the view model's event stream before the observer below is
            // attached, so the autopay screen is reached through the same ShowManageAutopay
            // branch.
            viewModel.mutableEvents.setSingleEventValue(CardSettingsEvent.ShowManageAutopay)
        }

        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                is ShowLoading -> {
                    showLoading()
                }
                is HideLoading -> {
                    with(supportFragmentManager) {
                        // Pending fragment transactions from earlier events are run first, so
                        // added fragments are in place before the loading indicator goes away.
                        executePendingTransactions()
                    }
                    hideLoading()
                }
                is GoBack -> {
                    finish()
                }
                is ShowNetworkErrorMessage -> {
                    showToast(Toast.LENGTH_LONG, getString(R.string.no_internet_connection))
                }
                is ShowError -> {
                    val negativeMessage = getString(R.string.nevermind)
                    val title = getString(R.string.something_went_wrong)
                    val positiveMessage = getString(R.string.try_agian)
                    // Non-cancellable and shown without a tag, so each ShowError event creates
                    // another dialog instance.
                    RalvorioModalDialog.create(
                        title = title,
                        body = positiveMessage,
                        primaryText = negativeMessage,
                        cancellable = false
                    ).show(supportFragmentManager, null)
                }
                is ShowCardDetails -> {
                    // Ends the RUM trace for this flow just before its screen is shown. The other
                    // navigation branches do the same with their own trace names.
                    rumTracker.stopTraceWithAttributes("card_management_details_loading", emptyMap())
                    val fragment = ViewCardDetailsFragment.newInstance(event.cardToken)
                    // Added over the settings fragment and pushed onto the back stack, so a back
                    // press removes it through the dispatcher path.
                    transact(
                        tag = ViewCardDetailsFragment::class.simpleName,
                        block = {
                            add(
                                R.id.contentContainer,
                                fragment,
                                ViewCardDetailsFragment::class.java.simpleName
                            )
                            addToBackStack(ViewCardDetailsFragment::class.java.simpleName)
                        }
                    )
                }
                is ShowChangeAtmPin -> {
                    rumTracker.stopTraceWithAttributes("card_management_change_pin_loading", emptyMap())
                    // Started with the card token and last four digits from the event, with no
                    // entry toast and CardSettings as the source.
                    startActivity(
                        RalvoRioCardPinSetUpActivity.getStartIntent(
                            this,
                            IntentKey.RalvoRioCardPinSetUp(
                                event.cardToken,
                                event.cardLastFour,
                                IntentKey.RalvoRioCardPinSetUp.EntryToast.None,
                                IntentKey.RalvoRioCardPinSetUp.Source.CardSettings
                            )
                        )
                    )
                }
                is ShowManageAutopay -> {
                    rumTracker.stopTraceWithAttributes("card_management_manage_autopay_loading", emptyMap())
                    // Started without a result. Only manual payment feeds back into this activity,
                    // through resultLauncher.
                    RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.ManageAutopay(IntentKey.ManageAutopay.Source.Settings)
                    )
                        .let { startActivity(it) }
                }
                is ShowManualPayment -> {
                    rumTracker.stopTraceWithAttributes("card_management_make_payment_loading", emptyMap())
                    val intent = RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.ManualPayment(isClosedCardAccount = dto.isClosedCardAccount)
                    )
                    // Goes through resultLauncher, whose result reloads a closed account's
                    // payment info.
                    resultLauncher.launch(intent)
                }
                is ShowContactSupport -> {
                    // Zendesk is initialized, and the last support source is logged, before the
                    // support chat intent is resolved and started.
                    ZendeskManager.initialize(
                        this,
                        isSuncoEnabled = false
                    ).logLastScreen(SupportSourceTracker.getLastSourceName())
                    val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.SuncoChat)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button goes through the dispatcher, so it follows the same
                // one-entry-finishes rule as the system back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.faq_action_button -> {
                // Opens the full FAQ screen resolved by the routing navigator.
                val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.FullFaq())
                startActivity(intent)
                return true
            }
            else -> {
                // Any other item falls back to AppCompatActivity handling.
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Bottom-sheet listener callbacks, like onDismissed and onResultReceived, take no action here.
     */
    override fun onPrimaryButtonClicked(requestCode: Int) {}

    override fun onSecondaryButtonClicked(requestCode: Int) {}
}
