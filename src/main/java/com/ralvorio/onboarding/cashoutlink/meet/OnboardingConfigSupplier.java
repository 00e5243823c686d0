/*
 * Supplies values on demand through Function0. Each instance is fixed to one caseIndex at
 * construction, and invoke() runs the matching switch branch. The results include the routing
 * component instance, constant booleans, maps that group onboarding steps under progress
 * animations, a shuffled survey list, platform managers and a coordinator, fixed strings, and
 * kotlinx.serialization serializers for app-rating models. No state is kept between calls, and
 * branches that call a constructor create a new object on every invoke().
 */
package com.ralvorio.onboarding.cashoutlink.meet;

import com.ralvorio.onboarding.employerselection.EmployerSelectionConfigVars;
import com.ralvorio.onboarding.onboardingfunnel.usecases.ProgressAnimationConfig;
import com.ralvorio.onboarding.survey.OnboardingSurveyDataModel;
import com.ralvorio.permissions.extensions.LocationPermissionExtensionsKt;
import com.ralvorio.platform.common.Lifecyclable;
import com.ralvorio.platform.platform.PlatformCoordinator;
import com.ralvorio.platform.services.analytics.MutableMapTrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.platform.services.configuration.ConfigurationManagement;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManagerImpl;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.platform.services.logger.MutableMapLoggerManager;
import com.ralvorio.platform.services.push.MutableMapPushNotificationHandlingManager;
import com.ralvorio.platform.services.push.PushNotificationHandlingManager;
import com.ralvorio.platform.services.push.PushNotificationHandlingManagers;
import com.ralvorio.ratings.data.AppRatingConfigVars;
import com.ralvorio.ratings.models.AppRatingConditionType;
import com.ralvorio.ratings.models.AppRatingConfiguration;
import com.ralvorio.ratings.models.AppRatingCooldownConfiguration;
import com.ralvorio.ratings.models.AppRatingDestination;
import com.ralvorio.ratings.models.AppRatingPromptConfiguration;
import com.ralvorio.ratings.models.AppRatingRouting;
import com.ralvorio.ratings.models.AppRatingTriggerCondition;
import com.ralvorio.ratings.models.AppRatingTriggerConfiguration;
import com.ralvorio.routing.RoutingComponent;
import com.ralvorio.stepcontroller.Steps;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import kotlin.collections.CollectionsKt;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

// Several small suppliers merged into one class; caseIndex selects which one runs.
public final class OnboardingConfigSupplier implements Function0 {
    /**
     * The index never changes after construction. Because invoke() returns Object, callers must
     * cast to the type of this index's branch, for example a Map for 3 to 6 or a String for 15 to
     * 18.
     */
    public final int caseIndex;

    public OnboardingConfigSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Shared result for the branches that run only for a side effect or a read, which are 8
        // and 9.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    RoutingComponent.INSTANCE.getClass();
                    // Hands back whatever RoutingComponent's getInstance returns instead of
                    // constructing anything.
                    return RoutingComponent.INSTANCE.getInstance();
                }
            case 1:
                {
                    EmployerSelectionConfigVars configVars = EmployerSelectionConfigVars.INSTANCE;
                    // The result is the constant TRUE, whatever the configuration holds; case 2
                    // does the same with FALSE.
                    return Boolean.TRUE;
                }
            case 2:
                {
                    EmployerSelectionConfigVars configVars = EmployerSelectionConfigVars.INSTANCE;
                    return Boolean.FALSE;
                }
            case 3:
                {
                    ProgressAnimationConfig config = ProgressAnimationConfig.INSTANCE;
                    // Maps each of the three cash-out animation steps to the string values of the
                    // steps it covers. mapOf keeps insertion order, so iteration goes from
                    // animation 1 to 3. For example, ProgressAnimationCashOut3 maps to a
                    // one-element list holding MaxReveal's value.
                    Pair[] pairs = new Pair[3];
                    Steps steps = Steps.ProgressAnimationCashOut1;
                    List list = CollectionsKt.listOf(new String[]{Steps.BankConnection.getValue(), Steps.BankAccountSelection.getValue(),
                            Steps.BankAccountVerification.getValue(), Steps.DebitCard.getValue(), Steps.BankEligibility.getValue()});
                    // The lists hold getValue() strings rather than Steps constants, so consumers
                    // must match on those strings.
                    pairs[0] = new Pair(steps, list);
                    Steps steps1 = Steps.ProgressAnimationCashOut2;
                    List list1 = CollectionsKt.listOf(new String[]{Steps.EmployerSelectionIntro.getValue(), Steps.EmployerSelection.getValue(),
                            Steps.ChooseRalvorioMethod.getValue(), Steps.NeobanksEducation.getValue()});
                    pairs[1] = new Pair(steps1, list1);
                    Steps steps2 = Steps.ProgressAnimationCashOut3;
                    List list2 = CollectionsKt.listOf(Steps.MaxReveal.getValue());
                    pairs[2] = new Pair(steps2, list2);
                    return MapsKt.mapOf(pairs);
                }
            case 4:
                {
                    // Same shape for the early pay flow, with lists of three, three and one step
                    // values.
                    ProgressAnimationConfig config = ProgressAnimationConfig.INSTANCE;
                    Pair[] pairs = new Pair[3];
                    Steps steps = Steps.ProgressAnimationEarlyPay1;
                    List list = CollectionsKt.listOf(new String[]{Steps.EarlyPaySpeedSelector.getValue(), Steps.Kyc.getValue(),
                            Steps.DirectDepositAccount.getValue()});
                    pairs[0] = new Pair(steps, list);
                    Steps steps1 = Steps.ProgressAnimationEarlyPay2;
                    List list1 = CollectionsKt.listOf(new String[]{Steps.BankConnection.getValue(), Steps.BankAccountSelection.getValue(),
                            Steps.DebitCard.getValue()});
                    pairs[1] = new Pair(steps1, list1);
                    Steps steps2 = Steps.ProgressAnimationEarlyPay3;
                    List list2 = CollectionsKt.listOf(Steps.ReroutePaycheck.getValue());
                    pairs[2] = new Pair(steps2, list2);
                    return MapsKt.mapOf(pairs);
                }
            case 5:
                {
                    // Cash-out link variant, with lists of four, four and five step values.
                    ProgressAnimationConfig config = ProgressAnimationConfig.INSTANCE;
                    Pair[] pairs = new Pair[3];
                    Steps steps = Steps.ProgressAnimationCashOutLink1;
                    List list = CollectionsKt.listOf(new String[]{Steps.Kyc.getValue(), Steps.RalvoRioCentralAccount.getValue(),
                            Steps.RalvoRioCentralAccountPostAction.getValue(), Steps.DirectDepositAccount.getValue()});
                    pairs[0] = new Pair(steps, list);
                    Steps steps1 = Steps.ProgressAnimationCashOutLink2;
                    List list1 = CollectionsKt.listOf(new String[]{Steps.BankConnection.getValue(), Steps.BankAccountSelection.getValue(),
                            Steps.DebitCard.getValue(), Steps.BankEligibility.getValue()});
                    pairs[1] = new Pair(steps1, list1);
                    Steps steps2 = Steps.ProgressAnimationCashOutLink3;
                    List list2 = CollectionsKt.listOf(new String[]{Steps.EmployerSelectionIntro.getValue(), Steps.EmployerSelection.getValue(),
                            Steps.ChooseRalvorioMethod.getValue(), Steps.NeobanksEducation.getValue(), Steps.MaxReveal.getValue()});
                    pairs[2] = new Pair(steps2, list2);
                    return MapsKt.mapOf(pairs);
                }
            case 6:
                {
                    // Card variant. Its first two lists equal case 3's first two, and the third
                    // holds four other steps ending with ReroutePaycheck.
                    ProgressAnimationConfig config = ProgressAnimationConfig.INSTANCE;
                    Pair[] pairs = new Pair[3];
                    Steps steps = Steps.ProgressAnimationRalvoRioCard1;
                    List list = CollectionsKt.listOf(new String[]{Steps.BankConnection.getValue(), Steps.BankAccountSelection.getValue(),
                            Steps.BankAccountVerification.getValue(), Steps.DebitCard.getValue(), Steps.BankEligibility.getValue()});
                    pairs[0] = new Pair(steps, list);
                    Steps steps1 = Steps.ProgressAnimationRalvoRioCard2;
                    List list1 = CollectionsKt.listOf(new String[]{Steps.EmployerSelectionIntro.getValue(), Steps.EmployerSelection.getValue(),
                            Steps.ChooseRalvorioMethod.getValue(), Steps.NeobanksEducation.getValue()});
                    pairs[1] = new Pair(steps1, list1);
                    Steps steps2 = Steps.ProgressAnimationRalvoRioCard3;
                    List list2 = CollectionsKt.listOf(new String[]{Steps.RalvoRioCardDirectDepositExplainer.getValue(), Steps.Kyc.getValue(),
                            Steps.DirectDepositAccount.getValue(), Steps.ReroutePaycheck.getValue()});
                    pairs[2] = new Pair(steps2, list2);
                    return MapsKt.mapOf(pairs);
                }
            case 7:
                {
                    OnboardingSurveyDataModel dataModel = OnboardingSurveyDataModel.INSTANCE;
                    dataModel.getClass();
                    // The remote options are read on each invoke, so the result follows whatever
                    // the data model holds at that moment.
                    Iterable value = (Iterable) dataModel.getRemoteSurveyOptions();
                    // The initial capacity is the source's size when it is a Collection, and 10
                    // otherwise.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (OnboardingSurveyDataModel.SurveyData data : (Iterable<OnboardingSurveyDataModel.SurveyData>) value) {
                        // Each option keeps its label, and its secondary options are copied into a
                        // new random order.
                        list.add(new OnboardingSurveyDataModel.SurveyData(data.getOption(), CollectionsKt.shuffled((Iterable) data.getSecondaryOptions())));
                    }
                    // Shuffles the top-level options and then appends an Other entry with no
                    // secondary options, so Other is always last. For example, A, B, C may come
                    // back as C, A, B, Other. With no remote options the result is just Other.
                    return CollectionsKt.plus(CollectionsKt.shuffled(list), new OnboardingSurveyDataModel.SurveyData("Other", kotlin.collections.CollectionsKt.emptyList()));
                }
            case 8:
                {
                    List permissions = LocationPermissionExtensionsKt.locationPermissions;
                    return unit;
                }
            case 9:
                {
                    TrackingManagers.INSTANCE.getClass();
                    // Sends the event with a null second argument. Each invoke sends it again.
                    TrackingManagers.trackEvent("notification system prompt", null);
                    return unit;
                }
            case 10:
                {
                    TrackingManagers.INSTANCE.getClass();
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    PushNotificationHandlingManagers.INSTANCE.getClass();
                    PushNotificationHandlingManager value = PushNotificationHandlingManagers.getDefaultManager();
                    LoggerManagers.INSTANCE.getClass();
                    LoggerManager manager1 = LoggerManagers.getManager();
                    // The coordinator receives, in this order, the configuration management
                    // object, the current tracking manager, the default push handler and the
                    // logger manager.
                    List list = CollectionsKt.listOf(new Lifecyclable[]{ConfigurationManagement.INSTANCE, manager, value, manager1});
                    return new PlatformCoordinator(list);
                }
            case 11:
                // Work runs on an IO-backed scope whose SupervisorJob stops one failed child from
                // cancelling the others. The one-thread executor turned into a dispatcher runs the
                // tasks sent to it one at a time. Each invoke creates a new scope and a new thread
                // pool.
                return new MutableMapTrackingManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                        ExecutorsKt.from(Executors.newFixedThreadPool(1)), LoggerManagers.getManager());
            case 12:
                {
                    ConfigurationManagement configurationManagement = ConfigurationManagement.INSTANCE;
                    return new ConfigurationSourceManagerImpl();
                }
            case 13:
                // Logging uses the Default dispatcher with its own SupervisorJob, so a failed
                // logging coroutine does not cancel the rest. A new scope is created per invoke.
                return new MutableMapLoggerManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null))));
            case 14:
                {
                    PushNotificationHandlingManagers managers = PushNotificationHandlingManagers.INSTANCE;
                    // Like case 12, returns a newly constructed manager on each invoke.
                    return new MutableMapPushNotificationHandlingManager();
                }
            case 15:
                {
                    // Cases 15 to 18 each return a fixed string with no computation.
                    return "https://www.trustpilot.com/";
                }
            case 16:
                {
                    return "https://www.trustpilot.com/evaluate/examplecorp.example";
                }
            case 17:
                {
                    return "https://www.bbb.org/us/xx/example-city/profile/financial-services/examplecorp-0000-000000/leave-a-review";
                }
            case 18:
                {
                    return "https://maps.app.goo.gl/ExampleCorpPlace";
                }
            case 19:
                // The names array is matched to values() by position, so its six entries must keep
                // the same count and order as the enum constants. Each constant is encoded under
                // its listed name, for example the first one as cashOutAmount. No annotations are
                // attached.
                return EnumsKt.createAnnotatedEnumSerializer("com.ralvorio.ratings.models.AppRatingConditionType", AppRatingConditionType.values(),
                        new String[]{"cashOutAmount", "isLightningSpeed", "totalCashOuts", "isFirstCashOut",
                        "tipAmount", "npsScore"}, new Annotation[][]{null, null, null, null, null, null}, null);
            case 20:
                {
                    AppRatingConfiguration.Companion companion = AppRatingConfiguration.Companion;
                    // ArrayListSerializer wraps an element serializer so that a whole list can be
                    // encoded. Cases 21, 22 and 28 follow the same pattern for prompt
                    // configurations, dismissal configurations and destinations.
                    return new ArrayListSerializer(AppRatingTriggerConfiguration.Companion.serializer());
                }
            case 21:
                {
                    AppRatingConfiguration.Companion companion = AppRatingConfiguration.Companion;
                    return new ArrayListSerializer(AppRatingPromptConfiguration.Companion.serializer());
                }
            case 22:
                {
                    AppRatingCooldownConfiguration.Companion companion = AppRatingCooldownConfiguration.Companion;
                    return new ArrayListSerializer(AppRatingCooldownConfiguration.DismissalConfiguration.Companion.serializer());
                }
            case 23:
                // Cases 23 to 27 return a model's serializer unwrapped, for single values. Compare
                // 23 with 28, which wraps the same serializer for a list.
                return AppRatingDestination.Companion.serializer();
            case 24:
                return AppRatingPromptConfiguration.Companion.serializer();
            case 25:
                return AppRatingPromptConfiguration.Content.Companion.serializer();
            case 26:
                return AppRatingPromptConfiguration.PromptType.Companion.serializer();
            case 27:
                return AppRatingRouting.Companion.serializer();
            case 28:
                return new ArrayListSerializer(AppRatingDestination.Companion.serializer());
            default:
                {
                    AppRatingTriggerCondition.Companion companion = AppRatingTriggerCondition.Companion;
                    // Serves index 29 and any index not listed, including negative ones. An
                    // out-of-range index therefore yields the condition type serializer instead of
                    // failing.
                    return AppRatingConditionType.Companion.serializer();
                }
        }
    }
}
