/*
 * Compose function that draws the third page of the waitlist sign-up carousel. Inside a restart
 * group it builds page data from one image resource and two string resources (heading and
 * description) and hands it to the shared carousel-page composable. If the composer can skip, it
 * jumps to the group end instead. Finally it registers a callback so the runtime can rerun the
 * function with the same flags when the scope is invalidated.
 */
package com.ralvorio.personalloan.di;

import com.ralvorio.design_system.resources.StringDataKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.WaitlistSignUpCarouselPageData;
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.WaitlistSignUpCarouselPageThreeKt$$ExternalSyntheticLambda0;
import com.ralvorio.card.viewmodels.AutopayFaqViewModel;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheetKt;
import com.ralvorio.network.nativeapi.model.CredentialType;
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarBodyKt;

public final class DaggerPersonalLoanComponent_IA {
    public static final void WaitlistSignUpCarouselPageThree(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1928724511);
        // The body runs when the changed flags i are non-zero or the composer cannot skip. With i
        // equal to 0 and skipping allowed, the previous output is kept.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            // Trace start and end are issued only while tracing is active, so the pair stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1928724511, i, -1, "com.ralvorio.card.screens.waitlist.compose.waitlistsignup.WaitlistSignUpCarouselPageThree (WaitlistSignUpCarouselPageThree.kt:10)");
            }
            // The heading and description are wrapped with stringData, and StringData.$stable is
            // passed as the stability flags.
            AutopayFaqViewModel.WaitlistSignUpCarouselPage(
                new WaitlistSignUpCarouselPageData(
                    CreateNewJarBodyKt.card_credit_boost,
                    StringDataKt.stringData(PaycheckRouterSheetKt.waitlist_signup_page_three_heading),
                    StringDataKt.stringData(PaycheckRouterSheetKt.waitlist_signup_page_three_description),
                    null,
                    8,
                    null
                ),
                startRestartGroup,
                StringData.$stable
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart callback, and in that case
        // the function returns without registering one.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The lambda captures i so that a later recomposition calls back with the same changed
        // flags.
        endRestartGroup.updateScope(
            new WaitlistSignUpCarouselPageThreeKt$$ExternalSyntheticLambda0(
                i
            )
        );
    }
}
