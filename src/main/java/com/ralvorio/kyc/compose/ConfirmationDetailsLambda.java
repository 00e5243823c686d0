/*
 * Stores the inputs of a confirmation-details composable so it can be run again later with a
 * Composer. Every invoke passes the four captured values unchanged to
 * ConfirmationDetailsScreenKt.PersonalInfoContent. All fields are final, so repeated calls render
 * from the same content, personal info and two flags.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.kyc.models.KYCPersonalInfo;
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDetailsLambda implements Function2 {
    public final ConfirmationScreenContent content;
    public final KYCPersonalInfo personalInfo;
    public final boolean isSSNVisible;
    public final boolean isDobMasked;

    public ConfirmationDetailsLambda(ConfirmationScreenContent content, KYCPersonalInfo personalInfo, boolean isSSNVisible, boolean isDobMasked, int changedFlags) {
        this.content = content;
        this.personalInfo = personalInfo;
        this.isSSNVisible = isSSNVisible;
        this.isDobMasked = isDobMasked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws on a null or non-Integer second argument. Its value is ignored, and
        // updateChangedFlags always receives 1.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The four fields go in the order they were captured, followed by the Composer that
        // arrived as the first argument.
        ConfirmationDetailsScreenKt.PersonalInfoContent(this.content, this.personalInfo, this.isSSNVisible,
                this.isDobMasked, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit.INSTANCE is returned because the composable call yields nothing, and Kotlin callers
        // of a Function2 expect a Unit result.
        return Unit.INSTANCE;
    }
}
