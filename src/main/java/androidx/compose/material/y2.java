/*
 * Lays out a screen with top bar, snackbar, floating action button, bottom bar and main content,
 * or re-runs one of many imported UI functions, depending on the kind value b_3. With b_3 = 0,
 * which only the eight-argument constructor sets, invoke takes a layout scope and constraints. It
 * handles the slots in a fixed order: top bar, snackbar, FAB, bottom bar, then main content.
 * Heights, the FAB placement and the content padding found in earlier steps feed later ones, and
 * it returns scope.i0 with an A2 block holding every result. Any other b_3, set by the
 * nine-argument constructor, treats the arguments as a Composer and an Integer and calls one
 * function with the seven stored objects plus a mask built from d_2. All nine fields are final and
 * set once, but what each one holds depends on b_3.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt;
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterConfirmExplainerScreenKt;
import com.ralvorio.carinsurance.CarInsuranceState;
import com.ralvorio.carinsurance.compose.PersonalDetailsScreenKt;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageViewKt;
import com.ralvorio.cashout.redesign.tip.TipScreenState;
import com.ralvorio.cashout.redesign.tip.compose.TipScreenKt;
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState;
import com.ralvorio.cashout.redesign.transfermethods.compose.TransferSpeedOptionsScreenKt;
import com.ralvorio.core.Loadable;
import com.ralvorio.core.design.compose.ui.component.RalvorioPopupKt;
import com.ralvorio.data.kyc.models.Address;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoDirectDepositSpeedSelectionScreenKt;
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.input.base.BaseInputControlKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputControl;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.earnings.tracking.ui.compose.EarningTrackingBottomSheetKt;
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity;
import com.ralvorio.kyc.compose.AddressPopupKt;
import com.ralvorio.kyc.compose.ConfirmationDetailsScreenKt;
import com.ralvorio.kyc.compose.PrefillOtpScreenKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState;
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState;
import com.ralvorio.lightningspeed.fragments.compose.UnifiedDebitCardUpsellScreenKt;
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsBankHeaderKt;
import com.ralvorio.onboarding.signupmotivator.compose.CashoutViewDisclosuresSheetKt;
import com.ralvorio.promotions.presentation.compose.CrossSellContentKt;
import com.ralvorio.referrals.addressbook.AddressBookViewState;
import com.ralvorio.referrals.history.ReferralsListViewState;
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText;
import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;
import com.ralvorio.savings.intro.SavingsIntroState;
import com.ralvorio.savings.intro.screens.SavingsIntroScreenKt;
import com.ralvorio.settings.compose.ProfileSettingsScreenKt;
import com.ralvorio.settings.profile.v2.LimitsInfoModel;
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState;
import com.ralvorio.support.survey.compose.CsatFeedBackSurveyScreenKt;
import com.ralvorio.support.survey.compose.FeedBackSurveyViewState;
import com.ralvorio.unifiedpayrouter.speedselection.compose.EarlyPaySpeedSelectionScreenKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2, so one instance can be handed to anything that expects a two-argument
 * callback. The casts in each invoke branch fix what the stored fields and the two arguments must
 * be for that kind. An object of the wrong type fails with ClassCastException when invoke runs,
 * not when the instance is built.
 */
public final class y2 implements Function2 {

    /**
     * Picks the invoke branch. It is 0 for the layout branch, 1 to 23 for the explicit delegating
     * cases, and anything else reaches default.
     */
    public final int b_3;
    /**
     * With kind 0 this is the top-bar lambda. With kind 1 it is the ComposableLambdaImpl whose p
     * method is called. For other kinds it is the first argument handed to the delegated function.
     */
    public final Object c_2;
    /**
     * With kind 0 this is the snackbar lambda; otherwise it is the second delegated argument.
     */
    public final Object e;
    /**
     * With kind 0 this is the FAB lambda; otherwise it is the third delegated argument.
     */
    public final Object f;
    /**
     * With kind 0 this is the FAB position tested against 0 and 2. For every other kind it is the
     * raw changed mask, which is turned into the mask passed on.
     */
    public final int d_2;
    /**
     * With kind 0 this is the I0 insets object, read for FAB and snackbar constraints, offsets and
     * padding. Otherwise it is the sixth delegated argument.
     */
    public final Object i;
    /**
     * With kind 0 this is the D2 holder that receives the computed content padding; otherwise it
     * is the seventh delegated argument.
     */
    public final Object j;
    /**
     * With kind 0 this is the bottom-bar lambda, wrapped together with the FAB placement;
     * otherwise it is the fourth delegated argument.
     */
    public final Object g;
    /**
     * With kind 0 this is the main-content lambda, wrapped together with the padding holder;
     * otherwise it is the fifth delegated argument.
     */
    public final Object h;

    /**
     * Builds the layout variant. The parameter order does not match the field order:
     * contentWindowInsets goes to i, contentPadding to j, bottomBar to g and content to h. Case 0
     * reads these exact fields, so swapping assignments here silently changes which lambda fills
     * which slot.
     */
    public y2(androidx.compose.runtime.internal.ComposableLambdaImpl topBar, androidx.compose.runtime.internal.ComposableLambdaImpl snackbar,
            androidx.compose.runtime.internal.ComposableLambdaImpl fab, int fabPosition, androidx.compose.foundation.layout.I0 contentWindowInsets,
            D2 contentPadding, androidx.compose.runtime.internal.ComposableLambdaImpl bottomBar, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.b_3 = 0;
        this.c_2 = topBar;
        this.e = snackbar;
        this.f = fab;
        this.d_2 = fabPosition;
        this.i = contentWindowInsets;
        this.j = contentPadding;
        this.g = bottomBar;
        this.h = content;
    }

    /**
     * Builds a delegating variant. first to seventh land in c_2, e, f, g, h, i and j in that
     * order, which is the order every delegating branch passes them on. Passing kind 0 here would
     * send the objects into the layout branch, whose casts expect slot lambdas, insets and a D2.
     */
    public y2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh,
            int changed, int kind) {
        this.b_3 = kind;
        this.c_2 = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.i = sixth;
        this.j = seventh;
        this.d_2 = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Values 1 through 23 are matched explicitly. Any other value, including negatives and
        // anything above 23, runs the EarlyPaySpeedSelectionScreenKt call in default.
        switch (this.b_3) {
            case 0: {
                androidx.compose.ui.layout.s0 scope = (androidx.compose.ui.layout.s0) first;
                androidx.compose.ui.unit.a constraints = (androidx.compose.ui.unit.a) second;
                // Width and height come from the packed constraint value in constraints.a. They
                // become the size passed to i0, layoutWidth drives FAB centering, and layoutHeight
                // bounds the main content.
                int layoutWidth = androidx.compose.ui.unit.a.h(constraints.a);
                int layoutHeight = androidx.compose.ui.unit.a.g(constraints.a);
                // A single derived constraint, reused as-is for the top bar and bottom bar. It is
                // also the base that the snackbar, FAB and main-content constraints are built
                // from.
                long looseConstraints = androidx.compose.ui.unit.a.a(constraints.a, 0, 0, 0, 0, 10);

                // The top-bar lambda is requested under the F2.TopBar key. Each returned element
                // is then given looseConstraints through T, and the results keep the returned
                // order because A2 receives this list as built.
                List topBarMeasurables = scope.o(F2.TopBar, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.c_2);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = ((Collection) topBarMeasurables).size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((androidx.compose.ui.layout.P) topBarMeasurables.get(index)).T(looseConstraints));
                }
                // Picks the element with the largest c_2. The comparison is strict, so the first
                // of equal values wins: for c_2 values 56, 64 and 64 the second element is chosen.
                // An empty list yields null.
                Object tallestTopBar;
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxHeight = ((androidx.compose.ui.layout.g0) tallestTopBar).c_2;
                    int lastIndex = kotlin.collections.q.i(topBarPlaceables);
                    // When lastIndex is below 1 there is only one element, so the loop is skipped
                    // and the first element stands.
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = topBarPlaceables.get(index);
                            int candidateHeight = ((androidx.compose.ui.layout.g0) candidate).c_2;
                            if (maxHeight < candidateHeight) {
                                tallestTopBar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                androidx.compose.ui.layout.g0 topBarPlaceable = (androidx.compose.ui.layout.g0) tallestTopBar;
                int topBarHeight;
                // No top bar counts as height 0. This value is subtracted from layoutHeight for
                // the content and handed to A2.
                if (topBarPlaceable != null) {
                    topBarHeight = topBarPlaceable.c_2;
                } else {
                    topBarHeight = 0;
                }

                // Snackbar and FAB constraints are reduced by the insets, unlike the top bar's.
                // Both use the same insets object read once on the next line.
                List snackbarMeasurables = scope.o(F2.Snackbar, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.e);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = ((Collection) snackbarMeasurables).size();
                androidx.compose.foundation.layout.I0 insets = (androidx.compose.foundation.layout.I0) this.i;
                for (int index = 0; index < snackbarCount; index++) {
                    // The offsets given to b.i are the negated sum of insets.d and insets.b, both
                    // read for the current layout direction, and the negated insets.c. For d = 0,
                    // b = 0 and c = 48, the snackbar gets looseConstraints shifted by 0 and -48.
                    snackbarPlaceables.add(((androidx.compose.ui.layout.P) snackbarMeasurables.get(index))
                            .T(androidx.compose.ui.unit.b.i(-insets.d(scope, scope.getLayoutDirection())
                            - insets.b(scope, scope.getLayoutDirection()), -insets.c(scope), looseConstraints)));
                }
                Object tallestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxHeight = ((androidx.compose.ui.layout.g0) tallestSnackbar).c_2;
                    int lastIndex = kotlin.collections.q.i(snackbarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int candidateHeight = ((androidx.compose.ui.layout.g0) candidate).c_2;
                            if (maxHeight < candidateHeight) {
                                tallestSnackbar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                androidx.compose.ui.layout.g0 snackbarPlaceable = (androidx.compose.ui.layout.g0) tallestSnackbar;
                // A missing snackbar gives 0. This later forces snackbarOffsetFromBottom to 0
                // instead of stacking it above the FAB or bar.
                int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.c_2 : 0;

                // The FAB is handled before the bottom bar because the placement computed from it
                // is built into the bottom-bar content further down.
                List fabMeasurables = scope.o(F2.Fab, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.f);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = ((Collection) fabMeasurables).size();
                for (int index = 0; index < fabCount; index++) {
                    fabPlaceables.add(((androidx.compose.ui.layout.P) fabMeasurables.get(index))
                            .T(androidx.compose.ui.unit.b.i(-insets.d(scope, scope.getLayoutDirection())
                            - insets.b(scope, scope.getLayoutDirection()), -insets.c(scope), looseConstraints)));
                }
                boolean noFab = fabPlaceables.isEmpty();
                // The gap used on the FAB's side and above it. It is always converted through
                // scope.W before being added to pixel positions.
                float fabSpacing = E2.b;
                h1 fabPlacement;
                // FAB placement is only computed when at least one FAB element exists; otherwise
                // it stays null.
                if (!noFab) {
                    // Width and height are chosen on their own, so they can come from different
                    // elements. For (b_3, c_2) pairs (100, 40) and (80, 60), the placement uses
                    // width 100 and height 60.
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = fabPlaceables.get(0);
                        int maxWidth = ((androidx.compose.ui.layout.g0) widestFab).b_3;
                        int lastIndex = kotlin.collections.q.i(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateWidth = ((androidx.compose.ui.layout.g0) candidate).b_3;
                                if (maxWidth < candidateWidth) {
                                    maxWidth = candidateWidth;
                                    widestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    androidx.compose.ui.layout.g0 widestFabPlaceable = (androidx.compose.ui.layout.g0) widestFab;
                    int fabWidth;
                    if (widestFabPlaceable != null) {
                        fabWidth = widestFabPlaceable.b_3;
                    } else {
                        fabWidth = 0;
                    }
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeight = ((androidx.compose.ui.layout.g0) tallestFab).c_2;
                        int lastIndex = kotlin.collections.q.i(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateHeight = ((androidx.compose.ui.layout.g0) candidate).c_2;
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight;
                                    tallestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    androidx.compose.ui.layout.g0 tallestFabPlaceable = (androidx.compose.ui.layout.g0) tallestFab;
                    int fabHeight;
                    if (tallestFabPlaceable != null) {
                        fabHeight = tallestFabPlaceable.c_2;
                    } else {
                        fabHeight = 0;
                    }
                    // A FAB with zero width or zero height is treated the same as no FAB: the
                    // placement stays null and no FAB offset is computed.
                    if (fabWidth != 0 && fabHeight != 0) {
                        // FAB position: 0 = start, 2 = end, anything else = centered.
                        int fabPosition = this.d_2;
                        int fabLeft;
                        int spacingPx;
                        // For position 0 the side flips with layout direction. In left-to-right it
                        // sits at the spacing, for example 48. In right-to-left it sits at
                        // layoutWidth minus spacing minus width, for example 1080 - 48 - 168 =
                        // 864.
                        if (fabPosition == 0) {
                            if (scope.getLayoutDirection() == androidx.compose.ui.unit.m.Ltr) {
                                fabLeft = scope.W(fabSpacing);
                            } else {
                                spacingPx = scope.W(fabSpacing);
                                fabLeft = layoutWidth - spacingPx - fabWidth;
                            }
                        } else if (fabPosition != 2) {
                            // Centering uses integer division, so an odd leftover width rounds
                            // down: (1080 - 167) / 2 = 456.
                            fabLeft = (layoutWidth - fabWidth) / 2;
                        } else if (scope.getLayoutDirection() != androidx.compose.ui.unit.m.Ltr) {
                            fabLeft = scope.W(fabSpacing);
                        } else {
                            spacingPx = scope.W(fabSpacing);
                            fabLeft = layoutWidth - spacingPx - fabWidth;
                        }
                        // The third value given to h1 is read back as fabPlacement.c when the FAB
                        // offset is computed.
                        fabPlacement = new h1(fabLeft, fabWidth, fabHeight);
                    } else {
                        fabPlacement = null;
                    }
                } else {
                    fabPlacement = null;
                }

                F2 bottomBarSlot = F2.BottomBar;
                // The bottom-bar content is built from both the FAB placement and the bottom-bar
                // lambda. That is why the FAB must be measured before this slot is requested.
                androidx.compose.foundation.layout.w bottomBarContent = new androidx.compose.foundation.layout.w(fabPlacement,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) this.g);
                List bottomBarMeasurables = scope.o(bottomBarSlot,
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(-502652347, true, bottomBarContent));
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = ((Collection) bottomBarMeasurables).size();
                for (int index = 0; index < bottomBarCount; index++) {
                    // The bottom bar gets the plain loose constraints, with no inset reduction
                    // like the snackbar and FAB.
                    bottomBarPlaceables.add(((androidx.compose.ui.layout.P) bottomBarMeasurables.get(index)).T(looseConstraints));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxHeight = ((androidx.compose.ui.layout.g0) tallestBottomBar).c_2;
                    int lastIndex = kotlin.collections.q.i(bottomBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(index);
                            int candidateHeight = ((androidx.compose.ui.layout.g0) candidate).c_2;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestBottomBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                androidx.compose.ui.layout.g0 bottomBarPlaceable = (androidx.compose.ui.layout.g0) tallestBottomBar;
                // Unlike the top bar, a missing bottom bar is null rather than 0. The FAB offset,
                // snackbar offset and bottom padding each test for null to fall back to the
                // insets.
                Integer bottomBarHeight;
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.c_2;
                } else {
                    bottomBarHeight = null;
                }

                // With a bottom bar, the offset is bar height plus FAB height plus spacing: 140 +
                // 168 + 48 = 356. Without one it is insets.c plus spacing plus FAB height. It
                // stays null when there is no placement.
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int placedFabHeight = fabPlacement.c;
                    int offset;
                    if (bottomBarHeight == null) {
                        int aboveInsets = scope.W(fabSpacing) + placedFabHeight;
                        offset = insets.c(scope) + aboveInsets;
                    } else {
                        int aboveBottomBar = bottomBarHeight.intValue() + placedFabHeight;
                        offset = scope.W(fabSpacing) + aboveBottomBar;
                    }
                    fabOffsetFromBottom = offset;
                } else {
                    fabOffsetFromBottom = null;
                }

                // A present snackbar sits above the first of these that exists: the FAB offset,
                // then the bottom bar height, then insets.c. For a 120 snackbar over a 356 FAB
                // offset the value is 476; with no snackbar it is 0.
                int snackbarOffsetFromBottom = snackbarHeight != 0
                        ? snackbarHeight
                        + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                        : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.c(scope))
                        : 0;

                androidx.compose.foundation.layout.g0 insetsPadding = new androidx.compose.foundation.layout.g0(insets, scope);
                // Top padding only comes from the insets when there is no top bar; with a top bar
                // it is 0.
                float topPadding = topBarPlaceables.isEmpty() ? insetsPadding.d() : 0;
                // With a bottom bar, its height goes through scope.p0 into the bottom padding.
                // Without one, the padding falls back to insetsPadding.a().
                float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null
                        ? scope.p0(bottomBarHeight.intValue())
                        : insetsPadding.a();
                // Start and end padding come from d.m and d.l with the layout direction, so they
                // follow direction changes like the FAB position does.
                float startPadding = androidx.compose.foundation.layout.d.m(insetsPadding, scope.getLayoutDirection());
                float endPadding = androidx.compose.foundation.layout.d.l(insetsPadding, scope.getLayoutDirection());
                androidx.compose.foundation.layout.s0 contentPadding =
                        new androidx.compose.foundation.layout.s0(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is stored in the same D2 object that is then given to the
                // main-content w. So it is written before the main-content slot is requested
                // during this pass.
                D2 paddingHolder = (D2) this.j;
                paddingHolder.a.setValue(contentPadding);

                // Main content may use whatever the top bar leaves: a 2340 layout with a 168 top
                // bar leaves 2172. This is passed as the fourth value to a.a on the next slot's
                // constraints.
                int contentHeight = layoutHeight - topBarHeight;
                F2 mainContentSlot = F2.MainContent;
                androidx.compose.foundation.layout.w mainContent = new androidx.compose.foundation.layout.w(7,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) this.h, paddingHolder);
                List mainContentMeasurables = scope.o(mainContentSlot,
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(-574531306, true, mainContent));
                ArrayList mainContentPlaceables = new ArrayList<>(mainContentMeasurables.size());
                int mainContentCount = ((Collection) mainContentMeasurables).size();
                for (int index = 0; index < mainContentCount; index++) {
                    mainContentPlaceables.add(((androidx.compose.ui.layout.P) mainContentMeasurables.get(index))
                            .T(androidx.compose.ui.unit.a.a(looseConstraints, 0, 0, 0, contentHeight, 7)));
                }
                // A2 receives every list and computed offset. The bottom bar height and FAB offset
                // stay nullable here, so A2 sees whether each one exists.
                A2 placementBlock = new A2(mainContentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables,
                        fabPlaceables, topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlacement,
                        fabOffsetFromBottom);
                // The reported size is always the full incoming width and height. Nothing is
                // exposed through the alignment map.
                return scope.i0(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), placementBlock);
            }
            // Both arguments must be non-null and of the cast types. intValue on a null Integer
            // throws, even though the value is discarded.
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Here the lowest bit is ORed onto the result of updateChangedFlags. Every other
                // delegating branch ORs it into d_2 before the call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2) | 1;
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.c_2)
                        .p(this.e, this.f, this.g, this.h, this.i, this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // getClass is used only for its effect: a null second argument throws here before
                // any call is made.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The lowest bit is set on d_2 and passed through the Compose runtime's
                // updateChangedFlags. This delegating branch and those after it build their mask
                // the same way.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 2 expects a List, then a Function1, then five Function0 values in e through
                // j.
                RalvoRioPayrollBankSelectorScreenKt.g((List) this.c_2, (Function1) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g,
                        (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 3 expects two Strings, four Function0 values and a PaycheckRouterSetupState
                // in j.
                PaycheckRouterConfirmExplainerScreenKt.d((String) this.c_2, (String) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g,
                        (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (PaycheckRouterSetupState) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 4 expects a PersonalDetailsPage in c_2 followed by six Function0 values.
                PersonalDetailsScreenKt.b((CarInsuranceState.PersonalDetailsPage) this.c_2,
                        (kotlin.jvm.functions.Function0) this.e, (kotlin.jvm.functions.Function0) this.f,
                        (kotlin.jvm.functions.Function0) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 5 mixes types: a String, an AnnotatedString, two Strings, two Function0
                // values and a Function2 in j.
                CashoutBlockedMessageViewKt.b((String) this.c_2, (androidx.compose.ui.text.AnnotatedString) this.e,
                        (String) this.f, (String) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (Function2) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 6 expects a TipScreenState followed by six Function0 values.
                TipScreenKt.c((TipScreenState) this.c_2, (kotlin.jvm.functions.Function0) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g,
                        (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 7 expects a TransferSpeedOptionsState, a Function1 in e and five Function0
                // values.
                TransferSpeedOptionsScreenKt.c((TransferSpeedOptionsState) this.c_2, (Function1) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g,
                        (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 8 expects four Strings followed by three Function0 values.
                RalvorioPopupKt.b((String) this.c_2, (String) this.e, (String) this.f, (String) this.g,
                        (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 9 expects a Loadable, a Function0, two Function1 values in f and g, then
                // three Function0 values.
                MpoDirectDepositSpeedSelectionScreenKt.b((Loadable) this.c_2, (kotlin.jvm.functions.Function0) this.e,
                        (Function1) this.f, (Function1) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 10 stores a Modifier first, then DSBaseInputControl properties, input
                // state, state, the interaction object, test tags and a Function0.
                BaseInputControlKt.d((Modifier) this.c_2, (DSBaseInputControl.Properties) this.e,
                        (DSBaseInputControl.InputControlState) this.f, (DSBaseInputControl.State) this.g,
                        (androidx.compose.foundation.interaction.l) this.h, (DSBaseInputControl.TestTags) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 11 expects an IconSlot, two StringData, a Function0, two more StringData
                // and a final Function0.
                EarningTrackingBottomSheetKt.b((DSListItemV2.RightSlot.IconSlot) this.c_2, (StringData) this.e,
                        (StringData) this.f, (kotlin.jvm.functions.Function0) this.g, (StringData) this.h,
                        (StringData) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 12 expects an Address, a List, three Function1 values, a Function0 and an
                // AddressScreenContent in j.
                AddressPopupKt.a((Address) this.c_2, (List) this.e, (Function1) this.f, (Function1) this.g,
                        (Function1) this.h, (kotlin.jvm.functions.Function0) this.i, (AddressScreenContent) this.j,
                        composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 13 expects a ConfirmationDetailsScreenState followed by six Function0
                // values.
                ConfirmationDetailsScreenKt.b((ConfirmationDetailsScreenState) this.c_2,
                        (kotlin.jvm.functions.Function0) this.e, (kotlin.jvm.functions.Function0) this.f,
                        (kotlin.jvm.functions.Function0) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 14 has a Function1 in h between Function0 values, so the order of arguments
                // given to the constructor matters.
                PrefillOtpScreenKt.c((PrefillOtpScreenState) this.c_2, (kotlin.jvm.functions.Function0) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g, (Function1) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 15 expects four StringData followed by three Function0 values.
                UnifiedDebitCardUpsellScreenKt.b((StringData) this.c_2, (StringData) this.e, (StringData) this.f,
                        (StringData) this.g, (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 16 expects three Strings, a List, a Function1, a Function0 and a String in
                // j.
                LinkedAccountsBankHeaderKt.a((String) this.c_2, (String) this.e, (String) this.f, (List) this.g,
                        (Function1) this.h, (kotlin.jvm.functions.Function0) this.i, (String) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 17 expects two Strings, a DSSheet.State in f and four Function0 values.
                CashoutViewDisclosuresSheetKt.a((String) this.c_2, (String) this.e, (DSSheet.State) this.f,
                        (kotlin.jvm.functions.Function0) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 18 expects three Strings, an androidx.compose.ui.d value, a Function0, a
                // Function1 and a Modifier in j.
                CrossSellContentKt.c((String) this.c_2, (String) this.e, (String) this.f,
                        (androidx.compose.ui.d) this.g, (kotlin.jvm.functions.Function0) this.h, (Function1) this.i,
                        (Modifier) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 19 expects the address-book state, the referrals list state, the toast
                // state and text, then a Function0, a Function1 and a kotlin.jvm.functions.n
                // value.
                ReferralScreenKt.h((AddressBookViewState) this.c_2, (ReferralsListViewState) this.e,
                        (AlertToastViewState) this.f, (AddressBookViewText) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (Function1) this.i, (kotlin.jvm.functions.n) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 20 expects a SavingsIntroState, three Function0 values, a Function2, a
                // Function1 and a Function0.
                SavingsIntroScreenKt.a((SavingsIntroState) this.c_2, (kotlin.jvm.functions.Function0) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g,
                        (Function2) this.h, (Function1) this.i, (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 21 expects a ProfileContactInfoViewState, a LimitsInfoModel and five
                // Function0 values.
                ProfileSettingsScreenKt.m((ProfileContactInfoViewState) this.c_2, (LimitsInfoModel) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g,
                        (kotlin.jvm.functions.Function0) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 22 calls CsatFeedBackSurveyScreenKt.h with a FeedBackSurveyViewState, two
                // Function1 values, three Function0 values and a Function1.
                CsatFeedBackSurveyScreenKt.h((FeedBackSurveyViewState) this.c_2, (Function1) this.e,
                        (Function1) this.f, (kotlin.jvm.functions.Function0) this.g, (kotlin.jvm.functions.Function0) this.h,
                        (kotlin.jvm.functions.Function0) this.i, (Function1) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Kind 23 calls a different function, g, from the same class. It takes two
                // Function1 values, two Function0 values, a Function1 and two Strings.
                CsatFeedBackSurveyScreenKt.g((Function1) this.c_2, (Function1) this.e,
                        (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.g, (Function1) this.h,
                        (String) this.i, (String) this.j, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.d_2 | 1);
                // Reached by any kind not matched above. It expects StringData, a List,
                // StringData, an EarlyPayVelocity, a Function1 and two Function0 values.
                EarlyPaySpeedSelectionScreenKt.a((StringData) this.c_2, (List) this.e, (StringData) this.f,
                        (EarlyPayVelocity) this.g, (Function1) this.h, (kotlin.jvm.functions.Function0) this.i,
                        (kotlin.jvm.functions.Function0) this.j, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
