/*
 * Gives a zero-argument callback whose invoke only reads
 * SelectTransferSpeedViewKt.formatFeeTextUseCase into a discarded local and returns Unit.INSTANCE,
 * so calling it has no visible effect.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose;

import com.ralvorio.cashout.lsfee.data.FormatLightningSpeedFeeTextUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectTransferSpeedFeeTextLambda implements Function0 {
    // No-op callback; only reads the static field.
    @Override
    public final Object invoke() {
        FormatLightningSpeedFeeTextUseCase formatFeeTextUseCase = SelectTransferSpeedViewKt.formatFeeTextUseCase;
        return Unit.INSTANCE;
    }
}
