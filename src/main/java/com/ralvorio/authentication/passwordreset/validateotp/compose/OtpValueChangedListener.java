/*
 * A Kotlin Function1 for OTP value changes: invoke casts its argument to CharSequence, which
 * throws for other types but lets null through, and returns Unit.
 */
package com.ralvorio.authentication.passwordreset.validateotp.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpValueChangedListener implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CharSequence it = (CharSequence) obj;
        int stable = ComposableSingletons$PasswordResetOTPScreenKt$1.stable;
        return Unit.INSTANCE;
    }
}
