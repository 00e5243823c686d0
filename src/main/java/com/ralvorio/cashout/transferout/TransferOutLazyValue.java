/*
 * Lazy-value initializer for TransferOutActivity: variant 0 reads the TransferOutDto passed in the
 * launching intent, and any other variant fetches the cash-out receipt util from the activity's
 * injector. Nothing is read from the activity until invoke runs, so the intent and injector are
 * accessed only once the activity exists and a value is requested.
 */
package com.ralvorio.cashout.transferout;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import com.ralvorio.cashout.di.InjectorProviderKt;
import com.ralvorio.cashout.transferout.data.TransferOutDto;
import com.ralvorio.core.exceptions.RalvorioException;

import kotlin.jvm.functions.Function0;

public final class TransferOutLazyValue implements Function0<Object> {
    public final int variant;
    public final TransferOutActivity activity;

    public TransferOutLazyValue(TransferOutActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            Activity transferOutActivity = this.activity;
            switch (this.variant) {
                case 0:
                    TransferOutActivity.Companion companion = TransferOutActivity.Companion;
                    Intent intent = transferOutActivity.getIntent();
                    // Each step is null-guarded: a missing intent, missing extras, an absent key
                    // or a value of another type all end in a null dto.
                    BaseBundle extras = intent == null ? null : intent.getExtras();
                    Object dtoExtra = extras != null ? extras.get("KEY_CASHOUT_DTO") : null;
                    TransferOutDto transferOutDto = dtoExtra instanceof TransferOutDto ? (TransferOutDto) dtoExtra : null;
                    if (transferOutDto != null) {
                        return transferOutDto;
                    }
                    // A null dto becomes a RalvorioException with no cause, so a missing or
                    // wrong-typed extra fails at the point the value is first requested.
                    throw new RalvorioException("Unable to get KEY_CASHOUT_DTO from intent", null);
                default:
                    TransferOutActivity.Companion companion2 = TransferOutActivity.Companion;
                    return InjectorProviderKt.getInjector(transferOutActivity).getCashoutReceiptUtil();
            }
        } catch (Throwable thrown) {
            // Any throwable, including the RalvorioException above, leaves through rethrow
            // unchanged; rethrow always throws, so its return value is never used.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is without
        // wrapping.
        throw (T) thrown;
    }
}
