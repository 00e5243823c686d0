/*
 * Builds analytics event and attribute names once when the class loads, then routes logging calls
 * through one private logEvent that hands each event to several reporting wrappers. The public
 * logEvent overloads turn an AHEvent, an AnalyticsEvent, a LoggingParamsBase object or a single
 * name/value pair into parallel name and value arrays. The private overload records the name in a
 * bounded recent-events list and writes a formatted line through AHLogentries. Unless the name
 * starts with a fixed prefix, it also passes the event to AHLeanplum, AHAdjust, AHBranch,
 * AHAmplitude, AHAnswers and AHFlurry. The network helpers build events for sent requests, Volley
 * errors and received responses, and run headers, bodies and URL query parts through filterLog and
 * filterUrlParams before logging them. State shared across calls is the static string constants,
 * the recent-events list guarded by the synchronized updateEventCache, and the fixed endpoint list
 * read by shouldFilterBodyForEndpoint.
 */
package com.landemex.tracking;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.ConstantSourceU;
import decoding.ConstantSourceW;
import decoding.ConstantSourceY;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.ExtendedArithmetic;
import com.landemex.ui.widgets.HUDView;
import com.landemex.util.AHStringUtils;
import com.landemex.IntOps;
import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.CustomerSupportHelpButtonPressed;
import com.welmetor.swagger.model.ErrorAnalyticsParameters;
import com.welmetor.swagger.model.LoggingParamsBase;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * No constructor is declared and logEventNonStatic is the only instance method, so every other
 * member is static. The class behaves as a namespace whose state is set up once by the static
 * initializer below and then shared by all callers in the process.
 */
public class AHTracking {
    /**
     * Upper bound for sRecentlyLoggedEvents. updateEventCache drops the oldest name before adding
     * a new one whenever the list already holds this many, so after each call the list has at most
     * 20 entries.
     */
    private static final int RECENTLY_LOGGED_EVENTS_QUEUE_SIZE = 20;
    /**
     * These public String constants have no initializer here. Because they are static final, the
     * compiler requires the static block to assign each one exactly once, and adding a constant
     * without an assignment there fails compilation.
     */
    public static final String viewFingerprintAuthDisplayed;
    public static final String notificationMessageTitle;
    public static final String notificationMessageSender;
    public static final String notificationMessageContent;
    public static final String inputSignupBankMfaTextAndroidBackPressed;
    public static final String inputSignupBankMfaSelectionAndroidBackPressed;
    public static final String inputSignupBankMfaImageAndroidBackPressed;
    public static final String inputSignupBankLoginAndroidBackPressed;
    public static final String inputEmployerListAndroidBackPressed;
    public static final String inputBankSelectionOtherPressed;
    public static final String inputBankExplainBackPressed;
    public static final String eventNotificationReceived;
    public static final String VIEW_POP_LOGIN;
    /**
     * TAG is the only String field here that is not final. The static block assigns it twice, and
     * methods that pass TAG to Timber see the value from its second assignment.
     */
    private static String TAG;
    /**
     * The private constants in this group are assigned in the static block the same way as the
     * public ones, but are reachable only inside this class.
     */
    private static final String STATUS_KEY;
    private static final String SCREEN_SOURCE_UNKNOWN;
    private static final String SCREEN_CONTEXT_UNKNOWN;
    private static final String PREFIX_LOGENTRIES_SPECIFIC;
    private static final String MESSAGE_KEY;
    public static final String LoggingKey_signup_launching_emp_frag;
    public static final String LoggingKey_numRewardsShown;
    public static final String LoggingKey_nativeApiLogUploadFailed;
    public static final String LoggingKey_logging_signup_onBankSelected;
    public static final String LoggingKey_logging_signup_bankCredsCompleted;
    public static final String LoggingKey_failedToStartGeoFrences;
    public static final String LoggingKey_NativeApiVolleySuccessResponseReceived;
    public static final String LoggingKey_NativeApiVolleyErrorOccurred;
    public static final String LoggingKey_NativeApiRequestSent;
    public static final String LoggingKey_LandingTest_BucketAssignmentFailure;
    private static final String KEY_RECENTLY_LOGGED_EVENTS;
    public static final String EventKey_startedJoinUs;
    public static final String EventKey_inputEmployerSearched;
    public static final String EventKey_inputBankSearched;
    public static final String EventKey_failedToSaveEmployeeFlowSelections;
    public static final String EventKey_eventPaycheckInfoEntered;
    public static final String EventKey_eventAuthSuccess;
    public static final String EventKey_eventAuthFail;
    public static final String EventKey_done_waiting_for_leanplum_post_signup;
    public static final String EventKey_done_waiting_for_leanplum_post_landing;
    public static final String EventKey_done_waiting_for_leanplum_post_home;
    public static final String EventKey_customerSupportSpecificFAQDisplayed;
    public static final String EventKey_bankLoginScreenDone;
    public static final String EventKey_WorkLocationBeingSavedToService;
    public static final String EventKey_SignupReturned;
    public static final String EventKey_Settings_PaySelectionScreenMainButtonPressed;
    public static final String EventKey_Reward_TooManyRewardsShown;
    public static final String EventKey_MFAImageRefreshing;
    public static final String EventKey_MFAImageLoadResult;
    public static final String EventKey_MFADataMissing;
    public static final String EventKey_Leanplum_VarChanged_Called_MultipleTimes;
    public static final String EventKey_Leanplum_VarChanged_Called_Early;
    public static final String EventKey_InterceptNullHandlerTriggered;
    public static final String EventKey_InstantEarnings_PayInfoFinished;
    public static final String EventKey_InputInstantEarningsScreenPermissionGranted;
    public static final String EventKey_GeofenceRemoveGeofencesFailed;
    public static final String EventKey_GeofenceAddGeofencesFailed;
    public static final String EventKey_Generic_Error;
    public static final String EventKey_EmployerSelected;
    public static final String EventKey_EmployerFlowYesTimesheetProvider;
    public static final String EventKey_EmployerFlowNoTimesheetProvider;
    public static final String EventKey_EditAccountNumber_BackButtonPressed;
    public static final String EventKey_CustomerSupportButtonPressed;
    public static final String EventKey_ClientState_SQLite_openDatabaseException;
    public static final String EventKey_ActivityCore_OptionMenuSelected;
    private static final String ERROR_KEY;
    public static final String CAMERA_REQUEST_CODE;
    public static final String CAMERA_ERROR_REASON;
    public static final String CAMERA_ERROR_LOADING_SAVED;
    public static final String CAMERA_ERROR_FETCHING_FROM_URI;
    public static final String CAMERA_ERROR_EMPTY_PATH;
    public static final String CAMERA_ERROR;
    public static final String AttributeValue_finished;
    public static final String AttributeKey_yes;
    public static final String AttributeKey_workHoursType;
    public static final String AttributeKey_width;
    public static final String AttributeKey_which_option_menu;
    public static final String AttributeKey_which_mfa;
    public static final String AttributeKey_which_fragment;
    public static final String AttributeKey_which_camera;
    public static final String AttributeKey_which;
    public static final String AttributeKey_was_connection_healthy;
    public static final String AttributeKey_value;
    public static final String AttributeKey_userStatus;
    public static final String AttributeKey_url;
    public static final String AttributeKey_toosmall;
    public static final String AttributeKey_toobig;
    public static final String AttributeKey_time_screen_was_shown;
    public static final String AttributeKey_source;
    public static final String AttributeKey_sectionId;
    public static final String AttributeKey_searchQuery;
    public static final String AttributeKey_screen_source_rating;
    public static final String AttributeKey_screen_source_intercept;
    public static final String AttributeKey_screen_source_core;
    public static final String AttributeKey_result;
    public static final String AttributeKey_registrationStatus;
    public static final String AttributeKey_reason;
    public static final String AttributeKey_payment_type;
    public static final String AttributeKey_pay_type;
    public static final String AttributeKey_outcome;
    public static final String AttributeKey_os_version;
    public static final String AttributeKey_number_of_attempts;
    public static final String AttributeKey_no;
    public static final String AttributeKey_nativeApiResponseJson;
    public static final String AttributeKey_nativeApiEndpointUrl;
    public static final String AttributeKey_method;
    public static final String AttributeKey_liveChat;
    public static final String AttributeKey_lastName;
    public static final String AttributeKey_height;
    public static final String AttributeKey_has_push_permission;
    public static final String AttributeKey_firstName;
    public static final String AttributeKey_faq_whatisatimesheetsystem;
    public static final String AttributeKey_faq_name;
    public static final String AttributeKey_faq_limits;
    public static final String AttributeKey_exiting_due_to_timeout;
    public static final String AttributeKey_exception_string;
    public static final String AttributeKey_error_message;
    public static final String AttributeKey_employer_selection_type;
    public static final String AttributeKey_employer_name;
    public static final String AttributeKey_device_name;
    public static final String AttributeKey_defaultZendeskUI;
    public static final String AttributeKey_completed_due_to_timeout;
    public static final String AttributeKey_commuteType;
    public static final String AttributeKey_categoryId;
    public static final String AttributeKey_bank_login_test_time_value;
    public static final String AttributeKey_bank_login_test_running;
    public static final String AttributeKey_bank_account_type;
    public static final String AttributeKey_articleId;
    public static final String AttributeKey_articleCount;
    public static final String AttributeKey_app_version;
    public static final String AttributeKey_alreadyExists;
    public static final String AttributeKey_VolleyErrorClassName;
    public static final String AttributeKey_RequestBody;
    public static final String AttributeKey_NetworkResponseTimeMS;
    public static final String AttributeKey_NetworkResponseCode;
    public static final String AttributeKey_NetworkRequestId;
    /**
     * Recently logged event names, oldest first. updateEventCache is the only method that changes
     * the list and it is synchronized, so this plain ArrayList is changed only while the class
     * lock is held.
     */
    private static List<String> sRecentlyLoggedEvents;
    /**
     * Substrings that shouldFilterBodyForEndpoint looks for in a URL. The static block fills the
     * list with two entries, and nothing in this class adds or removes entries afterwards.
     */
    private static List<String> FILTER_URL_LIST;

    // Every constant is decoded from its encoded form when the class is loaded.
    static {
        // TAG receives a first value here and its second value after most other constants are
        // built. No statement between the two assignments reads TAG, so the logging methods only
        // ever see the later value.
        TAG = "";
        // Constants set by one helper call pass it the encoded text plus one or two short keys.
        // Each key is a source value combined with a fixed mask and then cast to short, which
        // keeps only the low 16 bits; an int of 0x12345 would become 0x2345.
        viewFingerprintAuthDisplayed = IntArithmetic.decodeString("", (short) (ConstantSourceW.value() ^ 0x6b63),
                (short) BitArithmetic.xor(ConstantSourceW.value(), 2208));
        {
            // The source value is read into a local so the mask expression below can use it twice.
            // Every block makes its own call to value() instead of sharing one reading across
            // blocks.
            int seed = ConstantSourceW.value();
            // (~M & seed) | (~seed & M) is seed XOR M written with AND, OR and NOT: a bit survives
            // only where exactly one operand has it. With seed 0b1100 and M 0b1010 the result is
            // 0b0110.
            notificationMessageTitle = IntOps.decodeText("", (short) (~4082 & seed | ~seed & 0xff2));
        }
        // Same single-helper pattern with one key, this time taken from ConstantSourceY. Changing
        // the mask or the source changes the resulting constant.
        notificationMessageSender = ExtendedArithmetic.decodeString("",
                (short) BitArithmetic.xor(ConstantSourceY.value(), 21084));
        {
            int seed = ConstantSourceY.value();
            // The key is the ConstantSourceY value XOR 0x5255 (21077), again written in the
            // AND/OR/NOT form. After the short cast the key is sign-extended in int arithmetic, so
            // a key with bit 15 set behaves as a negative number.
            short key = (short) (~21077 & seed | ~seed & 0x5255);
            // One int slot per char of the encoded text. A code point takes one or two chars, so
            // there are never fewer slots than code points and index cannot run past the end of
            // the array.
            int[] codePoints = new int["".length()];
            // The reader hands out the encoded text one code point at a time through hasNext and
            // next, so the loop body runs once per code point.
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                // forCodePoint picks a mapper for each code point. That mapper turns the code
                // point into a number with toValue and turns the shifted number back into a code
                // point with toCodePoint, so the formula works on numbers rather than on raw
                // chars.
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The amount removed depends on both the key and index, so equal input characters
                // at different positions produce different outputs. Dropping index from the
                // formula would change every character after the first.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - IntArithmetic.add(IntArithmetic.add(key, key), index));
                index++;
            }
            // Only the first index slots were written, so the String is made from exactly that
            // many code points and any unused tail of the array is ignored.
            notificationMessageContent = new String(codePoints, 0, index);
        }
        {
            // The mask -10404 has all of its upper bits set, but the short cast throws away
            // everything above bit 15. Only the low 16 bits of the mask therefore affect the key.
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -10404);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // The position-dependent amount is added to the value here rather than subtracted.
                // It is built through IntOps.add and BitArithmetic.add from the key, the key again
                // and index.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(IntOps.add(key, key) + index, value));
                index++;
            }
            inputSignupBankMfaTextAndroidBackPressed = new String(codePoints, 0, index);
        }
        // IntOps.decodeString gets two keys. Each comes from its own ConstantSource.value call and
        // its own mask, so the two keys differ even if the source returns the same value both
        // times.
        inputSignupBankMfaSelectionAndroidBackPressed = IntOps.decodeString("",
                (short) ExtendedArithmetic.xor(ConstantSource.value(), -2533), (short) ExtendedArithmetic.xor(ConstantSource.value(), -32413));
        {
            // Two shorts drive this block: key shifts each character by position, and offset is
            // folded in afterwards through the (a & b) + (a | b) form.
            short key = (short) (ConstantSourceY.value() ^ 0x5e7e);
            short offset = (short) BitArithmetic.xor(ConstantSourceY.value(), 6935);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum starts at the key and carry at the position, so the loop below leaves key +
                // index in sum.
                int sum = key;
                int carry = index;
                // Bitwise addition. XOR adds without carries, AND shifted left gives the carries,
                // and the loop repeats until no carry is left. For key 5 and index 3 it goes 6
                // carry 2, then 4 carry 4, then 0 carry 8, then 8. It also ends for negative
                // operands, because the carry moves one bit left on each pass and leaves the int
                // within 32 passes.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // value minus (key + index). Java int arithmetic wraps silently on overflow, so
                // this subtraction cannot throw.
                int shifted = value - sum;
                // (shifted & offset) + (shifted | offset) equals shifted + offset. AND counts the
                // bits both numbers share, OR counts every set bit once, so together they count
                // the shared bits twice. For 6 and 3 this is 2 + 7 = 9.
                codePoints[index] = mapper.toCodePoint((shifted & offset) + (shifted | offset));
                index++;
            }
            inputSignupBankMfaImageAndroidBackPressed = new String(codePoints, 0, index);
        }
        {
            // The key is the ConstantSourceY value combined with 30235 by ShortArithmetic.xor; the
            // cast keeps its low 16 bits.
            short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 30235);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // The starting sum is built from the key taken three times through
                // BitArithmetic.add and IntOps.add. The carry loop then adds index to it.
                int sum = BitArithmetic.add(IntOps.add(key, key), key);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(IntOps.add(sum, value));
                // index advances through IntOps.add(index, 1). It must move on by one per code
                // point so each result lands in the next array slot.
                index = IntOps.add(index, 1);
            }
            inputSignupBankLoginAndroidBackPressed = new String(codePoints, 0, index);
        }
        {
            // The key is the ConstantSourceW value XOR 0x3fb8. The loop adds key + index to each
            // value, with the sum formed by the carry loop.
            short key = (short) (ConstantSourceW.value() ^ 0x3fb8);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(sum, value));
                // (index & 1) + (index | 1) is index + 1 for every int: an even 4 gives 0 + 5 = 5,
                // and an odd 5 gives 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            inputEmployerListAndroidBackPressed = new String(codePoints, 0, index);
        }
        {
            // The key and the second argument come from two separate ConstantSourceW reads. One
            // goes through ShortArithmetic.xor, the other through the AND/OR/NOT form with mask
            // 0x380.
            short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 28361);
            int seed = ConstantSourceW.value();
            inputBankSelectionOtherPressed = BitArithmetic.decodeString("", key,
                    (short) (~896 & seed | ~seed & 0x380));
        }
        {
            // ~-31322 is 31321, which is 0x7a59, and ~0x7a59 is -31322. The expression is
            // therefore (seed & 0x7a59) | (~seed & ~0x7a59), which equals seed XOR -31322. A small
            // example with mask -6: seed 3 gives (3 & 5) | (~3 & ~5) = 1 | -8 = -7, which is 3 ^
            // -6.
            int seed = ConstantSource.value();
            int offsetSeed = ConstantSource.value();
            // 0xfffff2ed is -3347 as an int, so (s | M) & (~s | ~M) is again s XOR M. The OR keeps
            // every set bit and the second factor clears the bits both share. With s 0b1100 and M
            // 0b1010 this is 0b1110 & ~0b1000 = 0b0110.
            inputBankExplainBackPressed = IntArithmetic.decodeString("",
                    (short) (~-31322 & seed | ~seed & ~0x7a59), (short) ((offsetSeed | 0xfffff2ed) & (~offsetSeed | ~-3347)));
        }
        {
            // The key is the ConstantSource value XOR -30866; as a short only its low 16 bits
            // remain.
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -30866);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // (key & index) + (key | index) is key + index written without +. Key 12 and index
                // 5 give 4 + 13 = 17, which is then subtracted from the value.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - ((key & index) + (key | index)));
                index = IntArithmetic.add(index, 1);
            }
            eventNotificationReceived = new String(codePoints, 0, index);
        }
        {
            // XOR with 0xffffe5d5 followed by the short cast gives the same key as XOR with
            // 0xe5d5. The cast discards the upper half, which is the only part the mask's high
            // bits would have flipped.
            short key = (short) (ConstantSource.value() ^ 0xffffe5d5);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum and carry both start at the key, so this loop computes key + key.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The key is added once more to the doubled value, and the next loop adds the
                // position. The part before the position is the same for every character, so only
                // index changes the amount from one character to the next.
                int total = IntArithmetic.add(sum, key);
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = partial;
                }
                // The character's value enters the formula only here, as the number that total is
                // subtracted from.
                codePoints[index] = mapper.toCodePoint(value - total);
                index++;
            }
            VIEW_POP_LOGIN = new String(codePoints, 0, index);
        }
        {
            // This block builds TAG's final value. The logging methods pass it to Timber,
            // sometimes through Timber.tag and sometimes as the first argument of Timber.d or
            // Timber.e.
            short key = (short) BitArithmetic.xor(ConstantSourceY.value(), 25982);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int doubled = key + key;
                // (doubled & index) + (doubled | index) is doubled + index, so the key counts
                // twice and the position once. A key of 10 at position 3 removes 23 from the
                // value.
                codePoints[index] = mapper.toCodePoint(value - ((doubled & index) + (doubled | index)));
                index = IntArithmetic.add(index, 1);
            }
            // Second and last assignment of TAG; after this it keeps this value for as long as the
            // class is loaded.
            TAG = new String(codePoints, 0, index);
        }
        {
            // The key is the ConstantSourceY value XOR 0x5b66.
            short key = (short) (ConstantSourceY.value() ^ 0x5b66);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // key + key is formed inline and then combined with index and the value through
                // IntOps.add, so here the character's value is raised rather than lowered.
                codePoints[index] = mapper.toCodePoint(IntOps.add(key + key, index) + value);
                index = IntOps.add(index, 1);
            }
            STATUS_KEY = new String(codePoints, 0, index);
        }
        {
            // seed and offsetSeed are two separate reads of ConstantSourceW, one for each mask.
            int seed = ConstantSourceW.value();
            // 26289 equals 0x66b1, so (seed | 0x66b1) & (~seed | ~26289) is seed XOR 0x66b1.
            short key = (short) ((seed | 0x66b1) & (~seed | ~26289));
            int offsetSeed = ConstantSourceW.value();
            // 18206 equals 0x471e, so the offset is offsetSeed XOR 0x471e, cast to short.
            short offset = (short) ((offsetSeed | 0x471e) & (~offsetSeed | ~18206));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // shift combines the key with the position through BitArithmetic.add. It changes
                // on every pass, while key and offset stay fixed.
                int shift = BitArithmetic.add(key, index);
                // (shift & value) + (shift | value) is shift + value, and then offset is taken
                // off. With shift 9, value 100 and offset 4 the result is 105.
                codePoints[index] = mapper.toCodePoint((shift & value) + (shift | value) - offset);
                // step starts at 1 and the loop adds it to index bit by bit. For index 3 it goes 2
                // with step 2, then 0 with step 4, then 4, which is the next position.
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            SCREEN_SOURCE_UNKNOWN = new String(codePoints, 0, index);
        }
        {
            // The key and the offset both come from ConstantSourceU through ShortArithmetic.xor,
            // each with a different mask.
            short key = (short) ShortArithmetic.xor(ConstantSourceU.value(), -19269);
            short offset = (short) ShortArithmetic.xor(ConstantSourceU.value(), -20712);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value first loses the BitArithmetic.add of key and index, and then offset is
                // applied through a second BitArithmetic.add.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(mapper.toValue(cp) - BitArithmetic.add(key, index), offset));
                index = IntOps.add(index, 1);
            }
            SCREEN_CONTEXT_UNKNOWN = new String(codePoints, 0, index);
        }
        // One ExtendedArithmetic.decodeText call with a single key. The short cast drops the upper
        // half of the 0xfffffef0 mask, so only 0xfef0 affects the key.
        PREFIX_LOGENTRIES_SPECIFIC = ExtendedArithmetic.decodeText("", (short) (ConstantSourceU.value() ^ 0xfffffef0));
        {
            // 9898 equals 0x26aa, so the key is the ConstantSourceW value XOR 0x26aa in the
            // AND/OR/NOT form.
            int seed = ConstantSourceW.value();
            short key = (short) (~9898 & seed | ~seed & 0x26aa);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // A second carry loop adds the value to key + index. It uses up value, leaving it
                // at 0, which is why the result is read from sum and not from value.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(sum);
                // The position again moves on by (index & 1) + (index | 1), which is index + 1.
                index = (index & 1) + (index | 1);
            }
            MESSAGE_KEY = new String(codePoints, 0, index);
        }
        {
            // Both shorts come from ConstantSourceW: the key is XOR 0x151 (337) and the offset is
            // XOR 0x627b (25211).
            int seed = ConstantSourceW.value();
            short key = (short) (~337 & seed | ~seed & 0x151);
            int offsetSeed = ConstantSourceW.value();
            short offset = (short) (~25211 & offsetSeed | ~offsetSeed & 0x627b);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // Each value is reduced by key + index and then by offset. With key 40, offset 2
                // and position 1, a value of 200 becomes 157.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - (key + index) - offset);
                index = (index & 1) + (index | 1);
            }
            LoggingKey_signup_launching_emp_frag = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 4818);
            int seed = ConstantSourceY.value();
            // 6981 equals 0x1b45, so the offset is the second ConstantSourceY read XOR 0x1b45.
            short offset = (short) (~6981 & seed | ~seed & 0x1b45);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum starts as key, index and value combined through IntOps.add and
                // BitArithmetic.add; the loop below then adds offset inline.
                int sum = BitArithmetic.add(IntOps.add(key, index), value);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum becomes the output only after the loop has finished folding in the offset.
                codePoints[index] = mapper.toCodePoint(sum);
                index = (index & 1) + (index | 1);
            }
            LoggingKey_numRewardsShown = new String(codePoints, 0, index);
        }
        {
            // The key is the ConstantSourceY value combined with 7026 by BitArithmetic.xor. The
            // loop subtracts the BitArithmetic.add of key and index and advances index with the
            // carry-based step.
            short key = (short) BitArithmetic.xor(ConstantSourceY.value(), 7026);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - BitArithmetic.add(key, index));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            LoggingKey_nativeApiLogUploadFailed = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceU.value();
            // 0xffffea3f is -5569, so the key is seed XOR -5569; after the cast only 0xea3f takes
            // part.
            short key = (short) ((seed | 0xffffea3f) & (~seed | ~-5569));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int doubled = IntOps.add(key, key);
                // (doubled & key) + (doubled | key) adds key to doubled. The position is then
                // combined in, and the whole amount is subtracted from the value.
                codePoints[index] = mapper.toCodePoint(value - BitArithmetic.add((doubled & key) + (doubled | key), index));
                index = IntOps.add(index, 1);
            }
            LoggingKey_logging_signup_onBankSelected = new String(codePoints, 0, index);
        }
        // A one-key ShortArithmetic.decodeString call, with the key taken from ConstantSourceW
        // combined with 17196.
        LoggingKey_logging_signup_bankCredsCompleted = ShortArithmetic.decodeString("",
                (short) BitArithmetic.xor(ConstantSourceW.value(), 17196));
        {
            int seed = ConstantSourceU.value();
            // 0xffffee44 is -4540, so this is seed XOR -4540 before the cast.
            LoggingKey_failedToStartGeoFrences = ShortArithmetic.decodeText("",
                    (short) ((seed | 0xffffee44) & (~seed | ~-4540)));
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 24652);
            short offset = (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 16520);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // The value plus key and index, minus offset, with each addition done by
                // BitArithmetic.add.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(BitArithmetic.add(key, index), value) - offset);
                index = IntOps.add(index, 1);
            }
            LoggingKey_NativeApiVolleySuccessResponseReceived = new String(codePoints, 0, index);
        }
        // Both keys come from separate ConstantSource reads; after the cast, the 0xffffde7d mask
        // contributes only 0xde7d.
        LoggingKey_NativeApiVolleyErrorOccurred = BitArithmetic.decodeText("",
                (short) BitArithmetic.xor(ConstantSource.value(), -1740), (short) (ConstantSource.value() ^ 0xffffde7d));
        LoggingKey_NativeApiRequestSent = ExtendedArithmetic.decodeText("",
                (short) BitArithmetic.xor(ConstantSourceW.value(), 15118));
        LoggingKey_LandingTest_BucketAssignmentFailure = IntArithmetic.decodeText("",
                (short) ShortArithmetic.xor(ConstantSourceW.value(), 1162));
        {
            short key = (short) BitArithmetic.xor(ConstantSourceY.value(), 10774);
            int seed = ConstantSourceY.value();
            // KEY_RECENTLY_LOGGED_EVENTS takes two keys: one from BitArithmetic.xor with 10774,
            // the other from the (s | M) & (~s | ~M) XOR form with 0x7457, which is 29783.
            KEY_RECENTLY_LOGGED_EVENTS = BitArithmetic.decodeString("", key,
                    (short) ((seed | 0x7457) & (~seed | ~29783)));
        }
        {
            int seed = ConstantSource.value();
            // ~-22018 is 22017 (0x5601) and ~0x5601 is -22018, so the key is seed XOR -22018.
            short key = (short) (~-22018 & seed | ~seed & ~0x5601);
            short offset = (short) (ConstantSource.value() ^ 0xfffffd09);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop's key + index and the value are added inline, and the offset is
                // then combined in through IntArithmetic.add.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(sum + value, offset));
                index = IntOps.add(index, 1);
            }
            EventKey_startedJoinUs = new String(codePoints, 0, index);
        }
        {
            short key = (short) BitArithmetic.xor(ConstantSourceW.value(), 21279);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // Same subtraction shape as eventNotificationReceived: the value minus (key &
                // index) + (key | index), which is key + index.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - ((key & index) + (key | index)));
                index = IntArithmetic.add(index, 1);
            }
            EventKey_inputEmployerSearched = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 13232);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // tripled combines the key three times through BitArithmetic.add and IntOps.add.
                // It depends only on the key, so it has the same value on every pass.
                int tripled = IntOps.add(BitArithmetic.add(key, key), key);
                // (tripled & index) + (tripled | index) is tripled + index, which is then taken
                // from the value.
                codePoints[index] = mapper.toCodePoint(value - ((tripled & index) + (tripled | index)));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            EventKey_inputBankSearched = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 32436);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum and carry both start at the key, so the loop gives 2 * key.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The value loses 2 * key + index; a key of 6 at position 2 removes 14.
                codePoints[index] = mapper.toCodePoint(value - ((sum & index) + (sum | index)));
                index = (index & 1) + (index | 1);
            }
            EventKey_failedToSaveEmployeeFlowSelections = new String(codePoints, 0, index);
        }
        EventKey_eventPaycheckInfoEntered = ShortArithmetic.decodeText("", (short) (ConstantSourceW.value() ^ 0x7e47));
        {
            int seed = ConstantSource.value();
            // 0xffff879c is -30820, so the first key is seed XOR -30820. The second key is the
            // ConstantSource value XOR 0xffffa90d, of which the cast keeps 0xa90d.
            EventKey_eventAuthSuccess = IntOps.decodeString("",
                    (short) ((seed | 0xffff879c) & (~seed | ~-30820)), (short) (ConstantSource.value() ^ 0xffffa90d));
        }
        // Both keys come from ConstantSourceW, one through ExtendedArithmetic.xor and one through
        // ShortArithmetic.xor.
        EventKey_eventAuthFail = BitArithmetic.decodeText("", (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 17019),
                (short) ShortArithmetic.xor(ConstantSourceW.value(), 7987));
        {
            short key = (short) (ConstantSourceY.value() ^ 0x402c);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum starts as IntArithmetic.add(key, key) and the loop adds the key once more.
                int sum = IntArithmetic.add(key, key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The sum, the position and the value are all added together, so each character
                // rises instead of falling.
                codePoints[index] = mapper.toCodePoint(IntOps.add(IntArithmetic.add(sum, index), value));
                index = (index & 1) + (index | 1);
            }
            EventKey_done_waiting_for_leanplum_post_signup = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 30033 equals 0x7551, so this single key is the ConstantSourceW value XOR 0x7551.
            EventKey_done_waiting_for_leanplum_post_landing = IntArithmetic.decodeText("",
                    (short) (~30033 & seed | ~seed & 0x7551));
        }
        {
            int seed = ConstantSourceU.value();
            // 0xfffff61e is -2530, so the key is seed XOR -2530.
            short key = (short) ((seed | 0xfffff61e) & (~seed | ~-2530));
            short offset = (short) BitArithmetic.xor(ConstantSourceU.value(), -24070);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus IntArithmetic.add(key, index), minus the offset. index++ keeps
                // the positions consecutive so slot and position stay equal.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - IntArithmetic.add(key, index) - offset);
                index++;
            }
            EventKey_done_waiting_for_leanplum_post_home = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 27519 equals 0x6b7f, so the first key is seed XOR 0x6b7f; the second uses 0x3678 on
            // a fresh read.
            EventKey_customerSupportSpecificFAQDisplayed = IntArithmetic.decodeString("",
                    (short) ((seed | 0x6b7f) & (~seed | ~27519)), (short) (ConstantSourceW.value() ^ 0x3678));
        }
        {
            int seed = ConstantSource.value();
            // 0xffff932b is -27861, so the key is seed XOR -27861.
            EventKey_bankLoginScreenDone = IntOps.decodeText("",
                    (short) ((seed | 0xffff932b) & (~seed | ~-27861)));
        }
        {
            short key = (short) BitArithmetic.xor(ConstantSourceY.value(), 30124);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // (key & key) + (key | key) is key + key, because each operator has the same
                // number on both sides. Adding the key again gives 3 * key, which is 21 for a key
                // of 7.
                int tripled = (key & key) + (key | key) + key;
                // tripled + index, written in the (a & b) + (a | b) form, is subtracted from the
                // value.
                codePoints[index] = mapper.toCodePoint(value - ((tripled & index) + (tripled | index)));
                index = IntOps.add(index, 1);
            }
            EventKey_WorkLocationBeingSavedToService = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSource.value();
            // ~-1259 is 1258 (0x4ea) and ~0x4ea is -1259, so the key is seed XOR -1259.
            EventKey_SignupReturned = ShortArithmetic.decodeString("",
                    (short) (~-1259 & seed | ~seed & ~0x4ea));
        }
        {
            short key = (short) BitArithmetic.xor(ConstantSourceY.value(), 19964);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // The key, the key again, the position and the value are chained through
                // BitArithmetic.add and IntOps.add, with nothing subtracted.
                codePoints[index] = mapper.toCodePoint(IntOps.add(IntOps.add(BitArithmetic.add(key, key), index), value));
                index = (index & 1) + (index | 1);
            }
            EventKey_Settings_PaySelectionScreenMainButtonPressed = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceU.value();
            // 0xffffdb7e is -9346, so the key is seed XOR -9346.
            short key = (short) ((seed | 0xffffdb7e) & (~seed | ~-9346));
            int offsetSeed = ConstantSourceU.value();
            // ~-17973 is 17972 (0x4634), so the offset is offsetSeed XOR -17973.
            short offset = (short) (~-17973 & offsetSeed | ~offsetSeed & ~0x4634);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int shift = key + index;
                // shift is key + index inline. (shift & value) + (shift | value) adds it to the
                // value, and then the offset comes off.
                codePoints[index] = mapper.toCodePoint((shift & value) + (shift | value) - offset);
                index = (index & 1) + (index | 1);
            }
            EventKey_Reward_TooManyRewardsShown = new String(codePoints, 0, index);
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -8642);
            short offset = (short) (ConstantSource.value() ^ 0xffff81ed);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // sum starts as the value minus IntOps.add(key, index). The loop below adds the
                // offset bit by bit before sum is turned back into a code point.
                int sum = mapper.toValue(cp) - IntOps.add(key, index);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(sum);
                // This carry-based step moves index on by one; it is the same as index + 1.
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            EventKey_MFAImageRefreshing = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            short key = (short) (~10547 & seed | ~seed & 0x2933);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The inline loop has doubled the key. BitArithmetic.add folds in the key again,
                // IntArithmetic.add adds the position, and the value is added last.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(BitArithmetic.add(sum, key), index) + value);
                index = IntOps.add(index, 1);
            }
            EventKey_MFAImageLoadResult = new String(codePoints, 0, index);
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -19600);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // key + index inline, plus the value through IntOps.add; this block uses no
                // offset.
                codePoints[index] = mapper.toCodePoint(IntOps.add(key + index, mapper.toValue(cp)));
                index = IntOps.add(index, 1);
            }
            EventKey_MFADataMissing = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSourceW.value() ^ 0x58eb);
            int seed = ConstantSourceW.value();
            // Two keys from separate ConstantSourceW reads: one XOR 0x58eb, the other XOR 0x2c30
            // (11312).
            EventKey_Leanplum_VarChanged_Called_MultipleTimes = BitArithmetic.decodeString("",
                    key, (short) (~11312 & seed | ~seed & 0x2c30));
        }
        // Both keys come from ConstantSourceW reads, combined with 603 and 19586 through two
        // different xor helpers.
        EventKey_Leanplum_VarChanged_Called_Early = IntArithmetic.decodeString("",
                (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 603), (short) BitArithmetic.xor(ConstantSourceW.value(), 19586));
        // A single key from ConstantSource combined with -12740; only the low 16 bits survive the
        // cast.
        EventKey_InterceptNullHandlerTriggered = IntOps.decodeText("",
                (short) BitArithmetic.xor(ConstantSource.value(), -12740));
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 26415);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum starts at key + key + key inline and the loop adds index. A key of 4 at
                // position 5 therefore removes 17 from the value.
                int sum = key + key + key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(value - sum);
                index++;
            }
            EventKey_InstantEarnings_PayInfoFinished = new String(codePoints, 0, index);
        }
        // The short cast keeps only 0xeb68 of the 0xffffeb68 mask.
        EventKey_InputInstantEarningsScreenPermissionGranted = ShortArithmetic.decodeString("",
                (short) (ConstantSource.value() ^ 0xffffeb68));
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 23149);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // The key twice, the position and the value are combined through nested
                // IntArithmetic.add and IntOps.add calls.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(IntOps.add(IntArithmetic.add(key, key), index), value));
                index++;
            }
            EventKey_GeofenceRemoveGeofencesFailed = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 9594);
            short offset = (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 12554);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // IntArithmetic.add(key, index) plus the value, minus the offset; the carry-based
                // step loop then moves index on by one.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(key, index) + value - offset);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            EventKey_GeofenceAddGeofencesFailed = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 10032 equals 0x2730, so the first key is seed XOR 0x2730; the second comes from
            // ShortArithmetic.xor with 4762.
            EventKey_Generic_Error = BitArithmetic.decodeText("", (short) ((seed | 0x2730) & (~seed | ~10032)),
                    (short) ShortArithmetic.xor(ConstantSourceW.value(), 4762));
        }
        // One key from ConstantSourceW combined with 22445 through BitArithmetic.xor.
        EventKey_EmployerSelected = ExtendedArithmetic.decodeText("", (short) BitArithmetic.xor(ConstantSourceW.value(), 22445));
        {
            int seed = ConstantSource.value();
            // 0xffffadbe is -21058, so the key is seed XOR -21058.
            short key = (short) ((seed | 0xffffadbe) & (~seed | ~-21058));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // key + index inline, plus the value through IntArithmetic.add; the position steps
                // with (index & 1) + (index | 1).
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(key + index, mapper.toValue(cp)));
                index = (index & 1) + (index | 1);
            }
            EventKey_EmployerFlowYesTimesheetProvider = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // 15847 equals 0x3de7, so the first key is seed XOR 0x3de7; the second comes from
            // ShortArithmetic.xor with 23267.
            EventKey_EmployerFlowNoTimesheetProvider = BitArithmetic.decodeString("",
                    (short) (~15847 & seed | ~seed & 0x3de7), (short) ShortArithmetic.xor(ConstantSourceY.value(), 23267));
        }
        {
            int seed = ConstantSource.value();
            // ~-18748 is 18747 (0x493b), so the key is seed XOR -18748.
            short key = (short) (~-18748 & seed | ~seed & ~0x493b);
            short offset = (short) (ConstantSource.value() ^ 0xffffd52a);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum is the key, the position and the value combined through IntArithmetic.add;
                // the loop then adds the offset, and the finished sum is the output.
                int sum = IntArithmetic.add(IntArithmetic.add(key, index), value);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(sum);
                index++;
            }
            EventKey_EditAccountNumber_BackButtonPressed = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSource.value() ^ 0xffffee58);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // value - (key + index) in plain int arithmetic. The cast leaves only 0xee58 of
                // the mask in the key.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - (key + index));
                index = BitArithmetic.add(index, 1);
            }
            EventKey_CustomerSupportButtonPressed = new String(codePoints, 0, index);
        }
        // A single-key ExtendedArithmetic.decodeString call; the key is the ConstantSourceU value
        // combined with -8909.
        EventKey_ClientState_SQLite_openDatabaseException = ExtendedArithmetic.decodeString("",
                (short) ShortArithmetic.xor(ConstantSourceU.value(), -8909));
        EventKey_ActivityCore_OptionMenuSelected = ShortArithmetic.decodeString("",
                (short) ExtendedArithmetic.xor(ConstantSource.value(), -7506));
        {
            // ERROR_KEY's key is the ConstantSource value combined with -2470 through
            // ExtendedArithmetic.xor.
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -2470);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // key + key is formed inline, and the position and the value are added through
                // BitArithmetic.add and IntOps.add.
                codePoints[index] = mapper.toCodePoint(IntOps.add(BitArithmetic.add(key + key, index), value));
                index = IntOps.add(index, 1);
            }
            ERROR_KEY = new String(codePoints, 0, index);
        }
        // Two keys from ConstantSourceU: one through ShortArithmetic.xor with -1322, the other XOR
        // 0xffffedb0, of which 0xedb0 survives the cast.
        CAMERA_REQUEST_CODE = IntOps.decodeString("", (short) ShortArithmetic.xor(ConstantSourceU.value(), -1322),
                (short) (ConstantSourceU.value() ^ 0xffffedb0));
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -24257);
            short offset = (short) ExtendedArithmetic.xor(ConstantSource.value(), -29009);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus the BitArithmetic.add of key and index, with the offset then
                // added back through BitArithmetic.add.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(mapper.toValue(cp) - BitArithmetic.add(key, index), offset));
                index = IntArithmetic.add(index, 1);
            }
            CAMERA_ERROR_REASON = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSourceY.value() ^ 0x6b38);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int doubled = IntOps.add(key, key);
                // doubled is IntOps.add(key, key). (doubled & key) + (doubled | key) is doubled +
                // key, and then the position and the value are added.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(BitArithmetic.add((doubled & key) + (doubled | key), index), value));
                index = BitArithmetic.add(index, 1);
            }
            CAMERA_ERROR_LOADING_SAVED = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 29378 equals 0x72c2, so the single key is the ConstantSourceW value XOR 0x72c2.
            CAMERA_ERROR_FETCHING_FROM_URI = IntArithmetic.decodeText("",
                    (short) (~29378 & seed | ~seed & 0x72c2));
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 15537);
            int seed = ConstantSourceY.value();
            // 18031 equals 0x466f, so the offset is seed XOR 0x466f.
            short offset = (short) (~18031 & seed | ~seed & 0x466f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value loses key + index, written as (key & index) + (key | index), and then
                // the offset.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - ((key & index) + (key | index)) - offset);
                index = IntArithmetic.add(index, 1);
            }
            CAMERA_ERROR_EMPTY_PATH = new String(codePoints, 0, index);
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -6373);
            int seed = ConstantSource.value();
            // ~-25313 is 25312 (0x62e0), so the offset is seed XOR -25313.
            short offset = (short) (~-25313 & seed | ~seed & ~0x62e0);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // IntOps.add(key, index) plus the value, and then the offset through another
                // IntOps.add; nothing is subtracted.
                codePoints[index] = mapper.toCodePoint(IntOps.add(IntOps.add(key, index) + value, offset));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            CAMERA_ERROR = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // 24282 equals 0x5eda, so the key is seed XOR 0x5eda.
            short key = (short) (~24282 & seed | ~seed & 0x5eda);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - BitArithmetic.add(key, index));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeValue_finished = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSourceU.value() ^ 0xffffb21f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The amount subtracted is BitArithmetic.add(key, key), plus the key and the
                // position added inline.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - (BitArithmetic.add(key, key) + key + index));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeKey_yes = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceU.value();
            // ~-8752 is 8751 (0x222f), so the key is seed XOR -8752.
            AttributeKey_workHoursType = ShortArithmetic.decodeString("",
                    (short) (~-8752 & seed | ~seed & ~0x222f));
        }
        // One key from ConstantSourceY XOR 0x58a1.
        AttributeKey_width = ShortArithmetic.decodeText("", (short) (ConstantSourceY.value() ^ 0x58a1));
        {
            short key = (short) BitArithmetic.xor(ConstantSource.value(), -17565);
            int seed = ConstantSource.value();
            // ~-20917 is 20916 (0x51b4), so the second key is seed XOR -20917.
            AttributeKey_which_option_menu = IntOps.decodeString("", key, (short) (~-20917 & seed | ~seed & ~0x51b4));
        }
        {
            int seed = ConstantSource.value();
            int offsetSeed = ConstantSource.value();
            // ~-1952 is 1951 (0x79f) and ~-30479 is 30478 (0x770e), so the two keys are seed XOR
            // -1952 and offsetSeed XOR -30479.
            AttributeKey_which_mfa = BitArithmetic.decodeText("", (short) (~-1952 & seed | ~seed & ~0x79f),
                    (short) (~-30479 & offsetSeed | ~offsetSeed & ~0x770e));
        }
        {
            int seed = ConstantSourceW.value();
            // 20955 equals 0x51db, so the key is seed XOR 0x51db.
            short key = (short) (~20955 & seed | ~seed & 0x51db);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // doubled is 2 * key by the same-operand identity.
                int doubled = (key & key) + (key | key);
                // shift is doubled + key + index, that is 3 * key + index.
                int shift = (doubled & key) + (doubled | key) + index;
                // Adds shift to the value. With key 3, position 4 and value 50: doubled is 6,
                // shift is 13, and the result is 63.
                codePoints[index] = mapper.toCodePoint((shift & value) + (shift | value));
                index = IntOps.add(index, 1);
            }
            AttributeKey_which_fragment = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 24522);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // BitArithmetic.add(key, index) and the value are combined through IntOps.add;
                // index++ steps the position.
                codePoints[index] = mapper.toCodePoint(IntOps.add(BitArithmetic.add(key, index), value));
                index++;
            }
            AttributeKey_which_camera = new String(codePoints, 0, index);
        }
        {
            short key = (short) BitArithmetic.xor(ConstantSourceW.value(), 21728);
            // XOR with 0x699 changes only a few low bits of the ConstantSourceW value.
            short offset = (short) (ConstantSourceW.value() ^ 0x699);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The value minus (key + index), the sum coming from the carry loop, minus the
                // offset.
                codePoints[index] = mapper.toCodePoint(value - sum - offset);
                index = BitArithmetic.add(index, 1);
            }
            AttributeKey_which = new String(codePoints, 0, index);
        }
        {
            short key = (short) BitArithmetic.xor(ConstantSourceU.value(), -25242);
            short offset = (short) ShortArithmetic.xor(ConstantSourceU.value(), -22044);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // Every addition here goes through IntOps.add, taking the key, the position, the
                // value and the offset in that order.
                codePoints[index] = mapper.toCodePoint(IntOps.add(IntOps.add(IntOps.add(key, index), value), offset));
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_was_connection_healthy = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSource.value();
            // ~-656 is 655 (0x28f), so the key is seed XOR -656.
            AttributeKey_value = IntOps.decodeText("", (short) (~-656 & seed | ~seed & ~0x28f));
        }
        {
            int seed = ConstantSourceY.value();
            // 19571 equals 0x4c73, so the key is seed XOR 0x4c73.
            short key = (short) (~19571 & seed | ~seed & 0x4c73);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum starts as IntOps.add(key, key), and the loop adds the key once more.
                int sum = IntOps.add(key, key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The value loses IntArithmetic.add(sum, index); the position then steps with
                // (index & 1) + (index | 1).
                codePoints[index] = mapper.toCodePoint(value - IntArithmetic.add(sum, index));
                index = (index & 1) + (index | 1);
            }
            AttributeKey_userStatus = new String(codePoints, 0, index);
        }
        // A single key from ConstantSourceU combined with -3667.
        AttributeKey_url = ShortArithmetic.decodeString("", (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -3667));
        {
            int seed = ConstantSourceY.value();
            // 23073 equals 0x5a21, so the key is seed XOR 0x5a21.
            short key = (short) ((seed | 0x5a21) & (~seed | ~23073));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The first loop has doubled the key. total takes the position through
                // IntArithmetic.add, and the next loop adds the value and uses it up.
                int total = IntArithmetic.add(sum, index);
                while (value != 0) {
                    int partial = total ^ value;
                    value = (total & value) << 1;
                    total = partial;
                }
                // total holds the finished number because the loop moved the value into it,
                // leaving value at 0.
                codePoints[index] = mapper.toCodePoint(total);
                index = IntOps.add(index, 1);
            }
            AttributeKey_toosmall = new String(codePoints, 0, index);
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -31729);
            int seed = ConstantSourceU.value();
            // ~-13914 is 13913 (0x3659), so the offset is seed XOR -13914.
            short offset = (short) (~-13914 & seed | ~seed & ~0x3659);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // key + index inline, plus the value through BitArithmetic.add, minus the offset.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(key + index, mapper.toValue(cp)) - offset);
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_toobig = new String(codePoints, 0, index);
        }
        {
            short key = (short) BitArithmetic.xor(ConstantSource.value(), -6494);
            short offset = (short) ShortArithmetic.xor(ConstantSource.value(), -15047);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus (key + index) plus the offset. Here the offset is added, whereas
                // several neighbouring blocks subtract it.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - ((key & index) + (key | index)) + offset);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeKey_time_screen_was_shown = new String(codePoints, 0, index);
        }
        // A single key from ConstantSourceY combined with 23824 through ShortArithmetic.xor.
        AttributeKey_source = ExtendedArithmetic.decodeText("", (short) ShortArithmetic.xor(ConstantSourceY.value(), 23824));
        {
            int seed = ConstantSourceY.value();
            // 1861 equals 0x745, so the key is seed XOR 0x745.
            short key = (short) (~1861 & seed | ~seed & 0x745);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // BitArithmetic.add(key, index) plus the value inline; index++ steps the position.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(key, index) + value);
                index++;
            }
            AttributeKey_sectionId = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 32621);
            // XOR with 0x7fff flips the low 15 bits of the source value before the cast.
            short offset = (short) (ConstantSourceY.value() ^ 0x7fff);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus IntArithmetic.add(key, index), minus the offset.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - IntArithmetic.add(key, index) - offset);
                index = (index & 1) + (index | 1);
            }
            AttributeKey_searchQuery = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 987 equals 0x3db, so the first key is seed XOR 0x3db; the second is a fresh read XOR
            // 0x5a5a.
            AttributeKey_screen_source_rating = IntArithmetic.decodeString("", (short) ((seed | 0x3db) & (~seed | ~987)),
                    (short) (ConstantSourceW.value() ^ 0x5a5a));
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceU.value(), -1603);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus IntOps.add(key, index), with no offset.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(key, index));
                index = IntOps.add(index, 1);
            }
            AttributeKey_screen_source_intercept = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSourceU.value() ^ 0xfffff268);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // tripled combines the key three times through IntOps.add and BitArithmetic.add.
                int tripled = BitArithmetic.add(IntOps.add(key, key), key);
                // tripled + index, written as (tripled & index) + (tripled | index), is removed
                // from the value.
                codePoints[index] = mapper.toCodePoint(value - ((tripled & index) + (tripled | index)));
                index = IntOps.add(index, 1);
            }
            AttributeKey_screen_source_core = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // 10341 equals 0x2865, so the key is seed XOR 0x2865.
            AttributeKey_result = ShortArithmetic.decodeString("", (short) ((seed | 0x2865) & (~seed | ~10341)));
        }
        {
            int seed = ConstantSourceU.value();
            // ~-1166 is 1165 (0x48d), so the key is seed XOR -1166.
            AttributeKey_registrationStatus = ShortArithmetic.decodeText("",
                    (short) (~-1166 & seed | ~seed & ~0x48d));
        }
        // Two keys from ConstantSourceW, combined with 5263 and 7579 through two different xor
        // helpers.
        AttributeKey_reason = IntOps.decodeString("", (short) ShortArithmetic.xor(ConstantSourceW.value(), 5263),
                (short) BitArithmetic.xor(ConstantSourceW.value(), 7579));
        {
            int seed = ConstantSource.value();
            // ~-12449 is 12448 (0x30a0), so the key is seed XOR -12449.
            short key = (short) (~-12449 & seed | ~seed & ~0x30a0);
            short offset = (short) BitArithmetic.xor(ConstantSource.value(), -2189);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // total is the value minus (key + index), the sum coming from the first carry
                // loop.
                int total = value - sum;
                // A second carry loop adds the offset to total bit by bit.
                int offsetCarry = offset;
                while (offsetCarry != 0) {
                    int partial = total ^ offsetCarry;
                    offsetCarry = (total & offsetCarry) << 1;
                    total = partial;
                }
                codePoints[index] = mapper.toCodePoint(total);
                index++;
            }
            AttributeKey_payment_type = new String(codePoints, 0, index);
        }
        // A single key from ConstantSource combined with -4401 through ExtendedArithmetic.xor.
        AttributeKey_pay_type = ExtendedArithmetic.decodeText("", (short) ExtendedArithmetic.xor(ConstantSource.value(), -4401));
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSource.value(), -26486);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // (key & index) + (key | index) is key + index, which is added to the value.
                codePoints[index] = mapper.toCodePoint((key & index) + (key | index) + mapper.toValue(cp));
                index = (index & 1) + (index | 1);
            }
            AttributeKey_outcome = new String(codePoints, 0, index);
        }
        // Two ConstantSource reads, XORed with 0xffffd8df and 0xffffa2bb; after the cast only
        // their low halves count.
        AttributeKey_os_version = BitArithmetic.decodeString("", (short) (ConstantSource.value() ^ 0xffffd8df),
                (short) (ConstantSource.value() ^ 0xffffa2bb));
        {
            int seed = ConstantSourceW.value();
            // 26667 equals 0x682b, so the key is seed XOR 0x682b.
            short key = (short) ((seed | 0x682b) & (~seed | ~26667));
            int offsetSeed = ConstantSourceW.value();
            // 23274 equals 0x5aea, so the offset is offsetSeed XOR 0x5aea.
            short offset = (short) (~23274 & offsetSeed | ~offsetSeed & 0x5aea);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum + value + offset inline. With key 10, position 2, value 60 and offset 1 the
                // result is 73.
                codePoints[index] = mapper.toCodePoint(sum + value + offset);
                index = IntOps.add(index, 1);
            }
            AttributeKey_number_of_attempts = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 23172 equals 0x5a84, so the key is seed XOR 0x5a84.
            short key = (short) ((seed | 0x5a84) & (~seed | ~23172));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - BitArithmetic.add(key, index));
                index = IntOps.add(index, 1);
            }
            AttributeKey_no = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // 4744 equals 0x1288, so the key is seed XOR 0x1288.
            short key = (short) (~4744 & seed | ~seed & 0x1288);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The amount subtracted nests three helper calls over the key three times and then
                // the position.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - BitArithmetic.add(IntOps.add(BitArithmetic.add(key, key), key), index));
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_nativeApiResponseJson = new String(codePoints, 0, index);
        }
        // A single key from ConstantSource combined with -24756.
        AttributeKey_nativeApiEndpointUrl = ShortArithmetic.decodeString("", (short) ShortArithmetic.xor(ConstantSource.value(), -24756));
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceW.value(), 9715);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // (key & key) + (key | key) is 2 * key, and IntArithmetic.add then folds in the
                // position.
                int shift = IntArithmetic.add((key & key) + (key | key), index);
                // (shift & value) + (shift | value) adds shift to the value.
                codePoints[index] = mapper.toCodePoint((shift & value) + (shift | value));
                index++;
            }
            AttributeKey_method = new String(codePoints, 0, index);
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 2505);
            short offset = (short) BitArithmetic.xor(ConstantSourceW.value(), 24938);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // (key & index) + (key | index) is key + index. It is combined with the value
                // through BitArithmetic.add before the offset is subtracted.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add((key & index) + (key | index), mapper.toValue(cp)) - offset);
                index = BitArithmetic.add(index, 1);
            }
            AttributeKey_liveChat = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 21081 equals 0x5259, so the key is seed XOR 0x5259. The offset on the next lines
            // uses 0x6d98, which is 28056.
            short key = (short) ((seed | 0x5259) & (~seed | ~21081));
            int offsetSeed = ConstantSourceW.value();
            short offset = (short) ((offsetSeed | 0x6d98) & (~offsetSeed | ~28056));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus (key + index) inline, with the offset then added through
                // IntArithmetic.add.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(mapper.toValue(cp) - (key + index), offset));
                index = (index & 1) + (index | 1);
            }
            AttributeKey_lastName = new String(codePoints, 0, index);
        }
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 17275);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // doubled is 2 * key by the same-operand identity.
                int doubled = (key & key) + (key | key);
                // (doubled & key) + (doubled | key) is 3 * key; the position and the value follow
                // through helper calls.
                codePoints[index] = mapper.toCodePoint(IntOps.add(BitArithmetic.add((doubled & key) + (doubled | key), index), value));
                index++;
            }
            AttributeKey_height = new String(codePoints, 0, index);
        }
        // A single key from ConstantSource combined with -18246.
        AttributeKey_has_push_permission = IntArithmetic.decodeText("", (short) BitArithmetic.xor(ConstantSource.value(), -18246));
        {
            int seed = ConstantSourceY.value();
            // 18350 equals 0x47ae, so the key is seed XOR 0x47ae.
            short key = (short) (~18350 & seed | ~seed & 0x47ae);
            short offset = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 119);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus BitArithmetic.add(key, index), minus the offset.
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - BitArithmetic.add(key, index) - offset);
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_firstName = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSourceY.value() ^ 0x1a91);
            short offset = (short) BitArithmetic.xor(ConstantSourceY.value(), 612);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // key + index inline, plus the value and then the offset, both through helper
                // calls.
                codePoints[index] = mapper.toCodePoint(IntOps.add(IntArithmetic.add(key + index, mapper.toValue(cp)), offset));
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_faq_whatisatimesheetsystem = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceU.value();
            // 0xffff9601 is -27135, so the key is seed XOR -27135.
            short key = (short) ((seed | 0xffff9601) & (~seed | ~-27135));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(key, index));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeKey_faq_name = new String(codePoints, 0, index);
        }
        AttributeKey_faq_limits = ExtendedArithmetic.decodeString("", (short) ShortArithmetic.xor(ConstantSourceW.value(), 11551));
        // A single key from ConstantSourceU combined with -15592.
        AttributeKey_exiting_due_to_timeout = ShortArithmetic.decodeString("",
                (short) ShortArithmetic.xor(ConstantSourceU.value(), -15592));
        // Only 0x8f43 of the 0xffff8f43 mask survives the short cast.
        AttributeKey_exception_string = ShortArithmetic.decodeText("", (short) (ConstantSourceU.value() ^ 0xffff8f43));
        // Two ConstantSourceW reads: one XOR 0x503c, the other combined with 1369.
        AttributeKey_error_message = IntOps.decodeString("", (short) (ConstantSourceW.value() ^ 0x503c),
                (short) BitArithmetic.xor(ConstantSourceW.value(), 1369));
        {
            short key = (short) BitArithmetic.xor(ConstantSourceU.value(), -9977);
            short offset = (short) BitArithmetic.xor(ConstantSourceU.value(), -31040);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // The value minus (key + index) inline, with the offset added through
                // BitArithmetic.add.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add(mapper.toValue(cp) - (key + index), offset));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeKey_employer_selection_type = new String(codePoints, 0, index);
        }
        // Only 0xd8e9 of the mask takes part once the value is cast to short.
        AttributeKey_employer_name = ExtendedArithmetic.decodeText("", (short) (ConstantSourceU.value() ^ 0xffffd8e9));
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 14858);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum starts as key + index inline; the loop below adds the value and uses it up.
                int sum = key + index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(sum);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeKey_device_name = new String(codePoints, 0, index);
        }
        // Two ConstantSource reads combined with -24035 and -8633 through different xor helpers.
        AttributeKey_defaultZendeskUI = BitArithmetic.decodeString("", (short) BitArithmetic.xor(ConstantSource.value(), -24035),
                (short) ExtendedArithmetic.xor(ConstantSource.value(), -8633));
        {
            short key = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -29484);
            short offset = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -8375);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // IntOps.add(key, index) is the starting sum; the loop adds the value, and the
                // offset is added inline afterwards.
                int sum = IntOps.add(key, index);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(sum + offset);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            AttributeKey_completed_due_to_timeout = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceU.value();
            // ~-7566 is 7565 (0x1d8d), so the key is seed XOR -7566.
            AttributeKey_commuteType = IntOps.decodeText("", (short) (~-7566 & seed | ~seed & ~0x1d8d));
        }
        // A single key from ConstantSourceY combined with 28490.
        AttributeKey_categoryId = ExtendedArithmetic.decodeString("", (short) BitArithmetic.xor(ConstantSourceY.value(), 28490));
        {
            short key = (short) BitArithmetic.xor(ConstantSourceW.value(), 26169);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // sum is key + key inline, and the loop adds the position, so each value loses 2 *
                // key + index.
                int sum = key + key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(value - sum);
                index = BitArithmetic.add(index, 1);
            }
            AttributeKey_bank_login_test_time_value = new String(codePoints, 0, index);
        }
        {
            short key = (short) (ConstantSource.value() ^ 0xffff88e4);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                // key + key + index + value, all inline; a key of 5 at position 1 raises a value
                // of 30 to 41.
                codePoints[index] = mapper.toCodePoint(key + key + index + mapper.toValue(cp));
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_bank_login_test_running = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // 25916 equals 0x653c, so the key is seed XOR 0x653c.
            short key = (short) (~25916 & seed | ~seed & 0x653c);
            short offset = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 28550);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // key + index + value through IntArithmetic.add, with the offset subtracted
                // afterwards.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(IntArithmetic.add(key, index), value) - offset);
                index = BitArithmetic.add(index, 1);
            }
            AttributeKey_bank_account_type = new String(codePoints, 0, index);
        }
        // Two ConstantSourceY reads combined with 21198 and 27007.
        AttributeKey_articleId = BitArithmetic.decodeText("", (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 21198),
                (short) ShortArithmetic.xor(ConstantSourceY.value(), 27007));
        {
            short key = (short) (ConstantSourceY.value() ^ 0x178c);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // (key & key) + (key | key) is 2 * key, and the loop adds the key again to reach 3
                // * key.
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & index) + (sum | index) is sum + index, and BitArithmetic.add then brings
                // in the value.
                codePoints[index] = mapper.toCodePoint(BitArithmetic.add((sum & index) + (sum | index), value));
                index = (index & 1) + (index | 1);
            }
            AttributeKey_articleCount = new String(codePoints, 0, index);
        }
        {
            short key = (short) ShortArithmetic.xor(ConstantSource.value(), -17700);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // Key, position and value added through nested IntArithmetic.add calls.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(IntArithmetic.add(key, index), value));
                index++;
            }
            AttributeKey_app_version = new String(codePoints, 0, index);
        }
        // Two ConstantSourceY reads combined with 14046 and 17687.
        AttributeKey_alreadyExists = BitArithmetic.decodeString("", (short) BitArithmetic.xor(ConstantSourceY.value(), 14046),
                (short) ShortArithmetic.xor(ConstantSourceY.value(), 17687));
        {
            short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 30083);
            short offset = (short) BitArithmetic.xor(ConstantSourceY.value(), 11285);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                // Key, position, value and offset are all added, in that order, through
                // IntArithmetic.add.
                codePoints[index] = mapper.toCodePoint(IntArithmetic.add(IntArithmetic.add(IntArithmetic.add(key, index), value), offset));
                index = IntArithmetic.add(index, 1);
            }
            AttributeKey_VolleyErrorClassName = new String(codePoints, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 9944 equals 0x26d8, so the key is seed XOR 0x26d8.
            AttributeKey_RequestBody = IntOps.decodeText("", (short) ((seed | 0x26d8) & (~seed | ~9944)));
        }
        {
            int seed = ConstantSourceU.value();
            // ~-4392 is 4391 (0x1127), so the key is seed XOR -4392.
            AttributeKey_NetworkResponseTimeMS = ExtendedArithmetic.decodeString("", (short) (~-4392 & seed | ~seed & ~0x1127));
        }
        {
            int seed = ConstantSourceY.value();
            // 4709 equals 0x1265, so the key is seed XOR 0x1265.
            AttributeKey_NetworkResponseCode = ShortArithmetic.decodeString("", (short) (~4709 & seed | ~seed & 0x1265));
        }
        {
            int seed = ConstantSourceY.value();
            // 14482 equals 0x3892, so the key is seed XOR 0x3892.
            short key = (short) (~14482 & seed | ~seed & 0x3892);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int doubled = IntArithmetic.add(key, key);
                // (doubled & index) + (doubled | index) + value is doubled + index + value.
                codePoints[index] = mapper.toCodePoint((doubled & index) + (doubled | index) + value);
                index = (index & 1) + (index | 1);
            }
            AttributeKey_NetworkRequestId = new String(codePoints, 0, index);
        }
        // The recent-events list starts empty; updateEventCache is the only method that changes
        // it.
        sRecentlyLoggedEvents = new ArrayList<>();
        // The list is an anonymous ArrayList subclass whose instance initializer calls add twice,
        // once per inner block. It is created in a static context, so the anonymous class keeps no
        // reference to an outer instance.
        FILTER_URL_LIST = new ArrayList<String>() {
            {
                {
                    int seed = ConstantSourceU.value();
                    // ~-27851 is 27850 (0x6cca), so the key is seed XOR -27851.
                    short key = (short) (~-27851 & seed | ~seed & ~0x6cca);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                        int value = mapper.toValue(cp);
                        codePoints[index] = mapper.toCodePoint(IntArithmetic.add(IntOps.add(key, index), value));
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    // add is the ArrayList's own method, called on the list that is being
                    // constructed; this entry goes in first.
                    add(new String(codePoints, 0, index));
                }
                {
                    short key = (short) ShortArithmetic.xor(ConstantSourceY.value(), 14843);
                    int seed = ConstantSourceY.value();
                    // 21789 equals 0x551d, so the offset is seed XOR 0x551d.
                    short offset = (short) (~21789 & seed | ~seed & 0x551d);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                        codePoints[index] = mapper.toCodePoint(mapper.toValue(cp) - BitArithmetic.add(key, index) - offset);
                        index = (index & 1) + (index | 1);
                    }
                    // Second and last entry of FILTER_URL_LIST.
                    add(new String(codePoints, 0, index));
                }
            }
        };
    }

    /**
     * Returns log unchanged when none of fourteen patterns occurs in it, and otherwise returns one
     * fixed replacement string instead of the whole input. The checks are nested, so a pattern is
     * built only after every earlier one failed to match, and a hit on an early pattern skips
     * building the rest. A null log throws from toLowerCase.
     */
    @VisibleForTesting
    public static String filterLog(String log) {
        // The log is lowercased once and this copy is reused for every contains check. A pattern
        // with upper-case letters could therefore never match, and the original log, not this
        // copy, is what gets returned when nothing matches.
        String logLowerCase = log.toLowerCase();
        // Each pattern is rebuilt on every call from key material, the same way the static
        // constants are built; nothing is cached between calls.
        short key1 = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -27238);
        short offset1 = (short) (ConstantSourceU.value() ^ 0xfffff70c);
        int[] pattern1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int length1 = 0;
        while (reader1.hasNext()) {
            int cp = reader1.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int shift = (key1 & length1) + (key1 | length1);
            // (shift & value) + (shift | value) adds shift to the value, and then offset1 is taken
            // off.
            pattern1[length1] = mapper.toCodePoint((shift & value) + (shift | value) - offset1);
            length1++;
        }
        // First check. The blocks nested under it run only while no pattern has matched yet.
        if (!logLowerCase.contains(new String(pattern1, 0, length1))) {
            int seed2 = ConstantSource.value();
            // Patterns two and three share one condition joined by &&. Both must be absent to go
            // deeper, and the third pattern is not built when the second is present.
            if (!logLowerCase.contains(BitArithmetic.decodeText("", (short) ((seed2 | 0xffffeda9) & (~seed2 | ~-4695)),
                    (short) BitArithmetic.xor(ConstantSource.value(), -1987)))
                    && !logLowerCase.contains(ExtendedArithmetic.decodeText("",
                    (short) (ConstantSourceW.value() ^ 0x579e)))) {
                int seed4 = ConstantSourceU.value();
                short key4 = (short) (~-8958 & seed4 | ~seed4 & ~0x22fd);
                int[] pattern4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int cp = reader4.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    int value = mapper.toValue(cp);
                    int sum = key4;
                    int carry = length4;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    pattern4[length4] = mapper.toCodePoint(sum + value);
                    length4 = (length4 & 1) + (length4 | 1);
                }
                // Fourth check: key4 plus the position through the carry loop, plus the value
                // inline.
                if (!logLowerCase.contains(new String(pattern4, 0, length4))) {
                    int seed5 = ConstantSourceY.value();
                    short key5 = (short) (~21259 & seed5 | ~seed5 & 0x530b);
                    int offsetSeed5 = ConstantSourceY.value();
                    short offset5 = (short) (~8707 & offsetSeed5 | ~offsetSeed5 & 0x2203);
                    int[] pattern5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int length5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                        pattern5[length5] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(key5, length5) - offset5);
                        length5 = (length5 & 1) + (length5 | 1);
                    }
                    // Fifth check: the value minus IntOps.add(key5, position), minus offset5.
                    if (!logLowerCase.contains(new String(pattern5, 0, length5))) {
                        short key6 = (short) BitArithmetic.xor(ConstantSourceW.value(), 23364);
                        short offset6 = (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 1942);
                        int[] pattern6 = new int["".length()];
                        CodePointReader reader6 = new CodePointReader("");
                        int length6 = 0;
                        while (reader6.hasNext()) {
                            int cp = reader6.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                            int value = mapper.toValue(cp);
                            int shift = (key6 & length6) + (key6 | length6);
                            int shifted = (shift & value) + (shift | value);
                            pattern6[length6] = mapper.toCodePoint((shifted & offset6) + (shifted | offset6));
                            length6 = BitArithmetic.add(length6, 1);
                        }
                        // Sixth check: key6 + position, then + value, then + offset6, each written
                        // in the (a & b) + (a | b) form.
                        if (!logLowerCase.contains(new String(pattern6, 0, length6))) {
                            short key7 = (short) (ConstantSourceY.value() ^ 0x704);
                            int[] pattern7 = new int["".length()];
                            CodePointReader reader7 = new CodePointReader("");
                            int length7 = 0;
                            while (reader7.hasNext()) {
                                int cp = reader7.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                                pattern7[length7] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(key7, length7));
                                int step = 1;
                                while (step != 0) {
                                    int partial = length7 ^ step;
                                    step = (length7 & step) << 1;
                                    length7 = partial;
                                }
                            }
                            // Seventh check: the value minus IntOps.add(key7, position), stepping
                            // with the carry-based increment.
                            if (!logLowerCase.contains(new String(pattern7, 0, length7))) {
                                int seed8 = ConstantSourceU.value();
                                short key8 = (short) ((seed8 | 0xffffe3fb) & (~seed8 | ~-7173));
                                int[] pattern8 = new int["".length()];
                                CodePointReader reader8 = new CodePointReader("");
                                int length8 = 0;
                                while (reader8.hasNext()) {
                                    int cp = reader8.next();
                                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                                    int value = mapper.toValue(cp);
                                    int tripled = IntArithmetic.add(IntArithmetic.add(key8, key8), key8);
                                    pattern8[length8] = mapper.toCodePoint(value - ((tripled & length8) + (tripled | length8)));
                                    length8 = IntOps.add(length8, 1);
                                }
                                // Eighth check: the value minus tripled key8 plus the position.
                                if (!logLowerCase.contains(new String(pattern8, 0, length8))) {
                                    int seed9 = ConstantSourceU.value();
                                    short key9 = (short) (~-1810 & seed9 | ~seed9 & ~0x711);
                                    int[] pattern9 = new int["".length()];
                                    CodePointReader reader9 = new CodePointReader("");
                                    int length9 = 0;
                                    while (reader9.hasNext()) {
                                        int cp = reader9.next();
                                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                                        pattern9[length9] = mapper.toCodePoint(mapper.toValue(cp) - (IntArithmetic.add(key9, key9) + length9));
                                        length9 = BitArithmetic.add(length9, 1);
                                    }
                                    // The ninth and tenth checks share one condition; the tenth
                                    // pattern comes from ShortArithmetic.decodeText.
                                    if (!logLowerCase.contains(new String(pattern9, 0, length9))
                                            && !logLowerCase.contains(ShortArithmetic.decodeText("", (short) (ConstantSourceU.value() ^ 0xffffd896)))) {
                                        short key11 = (short) ShortArithmetic.xor(ConstantSource.value(), -2383);
                                        int seed11 = ConstantSource.value();
                                        // Eleventh check. Its second key uses mask 0xffff856a,
                                        // which is -31382, so it is seed11 XOR -31382.
                                        if (!logLowerCase.contains(IntOps.decodeString("", key11,
                                                (short) ((seed11 | 0xffff856a) & (~seed11 | ~-31382))))) {
                                            int seed12 = ConstantSourceU.value();
                                            // Twelfth check, with two keys from ConstantSourceU.
                                            if (!logLowerCase.contains(BitArithmetic.decodeText("",
                                                    (short) ((seed12 | 0xffff900e) & (~seed12 | ~-28658)),
                                                    (short) (ConstantSourceU.value() ^ 0xffffef25)))) {
                                                short key13 = (short) (ConstantSourceU.value() ^ 0xffff9149);
                                                int[] pattern13 = new int["".length()];
                                                CodePointReader reader13 = new CodePointReader("");
                                                int length13 = 0;
                                                while (reader13.hasNext()) {
                                                    int cp = reader13.next();
                                                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                                                    int value = mapper.toValue(cp);
                                                    // sum starts at key13 and gains key13 twice more and
                                                    // then the position through three carry loops. The
                                                    // value is therefore raised by 3 * key13 plus the
                                                    // position.
                                                    int sum = key13;
                                                    int carry = key13;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    int secondCarry = key13;
                                                    while (secondCarry != 0) {
                                                        int partial = sum ^ secondCarry;
                                                        secondCarry = (sum & secondCarry) << 1;
                                                        sum = partial;
                                                    }
                                                    int indexCarry = length13;
                                                    while (indexCarry != 0) {
                                                        int partial = sum ^ indexCarry;
                                                        indexCarry = (sum & indexCarry) << 1;
                                                        sum = partial;
                                                    }
                                                    pattern13[length13] = mapper.toCodePoint((sum & value) + (sum | value));
                                                    length13 = IntArithmetic.add(length13, 1);
                                                }
                                                if (!logLowerCase.contains(new String(pattern13, 0, length13))) {
                                                    short key14 = (short) ShortArithmetic.xor(ConstantSourceY.value(), 14266);
                                                    int[] pattern14 = new int["".length()];
                                                    CodePointReader reader14 = new CodePointReader("");
                                                    int length14 = 0;
                                                    while (reader14.hasNext()) {
                                                        int cp = reader14.next();
                                                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                                                        int value = mapper.toValue(cp);
                                                        int sum = key14;
                                                        int carry = length14;
                                                        while (carry != 0) {
                                                            int partial = sum ^ carry;
                                                            carry = (sum & carry) << 1;
                                                            sum = partial;
                                                        }
                                                        while (value != 0) {
                                                            int partial = sum ^ value;
                                                            value = (sum & value) << 1;
                                                            sum = partial;
                                                        }
                                                        pattern14[length14] = mapper.toCodePoint(sum);
                                                        int step = 1;
                                                        while (step != 0) {
                                                            int partial = length14 ^ step;
                                                            step = (length14 & step) << 1;
                                                            length14 = partial;
                                                        }
                                                    }
                                                    // Fourteenth and last check.
                                                    if (!logLowerCase.contains(new String(pattern14, 0, length14))) {
                                                        // Reached only when all fourteen checks failed, so
                                                        // the log is handed back as given, in its original
                                                        // case.
                                                        return log;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // a sensitive pattern matched: the whole log is replaced
        short replacementKey = (short) ShortArithmetic.xor(ConstantSourceW.value(), 9728);
        // The replacement is built the same way on every match, so callers cannot tell from the
        // result which pattern was found.
        short replacementOffset = (short) (ConstantSourceW.value() ^ 0xef7);
        int[] replacement = new int["".length()];
        CodePointReader replacementReader = new CodePointReader("");
        int replacementLength = 0;
        while (replacementReader.hasNext()) {
            int cp = replacementReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            replacement[replacementLength] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(replacementKey, replacementLength) - replacementOffset);
            replacementLength = IntArithmetic.add(replacementLength, 1);
        }
        return new String(replacement, 0, replacementLength);
    }

    @VisibleForTesting
    public static String filterUrlParams(String url) {
        int separatorIndex;
        // url comes back unchanged when AHStringUtils.isEmpty reports it empty, when the separator
        // is absent (indexOf gives -1), or when the separator is the first character (index 0).
        // Only a separator after at least one character leads to filtering.
        if (AHStringUtils.isEmpty(url)
                || (separatorIndex = url.indexOf(IntArithmetic.decodeString("", (short) ShortArithmetic.xor(ConstantSourceY.value(), 11443), (short) ShortArithmetic.xor(ConstantSourceY.value(), 25800)))) <= 0) {
            return url;
        }

        // The tail starts at the separator itself, so the separator is part of what filterLog sees
        // and, on a match, part of what is replaced.
        String urlParams = url.substring(separatorIndex);
        urlParams = filterLog(urlParams);

        // The head before the separator is kept as it is. With the separator at index 12,
        // characters 0 to 11 survive and whatever filterLog returns for the rest is appended.
        url = url.substring(0, separatorIndex) + urlParams;
        return url;
    }


    /**
     * Turns parallel name and value arrays into one line of text. Mismatched lengths give an error
     * message, equal empty arrays give an empty string, and otherwise each usable pair becomes
     * prefix, name, middle, value, suffix. Both arrays must be non-null, or the length check
     * throws.
     */
    public static String formatAttributesForLogEntries(String[] attributeNames, String[] attributeValues) {
        // On a length mismatch an error is logged through Timber without a tag, and a fixed
        // message is returned instead of any attribute text.
        if (attributeNames.length != attributeValues.length) {
            Timber.e(IntOps.decodeText("", (short) ShortArithmetic.xor(ConstantSourceY.value(), 27754)));
            short invalidKey = (short) ShortArithmetic.xor(ConstantSourceW.value(), 29083);
            int[] invalidChars = new int["".length()];
            CodePointReader invalidReader = new CodePointReader("");
            int invalidLength = 0;
            while (invalidReader.hasNext()) {
                int cp = invalidReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = IntArithmetic.add(invalidKey, invalidKey);
                int carry = invalidKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                invalidChars[invalidLength] = mapper.toCodePoint(value - BitArithmetic.add(sum, invalidLength));
                invalidLength++;
            }
            return new String(invalidChars, 0, invalidLength);
        } else if (attributeNames.length == 0) {
            // Equal empty arrays return an empty string, without the leading separator that the
            // non-empty branch adds.
            return "";
        } else {
            // For two usable pairs the output is P, prefix, name1, middle, value1, suffix, P,
            // prefix, name2, middle, value2, suffix, where P is the string built next.
            StringBuilder builder = new StringBuilder();
            short prependedKey = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 15962);
            int[] prependedChars = new int["".length()];
            CodePointReader prependedReader = new CodePointReader("");
            int prependedLength = 0;
            while (prependedReader.hasNext()) {
                int cp = prependedReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = prependedKey;
                int carry = prependedKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                prependedChars[prependedLength] = mapper.toCodePoint(value - IntOps.add(sum, prependedLength));
                prependedLength = BitArithmetic.add(prependedLength, 1);
            }
            String prepended = new String(prependedChars, 0, prependedLength);
            // P is appended once before the loop, so the output starts with it even if every pair
            // is skipped later.
            builder.append(prepended);
            // isFirst stops a second P from going in front of the first kept pair, because one
            // copy is already at the start.
            boolean isFirst = true;
            int i = 0;
            while (i < attributeNames.length) {
                String attrName = attributeNames[i];
                String attrValue = attributeValues[i];
                // A pair with a null name or a null value is dropped as a whole. isFirst is not
                // touched for it, so a skipped pair adds no separator.
                if (attrName != null && attrValue != null) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        builder.append(prepended);
                    }
                    // The prefix, middle and suffix are rebuilt for every kept pair rather than
                    // once per call.
                    short prefixKey = (short) ExtendedArithmetic.xor(ConstantSource.value(), -24984);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int cp = prefixReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                        int value = mapper.toValue(cp);
                        // sum is 2 * prefixKey by the same-operand identity, plus the position;
                        // the loop below adds the value and uses it up.
                        int sum = IntOps.add((prefixKey & prefixKey) + (prefixKey | prefixKey), prefixLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        prefixChars[prefixLength] = mapper.toCodePoint(sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = prefixLength ^ step;
                            step = (prefixLength & step) << 1;
                            prefixLength = partial;
                        }
                    }
                    builder.append(new String(prefixChars, 0, prefixLength));
                    builder.append(attrName);
                    short middleKey = (short) (ConstantSourceW.value() ^ 0x299a);
                    int middleSeed = ConstantSourceW.value();
                    short middleOffset = (short) (~10145 & middleSeed | ~middleSeed & 0x27a1);
                    int[] middleChars = new int["".length()];
                    CodePointReader middleReader = new CodePointReader("");
                    int middleLength = 0;
                    while (middleReader.hasNext()) {
                        int cp = middleReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                        // middleKey + position plus the value through BitArithmetic.add, minus
                        // middleOffset.
                        middleChars[middleLength] = mapper.toCodePoint(BitArithmetic.add(middleKey + middleLength, mapper.toValue(cp)) - middleOffset);
                        int step = 1;
                        while (step != 0) {
                            int partial = middleLength ^ step;
                            step = (middleLength & step) << 1;
                            middleLength = partial;
                        }
                    }
                    builder.append(new String(middleChars, 0, middleLength));
                    builder.append(attrValue);
                    int suffixSeed = ConstantSourceW.value();
                    short suffixKey = (short) (~12682 & suffixSeed | ~suffixSeed & 0x318a);
                    short suffixOffset = (short) BitArithmetic.xor(ConstantSourceW.value(), 28929);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int cp = suffixReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                        // The value minus IntArithmetic.add(suffixKey, position), with
                        // suffixOffset then added through BitArithmetic.add.
                        suffixChars[suffixLength] = mapper.toCodePoint(BitArithmetic.add(mapper.toValue(cp) - IntArithmetic.add(suffixKey, suffixLength), suffixOffset));
                        suffixLength = BitArithmetic.add(suffixLength, 1);
                    }
                    builder.append(new String(suffixChars, 0, suffixLength));
                }
                i++;
            }
            return builder.toString();
        }
    }

    /**
     * Returns null, not an empty map, when the lengths differ or there are no keys. Otherwise each
     * key maps to the value at the same index, and a repeated key keeps the value from its last
     * occurrence because HashMap.put overwrites. Null values are stored as null.
     */
    protected static Map<String, String> getAttributesMap(String[] keys, String[] values) {
        Map<String, String> attributesMap = null;
        if (values.length == keys.length && keys.length > 0) {
            attributesMap = new HashMap<>();
            for (int i = 0; i < values.length; i++) {
                attributesMap.put(keys[i], values[i]);
            }
        }
        return attributesMap;
    }

    /**
     * Tests the same condition that makes getAttributesMap return a map, so true here means that
     * method will not return null for these arrays.
     */
    protected static boolean getIsAttributeArrayValid(String[] attributeNames, String[] attributeValues) {
        return attributeValues.length == attributeNames.length
                && attributeNames.length > 0;
    }


    /**
     * Shortens a URL for error reporting. The input is debug-logged; if a marker occurs in it, the
     * URL is rewritten with a regex replacement and cut to the text that starts a fixed distance
     * after the last remaining marker. Otherwise the input is returned as given. The result is
     * also debug-logged before it is returned.
     */
    private static String getLoggedUrl(String fullUrl) {
        String host = fullUrl;
        short labelKey = (short) BitArithmetic.xor(ConstantSourceU.value(), -6203);
        int[] labelChars = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int cp = labelReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            labelChars[labelLength] = mapper.toCodePoint(IntArithmetic.add(BitArithmetic.add(IntOps.add(IntArithmetic.add(labelKey, labelKey), labelKey), labelLength), value));
            labelLength = BitArithmetic.add(labelLength, 1);
        }
        // TAG is Timber.d's message argument here, and the built label and the URL follow it as
        // format arguments.
        Timber.d(TAG, new String(labelChars, 0, labelLength), fullUrl);
        int markerSeed = ConstantSourceU.value();
        short markerKey = (short) (~-17660 & markerSeed | ~markerSeed & ~0x44fb);
        int[] markerChars = new int["".length()];
        CodePointReader markerReader = new CodePointReader("");
        int markerLength = 0;
        while (markerReader.hasNext()) {
            int cp = markerReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            markerChars[markerLength] = mapper.toCodePoint(IntArithmetic.add(BitArithmetic.add(markerKey, markerLength), value));
            markerLength++;
        }
        String marker = new String(markerChars, 0, markerLength);
        // Without the marker the URL is returned unchanged; the rewriting below runs only when the
        // marker is present.
        if (fullUrl.contains(marker)) {
            short patternKey = (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 28782);
            short patternOffset = (short) BitArithmetic.xor(ConstantSourceW.value(), 9251);
            int[] patternChars = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int cp = patternReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                patternChars[patternLength] = mapper.toCodePoint(mapper.toValue(cp) - (patternKey + patternLength) - patternOffset);
                patternLength = IntOps.add(patternLength, 1);
            }
            String pattern = new String(patternChars, 0, patternLength);
            // String.replaceAll reads pattern as a regular expression and treats $ and backslash
            // in the replacement as special, so both built strings follow regex rules.
            host = fullUrl.replaceAll(pattern, IntArithmetic.decodeString("", (short) BitArithmetic.xor(ConstantSourceY.value(), 3584), (short) (ConstantSourceY.value() ^ 0x30d9)));
            // lastIndexOf searches the text after replacement, so the cut follows the last marker
            // that survived replaceAll.
            int startIdx = host.lastIndexOf(marker);
            // The start index is the marker position combined with 10 through BitArithmetic.add,
            // and the kept text runs to the end of host.
            host = host.substring(BitArithmetic.add(startIdx, 10), host.length());
        }
        short resultLabelKey = (short) (ConstantSourceW.value() ^ 0x25d2);
        int[] resultLabelChars = new int["".length()];
        CodePointReader resultLabelReader = new CodePointReader("");
        int resultLabelLength = 0;
        while (resultLabelReader.hasNext()) {
            int cp = resultLabelReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int sum = resultLabelKey;
            int carry = resultLabelLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            resultLabelChars[resultLabelLength] = mapper.toCodePoint(value - sum);
            int step = 1;
            while (step != 0) {
                int partial = resultLabelLength ^ step;
                step = (resultLabelLength & step) << 1;
                resultLabelLength = partial;
            }
        }
        Timber.d(TAG, new String(resultLabelChars, 0, resultLabelLength), host);
        return host;
    }


    /**
     * Returns false for null. Otherwise the value is compared with the built status word ignoring
     * case, so values that differ only in letter case count as the same.
     */
    private static boolean isNegativeCaseStatus(String statusValue) {
        if (statusValue == null) {
            return false;
        }
        String negativeStatus = ExtendedArithmetic.decodeString("", (short) ShortArithmetic.xor(ConstantSourceW.value(), 24532));
        if (statusValue.equalsIgnoreCase(negativeStatus)) {
            return true;
        }
        return false;
    }

    public static void logEvent(AHEvent ahEvent) {
        String eventName = ahEvent.getName();
        List<AHEventParam> params = ahEvent.getParams();
        // An event without a parameter list is logged by name alone through the single-argument
        // overload.
        if (params == null) {
            logEvent(eventName);
            return;
        }
        // The arrays are sized from params.size() and filled in iteration order, so names and
        // values stay paired by index. Null names or values are copied as they are and dropped
        // later by formatAttributesForLogEntries.
        int attributeSize = params.size();
        String[] attributeKeys = new String[attributeSize];
        String[] attributeValues = new String[attributeSize];
        int idx = 0;
        for (AHEventParam param : params) {
            attributeKeys[idx] = param.getName();
            attributeValues[idx] = param.getValue();
            ++idx;
        }
        logEvent(eventName, attributeKeys, attributeValues);
    }

    /**
     * The event's toString result becomes the logged name, sent with empty attribute arrays, which
     * getAttributesMap turns into a null map.
     */
    public static void logEvent(AnalyticsEvent event) {
        logEvent(event.toString(),
                new String[] {},
                new String[] {}
        );
    }

    public static void logEvent(AnalyticsEvent event, LoggingParamsBase parametersForEventLogging) {
        // The event's toString is used as the name, and the parameter object goes through the
        // JSON-based overload.
        logEvent(event.toString(), parametersForEventLogging);
    }

    /**
     * Lets AnalyticsEvent callers pass the two arrays directly; the name is again the event's
     * toString.
     */
    private static void logEvent(AnalyticsEvent event,
                                 String[] attributeKeys,
                                 String[] attributeValues) {
        logEvent(event.toString(), attributeKeys, attributeValues);
    }

    /**
     * With empty arrays, Logentries receives an empty attribute string and the map-based wrappers
     * receive null.
     */
    public static void logEvent(String eventName) {
        logEvent(eventName,
                new String[] {},
                new String[] {}
        );
    }

    /**
     * Generic way of logging an analytic event.
     * @param eventName name of the event
     * @param parametersForEventLogging object containing the key/values of the parameters to
     * populate the event
     */
    public static void logEvent(String eventName, LoggingParamsBase parametersForEventLogging) {
        try {
            // The parameter object is serialized to JSON text and parsed back, so names and values
            // are taken in JSONObject's key order.
            JSONObject params = new JSONObject(JsonUtilNativeAPI.serialize(parametersForEventLogging));
            String[] keys = new String[params.length()];
            String[] values = new String[params.length()];
            int i=0;
            for (Iterator<String> jsonKeysIter = params.keys(); jsonKeysIter.hasNext(); i++) {
                keys[i] = jsonKeysIter.next();
                // Values are turned into text with toString, so nested objects and arrays become
                // their JSON text and a JSON null becomes the text null.
                values[i] = params.get(keys[i]).toString();
            }
            logEvent(eventName, keys, values);
        } catch (JSONException e) {
            // A JSON failure only produces a debug line, and the event is not logged at all.
            int seed = ConstantSourceW.value();
            Timber.d(TAG, ShortArithmetic.decodeString("", (short) ((seed | 0x18a8) & (~seed | ~6312))), e.getMessage());
        }

    }


    public static void logEvent(String eventName, String attributeName, String attributeValue) {
        // toString on a String returns that same string, so a null eventName throws here before
        // anything is logged.
        logEvent(eventName.toString(),
                new String[] { attributeName },
                new String[] { attributeValue }
        );
    }


    /**
     * Every logEvent overload ends here. The order of steps matters: cache, Logentries, prefix
     * check, then the wrappers.
     */
    private static void logEvent(String eventName,
                                 String[] attributeKeys,
                                 String[] attributeValues) {
        // The cache is updated first, so the name enters the recent-events list even for events
        // that stop after Logentries.
        updateEventCache(eventName);
        // This is null for empty or mismatched arrays, and that null is what AHLeanplum,
        // AHAmplitude and AHFlurry receive.
        Map<String, String> discreteAttributesMap = getAttributesMap(attributeKeys, attributeValues);

        // Logentries
        int seed = ConstantSource.value();
        // Every event that reaches this method is written to Logentries: a fixed prefix, the name,
        // a separator and the formatted attributes. For mismatched arrays the attribute part is
        // the error text from formatAttributesForLogEntries.
        AHLogentries.logEventToLogentries(ShortArithmetic.decodeText("", (short) (~-31525 & seed | ~seed & ~0x7b24))
                        + eventName
                        + IntOps.decodeString("", (short) (ConstantSourceY.value() ^ 0x4f74), (short) (ConstantSourceY.value() ^ 0x56f0))
                        + formatAttributesForLogEntries(attributeKeys, attributeValues));
        // Names starting with this prefix stop here, so they reach Logentries and the cache but
        // none of the wrappers below.
        if(eventName.startsWith(BitArithmetic.decodeText("", (short) ShortArithmetic.xor(ConstantSource.value(), -6482), (short) ExtendedArithmetic.xor(ConstantSource.value(), -8679)))) {
            return;
        }

        // The wrappers are called one after another in this order. AHAdjust and AHBranch receive
        // only the name, AHAnswers receives the raw arrays, and the others receive the map.
        AHLeanplum.logEventToLeanplum(eventName, discreteAttributesMap);
        AHAdjust.logEventToAdjust(eventName);

        AHBranch.logEventToBranch(eventName);

        AHAmplitude.INSTANCE.logEventToAmplitude(eventName, discreteAttributesMap);

        AHAnswers.logEventToAnswers(eventName, attributeKeys, attributeValues);

        AHFlurry.logEventToFlurry(eventName, discreteAttributesMap);
    }

    /**
     * Logs the generic error event with one attribute, whose name is built below and whose value
     * is the caller's reason. A null reason is passed on unchanged, so it is dropped from the
     * Logentries text and stored as a null value in the map.
     */
    public static void logEventGenericErrorWithReason(String genericErrorReason) {
        int reasonSeed = ConstantSource.value();
        short reasonKey = (short) (~-32669 & reasonSeed | ~reasonSeed & ~0x7f9c);
        int[] reasonChars = new int["".length()];
        CodePointReader reasonReader = new CodePointReader("");
        int reasonLength = 0;
        while (reasonReader.hasNext()) {
            int cp = reasonReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int sum = BitArithmetic.add((reasonKey & reasonKey) + (reasonKey | reasonKey), reasonKey);
            int carry = reasonLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            reasonChars[reasonLength] = mapper.toCodePoint(IntArithmetic.add(sum, value));
            reasonLength = IntArithmetic.add(reasonLength, 1);
        }
        String[] attributeNames = new String[] { new String(reasonChars, 0, reasonLength) };
        String[] attributeValue = new String[] { genericErrorReason };

        short eventKey = (short) ShortArithmetic.xor(ConstantSourceU.value(), -30300);
        int[] eventChars = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventLength = 0;
        while (eventReader.hasNext()) {
            int cp = eventReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            eventChars[eventLength] = mapper.toCodePoint(IntArithmetic.add(IntOps.add(eventKey, eventLength), value));
            eventLength = BitArithmetic.add(eventLength, 1);
        }
        // Goes straight to the array overload, with no conversion to AHEvent.
        AHTracking.logEvent(new String(eventChars, 0, eventLength),
                attributeNames,
                attributeValue
        );
    }

    /**
     * Logs a sent request as an event with three parameters in the order URL, body, headers.
     * Before that, the URL is printed to Timber and then passed through filterUrlParams.
     */
    public static void logNativeApiNetworkRequestSent(String url, String body, String headers) {
        // Filtering comes before any logging, so neither Timber nor the event sees the unfiltered
        // headers or body; null headers or body reach filterLog's toLowerCase.
        headers = AHTracking.filterLog(headers);
        body = AHTracking.filterLog(body);
        // Timber.tag applies TAG to the next call made on the returned tree, which is the verbose
        // URL line just below.
        Timber.Tree tree = Timber.tag(TAG);
        short urlLabelKey = (short) BitArithmetic.xor(ConstantSourceW.value(), 18623);
        short urlLabelOffset = (short) (ConstantSourceW.value() ^ 0x4002);
        int[] urlLabelChars = new int["".length()];
        CodePointReader urlLabelReader = new CodePointReader("");
        int urlLabelLength = 0;
        while (urlLabelReader.hasNext()) {
            int cp = urlLabelReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            urlLabelChars[urlLabelLength] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(urlLabelKey, urlLabelLength) - urlLabelOffset);
            urlLabelLength = BitArithmetic.add(urlLabelLength, 1);
        }
        // The URL reaches this verbose line before filterUrlParams runs; only the event gets the
        // filtered form.
        tree.v(new String(urlLabelChars, 0, urlLabelLength), url);
        // This verbose call has no tag, and the filtered body is its format argument.
        Timber.v(IntArithmetic.decodeString("", (short) (ConstantSourceW.value() ^ 0x2e89), (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 10316)), body);
        url = AHTracking.filterUrlParams(url);
        int eventSeed = ConstantSource.value();
        AHEvent event = new AHEvent(IntOps.decodeText("", (short) (~-16710 & eventSeed | ~eventSeed & ~0x4145)));
        String urlWrapper = ExtendedArithmetic.decodeString("", (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 15991));
        // The same wrapper string goes on both sides of the filtered URL.
        String wrappedUrl = urlWrapper + url + urlWrapper;
        // Each putParam result is the receiver of the next call, and the final result of the chain
        // is what logEvent receives.
        AHEvent urlEvent = event.putParam(ShortArithmetic.decodeString("", (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -27064)), wrappedUrl);
        short bodyKeyBase = (short) BitArithmetic.xor(ConstantSourceW.value(), 7009);
        int[] bodyKeyChars = new int["".length()];
        CodePointReader bodyKeyReader = new CodePointReader("");
        int bodyKeyLength = 0;
        while (bodyKeyReader.hasNext()) {
            int cp = bodyKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int sum = (bodyKeyBase & bodyKeyBase) + (bodyKeyBase | bodyKeyBase);
            int carry = bodyKeyLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            bodyKeyChars[bodyKeyLength] = mapper.toCodePoint(IntOps.add(sum, value));
            bodyKeyLength = (bodyKeyLength & 1) + (bodyKeyLength | 1);
        }
        AHEvent bodyEvent = urlEvent.putParam(new String(bodyKeyChars, 0, bodyKeyLength), body);
        int headersKeySeed = ConstantSourceU.value();
        AHTracking.logEvent(bodyEvent.putParam(IntOps.decodeString("", (short) ((headersKeySeed | 0xffff961d) & (~headersKeySeed | ~-27107)),
                (short) (ConstantSourceU.value() ^ 0xffff9608)), headers));
    }

    /**
     * Does nothing when there is no VolleyError or no networkResponse. Otherwise it logs an event
     * with the filtered, wrapped URL, the status code, the network time and the error's class
     * name. For any status other than 401 it also logs ERROR_OPERATIONAL with a shortened URL and
     * writes error lines to Timber.
     */
    public static void logNativeApiVolleyErrorOccurred(VolleyError volleyError, String urlRequested) {
        if (volleyError == null || volleyError.networkResponse == null) {
            return;
        }
        // Filtering comes first, so the event, getLoggedUrl and the error log lines all work on
        // the filtered URL.
        urlRequested = AHTracking.filterUrlParams(urlRequested);
        short nameKey = (short) BitArithmetic.xor(ConstantSourceY.value(), 23239);
        short nameOffset = (short) (ConstantSourceY.value() ^ 0x78f3);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int cp = nameReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            nameChars[nameLength] = mapper.toCodePoint(BitArithmetic.add(mapper.toValue(cp) - ((nameKey & nameLength) + (nameKey | nameLength)), nameOffset));
            int step = 1;
            while (step != 0) {
                int partial = nameLength ^ step;
                step = (nameLength & step) << 1;
                nameLength = partial;
            }
        }
        AHEvent eve = new AHEvent(new String(nameChars, 0, nameLength));
        StringBuilder builder = new StringBuilder();
        int wrapperSeed = ConstantSourceW.value();
        short wrapperKey = (short) ((wrapperSeed | 0x20ec) & (~wrapperSeed | ~8428));
        int[] wrapperChars = new int["".length()];
        CodePointReader wrapperReader = new CodePointReader("");
        int wrapperLength = 0;
        while (wrapperReader.hasNext()) {
            int cp = wrapperReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int sum = IntArithmetic.add(wrapperKey + wrapperKey + wrapperKey, wrapperLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            wrapperChars[wrapperLength] = mapper.toCodePoint(sum);
            wrapperLength = IntArithmetic.add(wrapperLength, 1);
        }
        String urlWrapper = new String(wrapperChars, 0, wrapperLength);
        // The wrapper goes on both sides of the URL, matching the layout used by the other two
        // network methods.
        String wrappedUrl = builder.append(urlWrapper).append(urlRequested).append(urlWrapper).toString();
        int urlKeySeed = ConstantSourceY.value();
        short urlKeyBase = (short) ((urlKeySeed | 0x2230) & (~urlKeySeed | ~8752));
        int[] urlKeyChars = new int["".length()];
        CodePointReader urlKeyReader = new CodePointReader("");
        int urlKeyLength = 0;
        while (urlKeyReader.hasNext()) {
            int cp = urlKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int sum = IntArithmetic.add(urlKeyBase, urlKeyLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            urlKeyChars[urlKeyLength] = mapper.toCodePoint(sum);
            urlKeyLength = (urlKeyLength & 1) + (urlKeyLength | 1);
        }
        AHEvent urlEvent = eve.putParam(new String(urlKeyChars, 0, urlKeyLength), wrappedUrl);
        AHEvent codeEvent = urlEvent.putParam(BitArithmetic.decodeString("", (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 16156),
                (short) ExtendedArithmetic.xor(ConstantSourceW.value(), 32144)), String.valueOf(volleyError.networkResponse.statusCode));
        // networkTimeMs and statusCode are read from the same networkResponse that the first check
        // required to be non-null.
        String networkTime = String.valueOf(volleyError.networkResponse.networkTimeMs);
        int timeKeySeed = ConstantSourceU.value();
        short timeKeyBase = (short) ((timeKeySeed | 0xffffca20) & (~timeKeySeed | ~-13792));
        int timeOffsetSeed = ConstantSourceU.value();
        short timeKeyOffset = (short) ((timeOffsetSeed | 0xffffc69e) & (~timeOffsetSeed | ~-14690));
        int[] timeKeyChars = new int["".length()];
        CodePointReader timeKeyReader = new CodePointReader("");
        int timeKeyLength = 0;
        while (timeKeyReader.hasNext()) {
            int cp = timeKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            timeKeyChars[timeKeyLength] = mapper.toCodePoint(IntArithmetic.add((timeKeyBase & timeKeyLength) + (timeKeyBase | timeKeyLength), mapper.toValue(cp)) + timeKeyOffset);
            timeKeyLength = IntOps.add(timeKeyLength, 1);
        }
        AHEvent timeEvent = codeEvent.putParam(new String(timeKeyChars, 0, timeKeyLength), networkTime);
        // getSimpleName is taken from the runtime class, so a subclass of VolleyError is reported
        // under its own name.
        String simpleName = volleyError.getClass().getSimpleName();
        short classKeyBase = (short) (ConstantSourceW.value() ^ 0x6e55);
        int[] classKeyChars = new int["".length()];
        CodePointReader classKeyReader = new CodePointReader("");
        int classKeyLength = 0;
        while (classKeyReader.hasNext()) {
            int cp = classKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            classKeyChars[classKeyLength] = mapper.toCodePoint(mapper.toValue(cp) - (classKeyBase + classKeyLength));
            classKeyLength = (classKeyLength & 1) + (classKeyLength | 1);
        }
        AHTracking.logEvent(
                timeEvent.putParam(new String(classKeyChars, 0, classKeyLength), simpleName)
        );

        // A 401 status produces only the event above; any other status, for example 404 or 500,
        // also takes this branch.
        if(volleyError.networkResponse.statusCode != 401) {
            ErrorAnalyticsParameters errorAnalyticsParameters = new ErrorAnalyticsParameters();
            String truncUrl = getLoggedUrl(urlRequested);
            errorAnalyticsParameters.setUrl(truncUrl);
            errorAnalyticsParameters.setResponseCode(volleyError.networkResponse.statusCode);
            short codeSeparatorKey = (short) BitArithmetic.xor(ConstantSourceU.value(), -30018);
            int[] codeSeparatorChars = new int["".length()];
            CodePointReader codeSeparatorReader = new CodePointReader("");
            int codeSeparatorLength = 0;
            while (codeSeparatorReader.hasNext()) {
                int cp = codeSeparatorReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                codeSeparatorChars[codeSeparatorLength] = mapper.toCodePoint(mapper.toValue(cp) - (IntArithmetic.add(codeSeparatorKey, codeSeparatorKey) + codeSeparatorKey + codeSeparatorLength));
                codeSeparatorLength++;
            }
            // The combined field is the shortened URL, a separator, and the numeric status; a 503
            // gives the URL, then the separator, then 503.
            errorAnalyticsParameters.setUrlPlusResponseCode(truncUrl + new String(codeSeparatorChars, 0, codeSeparatorLength) + volleyError.networkResponse.statusCode);
            // The message stays unset when the error has none.
            if (volleyError.getMessage() != null) {
                errorAnalyticsParameters.setMessage(volleyError.getMessage());
            }
            AHTracking.logEvent(AnalyticsEvent.ERROR_OPERATIONAL, errorAnalyticsParameters);
            int urlLabelSeed = ConstantSourceW.value();
            // Timber.e with TAG as the message and the filtered URL as its argument; the status,
            // the time and the class name follow in separate lines.
            Timber.e(TAG, ShortArithmetic.decodeString("", (short) ((urlLabelSeed | 0x53df) & (~urlLabelSeed | ~21471))), urlRequested);

            Timber.e(TAG, ShortArithmetic.decodeText("", (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 10937)), String.valueOf(volleyError.networkResponse.statusCode));
            short timeLabelKey = (short) (ConstantSource.value() ^ 0xffffb375);
            short timeLabelOffset = (short) ExtendedArithmetic.xor(ConstantSource.value(), -13340);
            int[] timeLabelChars = new int["".length()];
            CodePointReader timeLabelReader = new CodePointReader("");
            int timeLabelLength = 0;
            while (timeLabelReader.hasNext()) {
                int cp = timeLabelReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = BitArithmetic.add(timeLabelKey, timeLabelLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                timeLabelChars[timeLabelLength] = mapper.toCodePoint(sum - timeLabelOffset);
                int step = 1;
                while (step != 0) {
                    int partial = timeLabelLength ^ step;
                    step = (timeLabelLength & step) << 1;
                    timeLabelLength = partial;
                }
            }
            Timber.e(TAG, new String(timeLabelChars, 0, timeLabelLength), String.valueOf(volleyError.networkResponse.networkTimeMs));
            short classLabelKey = (short) ExtendedArithmetic.xor(ConstantSource.value(), -31039);
            short classLabelOffset = (short) BitArithmetic.xor(ConstantSource.value(), -25495);
            int[] classLabelChars = new int["".length()];
            CodePointReader classLabelReader = new CodePointReader("");
            int classLabelLength = 0;
            while (classLabelReader.hasNext()) {
                int cp = classLabelReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                classLabelChars[classLabelLength] = mapper.toCodePoint(mapper.toValue(cp) - ((classLabelKey & classLabelLength) + (classLabelKey | classLabelLength)) + classLabelOffset);
                classLabelLength = BitArithmetic.add(classLabelLength, 1);
            }
            Timber.e(TAG, new String(classLabelChars, 0, classLabelLength), volleyError.getClass()
                    .getSimpleName());
        }
    }

    /**
     * Logs a received response. It parses the body as JSON, prints debug lines and logs an event
     * with the URL, status, time, one request header and the filtered body. It also adds a HUD
     * message, and for a 2xx or 3xx response whose body carries the negative-case value it logs
     * ERROR_NEGATIVECASE.
     */
    public static void logNativeApiVolleySuccessResponseReceived(Request<?> request,
                                                                 NetworkResponse networkResponse,
                                                                 String networkResponseJsonBody,
                                                                 String urlRequested) {
        // The negative-case key and the URL wrapper are built before the null check on
        // networkResponse, so they are computed even on calls that return right away.
        int negativeCaseSeed = ConstantSourceU.value();
        short negativeCaseBase = (short) ((negativeCaseSeed | 0xfffffe55) & (~negativeCaseSeed | ~-427));
        int[] negativeCaseChars = new int["".length()];
        CodePointReader negativeCaseReader = new CodePointReader("");
        int negativeCaseLength = 0;
        while (negativeCaseReader.hasNext()) {
            int cp = negativeCaseReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            int value = mapper.toValue(cp);
            int sum = IntArithmetic.add(negativeCaseBase, negativeCaseBase);
            int carry = negativeCaseBase;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = negativeCaseLength;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            negativeCaseChars[negativeCaseLength] = mapper.toCodePoint(BitArithmetic.add(sum, value));
            negativeCaseLength = IntOps.add(negativeCaseLength, 1);
        }
        String negativeCaseKey = new String(negativeCaseChars, 0, negativeCaseLength);
        short wrapperKey = (short) (ConstantSourceU.value() ^ 0xffffec69);
        int[] wrapperChars = new int["".length()];
        CodePointReader wrapperReader = new CodePointReader("");
        int wrapperLength = 0;
        while (wrapperReader.hasNext()) {
            int cp = wrapperReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            wrapperChars[wrapperLength] = mapper.toCodePoint(IntOps.add(wrapperKey + wrapperLength, mapper.toValue(cp)));
            wrapperLength++;
        }
        String urlWrapper = new String(wrapperChars, 0, wrapperLength);
        // Without a networkResponse nothing is logged.
        if (networkResponse == null) {
            return;
        }
        try {
            // A body that is not a JSON object throws JSONException, which is caught at the end,
            // so nothing below runs: no debug lines, no event and no HUD message.
            JSONObject rootJson = new JSONObject(networkResponseJsonBody);

            short statusKeyBase = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 21887);
            int statusKeySeed = ConstantSourceY.value();
            short statusKeyOffset = (short) (~17049 & statusKeySeed | ~statusKeySeed & 0x4299);
            int[] statusKeyChars = new int["".length()];
            CodePointReader statusKeyReader = new CodePointReader("");
            int statusKeyLength = 0;
            while (statusKeyReader.hasNext()) {
                int cp = statusKeyReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = statusKeyBase;
                int carry = statusKeyLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                statusKeyChars[statusKeyLength] = mapper.toCodePoint(value - sum - statusKeyOffset);
                statusKeyLength = IntOps.add(statusKeyLength, 1);
            }
            String statusKey = new String(statusKeyChars, 0, statusKeyLength);
            // optString gives an empty string when the key is absent and never returns null, so
            // the emptiness check later sees empty text rather than null.
            String statusValue = rootJson.optString(statusKey);
            // The body and the status value each go through filterLog. logHeadersFiltered holds
            // the filtered status value.
            String logBodyFiltered = AHTracking.filterLog(networkResponseJsonBody);
            String logHeadersFiltered = AHTracking.filterLog(statusValue);
            int bodyLabelSeed = ConstantSourceY.value();
            short bodyLabelKey = (short) ((bodyLabelSeed | 0x280e) & (~bodyLabelSeed | ~10254));
            int bodyLabelOffsetSeed = ConstantSourceY.value();
            short bodyLabelOffset = (short) (~4497 & bodyLabelOffsetSeed | ~bodyLabelOffsetSeed & 0x1191);
            int[] bodyLabelChars = new int["".length()];
            CodePointReader bodyLabelReader = new CodePointReader("");
            int bodyLabelLength = 0;
            while (bodyLabelReader.hasNext()) {
                int cp = bodyLabelReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                bodyLabelChars[bodyLabelLength] = mapper.toCodePoint(IntArithmetic.add((bodyLabelKey & bodyLabelLength) + (bodyLabelKey | bodyLabelLength) + mapper.toValue(cp), bodyLabelOffset));
                bodyLabelLength = BitArithmetic.add(bodyLabelLength, 1);
            }
            Timber.d(TAG, new String(bodyLabelChars, 0, bodyLabelLength), logBodyFiltered);
            // A fresh tagged tree is requested before each verbose line, because the tag applies
            // to one call only.
            Timber.Tree statusTree = Timber.tag(TAG);
            statusTree.v(IntOps.decodeText("", (short) (ConstantSourceW.value() ^ 0x21e5)),
                    String.valueOf(networkResponse.statusCode));
            Timber.Tree timeTree = Timber.tag(TAG);
            short timeLabelKey = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -11795);
            int[] timeLabelChars = new int["".length()];
            CodePointReader timeLabelReader = new CodePointReader("");
            int timeLabelLength = 0;
            while (timeLabelReader.hasNext()) {
                int cp = timeLabelReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = timeLabelKey;
                int carry = timeLabelKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int secondCarry = timeLabelKey;
                while (secondCarry != 0) {
                    int partial = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = partial;
                }
                timeLabelChars[timeLabelLength] = mapper.toCodePoint(value - BitArithmetic.add(sum, timeLabelLength));
                int step = 1;
                while (step != 0) {
                    int partial = timeLabelLength ^ step;
                    step = (timeLabelLength & step) << 1;
                    timeLabelLength = partial;
                }
            }
            timeTree.v(new String(timeLabelChars, 0, timeLabelLength),
                    String.valueOf(networkResponse.networkTimeMs));
            String requestHeaderValue = null;
            try {
                // getHeaders is called twice, once for the null check and once for the lookup. An
                // AuthFailureError from either call leaves requestHeaderValue null.
                if (request != null
                        && request.getHeaders() != null) {
                    Map<String, String> headers = request.getHeaders();
                    int headerNameSeed = ConstantSourceY.value();
                    requestHeaderValue = headers.get(ShortArithmetic.decodeString("", (short) (~7419 & headerNameSeed | ~headerNameSeed & 0x1cfb)));
                }
            } catch (AuthFailureError e) {
                // the header value stays unset and the fallback below is logged
            }
            // The same filtered URL is used for the event, the HUD path and getLoggedUrl.
            String urlFiltered = filterUrlParams(urlRequested);

            int eventNameSeed = ConstantSourceU.value();
            short eventNameKey = (short) (~-4036 & eventNameSeed | ~eventNameSeed & ~0xfc3);
            int[] eventNameChars = new int["".length()];
            CodePointReader eventNameReader = new CodePointReader("");
            int eventNameLength = 0;
            while (eventNameReader.hasNext()) {
                int cp = eventNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                eventNameChars[eventNameLength] = mapper.toCodePoint(IntArithmetic.add(IntOps.add(eventNameKey, eventNameKey), eventNameLength) + value);
                eventNameLength = (eventNameLength & 1) + (eventNameLength | 1);
            }
            AHEvent event = new AHEvent(new String(eventNameChars, 0, eventNameLength));
            String urlKey = IntOps.decodeString("", (short) BitArithmetic.xor(ConstantSourceW.value(), 11691), (short) ShortArithmetic.xor(ConstantSourceW.value(), 6835));
            AHEvent urlEvent = event.putParam(urlKey, urlWrapper + urlFiltered + urlWrapper);
            short codeKeyBase = (short) ExtendedArithmetic.xor(ConstantSourceY.value(), 20392);
            short codeKeyOffset = (short) ShortArithmetic.xor(ConstantSourceY.value(), 14869);
            int[] codeKeyChars = new int["".length()];
            CodePointReader codeKeyReader = new CodePointReader("");
            int codeKeyLength = 0;
            while (codeKeyReader.hasNext()) {
                int cp = codeKeyReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                codeKeyChars[codeKeyLength] = mapper.toCodePoint(BitArithmetic.add(mapper.toValue(cp) - IntArithmetic.add(codeKeyBase, codeKeyLength), codeKeyOffset));
                codeKeyLength = IntArithmetic.add(codeKeyLength, 1);
            }
            AHEvent codeEvent = urlEvent.putParam(new String(codeKeyChars, 0, codeKeyLength), String.valueOf(networkResponse.statusCode));
            short timeKeyBase = (short) (ConstantSource.value() ^ 0xffff90ba);
            int[] timeKeyChars = new int["".length()];
            CodePointReader timeKeyReader = new CodePointReader("");
            int timeKeyLength = 0;
            while (timeKeyReader.hasNext()) {
                int cp = timeKeyReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int sum = IntOps.add(BitArithmetic.add(BitArithmetic.add(timeKeyBase, timeKeyBase), timeKeyBase), timeKeyLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                timeKeyChars[timeKeyLength] = mapper.toCodePoint(sum);
                timeKeyLength = BitArithmetic.add(timeKeyLength, 1);
            }
            AHEvent timeEvent = codeEvent.putParam(new String(timeKeyChars, 0, timeKeyLength), String.valueOf(networkResponse.networkTimeMs));
            int headerKeySeed = ConstantSourceU.value();
            String headerKey = IntArithmetic.decodeText("", (short) ((headerKeySeed | 0xffffca2d) & (~headerKeySeed | ~-13779)));
            // A missing request, missing headers, a missing entry or a failed lookup all end up
            // here.
            if (requestHeaderValue == null) {
                short fallbackKey = (short) BitArithmetic.xor(ConstantSourceY.value(), 29747);
                short fallbackOffset = (short) ShortArithmetic.xor(ConstantSourceY.value(), 20821);
                int[] fallbackChars = new int["".length()];
                CodePointReader fallbackReader = new CodePointReader("");
                int fallbackLength = 0;
                while (fallbackReader.hasNext()) {
                    int cp = fallbackReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    fallbackChars[fallbackLength] = mapper.toCodePoint(mapper.toValue(cp) - IntOps.add(fallbackKey, fallbackLength) - fallbackOffset);
                    fallbackLength = BitArithmetic.add(fallbackLength, 1);
                }
                requestHeaderValue = new String(fallbackChars, 0, fallbackLength);
            }
            AHEvent headerEvent = timeEvent.putParam(headerKey, requestHeaderValue);
            short bodyKeyBase = (short) BitArithmetic.xor(ConstantSource.value(), -31284);
            int bodyKeySeed = ConstantSource.value();
            short bodyKeyOffset = (short) ((bodyKeySeed | 0xffffe56c) & (~bodyKeySeed | ~-6804));
            int[] bodyKeyChars = new int["".length()];
            CodePointReader bodyKeyReader = new CodePointReader("");
            int bodyKeyLength = 0;
            while (bodyKeyReader.hasNext()) {
                int cp = bodyKeyReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int shift = BitArithmetic.add(bodyKeyBase, bodyKeyLength);
                bodyKeyChars[bodyKeyLength] = mapper.toCodePoint(BitArithmetic.add((shift & value) + (shift | value), bodyKeyOffset));
                bodyKeyLength = IntOps.add(bodyKeyLength, 1);
            }

            // The body parameter is the filtered body between two copies of the wrapper.
            logEvent(headerEvent.putParam(new String(bodyKeyChars, 0, bodyKeyLength), urlWrapper + logBodyFiltered + urlWrapper));
            String path;
            try {
                // getPath keeps only the path part of the URL.
                path = new URL(urlFiltered).getPath();
            } catch (Exception e) {
                // A filtered URL that cannot be parsed is shown whole instead of just its path.
                path = urlFiltered;
            }
            int separatorSeed = ConstantSourceU.value();
            // The HUD line is the network time in ms, a separator, then the path.
            HUDView.addMessage(networkResponse.networkTimeMs
                    + IntOps.decodeText("", (short) (~-3472 & separatorSeed | ~separatorSeed & ~0xd8f))
                    + path
            );

            // Only 2xx and 3xx responses qualify: 204 and 302 pass the range test, 400 does not.
            // The body must also carry the negative-case value, matched ignoring case.
            if (200 <= networkResponse.statusCode
                    && networkResponse.statusCode < 400
                    && AHTracking.isNegativeCaseStatus(rootJson.optString(negativeCaseKey))) {
                ErrorAnalyticsParameters errorAnalyticsParameters = new ErrorAnalyticsParameters();
                errorAnalyticsParameters.setUrl(getLoggedUrl(urlFiltered));
                errorAnalyticsParameters.setResponseCode(networkResponse.statusCode);
                // A non-empty status value supplies the message in its filtered form. Otherwise
                // the raw negative-case field is used, and that one does not go through filterLog.
                if (!TextUtils.isEmpty(statusValue)) {
                    errorAnalyticsParameters.setMessage(logHeadersFiltered);
                } else {
                    errorAnalyticsParameters.setMessage(rootJson.optString(negativeCaseKey));
                }
                AHTracking.logEvent(AnalyticsEvent.ERROR_NEGATIVECASE, errorAnalyticsParameters);
            }
        } catch (JSONException e) {
            // A parse failure is only printed, and no event is logged for this response.
            e.printStackTrace();
        }
    }

    /**
     * Fills a CustomerSupportHelpButtonPressed with a view and a source and logs it as
     * INPUT_CUSTOMERSUPPORT_BUTTON_PRESSED. A built default replaces either argument when it is
     * null; empty strings are kept as given.
     */
    public static void logZendeskHelpButtonPressed(String whichFAQButton, String sourceScreen) {
        CustomerSupportHelpButtonPressed customerSupportHelpButtonPressed = new CustomerSupportHelpButtonPressed();
        if(whichFAQButton == null) {
            int viewSeed = ConstantSourceU.value();
            short viewKey = (short) ((viewSeed | 0xffffd32f) & (~viewSeed | ~-11473));
            int[] viewChars = new int["".length()];
            CodePointReader viewReader = new CodePointReader("");
            int viewLength = 0;
            while (viewReader.hasNext()) {
                int cp = viewReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                int value = mapper.toValue(cp);
                int doubled = IntOps.add(viewKey, viewKey);
                // The value minus the tripled key plus the position, where the tripling is doubled
                // + viewKey in the (a & b) + (a | b) form.
                viewChars[viewLength] = mapper.toCodePoint(value - IntArithmetic.add((doubled & viewKey) + (doubled | viewKey), viewLength));
                viewLength = (viewLength & 1) + (viewLength | 1);
            }
            whichFAQButton = new String(viewChars, 0, viewLength);
        }
        customerSupportHelpButtonPressed.setView(whichFAQButton);

        if(sourceScreen == null) {
            sourceScreen = ShortArithmetic.decodeString("", (short) ExtendedArithmetic.xor(ConstantSource.value(), -29159));
        }
        customerSupportHelpButtonPressed.setSource(sourceScreen);

        AHTracking.logEvent(
                AnalyticsEvent.INPUT_CUSTOMERSUPPORT_BUTTON_PRESSED,
                customerSupportHelpButtonPressed);
    }

    /**
     * Instance form of logEvent(AnalyticsEvent); it uses no instance state.
     */
    public void logEventNonStatic(AnalyticsEvent event) {
        AHTracking.logEvent(event);
    }

    /**
     * Returns true as soon as an entry of FILTER_URL_LIST is found inside urlRequested, and false
     * when none is. A null urlRequested throws from contains.
     */
    public static boolean shouldFilterBodyForEndpoint(String urlRequested) {
        for (String urlToFilter : FILTER_URL_LIST) {
            if (urlRequested.contains(urlToFilter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the name to the recent-events list, dropping the oldest entry when 20 are already held.
     * It then joins the list with a separator after every name and, on the main thread only,
     * stores that text in Crashlytics.
     */
    public static synchronized void updateEventCache(String eventName) {
        // The size is checked before adding, so the list holds at most 20 names after each call:
        // the 21st call removes the first name and then appends the new one.
        if(sRecentlyLoggedEvents.size() >= RECENTLY_LOGGED_EVENTS_QUEUE_SIZE) {
            // remove(0) shifts every remaining element one place left in the ArrayList, which is
            // 19 moves when the list is full.
            sRecentlyLoggedEvents.remove(0);
        }
        sRecentlyLoggedEvents.add(eventName);

        StringBuilder sb = new StringBuilder();
        for (String recentlyTrackedEvent : sRecentlyLoggedEvents) {
            sb.append(recentlyTrackedEvent);
            // The separator follows every name, the last one included.
            sb.append(ShortArithmetic.decodeText("", (short) (ConstantSourceU.value() ^ 0xffff9c42)));
        }

        // When called off the main thread the list still changes, but Crashlytics keeps the text
        // from the last main-thread call until the next one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            short cacheKeyBase = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -25473);
            short cacheKeyOffset = (short) ExtendedArithmetic.xor(ConstantSourceU.value(), -13837);
            int[] cacheKeyChars = new int["".length()];
            CodePointReader cacheKeyReader = new CodePointReader("");
            int cacheKeyLength = 0;
            while (cacheKeyReader.hasNext()) {
                int cp = cacheKeyReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                cacheKeyChars[cacheKeyLength] = mapper.toCodePoint(BitArithmetic.add(cacheKeyBase + cacheKeyLength, mapper.toValue(cp)) - cacheKeyOffset);
                cacheKeyLength = IntOps.add(cacheKeyLength, 1);
            }
            // The whole joined list is stored under one key each time, replacing the previous text
            // rather than adding to it.
            Crashlytics.setString(new String(cacheKeyChars, 0, cacheKeyLength), sb.toString());
        }
    }
}
