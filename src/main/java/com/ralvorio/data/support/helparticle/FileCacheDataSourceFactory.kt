/*
 * Wraps two entry points that pack their parameters into an argument array and pass them to one
 * shared dispatch function. That function picks a branch from the key reduced by a modulus taken
 * from DispatchKeys. One branch draws the linked-account screen inside a Compose restart group,
 * with optional tracing and a toast when the content carries a message. The other builds a
 * PIN-input fragment and puts it into the flow's container. Both callers ignore the returned
 * value.
 */
package com.ralvorio.data.support.helparticle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.authentication.login.password.LoginPasswordViewModel
import com.ralvorio.card.screens.flows.setpin.SetPinFlow
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputModel
import com.ralvorio.card.screens.pininput.CardPinInputUseCaseFactory
import com.ralvorio.card.screens.pininput.views.CardPinInputFragment
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementResponse
import com.ralvorio.settings.linkedaccount.LinkedAccountContent
import com.ralvorio.ui.util.CachedState
import config.DispatchKeys

/**
 * Takes its composer and changed flags explicitly, and is also the function the restart scope
 * calls again when this group recomposes.
 */
internal fun LinkedAccountView(
    linkedAccountContent: LinkedAccountContent?,
    onBackClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onAddCardClicked: () -> Unit,
    onRemoveBankConfirmClicked: (String) -> Unit,
    onRemoveCardConfirmClicked: () -> Unit,
    onReconnectClicked: () -> Unit,
    onChangeBankClicked: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The order of these arguments must match the casts in the branch that reads them, or those
    // casts throw ClassCastException.
    dispatch(
        327144,
        linkedAccountContent,
        onBackClicked,
        onHelpClicked,
        onAddCardClicked,
        onRemoveBankConfirmClicked,
        onRemoveCardConfirmClicked,
        onReconnectClicked,
        onChangeBankClicked,
        composer,
        changed
    )
}

/**
 * Passes the receiver flow first so the branch can run with it as receiver and reach its
 * containerId.
 */
fun SetPinFlow.showUi(
    uuid: String,
    isCardInitialSetUp: Boolean,
    hasPin: Boolean,
    isPinChange: Boolean,
    setPinModel: CardPinInputModel
) {
    dispatch(
        361581,
        this,
        uuid,
        isCardInitialSetUp,
        hasPin,
        isPinChange,
        setPinModel
    )
}

// Routes a call to its body by the key reduced with the dispatch modulus.
fun dispatch(key: Int, vararg args: Any?): Any? {
    // The value of the when is discarded, and a key whose remainder matches no branch does
    // nothing.
    when (key % DispatchKeys.modulus().xor(0x4fac69dd)) {
        2 -> {
            val cachedLinkedAccountContent = args[0] as LinkedAccountContent?
            val onBackClicked = args[1] as () -> Unit
            val onHelpClicked = args[2] as () -> Unit
            val onAddCardClicked = args[3] as () -> Unit
            val onRemoveBankConfirmClicked = args[4] as (String) -> Unit
            val onRemoveCardConfirmClicked = args[5] as () -> Unit
            val onReconnectClicked = args[6] as () -> Unit
            val onChangeBankClicked = args[7] as () -> Unit
            val composer = args[8] as Composer
            val changed = args[9] as Int
            // Opens a restart group so this block can run again on its own; every path below
            // reaches endRestartGroup, which keeps the groups balanced.
            val restartComposer = composer.startRestartGroup(-171559693)
            // The trace start and end calls are both guarded by isTraceInProgress, so they stay
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -171559693,
                    changed,
                    -1,
                    "com.ralvorio.settings.linkedaccount.LinkedAccountView (LinkedAccountView.kt:57)"
                )
            }
            // With null content nothing is drawn, but the group still closes and the restart scope
            // is still registered.
            if (cachedLinkedAccountContent != null) {
                // Passes on the caller's changed flags of the callbacks; 8 marks the content slot
                val renderChanged = 8 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00) or
                    (changed and 0xe000) or (changed and 0x70000) or (changed and 0x380000) or
                    (changed and 0x1c00000)
                // For example, a changed value of 0x12 keeps only 0x10 through the masks, so
                // renderChanged is 0x18 and the caller's low bits are replaced by 8.
                GenerateCashoutAuthorizationAgreementResponse.RenderLinkedAccountView(
                    cachedLinkedAccountContent,
                    onBackClicked,
                    onHelpClicked,
                    onAddCardClicked,
                    onRemoveBankConfirmClicked,
                    onRemoveCardConfirmClicked,
                    onReconnectClicked,
                    onChangeBankClicked,
                    restartComposer,
                    renderChanged
                )
                // The toast is drawn after the main view in the same group, and only when
                // toastMessage is non-null.
                cachedLinkedAccountContent.toastMessage?.let {
                    CachedState.ToastView(it, restartComposer, 0)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // If no restart scope is returned, nothing is stored; otherwise the callback redraws
            // with the same inputs, with the lowest changed bit set.
            restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
                LinkedAccountView(
                    cachedLinkedAccountContent,
                    onBackClicked,
                    onHelpClicked,
                    onAddCardClicked,
                    onRemoveBankConfirmClicked,
                    onRemoveCardConfirmClicked,
                    onReconnectClicked,
                    onChangeBankClicked,
                    nextComposer,
                    changed or 1
                )
            }
        }
        3 -> {
            (args[0] as SetPinFlow).run {
                val uuid = args[1] as String
                val isCardInitialSetUp = args[2] as Boolean
                val hasPin = args[3] as Boolean
                val isPinChange = args[4] as Boolean
                val setPinModel = args[5] as CardPinInputModel
                // Bundles the five inputs into one object so the fragment receives them under a
                // single argument key.
                val dto = CardPinInputDto(
                    uuid,
                    isCardInitialSetUp,
                    hasPin,
                    isPinChange,
                    setPinModel
                )
                val fragment = CardPinInputFragment()
                // The fragment reads its use case and dto back from these two keys, and bundleOf
                // throws IllegalArgumentException if a value type cannot go into a Bundle.
                fragment.arguments = bundleOf(
                    "pin_input_use_case" to CardPinInputUseCaseFactory.UseCase.SetPin,
                    "KEY_DTO" to dto
                )
                // replace removes any fragments already in containerId and adds this one under the
                // tag "SetPin".
                HeroCardMapper.fragmentTransaction(
                    LoginPasswordViewModel.getActivity(this),
                    "SetPin"
                ) { transaction: FragmentTransaction ->
                    transaction.replace(containerId, fragment, "SetPin")
                }
            }
        }
    }
    // Every branch falls through to here, so callers always get null.
    return null
}
