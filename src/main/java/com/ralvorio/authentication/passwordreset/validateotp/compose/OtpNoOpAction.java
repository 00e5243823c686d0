/*
 * A Kotlin Function0 callback for the OTP screen whose invoke returns Unit.INSTANCE, usable
 * wherever a no-op action is expected.
 */
package com.ralvorio.authentication.passwordreset.validateotp.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        int stable = ComposableSingletons$PasswordResetOTPScreenKt$1.stable;
        return Unit.INSTANCE;
    }
}
