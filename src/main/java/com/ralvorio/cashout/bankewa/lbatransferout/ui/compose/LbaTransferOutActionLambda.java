/*
 * Turns the transfer-out screen's close, back and confirm buttons into zero-argument callbacks
 * bound to one LbaTransferOutViewModel, with kind choosing the button. Each call first records the
 * press through trackButtonPressed and then posts a one-shot event to the view model's
 * mutableEvents. Confirm also reads the current uiState so that its event carries the parsed
 * amount and the restore date.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose;

import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent;
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutUiState;
import com.ralvorio.core.utils.MoneyUtilsKt;
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LbaTransferOutActionLambda
        implements Function0 {

    public  final int kind;
    public  final LbaTransferOutViewModel viewModel;

    /**
     * kind 0 means close, 1 means back, and any other value, such as 2, means confirm.
     */
    public LbaTransferOutActionLambda(LbaTransferOutViewModel viewModel, int i) {
        kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LbaTransferOutViewModel lbaTransferOutViewModel;
        switch (kind) {
            case 0:
                lbaTransferOutViewModel = viewModel;
                // Throws NullPointerException when viewModel is null, before any tracking or event
                // happens.
                lbaTransferOutViewModel.getClass();
                lbaTransferOutViewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Close);
                SingleEventKt.setSingleEventValue(lbaTransferOutViewModel.mutableEvents, LbaTransferOutEvent.CloseClicked.INSTANCE);
                break;
            case 1:
                lbaTransferOutViewModel = viewModel;
                lbaTransferOutViewModel.getClass();
                lbaTransferOutViewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Back);
                SingleEventKt.setSingleEventValue(lbaTransferOutViewModel.mutableEvents, LbaTransferOutEvent.BackClicked.INSTANCE);
                break;
            default:
                lbaTransferOutViewModel = viewModel;
                lbaTransferOutViewModel.getClass();
                lbaTransferOutViewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm);
                MutableStateFlow g0 = lbaTransferOutViewModel.uiState;
                // The amount string in the current state is converted with parseCents, and the
                // event pairs it with upcomingRestoreDate from that same state.
                SingleEventKt.setSingleEventValue(lbaTransferOutViewModel.mutableEvents, new LbaTransferOutEvent.ConfirmTransferClicked(MoneyUtilsKt.parseCents(((LbaTransferOutUiState) g0.getValue()).transferOutAmount), ((LbaTransferOutUiState) g0.getValue()).upcomingRestoreDate));
                break;
        }
        return Unit.INSTANCE;
    }
}
