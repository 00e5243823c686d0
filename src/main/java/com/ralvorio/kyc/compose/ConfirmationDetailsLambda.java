package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.kyc.models.KYCPersonalInfo;
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ConfirmationDetailsContent with fixed content, personal info and two flags. The flags
 * are forwarded in constructor order.
 */
public final class ConfirmationDetailsLambda implements Function2 {
    public final ConfirmationScreenContent content;
    public final KYCPersonalInfo personalInfo;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ConfirmationDetailsLambda(ConfirmationScreenContent confirmationScreenContent, KYCPersonalInfo kYCPersonalInfo, boolean z, boolean z2, int changedFlags) {
        this.content = confirmationScreenContent;
        this.personalInfo = kYCPersonalInfo;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws on a null or non-Integer second argument. Its value is ignored, and c.G always
        // receives 1.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ConfirmationDetailsScreenKt.PersonalInfoContent(this.content, this.personalInfo, this.firstFlag,
                this.secondFlag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
