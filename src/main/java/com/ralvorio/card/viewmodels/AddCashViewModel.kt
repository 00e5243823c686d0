/*
 * Loads the external payment account that is used to add cash, keeps its routing number, account
 * number and bank name in saved view state, and reports progress and copy actions as one-shot
 * events. Construction posts ShowLoading and launches the repository call; success posts
 * HideLoading and then replaces the cached state, while failure posts ShowErrorMessage. copyText
 * and dispatch go through handleCopy, and the companion's dispatchStatic either returns an
 * InterceptsComponent, building and registering one when it is missing, or builds a
 * ReferralLinkConfigVars from preferences. Each dispatcher picks its branch from the remainder of
 * a code by a divisor derived from DispatchKeys.key().
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.viewcarddetails.AddCashEvent
import com.ralvorio.card.screens.viewcarddetails.CopySelection
import com.ralvorio.card.screens.viewcarddetails.ExpressDetailsState
import com.ralvorio.core.Try
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.card.R
import com.ralvorio.intercepts.di.DaggerInterceptsComponent
import com.ralvorio.intercepts.di.InterceptsComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent
import com.ralvorio.intercepts.utils.InterceptManager
import com.ralvorio.referrals.models.ReferralLinkConfigVars
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.StyleableText
import config.DispatchKeys
import dagger.internal.Preconditions
import kotlinx.coroutines.launch

class AddCashViewModel(
    savedStateHandle: SavedStateHandle,
    private val paymentsRepository: PaymentsRepository
) : ViewModel() {

    /**
     * create takes only the SavedStateHandle, so an implementation has to supply the
     * PaymentsRepository itself.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): AddCashViewModel
        fun dispatch(i: Int, vararg args: Any?): Any?
    }

    /**
     * Backing field for event; only this class posts to it, and it does so through setSingleEvent.
     */
    private val _event = MutableLiveData<SingleEvent<AddCashEvent>>()
    val event: LiveData<SingleEvent<AddCashEvent>> = _event

    /**
     * Given savedStateHandle and the key "state"; its default is an ExpressDetailsState of three
     * empty strings, which stays in place unless the load succeeds.
     */
    private val cachedViewState = CachedState(
        savedStateHandle, "state", ExpressDetailsState("", "", "")
    )

    val viewState: LiveData<ExpressDetailsState> = cachedViewState.asLiveData()

    init {
        // ShowLoading is posted synchronously during construction, before the repository call is
        // launched in viewModelScope, and that scope cancels the call if the view model is
        // cleared.
        _event.setSingleEvent(AddCashEvent.ShowLoading)
        viewModelScope.launch {
            val result = paymentsRepository.getExternalPaymentAccount()
            // A result that is neither Success nor Failure changes nothing, and the failure branch
            // posts ShowErrorMessage without a HideLoading.
            if (result is Try.Success) {
                _event.setSingleEvent(AddCashEvent.HideLoading)
                // Null fields, or a null value, become empty strings through orEmpty; for example,
                // a null bankName gives ExpressDetailsState(routing, account, "").
                cachedViewState.value = ExpressDetailsState(
                    result.value?.routingNumber.orEmpty(),
                    result.value?.accountNumber.orEmpty(),
                    result.value?.bankName.orEmpty()
                )
            } else if (result is Try.Failure) {
                _event.setSingleEvent(AddCashEvent.ShowErrorMessage)
            }
        }
    }

    fun copyText(type: CopySelection) {
        // Sends the code 654285 and the selection to handleCopy; whether this reaches the copy
        // branch depends on the divisor built from DispatchKeys.key().
        handleCopy(654285, type)
    }

    /**
     * The branch comes from i modulo a DispatchKeys-derived divisor. The copy branch needs a
     * CopySelection at args[0], or the cast throws.
     */
    private fun handleCopy(i: Int, vararg args: Any?): Any? {
        when (i % (0x4fac69dd xor DispatchKeys.key())) {
            1 -> {
                val selection = args[0] as CopySelection
                // Each selection posts its own event, which pairs a label built from a string
                // resource with R.string.copied_to_clipboard; any other value posts nothing.
                when (selection) {
                    CopySelection.ROUTING -> {
                        _event.setSingleEvent(
                            AddCashEvent.RoutingNumberCopied(
                                StyleableText.Builder(R.string.routing_number).build(),
                                R.string.copied_to_clipboard
                            )
                        )
                    }
                    CopySelection.ACCOUNT -> {
                        _event.setSingleEvent(
                            AddCashEvent.AccountNumberCopied(
                                StyleableText.Builder(R.string.account_number).build(),
                                R.string.copied_to_clipboard
                            )
                        )
                    }
                    CopySelection.BANK_NAME -> {
                        _event.setSingleEvent(
                            AddCashEvent.BankNameCopied(
                                StyleableText.Builder(R.string.partner_bank_name).build(),
                                R.string.copied_to_clipboard
                            )
                        )
                    }
                    else -> {
                    }
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * Lets callers reach handleCopy with any code and arguments; it returns null in every branch.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleCopy(i, *args)
    }

    companion object {

        @JvmStatic
        fun getComponent(context: Context): InterceptsComponent {
            // The cast throws if dispatchStatic returns null, which happens when 576806 falls
            // outside the branches that return a component.
            return dispatchStatic(576806, context) as InterceptsComponent
        }

        @JvmStatic
        fun provideReferralLinkDataModel(prefs: UserModelPrefs): ReferralLinkConfigVars {
            // The cast throws if the remainder of 266883 selects the branch that returns null.
            return dispatchStatic(266883, prefs) as ReferralLinkConfigVars
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4fac69dd xor DispatchKeys.key())) {
                3 -> {
                    // The context must implement ComponentManagerProvider, or the next line's cast
                    // throws; a null context also throws there.
                    val context = args[0] as Context?
                    val componentManager = (context as ComponentManagerProvider).componentManager
                    var interceptsComponent =
                        componentManager.getComponent(InterceptsComponent::class.java)

                    // Build and register the component the first time it is requested
                    if (interceptsComponent == null) {
                        // Every dependency comes from the same componentManager and context, and
                        // InterceptManager.getInstance() supplies the intercept manager.
                        val newComponent = DaggerInterceptsComponent.factory().create(
                            InterceptManager.getInstance(),
                            componentManager.getCoreComponent(context),
                            componentManager.getEarningsDataComponent(context),
                            componentManager.getAuthenticationDataComponent(context),
                            componentManager.getInterceptsDataComponent(context),
                            componentManager.getLibConfigVarsComponent(context)
                        )
                        interceptsComponent = newComponent
                        // Registering the new component means a later call with the same component
                        // manager finds it and skips the build.
                        componentManager.register(newComponent)
                    }

                    return interceptsComponent
                }
                4 -> {
                    val prefs = args[0] as UserModelPrefs
                    // Dagger's checkNotNullFromProvides throws on null; a freshly constructed
                    // object is never null, so it returns the new instance.
                    return Preconditions.checkNotNullFromProvides(ReferralLinkConfigVars(prefs))
                }
                else -> return null
            }
        }
    }
}
