/*
 * Converts between JSON text and this program's model objects with Gson, and offers that
 * conversion through the deserializer interface the class implements. One static GsonBuilder is
 * set up once in the static block: nulls are written out, field names come from a naming strategy,
 * Dates are written in a fixed pattern, and Dates are read from epoch milliseconds or from that
 * pattern. Every call then builds a fresh Gson from that builder. Reading is routed by class name:
 * two long if chains map a Class's simple name to a Gson Type, one for a single object and one for
 * a List of them, and any name not matched falls back to Object. The static deserializeToObject
 * turns any object into another model type by writing it to JSON and reading it back through the
 * same path.
 */
package com.welmetor.swagger.api;

import com.landemex.util.customerservice.AHGSONFieldNamingStrategy;
import com.welmetor.swagger.ApiInvoker;
import com.welmetor.swagger.model.AboutMaxesControllerData;
import com.welmetor.swagger.model.AccountAndRoutingStatusInfo;
import com.welmetor.swagger.model.AccountNumberSelectionMethod;
import com.welmetor.swagger.model.ActivationCashoutProgress;
import com.welmetor.swagger.model.ActivationCompleteAnalyticsParameters;
import com.welmetor.swagger.model.ActivationFeedItem;
import com.welmetor.swagger.model.ActivationHistoryItem;
import com.welmetor.swagger.model.ActivationMetadata;
import com.welmetor.swagger.model.ActivationRequest;
import com.welmetor.swagger.model.ActivationResponse;
import com.welmetor.swagger.model.ActivationResponseMessage;
import com.welmetor.swagger.model.ActivationSuccessScreen;
import com.welmetor.swagger.model.ActiveDutyMilitaryData;
import com.welmetor.swagger_v2.model.AddressData;
import com.welmetor.swagger.model.AllTimesheetResponseMessage;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.AnalyticsParameter;
import com.welmetor.swagger.model.AnalyticsParameterValue;
import com.ralvorio.network.nativeapi.model.App;
import com.welmetor.swagger.model.AppPermissionParameters;
import com.welmetor.swagger_v2.model.AppRating;
import com.ralvorio.network.nativeapi.model.AppV1;
import com.welmetor.swagger_v2.model.AssociateProviderCredential;
import com.welmetor.swagger_v2.model.AssociateProviderParams;
import com.welmetor.swagger_v2.model.AssociateProviderResponse;
import com.welmetor.swagger_v2.model.AuthenticateParamsV3;
import com.welmetor.swagger_v2.model.AuthenticationResponseMessage;
import com.welmetor.swagger.model.AuthenticationV3ResponseMessage;
import com.welmetor.swagger.model.BalanceShieldEnrollControllerData;
import com.welmetor.swagger.model.BalanceShieldEnrollRequest;
import com.welmetor.swagger.model.BalanceShieldSettingsControllerData;
import com.welmetor.swagger.model.BalanceShieldSettingsRequest;
import com.welmetor.swagger.model.BalanceShieldTipParameters;
import com.welmetor.swagger_v2.model.BalanceShieldViewTipParameters;
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.BankAccount;
import com.welmetor.swagger.model.BankAccountInput;
import com.welmetor.swagger_v2.model.BankAccountNumbersAnalyticsParameters;
import com.welmetor.swagger_v2.model.BankAccountSelectedParameters;
import com.welmetor.swagger_v2.model.BankAffiliate;
import com.welmetor.swagger.model.BankConnection;
import com.welmetor.swagger_v2.model.BankConnectionInput;
import com.welmetor.swagger_v2.model.BankFactorData;
import com.welmetor.swagger_v2.model.BankLoginAnalyticsParameters;
import com.welmetor.swagger.model.BankLoginExitParameters;
import com.welmetor.swagger.model.BankSecurityInfoSource;
import com.welmetor.swagger.model.BankSelectionAnalyticsParameters;
import com.welmetor.swagger.model.Beacon;
import com.welmetor.swagger.model.BeaconV1;
import com.welmetor.swagger.model.BillReviewReport;
import com.welmetor.swagger.model.BiometricReadParameters;
import com.welmetor.swagger.model.CalendarEvent;
import com.welmetor.swagger.model.CampaignData;
import com.welmetor.swagger.model.CaptchaSourceTag;
import com.welmetor.swagger.model.CashoutLimits;
import com.welmetor.swagger.model.CashoutScreenText;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ChallengeResponse;
import com.welmetor.swagger_v2.model.ClientState;
import com.welmetor.swagger_v2.model.ClientStateRequest;
import com.welmetor.swagger_v2.model.CommandDispatchConstants;
import com.welmetor.swagger_v2.model.ConfigurationResponse;
import com.welmetor.swagger_v2.model.ConnectionStatus;
import com.welmetor.swagger_v2.model.Contact;
import com.welmetor.swagger_v2.model.ContactV1;
import com.welmetor.swagger_v2.model.ControllerData;
import com.welmetor.swagger_v2.model.ControllerResponseMessage;
import com.welmetor.swagger.model.CoreCancelScreen;
import com.welmetor.swagger.model.CoreCashoutScreen;
import com.welmetor.swagger.model.CoreGlobals;
import com.welmetor.swagger.model.CoreHomeActivationInfo;
import com.welmetor.swagger.model.CoreHomeBankInfo;
import com.welmetor.swagger.model.CoreHomeButton;
import com.welmetor.swagger.model.CoreHomeLoadedParameter;
import com.welmetor.swagger.model.CoreHomeScreen;
import com.welmetor.swagger.model.CoreHomeText;
import com.welmetor.swagger.model.CoreScreenDataResponseMessage;
import com.welmetor.swagger.model.CoreTipScreen;
import com.welmetor.swagger.model.CreateBillReviewRequest;
import com.welmetor.swagger.model.CreateBillReviewResponse;
import com.welmetor.swagger.model.CreateEarningsFeedbackRequest;
import com.welmetor.swagger.model.CreateEarningsFeedbackResponse;
import com.welmetor.swagger.model.CredentialType;
import com.welmetor.swagger.model.CreditHistoryItem;
import com.welmetor.swagger.model.CustomerSupportHelpButtonPressed;
import com.welmetor.swagger.model.DailySchedule;
import com.welmetor.swagger.model.DailyTimeRange;
import com.welmetor.swagger.model.DebitCardData;
import com.welmetor.swagger.model.DebitCardResponse;
import com.welmetor.swagger.model.DebitHistoryItem;
import com.welmetor.swagger.model.DebitVerificationTransaction;
import com.welmetor.swagger.model.DebitVerifyResponse;
import com.welmetor.swagger.model.DeleteDebitCardResponse;
import com.welmetor.swagger.model.DeviceInfo;
import com.welmetor.swagger.model.DeviceInfoV1;
import com.welmetor.swagger_v2.model.DialInteractionParameters;
import com.welmetor.swagger_v2.model.DialSwipeParameters;
import com.welmetor.swagger_v2.model.EarningsOperationModel;
import com.welmetor.swagger_v2.model.EarningsStatusInfo;
import com.welmetor.swagger_v2.model.Email;
import com.welmetor.swagger_v2.model.Employer;
import com.welmetor.swagger_v2.model.EmployerDirectIntegrationControllerData;
import com.welmetor.swagger_v2.model.EmployerFactorData;
import com.welmetor.swagger_v2.model.EmployerNameData;
import com.welmetor.swagger_v2.model.EmployerReferralResponse;
import com.welmetor.swagger_v2.model.EmployerSearchQuery;
import com.welmetor.swagger_v2.model.EmployerSearchResponseMessage;
import com.welmetor.swagger_v2.model.EmployerTimesheetResponseMessage;
import com.welmetor.swagger_v2.model.EmptyBodyNotAllowed;
import com.welmetor.swagger_v2.model.EmpyrAddCard;
import com.welmetor.swagger_v2.model.EmpyrAddCardResponse;
import com.welmetor.swagger_v2.model.EmpyrCard;
import com.welmetor.swagger_v2.model.EmpyrMeta;
import com.welmetor.swagger_v2.model.EmpyrSignup;
import com.welmetor.swagger_v2.model.EmpyrSignupResponse;
import com.welmetor.swagger_v2.model.EmpyrUser;
import com.welmetor.swagger_v2.model.EnumDeclaration;
import com.welmetor.swagger.model.ErrorAnalyticsParameters;
import com.welmetor.swagger_v2.model.ErrorModel;
import com.welmetor.swagger_v2.model.Event;
import com.welmetor.swagger_v2.model.EventDetailResponse;
import com.welmetor.swagger_v2.model.EventList;
import com.welmetor.swagger_v2.model.EventResponse;
import com.welmetor.swagger_v2.model.Experiment;
import com.welmetor.swagger.model.FeedItem;
import com.welmetor.swagger.model.FeedResponse;
import com.welmetor.swagger.model.FeedbackTermsAndServices;
import com.welmetor.swagger.model.FundsTransferMethod;
import com.welmetor.swagger.model.GeofenceState;
import com.welmetor.swagger.model.GlobalUserHoursInfo;
import com.welmetor.swagger.model.HomeActionBarItemPressedParameter;
import com.welmetor.swagger.model.HomeLimitInfoScreen;
import com.welmetor.swagger_v2.model.Hours;
import com.welmetor.swagger_v2.model.HoursCreditedEvent;
import com.welmetor.swagger.model.Image;
import com.welmetor.swagger_v2.model.ImageUpload;
import com.welmetor.swagger_v2.model.InlineResponseDefault;
import com.welmetor.swagger_v2.model.InstantEarnings;
import com.welmetor.swagger_v2.model.InterceptPressedParameters;
import com.welmetor.swagger_v2.model.InterceptViewParameters;
import com.welmetor.swagger_v2.model.JoinUsParams;
import com.welmetor.swagger_v2.model.LandingDisplayedParameters;
import com.welmetor.swagger_v2.model.LatLongData;
import com.welmetor.swagger_v2.model.LeanplumLoadedAnalyticsParameters;
import com.welmetor.swagger_v2.model.LightningSpeedStatusInfo;
import com.welmetor.swagger_v2.model.ListUserBillReviewResponseItem;
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse;
import com.welmetor.swagger.model.LocationData;
import com.welmetor.swagger.model.LocationInfo;
import com.welmetor.swagger.model.LocationInfoV1;
import com.welmetor.swagger.model.LocationParams;
import com.welmetor.swagger.model.LocationPermissionStatusInfo;
import com.welmetor.swagger.model.LocationResponse;
import com.welmetor.swagger.model.LoggingParamsBase;
import com.welmetor.swagger.model.MaxDetailsControllerData;
import com.welmetor.swagger.model.MaxSubfactor;
import com.welmetor.swagger.model.MedicalBillsSuperpowerData;
import com.welmetor.swagger.model.MessageComposerParameters;
import com.welmetor.swagger.model.MessageSendParameters;
import com.welmetor.swagger.model.MoneyManagementFactorData;
import com.welmetor.swagger.model.MotionActivity;
import com.welmetor.swagger.model.MotionActivityV1;
import com.welmetor.swagger.model.NetworkInfo;
import com.welmetor.swagger.model.NetworkInfoV1;
import com.welmetor.swagger.model.OAuthEvent;
import com.welmetor.swagger.model.OAuthStatus;
import com.welmetor.swagger.model.Offer;
import com.welmetor.swagger.model.PIFChain;
import com.welmetor.swagger.model.PIFChainAchievement;
import com.welmetor.swagger.model.PIFChainLink;
import com.welmetor.swagger.model.PIFMessage;
import com.welmetor.swagger.model.PIFTipExperience;
import com.welmetor.swagger.model.PIFTipExperienceResult;
import com.welmetor.swagger.model.PIPData;
import com.welmetor.swagger.model.Page;
import com.welmetor.swagger.model.PageVisitedRequest;
import com.welmetor.swagger.model.Pagination;
import com.welmetor.swagger.model.PatchResponse;
import com.welmetor.swagger.model.PayBoosterEligibilityRequest;
import com.welmetor.swagger.model.PayBoosterEmailOptInData;
import com.welmetor.swagger.model.PayBoosterEmailOptInRequestData;
import com.welmetor.swagger.model.PayBoosterEnrollRequest;
import com.welmetor.swagger.model.PayBoosterFulfilledEligibilityRequirement;
import com.welmetor.swagger.model.PayBoosterPendingEligibilityRequirement;
import com.welmetor.swagger.model.PayBoosterSettingsData;
import com.welmetor.swagger.model.PayBoosterSettingsRequest;
import com.welmetor.swagger.model.PayBoosterStatusData;
import com.welmetor.swagger.model.PayPeriodMaxFactor;
import com.welmetor.swagger.model.PayTimeFinishedParameters;
import com.welmetor.swagger.model.PayTypeData;
import com.welmetor.swagger_v2.model.PaydayStatusInfo;
import com.welmetor.swagger_v2.model.PayrollConfirmationRequest;
import com.welmetor.swagger_v2.model.PayrollMessage;
import com.welmetor.swagger_v2.model.PayrollVerificationResponse;
import com.ralvorio.network.nativeapi.model.PaystubData;
import com.ralvorio.network.nativeapi.model.Pedometer;
import com.welmetor.swagger.model.PedometerV1;
import com.ralvorio.network.nativeapi.model.PhoneNumber;
import com.ralvorio.network.nativeapi.model.PinParams;
import com.ralvorio.network.nativeapi.model.PostDebitCardResponse;
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo;
import com.ralvorio.network.nativeapi.model.RecurringPaymentAffiliate;
import com.landemex.tracking.RecurringPaymentAffiliateDisplayedParameters;
import com.welmetor.swagger_v2.model.RecurringPaymentAffiliateParameters;
import com.ralvorio.network.nativeapi.model.RecurringPaymentItem;
import com.ralvorio.network.nativeapi.model.ReferralCashoutFeedItem;
import com.welmetor.swagger_v2.model.ReferralContactsParameter;
import com.ralvorio.network.nativeapi.model.ReferralData;
import com.welmetor.swagger_v2.model.ReferralDestinationTag;
import com.ralvorio.network.nativeapi.model.ReferralHistoryItem;
import com.welmetor.swagger_v2.model.ReferralPaymentFeedItem;
import com.welmetor.swagger_v2.model.ReferralSourceTag;
import com.welmetor.swagger_v2.model.ReferralTipExperience;
import com.welmetor.swagger_v2.model.RegistrationStatusData;
import com.welmetor.swagger_v2.model.RepeatActivationData;
import com.welmetor.swagger_v2.model.ResetPasswordParams;
import com.welmetor.swagger.model.RestoreInfo;
import com.welmetor.swagger.model.RestoreInfo2;
import com.welmetor.swagger.model.RestoreInfoCollection;
import com.welmetor.swagger.model.Reward;
import com.welmetor.swagger.model.RewardPatchRequest;
import com.welmetor.swagger.model.RewardPatchResponse;
import com.welmetor.swagger.model.RewardsAboutSourceTag;
import com.welmetor.swagger.model.RewardsCard;
import com.welmetor.swagger_v2.model.RewardsCashoutFailureResponse;
import com.welmetor.swagger_v2.model.RewardsCashoutResponse;
import com.welmetor.swagger_v2.model.RewardsEnrollErrorParams;
import com.welmetor.swagger_v2.model.RewardsEnrollModel;
import com.welmetor.swagger_v2.model.RewardsEnterCardSourceTag;
import com.welmetor.swagger_v2.model.RewardsOfferDisplayedParameters;
import com.welmetor.swagger_v2.model.RewardsOffersResponse;
import com.welmetor.swagger_v2.model.RewardsOffersSourceTag;
import com.welmetor.swagger_v2.model.RewardsStatusData;
import com.welmetor.swagger_v2.model.RewardsTransaction;
import com.welmetor.swagger_v2.model.RewardsTransactionsResponse;
import com.welmetor.swagger_v2.model.RewardsUserToken;
import com.welmetor.swagger.model.ScreenContext;
import com.welmetor.swagger_v2.model.SearchAnalyticsParameters;
import com.welmetor.swagger_v2.model.SettingsItemPressedParameter;
import com.welmetor.swagger_v2.model.SetupProgressControllerData;
import com.welmetor.swagger_v2.model.ShareSheetActionCompleteParameters;
import com.welmetor.swagger_v2.model.ShareToContactsParameter;
import com.welmetor.swagger_v2.model.SignupFeedItem;
import com.welmetor.swagger_v2.model.SignupFlowStartedParameters;
import com.welmetor.swagger_v2.model.SoftwareUpdateDisplayedParameters;
import com.welmetor.swagger_v2.model.SoftwareUpdateResultParameters;
import com.welmetor.swagger.model.StatusMessageResponse;
import com.welmetor.swagger_v2.model.SubmitVerificationCodeParameters;
import com.welmetor.swagger_v2.model.SuccessMessageResponse;
import com.welmetor.swagger_v2.model.SuccessScreenText;
import com.welmetor.swagger_v2.model.SuggestedEmployerData;
import com.welmetor.swagger_v2.model.Superpower;
import com.welmetor.swagger_v2.model.SuperpowersData;
import com.welmetor.swagger_v2.model.SystemInfo;
import com.welmetor.swagger_v2.model.SystemInfoV1;
import com.welmetor.swagger_v2.model.TextAction;
import com.welmetor.swagger.model.TextFormat;
import com.welmetor.swagger_v2.model.TimeBucketSeconds;
import com.welmetor.swagger_v2.model.TimeBucketSubmitVerificationCode;
import com.welmetor.swagger.model.TimesheetProvider;
import com.welmetor.swagger.model.TimesheetRequirementsResponseMessage;
import com.welmetor.swagger.model.TipExperienceResponseMessage;
import com.welmetor.swagger.model.TipExperienceResult;
import com.welmetor.swagger.model.TipScreenTipText;
import com.welmetor.swagger.model.TipTier;
import com.welmetor.swagger.model.TipTierOptions;
import com.welmetor.swagger.model.TransactionDataStatusInfo;
import com.welmetor.swagger.model.UpdateEarningsOperationResponse;
import com.welmetor.swagger.model.UpdateEmployerData;
import com.welmetor.swagger.model.UploadImageRequest;
import com.welmetor.swagger.model.UploadImageResponse;
import com.welmetor.swagger.model.UserEmployerPatchRequest;
import com.welmetor.swagger_v2.model.UserInfo;
import com.welmetor.swagger.model.UserInterceptDialog;
import com.welmetor.swagger.model.UserPIFTipExperience;
import com.welmetor.swagger_v2.model.UserProfile;
import com.welmetor.swagger_v2.model.UserReferralResponse;
import com.welmetor.swagger_v2.model.UserReferralTipExperience;
import com.welmetor.swagger_v2.model.UserSetupCategory;
import com.welmetor.swagger_v2.model.UserSetupSubCategory;
import com.welmetor.swagger.model.UserStatusResponseMessage;
import com.welmetor.swagger_v2.model.UserTimesheetProvider;
import com.welmetor.swagger.model.UserTimesheetResponseMessage;
import com.welmetor.swagger.model.UserTipExperience;
import com.welmetor.swagger.model.ValidationResponse;
import com.welmetor.swagger_v2.model.Venue;
import com.welmetor.swagger.model.VerificationIdParams;
import com.welmetor.swagger.model.VerificationIdResult;
import com.welmetor.swagger.model.VerificationRequestParams;
import com.welmetor.swagger.model.WorkLocationStatusInfo;
import com.welmetor.swagger.model.ZendeskPushNotificationReceived;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Instances hold no state and every member reads the static builder, so an instance is needed only
 * to reach the two interface methods, as the static deserializeToObject does with new
 * JsonUtilNativeAPI().
 */
public class JsonUtilNativeAPI implements ApiInvoker.SwaggerDeserializer {

    /**
     * This field is public, static and not final, so any code may replace it or add settings to
     * it. Because getGson builds from it on every call, such a change reaches every Gson built
     * afterwards, while Gson objects already built keep the settings they were made with.
     */
    public static GsonBuilder gsonBuilder = new GsonBuilder();

    static {
        // With this setting a null field is written as "name": null instead of being left out. On
        // the way back in, an explicit null makes Gson set the target field to null, which
        // overrides a value from the field's initializer; an absent key would have left that value
        // alone. In the static round trip, a null in the source object therefore clears the
        // matching field of the new object, even if that field has a default.
        gsonBuilder.serializeNulls();
        // The strategy picks the JSON key for every reflected field, both when writing and when
        // reading. JSON from another source binds to a field only if its keys match the names this
        // strategy produces; unmatched keys are skipped silently and those fields keep their
        // defaults.
        gsonBuilder.setFieldNamingStrategy(new AHGSONFieldNamingStrategy());
        // Writing uses this pattern: year, month and day, a literal T, hours, minutes, seconds and
        // milliseconds, then an RFC 822 zone offset such as +0000. The fields and offset follow
        // the JVM's default time zone. Text in this form reads back, because the custom reader
        // below falls back to the same pattern string.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Registered for exactly java.util.Date, so subclasses of Date are not routed through it.
        // When reading it takes precedence over the setDateFormat adapter, so incoming dates are
        // read as numbers of milliseconds, or else as strings in the pattern above.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            // The registered object only deserializes. For writing, Gson hands Dates on to the
            // adapter built from the date pattern above, so serialize and the static round trip
            // produce pattern strings, and this method reads those through its second branch.
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // The value is taken as milliseconds since the epoch: 1500 gives a Date 1.5
                // seconds after it, and the numeric string "1500" reads the same. A fractional
                // number is cut to whole milliseconds, so 1500.9 becomes 1500. A string in the
                // pattern set above is parsed by that pattern; any other non-numeric string throws
                // NumberFormatException, and a JSON object or array throws
                // IllegalStateException. A JSON null yields a null Date without reaching this
                // method.
                try {
                    // getAsJsonPrimitive fails on objects and arrays before any number is read. A
                    // JSON number is narrowed to a long. A JSON string must be a whole decimal
                    // long, so "1500" works, but " 1500" with a leading space and "15.5" as
                    // strings both go to the catch. A JSON true or false also lands in the catch,
                    // since its text is not a number, and then fails the pattern as well.
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                } catch (NumberFormatException e) {
                    // Only a NumberFormatException gets this second chance. An
                    // IllegalStateException from a non-primitive value passes straight out,
                    // because the outer catch names only the number failure.
                    try {
                        // A new SimpleDateFormat is made on each call because its instances keep
                        // mutable parsing state, and one shared across threads could mix up
                        // parses. Locale.US fixes the digits and symbols whatever the device
                        // locale is. Parsing is lenient by default and reads from the start of the
                        // string, so text left after a full match is ignored and does not cause a
                        // failure.
                        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                                .parse(json.getAsString());
                    } catch (ParseException pe) {
                        // This rethrows the number error, not the ParseException, so a caller sees
                        // a NumberFormatException for every rejected primitive, whether it was a
                        // bad string or a boolean, and the pattern failure is dropped. The
                        // exception is unchecked and is not wrapped in a JsonParseException here.
                        throw e;
                    }
                }
            }
        });
    }

    /**
     * Converts an object of one model type into another by writing it to JSON and reading that
     * text back as type. Fields are paired by their JSON names: keys the target has no field for
     * are skipped, and target fields the source lacks keep their defaults. A Date survives the
     * trip as a pattern string. If type is not in the name table, the result is Gson's generic map
     * form, not an instance of type. Because T is unchecked, that mismatch shows up as a
     * ClassCastException where the caller stores the result. A null request is written as "null"
     * and yields null.
     */
    public static <T> T deserializeToObject(Object request, Class type) {
        // toJson returns a String, so the call resolves to the more specific instance overload
        // taking (String, Class) and does not recurse into this static one. An argument whose
        // declared type is Object but which holds a String comes through this static method
        // instead. It is serialized as a JSON string literal, not parsed as JSON text.
        return (new JsonUtilNativeAPI()).deserializeToObject(getGson().toJson(request), type);
    }

    /**
     * A new Gson is built on every call, so nothing is cached between calls and each call sees the
     * builder's current settings. The build cost is paid every time, and the static round trip
     * pays it twice, once to write and once to read.
     */
    public static Gson getGson() {
        // create copies the builder's current settings into an independent Gson, so later changes
        // to gsonBuilder do not alter a Gson a caller already holds.
        return gsonBuilder.create();
    }

    /**
     * Returns a parameterized List type whose element is chosen by the class's simple name,
     * ignoring case. Gson reads a JSON array into an ArrayList of that element type. A body that
     * is a JSON object rather than an array fails to parse against this type. A null cls throws
     * NullPointerException before any test runs.
     */
    public static Type getListTypeForDeserialization(Class cls) {
        // getSimpleName drops the package, so classes are told apart only by their last name
        // segment. An array class gives a name with brackets, so Bank[] yields "Bank[]" and
        // matches nothing. A nested class gives only its own name. An anonymous class gives an
        // empty string, which matches no test and reaches the fallback.
        String className = cls.getSimpleName();
          // Each branch writes its element type out because the anonymous TypeToken subclass
          // records its type argument at compile time. A type variable standing for cls would be
          // erased there. The test compares whole names, so the Bank test never catches
          // BankAccount. The order of the 291 tests matters only for how many comparisons run
          // before a hit, unless two names are equal ignoring case.
          if ("AboutMaxesControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<AboutMaxesControllerData>>(){}.getType();
          if ("AccountAndRoutingStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<AccountAndRoutingStatusInfo>>(){}.getType();
          if ("AccountNumberSelectionMethod".equalsIgnoreCase(className))
            return new TypeToken<List<AccountNumberSelectionMethod>>(){}.getType();
          if ("ActivationCashoutProgress".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationCashoutProgress>>(){}.getType();
          if ("ActivationFeedItem".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationFeedItem>>(){}.getType();
          if ("ActivationHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationHistoryItem>>(){}.getType();
          if ("ActivationMetadata".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationMetadata>>(){}.getType();
          if ("ActivationRequest".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationRequest>>(){}.getType();
          if ("ActivationResponse".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationResponse>>(){}.getType();
          if ("ActivationResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationResponseMessage>>(){}.getType();
          if ("ActivationSuccessScreen".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationSuccessScreen>>(){}.getType();
          if ("ActiveDutyMilitaryData".equalsIgnoreCase(className))
            return new TypeToken<List<ActiveDutyMilitaryData>>(){}.getType();
          // The test ignores the package, so a class named AddressData from any package gets the
          // List type of the one imported here, which comes from the swagger_v2 model package.
          if ("AddressData".equalsIgnoreCase(className))
            return new TypeToken<List<AddressData>>(){}.getType();
          if ("AllTimesheetResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<AllTimesheetResponseMessage>>(){}.getType();
          if ("AnalyticsEvent".equalsIgnoreCase(className))
            return new TypeToken<List<AnalyticsEvent>>(){}.getType();
          if ("AnalyticsParameter".equalsIgnoreCase(className))
            return new TypeToken<List<AnalyticsParameter>>(){}.getType();
          if ("AnalyticsParameterValue".equalsIgnoreCase(className))
            return new TypeToken<List<AnalyticsParameterValue>>(){}.getType();
          // AppRating resolves to the swagger_v2 import, while the next entry, AppV1, resolves to
          // the nativeapi model package. Entries from different packages sit side by side in one
          // alphabetical run.
          if ("AppRating".equalsIgnoreCase(className))
            return new TypeToken<List<AppRating>>(){}.getType();
          if ("AppV1".equalsIgnoreCase(className))
            return new TypeToken<List<AppV1>>(){}.getType();
          if ("AssociateProviderCredential".equalsIgnoreCase(className))
            return new TypeToken<List<AssociateProviderCredential>>(){}.getType();
          if ("AssociateProviderParams".equalsIgnoreCase(className))
            return new TypeToken<List<AssociateProviderParams>>(){}.getType();
          if ("AssociateProviderResponse".equalsIgnoreCase(className))
            return new TypeToken<List<AssociateProviderResponse>>(){}.getType();
          if ("AuthenticateParamsV3".equalsIgnoreCase(className))
            return new TypeToken<List<AuthenticateParamsV3>>(){}.getType();
          if ("AuthenticationResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<AuthenticationResponseMessage>>(){}.getType();
          if ("AuthenticationV3ResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<AuthenticationV3ResponseMessage>>(){}.getType();
          if ("BalanceShieldEnrollControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<BalanceShieldEnrollControllerData>>(){}.getType();
          if ("BalanceShieldEnrollRequest".equalsIgnoreCase(className))
            return new TypeToken<List<BalanceShieldEnrollRequest>>(){}.getType();
          if ("BalanceShieldSettingsControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<BalanceShieldSettingsControllerData>>(){}.getType();
          if ("BalanceShieldSettingsRequest".equalsIgnoreCase(className))
            return new TypeToken<List<BalanceShieldSettingsRequest>>(){}.getType();
          // equalsIgnoreCase folds case, so a class whose simple name is "bank" or "BANK" would
          // also land here. Bank, BankAccount and BankAccountInput stay separate because the
          // lengths differ.
          if ("Bank".equalsIgnoreCase(className))
            return new TypeToken<List<Bank>>(){}.getType();
          if ("BankAccount".equalsIgnoreCase(className))
            return new TypeToken<List<BankAccount>>(){}.getType();
          if ("BankAccountInput".equalsIgnoreCase(className))
            return new TypeToken<List<BankAccountInput>>(){}.getType();
          if ("BankAffiliate".equalsIgnoreCase(className))
            return new TypeToken<List<BankAffiliate>>(){}.getType();
          if ("BankConnection".equalsIgnoreCase(className))
            return new TypeToken<List<BankConnection>>(){}.getType();
          if ("BankConnectionInput".equalsIgnoreCase(className))
            return new TypeToken<List<BankConnectionInput>>(){}.getType();
          if ("BankFactorData".equalsIgnoreCase(className))
            return new TypeToken<List<BankFactorData>>(){}.getType();
          if ("BankSecurityInfoSource".equalsIgnoreCase(className))
            return new TypeToken<List<BankSecurityInfoSource>>(){}.getType();
          // BeaconV1 and Beacon, which is tested near the end of the chain, are distinct whole
          // names. Neither class falls back to the other's entry.
          if ("BeaconV1".equalsIgnoreCase(className))
            return new TypeToken<List<BeaconV1>>(){}.getType();
          if ("BillReviewReport".equalsIgnoreCase(className))
            return new TypeToken<List<BillReviewReport>>(){}.getType();
          if ("CalendarEvent".equalsIgnoreCase(className))
            return new TypeToken<List<CalendarEvent>>(){}.getType();
          if ("CampaignData".equalsIgnoreCase(className))
            return new TypeToken<List<CampaignData>>(){}.getType();
          if ("CaptchaSourceTag".equalsIgnoreCase(className))
            return new TypeToken<List<CaptchaSourceTag>>(){}.getType();
          if ("CashoutLimits".equalsIgnoreCase(className))
            return new TypeToken<List<CashoutLimits>>(){}.getType();
          if ("CashoutScreenText".equalsIgnoreCase(className))
            return new TypeToken<List<CashoutScreenText>>(){}.getType();
          if ("Challenge".equalsIgnoreCase(className))
            return new TypeToken<List<Challenge>>(){}.getType();
          if ("ChallengeResponse".equalsIgnoreCase(className))
            return new TypeToken<List<ChallengeResponse>>(){}.getType();
          if ("ClientState".equalsIgnoreCase(className))
            return new TypeToken<List<ClientState>>(){}.getType();
          if ("ClientStateRequest".equalsIgnoreCase(className))
            return new TypeToken<List<ClientStateRequest>>(){}.getType();
          if ("CommandDispatchConstants".equalsIgnoreCase(className))
            return new TypeToken<List<CommandDispatchConstants>>(){}.getType();
          if ("ConfigurationResponse".equalsIgnoreCase(className))
            return new TypeToken<List<ConfigurationResponse>>(){}.getType();
          if ("ConnectionStatus".equalsIgnoreCase(className))
            return new TypeToken<List<ConnectionStatus>>(){}.getType();
          if ("ContactV1".equalsIgnoreCase(className))
            return new TypeToken<List<ContactV1>>(){}.getType();
          if ("ControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<ControllerData>>(){}.getType();
          if ("ControllerResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<ControllerResponseMessage>>(){}.getType();
          if ("CoreCancelScreen".equalsIgnoreCase(className))
            return new TypeToken<List<CoreCancelScreen>>(){}.getType();
          if ("CoreCashoutScreen".equalsIgnoreCase(className))
            return new TypeToken<List<CoreCashoutScreen>>(){}.getType();
          if ("CoreGlobals".equalsIgnoreCase(className))
            return new TypeToken<List<CoreGlobals>>(){}.getType();
          if ("CoreHomeActivationInfo".equalsIgnoreCase(className))
            return new TypeToken<List<CoreHomeActivationInfo>>(){}.getType();
          if ("CoreHomeBankInfo".equalsIgnoreCase(className))
            return new TypeToken<List<CoreHomeBankInfo>>(){}.getType();
          if ("CoreHomeButton".equalsIgnoreCase(className))
            return new TypeToken<List<CoreHomeButton>>(){}.getType();
          if ("CoreHomeScreen".equalsIgnoreCase(className))
            return new TypeToken<List<CoreHomeScreen>>(){}.getType();
          if ("CoreHomeText".equalsIgnoreCase(className))
            return new TypeToken<List<CoreHomeText>>(){}.getType();
          if ("CoreScreenDataResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<CoreScreenDataResponseMessage>>(){}.getType();
          if ("CoreTipScreen".equalsIgnoreCase(className))
            return new TypeToken<List<CoreTipScreen>>(){}.getType();
          if ("CreateBillReviewRequest".equalsIgnoreCase(className))
            return new TypeToken<List<CreateBillReviewRequest>>(){}.getType();
          if ("CreateBillReviewResponse".equalsIgnoreCase(className))
            return new TypeToken<List<CreateBillReviewResponse>>(){}.getType();
          if ("CreateEarningsFeedbackRequest".equalsIgnoreCase(className))
            return new TypeToken<List<CreateEarningsFeedbackRequest>>(){}.getType();
          if ("CreateEarningsFeedbackResponse".equalsIgnoreCase(className))
            return new TypeToken<List<CreateEarningsFeedbackResponse>>(){}.getType();
          if ("CredentialType".equalsIgnoreCase(className))
            return new TypeToken<List<CredentialType>>(){}.getType();
          if ("CreditHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<List<CreditHistoryItem>>(){}.getType();
          if ("DailySchedule".equalsIgnoreCase(className))
            return new TypeToken<List<DailySchedule>>(){}.getType();
          if ("DailyTimeRange".equalsIgnoreCase(className))
            return new TypeToken<List<DailyTimeRange>>(){}.getType();
          if ("DebitCardData".equalsIgnoreCase(className))
            return new TypeToken<List<DebitCardData>>(){}.getType();
          if ("DebitCardResponse".equalsIgnoreCase(className))
            return new TypeToken<List<DebitCardResponse>>(){}.getType();
          if ("DebitHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<List<DebitHistoryItem>>(){}.getType();
          if ("DebitVerificationTransaction".equalsIgnoreCase(className))
            return new TypeToken<List<DebitVerificationTransaction>>(){}.getType();
          if ("DebitVerifyResponse".equalsIgnoreCase(className))
            return new TypeToken<List<DebitVerifyResponse>>(){}.getType();
          if ("DeleteDebitCardResponse".equalsIgnoreCase(className))
            return new TypeToken<List<DeleteDebitCardResponse>>(){}.getType();
          // DeviceInfoV1 has its own entry here and DeviceInfo has one later, in the second run.
          // Each class gets only its own element type.
          if ("DeviceInfoV1".equalsIgnoreCase(className))
            return new TypeToken<List<DeviceInfoV1>>(){}.getType();
          if ("EarningsOperationModel".equalsIgnoreCase(className))
            return new TypeToken<List<EarningsOperationModel>>(){}.getType();
          if ("EarningsStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<EarningsStatusInfo>>(){}.getType();
          if ("Email".equalsIgnoreCase(className))
            return new TypeToken<List<Email>>(){}.getType();
          if ("Employer".equalsIgnoreCase(className))
            return new TypeToken<List<Employer>>(){}.getType();
          if ("EmployerDirectIntegrationControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerDirectIntegrationControllerData>>(){}.getType();
          if ("EmployerFactorData".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerFactorData>>(){}.getType();
          if ("EmployerNameData".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerNameData>>(){}.getType();
          if ("EmployerReferralResponse".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerReferralResponse>>(){}.getType();
          if ("EmployerSearchQuery".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerSearchQuery>>(){}.getType();
          if ("EmployerSearchResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerSearchResponseMessage>>(){}.getType();
          if ("EmployerTimesheetResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<EmployerTimesheetResponseMessage>>(){}.getType();
          if ("EmptyBodyNotAllowed".equalsIgnoreCase(className))
            return new TypeToken<List<EmptyBodyNotAllowed>>(){}.getType();
          if ("EmpyrAddCard".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrAddCard>>(){}.getType();
          if ("EmpyrAddCardResponse".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrAddCardResponse>>(){}.getType();
          if ("EmpyrCard".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrCard>>(){}.getType();
          if ("EmpyrMeta".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrMeta>>(){}.getType();
          if ("EmpyrSignup".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrSignup>>(){}.getType();
          if ("EmpyrSignupResponse".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrSignupResponse>>(){}.getType();
          if ("EmpyrUser".equalsIgnoreCase(className))
            return new TypeToken<List<EmpyrUser>>(){}.getType();
          if ("EnumDeclaration".equalsIgnoreCase(className))
            return new TypeToken<List<EnumDeclaration>>(){}.getType();
          if ("ErrorModel".equalsIgnoreCase(className))
            return new TypeToken<List<ErrorModel>>(){}.getType();
          // Event, EventDetailResponse, EventList and EventResponse are four separate tests. A
          // longer name never satisfies a shorter test, because equalsIgnoreCase requires equal
          // length.
          if ("Event".equalsIgnoreCase(className))
            return new TypeToken<List<Event>>(){}.getType();
          if ("EventDetailResponse".equalsIgnoreCase(className))
            return new TypeToken<List<EventDetailResponse>>(){}.getType();
          if ("EventList".equalsIgnoreCase(className))
            return new TypeToken<List<EventList>>(){}.getType();
          if ("EventResponse".equalsIgnoreCase(className))
            return new TypeToken<List<EventResponse>>(){}.getType();
          if ("Experiment".equalsIgnoreCase(className))
            return new TypeToken<List<Experiment>>(){}.getType();
          if ("FeedItem".equalsIgnoreCase(className))
            return new TypeToken<List<FeedItem>>(){}.getType();
          if ("FeedResponse".equalsIgnoreCase(className))
            return new TypeToken<List<FeedResponse>>(){}.getType();
          if ("FeedbackTermsAndServices".equalsIgnoreCase(className))
            return new TypeToken<List<FeedbackTermsAndServices>>(){}.getType();
          if ("FundsTransferMethod".equalsIgnoreCase(className))
            return new TypeToken<List<FundsTransferMethod>>(){}.getType();
          if ("GeofenceState".equalsIgnoreCase(className))
            return new TypeToken<List<GeofenceState>>(){}.getType();
          if ("GlobalUserHoursInfo".equalsIgnoreCase(className))
            return new TypeToken<List<GlobalUserHoursInfo>>(){}.getType();
          if ("HomeLimitInfoScreen".equalsIgnoreCase(className))
            return new TypeToken<List<HomeLimitInfoScreen>>(){}.getType();
          if ("Hours".equalsIgnoreCase(className))
            return new TypeToken<List<Hours>>(){}.getType();
          if ("HoursCreditedEvent".equalsIgnoreCase(className))
            return new TypeToken<List<HoursCreditedEvent>>(){}.getType();
          // Image resolves to the swagger.model import and the next test, ImageUpload, to
          // swagger_v2. The two are distinct names, not a prefix match.
          if ("Image".equalsIgnoreCase(className))
            return new TypeToken<List<Image>>(){}.getType();
          if ("ImageUpload".equalsIgnoreCase(className))
            return new TypeToken<List<ImageUpload>>(){}.getType();
          if ("InlineResponseDefault".equalsIgnoreCase(className))
            return new TypeToken<List<InlineResponseDefault>>(){}.getType();
          if ("InstantEarnings".equalsIgnoreCase(className))
            return new TypeToken<List<InstantEarnings>>(){}.getType();
          if ("JoinUsParams".equalsIgnoreCase(className))
            return new TypeToken<List<JoinUsParams>>(){}.getType();
          if ("LatLongData".equalsIgnoreCase(className))
            return new TypeToken<List<LatLongData>>(){}.getType();
          if ("LightningSpeedStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<LightningSpeedStatusInfo>>(){}.getType();
          if ("ListUserBillReviewResponseItem".equalsIgnoreCase(className))
            return new TypeToken<List<ListUserBillReviewResponseItem>>(){}.getType();
          if ("ListUserBillReviewsResponse".equalsIgnoreCase(className))
            return new TypeToken<List<ListUserBillReviewsResponse>>(){}.getType();
          if ("LocationData".equalsIgnoreCase(className))
            return new TypeToken<List<LocationData>>(){}.getType();
          if ("LocationInfoV1".equalsIgnoreCase(className))
            return new TypeToken<List<LocationInfoV1>>(){}.getType();
          if ("LocationParams".equalsIgnoreCase(className))
            return new TypeToken<List<LocationParams>>(){}.getType();
          if ("LocationPermissionStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<LocationPermissionStatusInfo>>(){}.getType();
          if ("LocationResponse".equalsIgnoreCase(className))
            return new TypeToken<List<LocationResponse>>(){}.getType();
          if ("LoggingParamsBase".equalsIgnoreCase(className))
            return new TypeToken<List<LoggingParamsBase>>(){}.getType();
          if ("MaxDetailsControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<MaxDetailsControllerData>>(){}.getType();
          if ("MaxSubfactor".equalsIgnoreCase(className))
            return new TypeToken<List<MaxSubfactor>>(){}.getType();
          if ("MedicalBillsSuperpowerData".equalsIgnoreCase(className))
            return new TypeToken<List<MedicalBillsSuperpowerData>>(){}.getType();
          if ("MoneyManagementFactorData".equalsIgnoreCase(className))
            return new TypeToken<List<MoneyManagementFactorData>>(){}.getType();
          if ("MotionActivityV1".equalsIgnoreCase(className))
            return new TypeToken<List<MotionActivityV1>>(){}.getType();
          if ("NetworkInfoV1".equalsIgnoreCase(className))
            return new TypeToken<List<NetworkInfoV1>>(){}.getType();
          // Case folding means a class spelled OauthEvent, if one existed, would also be given
          // this element type.
          if ("OAuthEvent".equalsIgnoreCase(className))
            return new TypeToken<List<OAuthEvent>>(){}.getType();
          if ("OAuthStatus".equalsIgnoreCase(className))
            return new TypeToken<List<OAuthStatus>>(){}.getType();
          if ("Offer".equalsIgnoreCase(className))
            return new TypeToken<List<Offer>>(){}.getType();
          // The PIF entries match regardless of case, so a name such as PifChain would map here
          // too. PIFChain, PIFChainAchievement and PIFChainLink stay separate because only whole
          // names compare equal.
          if ("PIFChain".equalsIgnoreCase(className))
            return new TypeToken<List<PIFChain>>(){}.getType();
          if ("PIFChainAchievement".equalsIgnoreCase(className))
            return new TypeToken<List<PIFChainAchievement>>(){}.getType();
          if ("PIFChainLink".equalsIgnoreCase(className))
            return new TypeToken<List<PIFChainLink>>(){}.getType();
          if ("PIFMessage".equalsIgnoreCase(className))
            return new TypeToken<List<PIFMessage>>(){}.getType();
          if ("PIFTipExperience".equalsIgnoreCase(className))
            return new TypeToken<List<PIFTipExperience>>(){}.getType();
          if ("PIFTipExperienceResult".equalsIgnoreCase(className))
            return new TypeToken<List<PIFTipExperienceResult>>(){}.getType();
          if ("PIPData".equalsIgnoreCase(className))
            return new TypeToken<List<PIPData>>(){}.getType();
          if ("Page".equalsIgnoreCase(className))
            return new TypeToken<List<Page>>(){}.getType();
          if ("PageVisitedRequest".equalsIgnoreCase(className))
            return new TypeToken<List<PageVisitedRequest>>(){}.getType();
          if ("Pagination".equalsIgnoreCase(className))
            return new TypeToken<List<Pagination>>(){}.getType();
          if ("PatchResponse".equalsIgnoreCase(className))
            return new TypeToken<List<PatchResponse>>(){}.getType();
          if ("PayBoosterEligibilityRequest".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterEligibilityRequest>>(){}.getType();
          if ("PayBoosterEmailOptInData".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterEmailOptInData>>(){}.getType();
          if ("PayBoosterEmailOptInRequestData".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterEmailOptInRequestData>>(){}.getType();
          if ("PayBoosterEnrollRequest".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterEnrollRequest>>(){}.getType();
          if ("PayBoosterFulfilledEligibilityRequirement".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterFulfilledEligibilityRequirement>>(){}.getType();
          if ("PayBoosterPendingEligibilityRequirement".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterPendingEligibilityRequirement>>(){}.getType();
          if ("PayBoosterSettingsData".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterSettingsData>>(){}.getType();
          if ("PayBoosterSettingsRequest".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterSettingsRequest>>(){}.getType();
          if ("PayBoosterStatusData".equalsIgnoreCase(className))
            return new TypeToken<List<PayBoosterStatusData>>(){}.getType();
          if ("PayPeriodMaxFactor".equalsIgnoreCase(className))
            return new TypeToken<List<PayPeriodMaxFactor>>(){}.getType();
          if ("PayTypeData".equalsIgnoreCase(className))
            return new TypeToken<List<PayTypeData>>(){}.getType();
          if ("PaydayStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<PaydayStatusInfo>>(){}.getType();
          if ("PayrollConfirmationRequest".equalsIgnoreCase(className))
            return new TypeToken<List<PayrollConfirmationRequest>>(){}.getType();
          if ("PayrollMessage".equalsIgnoreCase(className))
            return new TypeToken<List<PayrollMessage>>(){}.getType();
          if ("PayrollVerificationResponse".equalsIgnoreCase(className))
            return new TypeToken<List<PayrollVerificationResponse>>(){}.getType();
          // PaystubData is one of the element types imported from the nativeapi model package
          // rather than the swagger packages.
          if ("PaystubData".equalsIgnoreCase(className))
            return new TypeToken<List<PaystubData>>(){}.getType();
          if ("PedometerV1".equalsIgnoreCase(className))
            return new TypeToken<List<PedometerV1>>(){}.getType();
          if ("PhoneNumber".equalsIgnoreCase(className))
            return new TypeToken<List<PhoneNumber>>(){}.getType();
          if ("PinParams".equalsIgnoreCase(className))
            return new TypeToken<List<PinParams>>(){}.getType();
          if ("PostDebitCardResponse".equalsIgnoreCase(className))
            return new TypeToken<List<PostDebitCardResponse>>(){}.getType();
          if ("PushNotificationPermissionStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<PushNotificationPermissionStatusInfo>>(){}.getType();
          if ("RecurringPaymentAffiliate".equalsIgnoreCase(className))
            return new TypeToken<List<RecurringPaymentAffiliate>>(){}.getType();
          if ("RecurringPaymentItem".equalsIgnoreCase(className))
            return new TypeToken<List<RecurringPaymentItem>>(){}.getType();
          if ("ReferralCashoutFeedItem".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralCashoutFeedItem>>(){}.getType();
          if ("ReferralData".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralData>>(){}.getType();
          if ("ReferralDestinationTag".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralDestinationTag>>(){}.getType();
          if ("ReferralHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralHistoryItem>>(){}.getType();
          if ("ReferralPaymentFeedItem".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralPaymentFeedItem>>(){}.getType();
          if ("ReferralSourceTag".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralSourceTag>>(){}.getType();
          if ("ReferralTipExperience".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralTipExperience>>(){}.getType();
          if ("RegistrationStatusData".equalsIgnoreCase(className))
            return new TypeToken<List<RegistrationStatusData>>(){}.getType();
          if ("RepeatActivationData".equalsIgnoreCase(className))
            return new TypeToken<List<RepeatActivationData>>(){}.getType();
          if ("ResetPasswordParams".equalsIgnoreCase(className))
            return new TypeToken<List<ResetPasswordParams>>(){}.getType();
          // RestoreInfo2 cannot be caught by this shorter RestoreInfo test because the lengths
          // differ. RestoreInfo, RestoreInfo2 and RestoreInfoCollection each need their own
          // branch.
          if ("RestoreInfo".equalsIgnoreCase(className))
            return new TypeToken<List<RestoreInfo>>(){}.getType();
          if ("RestoreInfo2".equalsIgnoreCase(className))
            return new TypeToken<List<RestoreInfo2>>(){}.getType();
          if ("RestoreInfoCollection".equalsIgnoreCase(className))
            return new TypeToken<List<RestoreInfoCollection>>(){}.getType();
          if ("Reward".equalsIgnoreCase(className))
            return new TypeToken<List<Reward>>(){}.getType();
          if ("RewardPatchRequest".equalsIgnoreCase(className))
            return new TypeToken<List<RewardPatchRequest>>(){}.getType();
          if ("RewardPatchResponse".equalsIgnoreCase(className))
            return new TypeToken<List<RewardPatchResponse>>(){}.getType();
          if ("RewardsAboutSourceTag".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsAboutSourceTag>>(){}.getType();
          if ("RewardsCard".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsCard>>(){}.getType();
          if ("RewardsCashoutFailureResponse".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsCashoutFailureResponse>>(){}.getType();
          if ("RewardsCashoutResponse".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsCashoutResponse>>(){}.getType();
          if ("RewardsEnrollModel".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsEnrollModel>>(){}.getType();
          if ("RewardsEnterCardSourceTag".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsEnterCardSourceTag>>(){}.getType();
          if ("RewardsOffersResponse".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsOffersResponse>>(){}.getType();
          if ("RewardsOffersSourceTag".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsOffersSourceTag>>(){}.getType();
          if ("RewardsStatusData".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsStatusData>>(){}.getType();
          if ("RewardsTransaction".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsTransaction>>(){}.getType();
          if ("RewardsTransactionsResponse".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsTransactionsResponse>>(){}.getType();
          if ("RewardsUserToken".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsUserToken>>(){}.getType();
          if ("ScreenContext".equalsIgnoreCase(className))
            return new TypeToken<List<ScreenContext>>(){}.getType();
          if ("SetupProgressControllerData".equalsIgnoreCase(className))
            return new TypeToken<List<SetupProgressControllerData>>(){}.getType();
          if ("SignupFeedItem".equalsIgnoreCase(className))
            return new TypeToken<List<SignupFeedItem>>(){}.getType();
          // StatusMessageResponse comes from swagger.model and SuccessMessageResponse, two tests
          // on, from swagger_v2. The package of each import decides which class the returned type
          // names.
          if ("StatusMessageResponse".equalsIgnoreCase(className))
            return new TypeToken<List<StatusMessageResponse>>(){}.getType();
          if ("SuccessMessageResponse".equalsIgnoreCase(className))
            return new TypeToken<List<SuccessMessageResponse>>(){}.getType();
          if ("SuccessScreenText".equalsIgnoreCase(className))
            return new TypeToken<List<SuccessScreenText>>(){}.getType();
          if ("SuggestedEmployerData".equalsIgnoreCase(className))
            return new TypeToken<List<SuggestedEmployerData>>(){}.getType();
          if ("Superpower".equalsIgnoreCase(className))
            return new TypeToken<List<Superpower>>(){}.getType();
          if ("SuperpowersData".equalsIgnoreCase(className))
            return new TypeToken<List<SuperpowersData>>(){}.getType();
          if ("SystemInfoV1".equalsIgnoreCase(className))
            return new TypeToken<List<SystemInfoV1>>(){}.getType();
          if ("TextAction".equalsIgnoreCase(className))
            return new TypeToken<List<TextAction>>(){}.getType();
          if ("TextFormat".equalsIgnoreCase(className))
            return new TypeToken<List<TextFormat>>(){}.getType();
          if ("TimeBucketSeconds".equalsIgnoreCase(className))
            return new TypeToken<List<TimeBucketSeconds>>(){}.getType();
          if ("TimeBucketSubmitVerificationCode".equalsIgnoreCase(className))
            return new TypeToken<List<TimeBucketSubmitVerificationCode>>(){}.getType();
          if ("TimesheetProvider".equalsIgnoreCase(className))
            return new TypeToken<List<TimesheetProvider>>(){}.getType();
          if ("TimesheetRequirementsResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<TimesheetRequirementsResponseMessage>>(){}.getType();
          if ("TipExperienceResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<TipExperienceResponseMessage>>(){}.getType();
          if ("TipExperienceResult".equalsIgnoreCase(className))
            return new TypeToken<List<TipExperienceResult>>(){}.getType();
          if ("TipScreenTipText".equalsIgnoreCase(className))
            return new TypeToken<List<TipScreenTipText>>(){}.getType();
          if ("TipTier".equalsIgnoreCase(className))
            return new TypeToken<List<TipTier>>(){}.getType();
          if ("TipTierOptions".equalsIgnoreCase(className))
            return new TypeToken<List<TipTierOptions>>(){}.getType();
          if ("TransactionDataStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<TransactionDataStatusInfo>>(){}.getType();
          if ("UpdateEarningsOperationResponse".equalsIgnoreCase(className))
            return new TypeToken<List<UpdateEarningsOperationResponse>>(){}.getType();
          if ("UpdateEmployerData".equalsIgnoreCase(className))
            return new TypeToken<List<UpdateEmployerData>>(){}.getType();
          if ("UploadImageRequest".equalsIgnoreCase(className))
            return new TypeToken<List<UploadImageRequest>>(){}.getType();
          if ("UploadImageResponse".equalsIgnoreCase(className))
            return new TypeToken<List<UploadImageResponse>>(){}.getType();
          if ("UserEmployerPatchRequest".equalsIgnoreCase(className))
            return new TypeToken<List<UserEmployerPatchRequest>>(){}.getType();
          if ("UserInfo".equalsIgnoreCase(className))
            return new TypeToken<List<UserInfo>>(){}.getType();
          if ("UserInterceptDialog".equalsIgnoreCase(className))
            return new TypeToken<List<UserInterceptDialog>>(){}.getType();
          if ("UserPIFTipExperience".equalsIgnoreCase(className))
            return new TypeToken<List<UserPIFTipExperience>>(){}.getType();
          if ("UserProfile".equalsIgnoreCase(className))
            return new TypeToken<List<UserProfile>>(){}.getType();
          if ("UserReferralResponse".equalsIgnoreCase(className))
            return new TypeToken<List<UserReferralResponse>>(){}.getType();
          if ("UserReferralTipExperience".equalsIgnoreCase(className))
            return new TypeToken<List<UserReferralTipExperience>>(){}.getType();
          if ("UserSetupCategory".equalsIgnoreCase(className))
            return new TypeToken<List<UserSetupCategory>>(){}.getType();
          if ("UserSetupSubCategory".equalsIgnoreCase(className))
            return new TypeToken<List<UserSetupSubCategory>>(){}.getType();
          if ("UserStatusResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<UserStatusResponseMessage>>(){}.getType();
          if ("UserTimesheetProvider".equalsIgnoreCase(className))
            return new TypeToken<List<UserTimesheetProvider>>(){}.getType();
          if ("UserTimesheetResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<List<UserTimesheetResponseMessage>>(){}.getType();
          if ("UserTipExperience".equalsIgnoreCase(className))
            return new TypeToken<List<UserTipExperience>>(){}.getType();
          if ("ValidationResponse".equalsIgnoreCase(className))
            return new TypeToken<List<ValidationResponse>>(){}.getType();
          if ("Venue".equalsIgnoreCase(className))
            return new TypeToken<List<Venue>>(){}.getType();
          if ("VerificationIdParams".equalsIgnoreCase(className))
            return new TypeToken<List<VerificationIdParams>>(){}.getType();
          if ("VerificationIdResult".equalsIgnoreCase(className))
            return new TypeToken<List<VerificationIdResult>>(){}.getType();
          if ("VerificationRequestParams".equalsIgnoreCase(className))
            return new TypeToken<List<VerificationRequestParams>>(){}.getType();
          // This entry ends the first alphabetical run. A lookup for a name in the second run,
          // such as App, is compared against every test above before it is found.
          if ("WorkLocationStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<List<WorkLocationStatusInfo>>(){}.getType();
          // A second alphabetical run starts here. A new entry may go into either run, but it must
          // come before the final fallback return, or it is never reached.
          if ("ActivationCompleteAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<ActivationCompleteAnalyticsParameters>>(){}.getType();
          // App is imported from the nativeapi model package, like AppV1 in the first run. The two
          // are matched independently.
          if ("App".equalsIgnoreCase(className))
            return new TypeToken<List<App>>(){}.getType();
          if ("AppPermissionParameters".equalsIgnoreCase(className))
            return new TypeToken<List<AppPermissionParameters>>(){}.getType();
          if ("BalanceShieldTipParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BalanceShieldTipParameters>>(){}.getType();
          if ("BalanceShieldViewTipParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BalanceShieldViewTipParameters>>(){}.getType();
          if ("BankAccountNumbersAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BankAccountNumbersAnalyticsParameters>>(){}.getType();
          if ("BankAccountSelectedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BankAccountSelectedParameters>>(){}.getType();
          if ("BankLoginAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BankLoginAnalyticsParameters>>(){}.getType();
          if ("BankLoginExitParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BankLoginExitParameters>>(){}.getType();
          if ("BankSelectionAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BankSelectionAnalyticsParameters>>(){}.getType();
          // Beacon sits in the second run while BeaconV1 sits in the first. Moving either entry
          // would not change which type each name gets.
          if ("Beacon".equalsIgnoreCase(className))
            return new TypeToken<List<Beacon>>(){}.getType();
          if ("BiometricReadParameters".equalsIgnoreCase(className))
            return new TypeToken<List<BiometricReadParameters>>(){}.getType();
          if ("Contact".equalsIgnoreCase(className))
            return new TypeToken<List<Contact>>(){}.getType();
          if ("CoreHomeLoadedParameter".equalsIgnoreCase(className))
            return new TypeToken<List<CoreHomeLoadedParameter>>(){}.getType();
          if ("CustomerSupportHelpButtonPressed".equalsIgnoreCase(className))
            return new TypeToken<List<CustomerSupportHelpButtonPressed>>(){}.getType();
          if ("DeviceInfo".equalsIgnoreCase(className))
            return new TypeToken<List<DeviceInfo>>(){}.getType();
          if ("DialInteractionParameters".equalsIgnoreCase(className))
            return new TypeToken<List<DialInteractionParameters>>(){}.getType();
          if ("DialSwipeParameters".equalsIgnoreCase(className))
            return new TypeToken<List<DialSwipeParameters>>(){}.getType();
          if ("ErrorAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<ErrorAnalyticsParameters>>(){}.getType();
          if ("HomeActionBarItemPressedParameter".equalsIgnoreCase(className))
            return new TypeToken<List<HomeActionBarItemPressedParameter>>(){}.getType();
          if ("InterceptPressedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<InterceptPressedParameters>>(){}.getType();
          if ("InterceptViewParameters".equalsIgnoreCase(className))
            return new TypeToken<List<InterceptViewParameters>>(){}.getType();
          if ("LandingDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<LandingDisplayedParameters>>(){}.getType();
          if ("LeanplumLoadedAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<LeanplumLoadedAnalyticsParameters>>(){}.getType();
          if ("LocationInfo".equalsIgnoreCase(className))
            return new TypeToken<List<LocationInfo>>(){}.getType();
          if ("MessageComposerParameters".equalsIgnoreCase(className))
            return new TypeToken<List<MessageComposerParameters>>(){}.getType();
          if ("MessageSendParameters".equalsIgnoreCase(className))
            return new TypeToken<List<MessageSendParameters>>(){}.getType();
          if ("MotionActivity".equalsIgnoreCase(className))
            return new TypeToken<List<MotionActivity>>(){}.getType();
          if ("NetworkInfo".equalsIgnoreCase(className))
            return new TypeToken<List<NetworkInfo>>(){}.getType();
          if ("PayTimeFinishedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<PayTimeFinishedParameters>>(){}.getType();
          if ("Pedometer".equalsIgnoreCase(className))
            return new TypeToken<List<Pedometer>>(){}.getType();
          // RecurringPaymentAffiliateDisplayedParameters is the only element type here imported
          // from the landemex tracking package. A class of that simple name elsewhere still
          // receives this one.
          if ("RecurringPaymentAffiliateDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<RecurringPaymentAffiliateDisplayedParameters>>(){}.getType();
          if ("RecurringPaymentAffiliateParameters".equalsIgnoreCase(className))
            return new TypeToken<List<RecurringPaymentAffiliateParameters>>(){}.getType();
          if ("ReferralContactsParameter".equalsIgnoreCase(className))
            return new TypeToken<List<ReferralContactsParameter>>(){}.getType();
          if ("RewardsEnrollErrorParams".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsEnrollErrorParams>>(){}.getType();
          if ("RewardsOfferDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<RewardsOfferDisplayedParameters>>(){}.getType();
          if ("SearchAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<List<SearchAnalyticsParameters>>(){}.getType();
          if ("SettingsItemPressedParameter".equalsIgnoreCase(className))
            return new TypeToken<List<SettingsItemPressedParameter>>(){}.getType();
          if ("ShareSheetActionCompleteParameters".equalsIgnoreCase(className))
            return new TypeToken<List<ShareSheetActionCompleteParameters>>(){}.getType();
          if ("ShareToContactsParameter".equalsIgnoreCase(className))
            return new TypeToken<List<ShareToContactsParameter>>(){}.getType();
          if ("SignupFlowStartedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<SignupFlowStartedParameters>>(){}.getType();
          if ("SoftwareUpdateDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<List<SoftwareUpdateDisplayedParameters>>(){}.getType();
          if ("SoftwareUpdateResultParameters".equalsIgnoreCase(className))
            return new TypeToken<List<SoftwareUpdateResultParameters>>(){}.getType();
          if ("SubmitVerificationCodeParameters".equalsIgnoreCase(className))
            return new TypeToken<List<SubmitVerificationCodeParameters>>(){}.getType();
          if ("SystemInfo".equalsIgnoreCase(className))
            return new TypeToken<List<SystemInfo>>(){}.getType();
          // This is the last test before the fallback, so a lookup for it, or for any unlisted
          // name, runs all 291 comparisons.
          if ("ZendeskPushNotificationReceived".equalsIgnoreCase(className))
            return new TypeToken<List<ZendeskPushNotificationReceived>>(){}.getType();
          // This is reached for any unlisted name. A List of Object makes Gson read each element
          // into its generic form: a map for a JSON object, Double for a number, String, Boolean,
          // a nested list, or null. The Date reader is never consulted, because no field is typed
          // Date. A list of an unlisted model class therefore comes back as maps, and the failure
          // appears only when an element is used as that class.
          return new TypeToken<List<Object>>(){}.getType();
      }

    /**
     * This is the single-object counterpart, with the same 291 names in the same order. For a
     * class with no type parameters, TypeToken of X yields the Class X itself, so a hit returns
     * the imported Class. That can differ from cls when a class in another package shares the
     * simple name.
     */
    public static Type getTypeForDeserialization(Class cls) {
        // As in the list lookup, a null cls throws here before any test, and an array, anonymous
        // or unlisted class reaches the Object fallback.
        String className = cls.getSimpleName();
          // Each passing test builds a new anonymous TypeToken, and nothing is cached. A model
          // class renamed or added must be changed in both chains; otherwise one of the two
          // methods falls back to Object for it while the other still works.
          if ("AboutMaxesControllerData".equalsIgnoreCase(className))
            return new TypeToken<AboutMaxesControllerData>(){}.getType();
          if ("AccountAndRoutingStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<AccountAndRoutingStatusInfo>(){}.getType();
          if ("AccountNumberSelectionMethod".equalsIgnoreCase(className))
            return new TypeToken<AccountNumberSelectionMethod>(){}.getType();
          if ("ActivationCashoutProgress".equalsIgnoreCase(className))
            return new TypeToken<ActivationCashoutProgress>(){}.getType();
          if ("ActivationFeedItem".equalsIgnoreCase(className))
            return new TypeToken<ActivationFeedItem>(){}.getType();
          if ("ActivationHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<ActivationHistoryItem>(){}.getType();
          if ("ActivationMetadata".equalsIgnoreCase(className))
            return new TypeToken<ActivationMetadata>(){}.getType();
          if ("ActivationRequest".equalsIgnoreCase(className))
            return new TypeToken<ActivationRequest>(){}.getType();
          if ("ActivationResponse".equalsIgnoreCase(className))
            return new TypeToken<ActivationResponse>(){}.getType();
          if ("ActivationResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<ActivationResponseMessage>(){}.getType();
          if ("ActivationSuccessScreen".equalsIgnoreCase(className))
            return new TypeToken<ActivationSuccessScreen>(){}.getType();
          if ("ActiveDutyMilitaryData".equalsIgnoreCase(className))
            return new TypeToken<ActiveDutyMilitaryData>(){}.getType();
          // AddressData resolves against the swagger_v2 import. Importing a second class with this
          // simple name from another package would clash with it and stop compilation, so each
          // simple name can map to only one class.
          if ("AddressData".equalsIgnoreCase(className))
            return new TypeToken<AddressData>(){}.getType();
          if ("AllTimesheetResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<AllTimesheetResponseMessage>(){}.getType();
          if ("AnalyticsEvent".equalsIgnoreCase(className))
            return new TypeToken<AnalyticsEvent>(){}.getType();
          if ("AnalyticsParameter".equalsIgnoreCase(className))
            return new TypeToken<AnalyticsParameter>(){}.getType();
          if ("AnalyticsParameterValue".equalsIgnoreCase(className))
            return new TypeToken<AnalyticsParameterValue>(){}.getType();
          if ("AppRating".equalsIgnoreCase(className))
            return new TypeToken<AppRating>(){}.getType();
          if ("AppV1".equalsIgnoreCase(className))
            return new TypeToken<AppV1>(){}.getType();
          if ("AssociateProviderCredential".equalsIgnoreCase(className))
            return new TypeToken<AssociateProviderCredential>(){}.getType();
          if ("AssociateProviderParams".equalsIgnoreCase(className))
            return new TypeToken<AssociateProviderParams>(){}.getType();
          if ("AssociateProviderResponse".equalsIgnoreCase(className))
            return new TypeToken<AssociateProviderResponse>(){}.getType();
          if ("AuthenticateParamsV3".equalsIgnoreCase(className))
            return new TypeToken<AuthenticateParamsV3>(){}.getType();
          if ("AuthenticationResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<AuthenticationResponseMessage>(){}.getType();
          if ("AuthenticationV3ResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<AuthenticationV3ResponseMessage>(){}.getType();
          if ("BalanceShieldEnrollControllerData".equalsIgnoreCase(className))
            return new TypeToken<BalanceShieldEnrollControllerData>(){}.getType();
          if ("BalanceShieldEnrollRequest".equalsIgnoreCase(className))
            return new TypeToken<BalanceShieldEnrollRequest>(){}.getType();
          if ("BalanceShieldSettingsControllerData".equalsIgnoreCase(className))
            return new TypeToken<BalanceShieldSettingsControllerData>(){}.getType();
          if ("BalanceShieldSettingsRequest".equalsIgnoreCase(className))
            return new TypeToken<BalanceShieldSettingsRequest>(){}.getType();
          // A hit here returns the Bank Class itself, and Gson reads the body reflectively into a
          // new Bank through the naming strategy.
          if ("Bank".equalsIgnoreCase(className))
            return new TypeToken<Bank>(){}.getType();
          if ("BankAccount".equalsIgnoreCase(className))
            return new TypeToken<BankAccount>(){}.getType();
          if ("BankAccountInput".equalsIgnoreCase(className))
            return new TypeToken<BankAccountInput>(){}.getType();
          if ("BankAffiliate".equalsIgnoreCase(className))
            return new TypeToken<BankAffiliate>(){}.getType();
          if ("BankConnection".equalsIgnoreCase(className))
            return new TypeToken<BankConnection>(){}.getType();
          if ("BankConnectionInput".equalsIgnoreCase(className))
            return new TypeToken<BankConnectionInput>(){}.getType();
          if ("BankFactorData".equalsIgnoreCase(className))
            return new TypeToken<BankFactorData>(){}.getType();
          if ("BankSecurityInfoSource".equalsIgnoreCase(className))
            return new TypeToken<BankSecurityInfoSource>(){}.getType();
          if ("BeaconV1".equalsIgnoreCase(className))
            return new TypeToken<BeaconV1>(){}.getType();
          if ("BillReviewReport".equalsIgnoreCase(className))
            return new TypeToken<BillReviewReport>(){}.getType();
          if ("CalendarEvent".equalsIgnoreCase(className))
            return new TypeToken<CalendarEvent>(){}.getType();
          if ("CampaignData".equalsIgnoreCase(className))
            return new TypeToken<CampaignData>(){}.getType();
          if ("CaptchaSourceTag".equalsIgnoreCase(className))
            return new TypeToken<CaptchaSourceTag>(){}.getType();
          if ("CashoutLimits".equalsIgnoreCase(className))
            return new TypeToken<CashoutLimits>(){}.getType();
          if ("CashoutScreenText".equalsIgnoreCase(className))
            return new TypeToken<CashoutScreenText>(){}.getType();
          if ("Challenge".equalsIgnoreCase(className))
            return new TypeToken<Challenge>(){}.getType();
          if ("ChallengeResponse".equalsIgnoreCase(className))
            return new TypeToken<ChallengeResponse>(){}.getType();
          if ("ClientState".equalsIgnoreCase(className))
            return new TypeToken<ClientState>(){}.getType();
          if ("ClientStateRequest".equalsIgnoreCase(className))
            return new TypeToken<ClientStateRequest>(){}.getType();
          if ("CommandDispatchConstants".equalsIgnoreCase(className))
            return new TypeToken<CommandDispatchConstants>(){}.getType();
          if ("ConfigurationResponse".equalsIgnoreCase(className))
            return new TypeToken<ConfigurationResponse>(){}.getType();
          if ("ConnectionStatus".equalsIgnoreCase(className))
            return new TypeToken<ConnectionStatus>(){}.getType();
          if ("ContactV1".equalsIgnoreCase(className))
            return new TypeToken<ContactV1>(){}.getType();
          if ("ControllerData".equalsIgnoreCase(className))
            return new TypeToken<ControllerData>(){}.getType();
          if ("ControllerResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<ControllerResponseMessage>(){}.getType();
          if ("CoreCancelScreen".equalsIgnoreCase(className))
            return new TypeToken<CoreCancelScreen>(){}.getType();
          if ("CoreCashoutScreen".equalsIgnoreCase(className))
            return new TypeToken<CoreCashoutScreen>(){}.getType();
          if ("CoreGlobals".equalsIgnoreCase(className))
            return new TypeToken<CoreGlobals>(){}.getType();
          if ("CoreHomeActivationInfo".equalsIgnoreCase(className))
            return new TypeToken<CoreHomeActivationInfo>(){}.getType();
          if ("CoreHomeBankInfo".equalsIgnoreCase(className))
            return new TypeToken<CoreHomeBankInfo>(){}.getType();
          if ("CoreHomeButton".equalsIgnoreCase(className))
            return new TypeToken<CoreHomeButton>(){}.getType();
          if ("CoreHomeScreen".equalsIgnoreCase(className))
            return new TypeToken<CoreHomeScreen>(){}.getType();
          if ("CoreHomeText".equalsIgnoreCase(className))
            return new TypeToken<CoreHomeText>(){}.getType();
          if ("CoreScreenDataResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<CoreScreenDataResponseMessage>(){}.getType();
          if ("CoreTipScreen".equalsIgnoreCase(className))
            return new TypeToken<CoreTipScreen>(){}.getType();
          if ("CreateBillReviewRequest".equalsIgnoreCase(className))
            return new TypeToken<CreateBillReviewRequest>(){}.getType();
          if ("CreateBillReviewResponse".equalsIgnoreCase(className))
            return new TypeToken<CreateBillReviewResponse>(){}.getType();
          if ("CreateEarningsFeedbackRequest".equalsIgnoreCase(className))
            return new TypeToken<CreateEarningsFeedbackRequest>(){}.getType();
          if ("CreateEarningsFeedbackResponse".equalsIgnoreCase(className))
            return new TypeToken<CreateEarningsFeedbackResponse>(){}.getType();
          if ("CredentialType".equalsIgnoreCase(className))
            return new TypeToken<CredentialType>(){}.getType();
          if ("CreditHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<CreditHistoryItem>(){}.getType();
          if ("DailySchedule".equalsIgnoreCase(className))
            return new TypeToken<DailySchedule>(){}.getType();
          if ("DailyTimeRange".equalsIgnoreCase(className))
            return new TypeToken<DailyTimeRange>(){}.getType();
          if ("DebitCardData".equalsIgnoreCase(className))
            return new TypeToken<DebitCardData>(){}.getType();
          if ("DebitCardResponse".equalsIgnoreCase(className))
            return new TypeToken<DebitCardResponse>(){}.getType();
          if ("DebitHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<DebitHistoryItem>(){}.getType();
          if ("DebitVerificationTransaction".equalsIgnoreCase(className))
            return new TypeToken<DebitVerificationTransaction>(){}.getType();
          if ("DebitVerifyResponse".equalsIgnoreCase(className))
            return new TypeToken<DebitVerifyResponse>(){}.getType();
          if ("DeleteDebitCardResponse".equalsIgnoreCase(className))
            return new TypeToken<DeleteDebitCardResponse>(){}.getType();
          // DeviceInfoV1 is tested here and DeviceInfo in the second run. A body read as one is
          // never turned into the other.
          if ("DeviceInfoV1".equalsIgnoreCase(className))
            return new TypeToken<DeviceInfoV1>(){}.getType();
          if ("EarningsOperationModel".equalsIgnoreCase(className))
            return new TypeToken<EarningsOperationModel>(){}.getType();
          if ("EarningsStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<EarningsStatusInfo>(){}.getType();
          if ("Email".equalsIgnoreCase(className))
            return new TypeToken<Email>(){}.getType();
          if ("Employer".equalsIgnoreCase(className))
            return new TypeToken<Employer>(){}.getType();
          if ("EmployerDirectIntegrationControllerData".equalsIgnoreCase(className))
            return new TypeToken<EmployerDirectIntegrationControllerData>(){}.getType();
          if ("EmployerFactorData".equalsIgnoreCase(className))
            return new TypeToken<EmployerFactorData>(){}.getType();
          if ("EmployerNameData".equalsIgnoreCase(className))
            return new TypeToken<EmployerNameData>(){}.getType();
          if ("EmployerReferralResponse".equalsIgnoreCase(className))
            return new TypeToken<EmployerReferralResponse>(){}.getType();
          if ("EmployerSearchQuery".equalsIgnoreCase(className))
            return new TypeToken<EmployerSearchQuery>(){}.getType();
          if ("EmployerSearchResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<EmployerSearchResponseMessage>(){}.getType();
          if ("EmployerTimesheetResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<EmployerTimesheetResponseMessage>(){}.getType();
          if ("EmptyBodyNotAllowed".equalsIgnoreCase(className))
            return new TypeToken<EmptyBodyNotAllowed>(){}.getType();
          if ("EmpyrAddCard".equalsIgnoreCase(className))
            return new TypeToken<EmpyrAddCard>(){}.getType();
          if ("EmpyrAddCardResponse".equalsIgnoreCase(className))
            return new TypeToken<EmpyrAddCardResponse>(){}.getType();
          if ("EmpyrCard".equalsIgnoreCase(className))
            return new TypeToken<EmpyrCard>(){}.getType();
          if ("EmpyrMeta".equalsIgnoreCase(className))
            return new TypeToken<EmpyrMeta>(){}.getType();
          if ("EmpyrSignup".equalsIgnoreCase(className))
            return new TypeToken<EmpyrSignup>(){}.getType();
          if ("EmpyrSignupResponse".equalsIgnoreCase(className))
            return new TypeToken<EmpyrSignupResponse>(){}.getType();
          if ("EmpyrUser".equalsIgnoreCase(className))
            return new TypeToken<EmpyrUser>(){}.getType();
          if ("EnumDeclaration".equalsIgnoreCase(className))
            return new TypeToken<EnumDeclaration>(){}.getType();
          if ("ErrorModel".equalsIgnoreCase(className))
            return new TypeToken<ErrorModel>(){}.getType();
          if ("Event".equalsIgnoreCase(className))
            return new TypeToken<Event>(){}.getType();
          if ("EventDetailResponse".equalsIgnoreCase(className))
            return new TypeToken<EventDetailResponse>(){}.getType();
          if ("EventList".equalsIgnoreCase(className))
            return new TypeToken<EventList>(){}.getType();
          if ("EventResponse".equalsIgnoreCase(className))
            return new TypeToken<EventResponse>(){}.getType();
          if ("Experiment".equalsIgnoreCase(className))
            return new TypeToken<Experiment>(){}.getType();
          if ("FeedItem".equalsIgnoreCase(className))
            return new TypeToken<FeedItem>(){}.getType();
          if ("FeedResponse".equalsIgnoreCase(className))
            return new TypeToken<FeedResponse>(){}.getType();
          if ("FeedbackTermsAndServices".equalsIgnoreCase(className))
            return new TypeToken<FeedbackTermsAndServices>(){}.getType();
          if ("FundsTransferMethod".equalsIgnoreCase(className))
            return new TypeToken<FundsTransferMethod>(){}.getType();
          if ("GeofenceState".equalsIgnoreCase(className))
            return new TypeToken<GeofenceState>(){}.getType();
          if ("GlobalUserHoursInfo".equalsIgnoreCase(className))
            return new TypeToken<GlobalUserHoursInfo>(){}.getType();
          if ("HomeLimitInfoScreen".equalsIgnoreCase(className))
            return new TypeToken<HomeLimitInfoScreen>(){}.getType();
          if ("Hours".equalsIgnoreCase(className))
            return new TypeToken<Hours>(){}.getType();
          if ("HoursCreditedEvent".equalsIgnoreCase(className))
            return new TypeToken<HoursCreditedEvent>(){}.getType();
          if ("Image".equalsIgnoreCase(className))
            return new TypeToken<Image>(){}.getType();
          if ("ImageUpload".equalsIgnoreCase(className))
            return new TypeToken<ImageUpload>(){}.getType();
          if ("InlineResponseDefault".equalsIgnoreCase(className))
            return new TypeToken<InlineResponseDefault>(){}.getType();
          if ("InstantEarnings".equalsIgnoreCase(className))
            return new TypeToken<InstantEarnings>(){}.getType();
          if ("JoinUsParams".equalsIgnoreCase(className))
            return new TypeToken<JoinUsParams>(){}.getType();
          if ("LatLongData".equalsIgnoreCase(className))
            return new TypeToken<LatLongData>(){}.getType();
          if ("LightningSpeedStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<LightningSpeedStatusInfo>(){}.getType();
          if ("ListUserBillReviewResponseItem".equalsIgnoreCase(className))
            return new TypeToken<ListUserBillReviewResponseItem>(){}.getType();
          if ("ListUserBillReviewsResponse".equalsIgnoreCase(className))
            return new TypeToken<ListUserBillReviewsResponse>(){}.getType();
          if ("LocationData".equalsIgnoreCase(className))
            return new TypeToken<LocationData>(){}.getType();
          if ("LocationInfoV1".equalsIgnoreCase(className))
            return new TypeToken<LocationInfoV1>(){}.getType();
          if ("LocationParams".equalsIgnoreCase(className))
            return new TypeToken<LocationParams>(){}.getType();
          if ("LocationPermissionStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<LocationPermissionStatusInfo>(){}.getType();
          if ("LocationResponse".equalsIgnoreCase(className))
            return new TypeToken<LocationResponse>(){}.getType();
          if ("LoggingParamsBase".equalsIgnoreCase(className))
            return new TypeToken<LoggingParamsBase>(){}.getType();
          if ("MaxDetailsControllerData".equalsIgnoreCase(className))
            return new TypeToken<MaxDetailsControllerData>(){}.getType();
          if ("MaxSubfactor".equalsIgnoreCase(className))
            return new TypeToken<MaxSubfactor>(){}.getType();
          if ("MedicalBillsSuperpowerData".equalsIgnoreCase(className))
            return new TypeToken<MedicalBillsSuperpowerData>(){}.getType();
          if ("MoneyManagementFactorData".equalsIgnoreCase(className))
            return new TypeToken<MoneyManagementFactorData>(){}.getType();
          if ("MotionActivityV1".equalsIgnoreCase(className))
            return new TypeToken<MotionActivityV1>(){}.getType();
          if ("NetworkInfoV1".equalsIgnoreCase(className))
            return new TypeToken<NetworkInfoV1>(){}.getType();
          if ("OAuthEvent".equalsIgnoreCase(className))
            return new TypeToken<OAuthEvent>(){}.getType();
          if ("OAuthStatus".equalsIgnoreCase(className))
            return new TypeToken<OAuthStatus>(){}.getType();
          if ("Offer".equalsIgnoreCase(className))
            return new TypeToken<Offer>(){}.getType();
          if ("PIFChain".equalsIgnoreCase(className))
            return new TypeToken<PIFChain>(){}.getType();
          if ("PIFChainAchievement".equalsIgnoreCase(className))
            return new TypeToken<PIFChainAchievement>(){}.getType();
          if ("PIFChainLink".equalsIgnoreCase(className))
            return new TypeToken<PIFChainLink>(){}.getType();
          if ("PIFMessage".equalsIgnoreCase(className))
            return new TypeToken<PIFMessage>(){}.getType();
          if ("PIFTipExperience".equalsIgnoreCase(className))
            return new TypeToken<PIFTipExperience>(){}.getType();
          if ("PIFTipExperienceResult".equalsIgnoreCase(className))
            return new TypeToken<PIFTipExperienceResult>(){}.getType();
          if ("PIPData".equalsIgnoreCase(className))
            return new TypeToken<PIPData>(){}.getType();
          if ("Page".equalsIgnoreCase(className))
            return new TypeToken<Page>(){}.getType();
          if ("PageVisitedRequest".equalsIgnoreCase(className))
            return new TypeToken<PageVisitedRequest>(){}.getType();
          if ("Pagination".equalsIgnoreCase(className))
            return new TypeToken<Pagination>(){}.getType();
          if ("PatchResponse".equalsIgnoreCase(className))
            return new TypeToken<PatchResponse>(){}.getType();
          if ("PayBoosterEligibilityRequest".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterEligibilityRequest>(){}.getType();
          if ("PayBoosterEmailOptInData".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterEmailOptInData>(){}.getType();
          if ("PayBoosterEmailOptInRequestData".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterEmailOptInRequestData>(){}.getType();
          if ("PayBoosterEnrollRequest".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterEnrollRequest>(){}.getType();
          if ("PayBoosterFulfilledEligibilityRequirement".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterFulfilledEligibilityRequirement>(){}.getType();
          if ("PayBoosterPendingEligibilityRequirement".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterPendingEligibilityRequirement>(){}.getType();
          if ("PayBoosterSettingsData".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterSettingsData>(){}.getType();
          if ("PayBoosterSettingsRequest".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterSettingsRequest>(){}.getType();
          if ("PayBoosterStatusData".equalsIgnoreCase(className))
            return new TypeToken<PayBoosterStatusData>(){}.getType();
          if ("PayPeriodMaxFactor".equalsIgnoreCase(className))
            return new TypeToken<PayPeriodMaxFactor>(){}.getType();
          if ("PayTypeData".equalsIgnoreCase(className))
            return new TypeToken<PayTypeData>(){}.getType();
          if ("PaydayStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<PaydayStatusInfo>(){}.getType();
          if ("PayrollConfirmationRequest".equalsIgnoreCase(className))
            return new TypeToken<PayrollConfirmationRequest>(){}.getType();
          if ("PayrollMessage".equalsIgnoreCase(className))
            return new TypeToken<PayrollMessage>(){}.getType();
          if ("PayrollVerificationResponse".equalsIgnoreCase(className))
            return new TypeToken<PayrollVerificationResponse>(){}.getType();
          // PaystubData again resolves to the nativeapi model import. The two chains must name the
          // same classes for the list and single forms to agree.
          if ("PaystubData".equalsIgnoreCase(className))
            return new TypeToken<PaystubData>(){}.getType();
          if ("PedometerV1".equalsIgnoreCase(className))
            return new TypeToken<PedometerV1>(){}.getType();
          if ("PhoneNumber".equalsIgnoreCase(className))
            return new TypeToken<PhoneNumber>(){}.getType();
          if ("PinParams".equalsIgnoreCase(className))
            return new TypeToken<PinParams>(){}.getType();
          if ("PostDebitCardResponse".equalsIgnoreCase(className))
            return new TypeToken<PostDebitCardResponse>(){}.getType();
          if ("PushNotificationPermissionStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<PushNotificationPermissionStatusInfo>(){}.getType();
          if ("RecurringPaymentAffiliate".equalsIgnoreCase(className))
            return new TypeToken<RecurringPaymentAffiliate>(){}.getType();
          if ("RecurringPaymentItem".equalsIgnoreCase(className))
            return new TypeToken<RecurringPaymentItem>(){}.getType();
          if ("ReferralCashoutFeedItem".equalsIgnoreCase(className))
            return new TypeToken<ReferralCashoutFeedItem>(){}.getType();
          if ("ReferralData".equalsIgnoreCase(className))
            return new TypeToken<ReferralData>(){}.getType();
          if ("ReferralDestinationTag".equalsIgnoreCase(className))
            return new TypeToken<ReferralDestinationTag>(){}.getType();
          if ("ReferralHistoryItem".equalsIgnoreCase(className))
            return new TypeToken<ReferralHistoryItem>(){}.getType();
          if ("ReferralPaymentFeedItem".equalsIgnoreCase(className))
            return new TypeToken<ReferralPaymentFeedItem>(){}.getType();
          if ("ReferralSourceTag".equalsIgnoreCase(className))
            return new TypeToken<ReferralSourceTag>(){}.getType();
          if ("ReferralTipExperience".equalsIgnoreCase(className))
            return new TypeToken<ReferralTipExperience>(){}.getType();
          if ("RegistrationStatusData".equalsIgnoreCase(className))
            return new TypeToken<RegistrationStatusData>(){}.getType();
          if ("RepeatActivationData".equalsIgnoreCase(className))
            return new TypeToken<RepeatActivationData>(){}.getType();
          if ("ResetPasswordParams".equalsIgnoreCase(className))
            return new TypeToken<ResetPasswordParams>(){}.getType();
          if ("RestoreInfo".equalsIgnoreCase(className))
            return new TypeToken<RestoreInfo>(){}.getType();
          // As in the list table, RestoreInfo2 needs its own test because the RestoreInfo test
          // above compares whole names.
          if ("RestoreInfo2".equalsIgnoreCase(className))
            return new TypeToken<RestoreInfo2>(){}.getType();
          if ("RestoreInfoCollection".equalsIgnoreCase(className))
            return new TypeToken<RestoreInfoCollection>(){}.getType();
          if ("Reward".equalsIgnoreCase(className))
            return new TypeToken<Reward>(){}.getType();
          if ("RewardPatchRequest".equalsIgnoreCase(className))
            return new TypeToken<RewardPatchRequest>(){}.getType();
          if ("RewardPatchResponse".equalsIgnoreCase(className))
            return new TypeToken<RewardPatchResponse>(){}.getType();
          if ("RewardsAboutSourceTag".equalsIgnoreCase(className))
            return new TypeToken<RewardsAboutSourceTag>(){}.getType();
          if ("RewardsCard".equalsIgnoreCase(className))
            return new TypeToken<RewardsCard>(){}.getType();
          if ("RewardsCashoutFailureResponse".equalsIgnoreCase(className))
            return new TypeToken<RewardsCashoutFailureResponse>(){}.getType();
          if ("RewardsCashoutResponse".equalsIgnoreCase(className))
            return new TypeToken<RewardsCashoutResponse>(){}.getType();
          if ("RewardsEnrollModel".equalsIgnoreCase(className))
            return new TypeToken<RewardsEnrollModel>(){}.getType();
          if ("RewardsEnterCardSourceTag".equalsIgnoreCase(className))
            return new TypeToken<RewardsEnterCardSourceTag>(){}.getType();
          if ("RewardsOffersResponse".equalsIgnoreCase(className))
            return new TypeToken<RewardsOffersResponse>(){}.getType();
          if ("RewardsOffersSourceTag".equalsIgnoreCase(className))
            return new TypeToken<RewardsOffersSourceTag>(){}.getType();
          if ("RewardsStatusData".equalsIgnoreCase(className))
            return new TypeToken<RewardsStatusData>(){}.getType();
          if ("RewardsTransaction".equalsIgnoreCase(className))
            return new TypeToken<RewardsTransaction>(){}.getType();
          if ("RewardsTransactionsResponse".equalsIgnoreCase(className))
            return new TypeToken<RewardsTransactionsResponse>(){}.getType();
          if ("RewardsUserToken".equalsIgnoreCase(className))
            return new TypeToken<RewardsUserToken>(){}.getType();
          if ("ScreenContext".equalsIgnoreCase(className))
            return new TypeToken<ScreenContext>(){}.getType();
          if ("SetupProgressControllerData".equalsIgnoreCase(className))
            return new TypeToken<SetupProgressControllerData>(){}.getType();
          if ("SignupFeedItem".equalsIgnoreCase(className))
            return new TypeToken<SignupFeedItem>(){}.getType();
          if ("StatusMessageResponse".equalsIgnoreCase(className))
            return new TypeToken<StatusMessageResponse>(){}.getType();
          if ("SuccessMessageResponse".equalsIgnoreCase(className))
            return new TypeToken<SuccessMessageResponse>(){}.getType();
          if ("SuccessScreenText".equalsIgnoreCase(className))
            return new TypeToken<SuccessScreenText>(){}.getType();
          if ("SuggestedEmployerData".equalsIgnoreCase(className))
            return new TypeToken<SuggestedEmployerData>(){}.getType();
          if ("Superpower".equalsIgnoreCase(className))
            return new TypeToken<Superpower>(){}.getType();
          if ("SuperpowersData".equalsIgnoreCase(className))
            return new TypeToken<SuperpowersData>(){}.getType();
          if ("SystemInfoV1".equalsIgnoreCase(className))
            return new TypeToken<SystemInfoV1>(){}.getType();
          if ("TextAction".equalsIgnoreCase(className))
            return new TypeToken<TextAction>(){}.getType();
          if ("TextFormat".equalsIgnoreCase(className))
            return new TypeToken<TextFormat>(){}.getType();
          if ("TimeBucketSeconds".equalsIgnoreCase(className))
            return new TypeToken<TimeBucketSeconds>(){}.getType();
          if ("TimeBucketSubmitVerificationCode".equalsIgnoreCase(className))
            return new TypeToken<TimeBucketSubmitVerificationCode>(){}.getType();
          if ("TimesheetProvider".equalsIgnoreCase(className))
            return new TypeToken<TimesheetProvider>(){}.getType();
          if ("TimesheetRequirementsResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<TimesheetRequirementsResponseMessage>(){}.getType();
          if ("TipExperienceResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<TipExperienceResponseMessage>(){}.getType();
          if ("TipExperienceResult".equalsIgnoreCase(className))
            return new TypeToken<TipExperienceResult>(){}.getType();
          if ("TipScreenTipText".equalsIgnoreCase(className))
            return new TypeToken<TipScreenTipText>(){}.getType();
          if ("TipTier".equalsIgnoreCase(className))
            return new TypeToken<TipTier>(){}.getType();
          if ("TipTierOptions".equalsIgnoreCase(className))
            return new TypeToken<TipTierOptions>(){}.getType();
          if ("TransactionDataStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<TransactionDataStatusInfo>(){}.getType();
          if ("UpdateEarningsOperationResponse".equalsIgnoreCase(className))
            return new TypeToken<UpdateEarningsOperationResponse>(){}.getType();
          if ("UpdateEmployerData".equalsIgnoreCase(className))
            return new TypeToken<UpdateEmployerData>(){}.getType();
          if ("UploadImageRequest".equalsIgnoreCase(className))
            return new TypeToken<UploadImageRequest>(){}.getType();
          if ("UploadImageResponse".equalsIgnoreCase(className))
            return new TypeToken<UploadImageResponse>(){}.getType();
          if ("UserEmployerPatchRequest".equalsIgnoreCase(className))
            return new TypeToken<UserEmployerPatchRequest>(){}.getType();
          if ("UserInfo".equalsIgnoreCase(className))
            return new TypeToken<UserInfo>(){}.getType();
          if ("UserInterceptDialog".equalsIgnoreCase(className))
            return new TypeToken<UserInterceptDialog>(){}.getType();
          if ("UserPIFTipExperience".equalsIgnoreCase(className))
            return new TypeToken<UserPIFTipExperience>(){}.getType();
          if ("UserProfile".equalsIgnoreCase(className))
            return new TypeToken<UserProfile>(){}.getType();
          if ("UserReferralResponse".equalsIgnoreCase(className))
            return new TypeToken<UserReferralResponse>(){}.getType();
          if ("UserReferralTipExperience".equalsIgnoreCase(className))
            return new TypeToken<UserReferralTipExperience>(){}.getType();
          if ("UserSetupCategory".equalsIgnoreCase(className))
            return new TypeToken<UserSetupCategory>(){}.getType();
          if ("UserSetupSubCategory".equalsIgnoreCase(className))
            return new TypeToken<UserSetupSubCategory>(){}.getType();
          if ("UserStatusResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<UserStatusResponseMessage>(){}.getType();
          if ("UserTimesheetProvider".equalsIgnoreCase(className))
            return new TypeToken<UserTimesheetProvider>(){}.getType();
          if ("UserTimesheetResponseMessage".equalsIgnoreCase(className))
            return new TypeToken<UserTimesheetResponseMessage>(){}.getType();
          if ("UserTipExperience".equalsIgnoreCase(className))
            return new TypeToken<UserTipExperience>(){}.getType();
          if ("ValidationResponse".equalsIgnoreCase(className))
            return new TypeToken<ValidationResponse>(){}.getType();
          if ("Venue".equalsIgnoreCase(className))
            return new TypeToken<Venue>(){}.getType();
          if ("VerificationIdParams".equalsIgnoreCase(className))
            return new TypeToken<VerificationIdParams>(){}.getType();
          if ("VerificationIdResult".equalsIgnoreCase(className))
            return new TypeToken<VerificationIdResult>(){}.getType();
          if ("VerificationRequestParams".equalsIgnoreCase(className))
            return new TypeToken<VerificationRequestParams>(){}.getType();
          // This ends the first alphabetical run of the single-object table, mirroring the list
          // table.
          if ("WorkLocationStatusInfo".equalsIgnoreCase(className))
            return new TypeToken<WorkLocationStatusInfo>(){}.getType();
          // The second run starts here in this table too. Keeping both tables in the same order
          // makes it easier to check that an entry added to one was added to the other.
          if ("ActivationCompleteAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<ActivationCompleteAnalyticsParameters>(){}.getType();
          if ("App".equalsIgnoreCase(className))
            return new TypeToken<App>(){}.getType();
          if ("AppPermissionParameters".equalsIgnoreCase(className))
            return new TypeToken<AppPermissionParameters>(){}.getType();
          if ("BalanceShieldTipParameters".equalsIgnoreCase(className))
            return new TypeToken<BalanceShieldTipParameters>(){}.getType();
          if ("BalanceShieldViewTipParameters".equalsIgnoreCase(className))
            return new TypeToken<BalanceShieldViewTipParameters>(){}.getType();
          if ("BankAccountNumbersAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<BankAccountNumbersAnalyticsParameters>(){}.getType();
          if ("BankAccountSelectedParameters".equalsIgnoreCase(className))
            return new TypeToken<BankAccountSelectedParameters>(){}.getType();
          if ("BankLoginAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<BankLoginAnalyticsParameters>(){}.getType();
          if ("BankLoginExitParameters".equalsIgnoreCase(className))
            return new TypeToken<BankLoginExitParameters>(){}.getType();
          if ("BankSelectionAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<BankSelectionAnalyticsParameters>(){}.getType();
          if ("Beacon".equalsIgnoreCase(className))
            return new TypeToken<Beacon>(){}.getType();
          if ("BiometricReadParameters".equalsIgnoreCase(className))
            return new TypeToken<BiometricReadParameters>(){}.getType();
          if ("Contact".equalsIgnoreCase(className))
            return new TypeToken<Contact>(){}.getType();
          if ("CoreHomeLoadedParameter".equalsIgnoreCase(className))
            return new TypeToken<CoreHomeLoadedParameter>(){}.getType();
          if ("CustomerSupportHelpButtonPressed".equalsIgnoreCase(className))
            return new TypeToken<CustomerSupportHelpButtonPressed>(){}.getType();
          if ("DeviceInfo".equalsIgnoreCase(className))
            return new TypeToken<DeviceInfo>(){}.getType();
          if ("DialInteractionParameters".equalsIgnoreCase(className))
            return new TypeToken<DialInteractionParameters>(){}.getType();
          if ("DialSwipeParameters".equalsIgnoreCase(className))
            return new TypeToken<DialSwipeParameters>(){}.getType();
          if ("ErrorAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<ErrorAnalyticsParameters>(){}.getType();
          if ("HomeActionBarItemPressedParameter".equalsIgnoreCase(className))
            return new TypeToken<HomeActionBarItemPressedParameter>(){}.getType();
          if ("InterceptPressedParameters".equalsIgnoreCase(className))
            return new TypeToken<InterceptPressedParameters>(){}.getType();
          if ("InterceptViewParameters".equalsIgnoreCase(className))
            return new TypeToken<InterceptViewParameters>(){}.getType();
          if ("LandingDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<LandingDisplayedParameters>(){}.getType();
          if ("LeanplumLoadedAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<LeanplumLoadedAnalyticsParameters>(){}.getType();
          if ("LocationInfo".equalsIgnoreCase(className))
            return new TypeToken<LocationInfo>(){}.getType();
          if ("MessageComposerParameters".equalsIgnoreCase(className))
            return new TypeToken<MessageComposerParameters>(){}.getType();
          if ("MessageSendParameters".equalsIgnoreCase(className))
            return new TypeToken<MessageSendParameters>(){}.getType();
          if ("MotionActivity".equalsIgnoreCase(className))
            return new TypeToken<MotionActivity>(){}.getType();
          if ("NetworkInfo".equalsIgnoreCase(className))
            return new TypeToken<NetworkInfo>(){}.getType();
          if ("PayTimeFinishedParameters".equalsIgnoreCase(className))
            return new TypeToken<PayTimeFinishedParameters>(){}.getType();
          if ("Pedometer".equalsIgnoreCase(className))
            return new TypeToken<Pedometer>(){}.getType();
          // This resolves to the one class imported from the landemex tracking package, matching
          // its entry in the list table.
          if ("RecurringPaymentAffiliateDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<RecurringPaymentAffiliateDisplayedParameters>(){}.getType();
          if ("RecurringPaymentAffiliateParameters".equalsIgnoreCase(className))
            return new TypeToken<RecurringPaymentAffiliateParameters>(){}.getType();
          if ("ReferralContactsParameter".equalsIgnoreCase(className))
            return new TypeToken<ReferralContactsParameter>(){}.getType();
          if ("RewardsEnrollErrorParams".equalsIgnoreCase(className))
            return new TypeToken<RewardsEnrollErrorParams>(){}.getType();
          if ("RewardsOfferDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<RewardsOfferDisplayedParameters>(){}.getType();
          if ("SearchAnalyticsParameters".equalsIgnoreCase(className))
            return new TypeToken<SearchAnalyticsParameters>(){}.getType();
          if ("SettingsItemPressedParameter".equalsIgnoreCase(className))
            return new TypeToken<SettingsItemPressedParameter>(){}.getType();
          if ("ShareSheetActionCompleteParameters".equalsIgnoreCase(className))
            return new TypeToken<ShareSheetActionCompleteParameters>(){}.getType();
          if ("ShareToContactsParameter".equalsIgnoreCase(className))
            return new TypeToken<ShareToContactsParameter>(){}.getType();
          if ("SignupFlowStartedParameters".equalsIgnoreCase(className))
            return new TypeToken<SignupFlowStartedParameters>(){}.getType();
          if ("SoftwareUpdateDisplayedParameters".equalsIgnoreCase(className))
            return new TypeToken<SoftwareUpdateDisplayedParameters>(){}.getType();
          if ("SoftwareUpdateResultParameters".equalsIgnoreCase(className))
            return new TypeToken<SoftwareUpdateResultParameters>(){}.getType();
          if ("SubmitVerificationCodeParameters".equalsIgnoreCase(className))
            return new TypeToken<SubmitVerificationCodeParameters>(){}.getType();
          if ("SystemInfo".equalsIgnoreCase(className))
            return new TypeToken<SystemInfo>(){}.getType();
          // This is the last named test. An unlisted class runs all 291 comparisons before the
          // fallback below.
          if ("ZendeskPushNotificationReceived".equalsIgnoreCase(className))
            return new TypeToken<ZendeskPushNotificationReceived>(){}.getType();
        // For Object, Gson reads a JSON object into a map, a number into Double, a string or
        // boolean as itself, an array into a list, and JSON null into null. deserializeToObject
        // therefore returns one of these for an unlisted class, and a caller expecting a model
        // class gets a ClassCastException when storing it.
        return new TypeToken<Object>(){}.getType();
    }

    /**
     * Writes with nulls included, field names passed through the naming strategy, and Dates as
     * strings in the pattern set in the static block. A null value gives the text "null".
     */
    public static String serialize(Object value) {
        // Only the writing side of the builder applies here. The Date reader and the class-name
        // tables play no part, so any object, listed or not, is written reflectively by its
        // runtime class.
        return getGson().toJson(value);
    }

    /**
     * This implements the interface's list read. The List is returned as whatever T the caller
     * expects, unchecked. A null body or a body of only whitespace returns null without an
     * exception, and malformed JSON throws Gson's JsonSyntaxException.
     */
    @Override
    public <T> T deserializeToList(String body, Class cls) {
        // The body must be a JSON array. For example, a body holding two JSON objects, read for
        // Bank, gives an ArrayList of two Bank objects, each read field by field through the
        // naming strategy.
        return getGson().fromJson(body, getListTypeForDeserialization(cls));
    }

    /**
     * This implements the interface's single-object read and is also the second half of the static
     * round trip. A null body, or the text "null", returns null, and an empty body also gives null
     * rather than an error.
     */
    @Override
    public <T> T deserializeToObject(String body, Class cls) {
        // Dates in the body must be numeric milliseconds or strings in the date pattern, because of
        // the Date adapter registered in the static block.
        return getGson().fromJson(body, getTypeForDeserialization(cls));
    }

}
