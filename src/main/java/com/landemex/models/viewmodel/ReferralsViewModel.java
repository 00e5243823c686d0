/*
 * Holds the referral feature's settings as static fields marked with the Leanplum @Variable
 * annotation, gives most String fields decoded defaults in a static block at class load, and
 * serves them through static getters. Several getters put reward or user data into format strings
 * by replacing the placeholder texts held in the formatKeys fields. The one instance path starts
 * in onMarkRewardsViewed: it flags the rewards as viewed, sends them through apiRewardPatch on a
 * background coroutine, and reports the outcome to the Listener on the main thread. Set the
 * listener first; the callbacks read it only when the reply arrives.
 */
package com.landemex.models.viewmodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.landemex.core.AHSharedPreferences;
import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.ReferralDestinationTag;
import com.landemex.tracking.ReferralSourceTag;
import com.ralvorio.core.time.AHDateISO8601;
import com.landemex.util.AHText;
import com.landemex.IntOps;
import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.ReferralContactsParameter;
import com.welmetor.swagger.model.Reward;
import com.welmetor.swagger.model.RewardPatchRequest;
import com.welmetor.swagger.model.RewardPatchResponse;
import com.welmetor.swagger_v2.ApiModule;
import com.welmetor.swagger_v2.infrastructure.ApiResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.leanplum.annotations.Variable;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class ReferralsViewModel {

    /**
     * Only gate for isReferralsSummaryEnabled: while this stays false that method returns false,
     * whatever referralsSummaryEnabled holds. It is public and writable so tests can turn the
     * summary on.
     */
    @VisibleForTesting
    public static boolean shouldOverrideReferralsSummary = false;

    private static String TAG = "";

    /**
     * Each field below is a remote variable named by its group and name; the value written here is
     * only the initializer, and for most String fields the static block replaces it during class
     * loading.
     */
    @Variable(group = "referrals.homeIcon", name = "useCoinBag")
    public static boolean referralHomeUseCoinBag = false;

    @Variable(group = "referrals.link", name = "useUserName")
    public static boolean referralLinkUserName = false;

    @Variable(group = "referrals.shareV3", name = "message")
    public static String shareMessageV3 = "";

    @Variable(group = "referrals.shareV3", name = "messageFontColor")
    public static String shareMessageV3FontColor = "";

    @Variable(group = "referrals.shareV3", name = "header")
    public static String shareHeaderV3 = "";

    @Variable(group = "referrals.shareV3", name = "headerFontColor")
    public static String shareHeaderV3FontColor = "";

    /**
     * Text for the primary share button; getReferralsV3SendSMSButtonText returns it, unlike
     * referralsV3ShareButtonText, which holds the secondary button text.
     */
    @Variable(group = "referrals.shareV3", name = "primaryButtonText")
    public static String shareButonV3Text = "";

    @Variable(group = "referrals.shareV3.toolTip", name = "text")
    public static String toolTipV3Text = "";

    /**
     * Returned unchanged by getToolTipV3NumActivationsBeforeShowing; the code here does not count
     * activations or compare against it.
     */
    @Variable(group = "referrals.shareV3.toolTip", name = "nTransactionsBeforeShow")
    public static int toolTipV3NumActivationsBeforeShowing = 1;

    /**
     * getNumTimeToShowToolTip returns this plus one, so the default 1 is reported as 2.
     */
    @Variable(group = "referrals.share.toolTip", name = "numTimesToDisplayToolTip")
    public static int numTimesToShowToolTip = 1;

    @Variable(group = "referrals.shareV3.shareButton", name = "enabled")
    public static boolean shareV3ShareButtonEnabled = true;

    @Variable(group = "referrals.shareV3", name = "secondaryButtonText")
    public static String referralsV3ShareButtonText = "";

    @Variable(group = "referrals.shareV3", name = "secondaryButtonTextColor")
    public static String referralsV3ShareButtonTextColor = "";

    @Variable(group = "referrals.shareV3", name = "secondaryButtonBgColor")
    public static String referralsV3ShareButtonBgColor = "";

    @Variable(group = "referrals.shareV3", name = "secondaryButtonBorderColor")
    public static String referralsV3ShareButtonBorderColor = "";

    @Variable(group = "referrals.shareV3", name = "secondaryButtonPressedBgColor")
    public static String referralsV3ShareButtonPressedBgColor = "";

    @Variable(group = "referrals.shareV3", name = "secondaryButtonPressedBorderColor")
    public static String referralsV3ShareButtonPressedBorderColor = "";

    @Variable(group = "referrals", name = "androidTopBarColor")
    public static String topBarColor = "";

    @Variable(group = "referrals", name = "showReferralImage")
    public static boolean showReferralImage = false;

    @Variable(group = "referrals", name = "showFeed")
    public static boolean showReferralFeed = false;

    @Variable(group = "referrals", name = "androidTextFieldBackgroundColor")
    public static String textFieldBackgroundColor = "";

    /**
     * The static block never assigns this field, unlike the other String variables, so
     * getBackgroundColor returns the initializer unless code elsewhere assigns it.
     */
    @Variable(group = "referrals", name = "AndroidBackground")
    public static String backgroundColor = "";

    @Variable(group = "referrals", name = "showRewardReceivedAnimation")
    public static boolean referralsShowRewardReceivedAnimation = true;

    /**
     * Used only as the second argument of the preference lookup in getIsReferralEnabled, so a
     * stored preference takes precedence over this value.
     */
    @Variable(group = "referrals", name = "enabled")
    public static boolean referralsEnabled = true;

    /**
     * Has no initializer, so it starts false; isReferralsSummaryEnabled reads it only while
     * shouldOverrideReferralsSummary is true.
     */
    @Variable(group = "referrals.summary", name = "enabled")
    public static boolean referralsSummaryEnabled;

    @Variable(group = "referrals.upsell.shareCenter", name = "enabled")
    public static boolean isUpsellShareCenterEnabled = false;

    @Variable(group = "referrals.upsell", name = "subtitle")
    public static String referralsUpsellSubtitle = "";

    @Variable(group = "referrals.summary", name = "androidToSummaryTextColor")
    public static String referralsToSummaryTextColor = "";

    @Variable(group = "referrals.summary", name = "toSummaryText")
    public static String referralsToSummaryText = "";

    @Variable(group = "referrals.textEmailLayout", name = "textTitle")
    public static String referralsTextEmailLayoutTextText = "";

    @Variable(group = "referrals.textEmailLayout", name = "moreTitle")
    public static String referralsTextEmailLayoutMoreWaysText = "";

    @Variable(group = "referrals.textEmailLayout", name = "inviteText")
    public static String referralsTextEmailLayoutInviteText = "";

    /**
     * Read by shouldShowTwoButtonsDesign to pick the layout with separate text and email entries.
     */
    @Variable(group = "referrals.textEmailLayout", name = "show")
    public static boolean referralsTextEmailLayoutShow = false;

    @Variable(group = "referrals.textEmailLayout", name = "emailTitle")
    public static String referralsTextEmailLayoutEmailText = "";

    @Variable(group = "referrals.summary", name = "screenTitle")
    public static String referralsSummaryScreenTitle = "";

    @Variable(group = "referrals.summary", name = "message")
    public static String referralsSummaryMessage = "";

    @Variable(group = "referrals.shareV3.editMessage", name = "dialogHeader")
    public static String referralsShareV3EditMessageDialogHeader = "";

    @Variable(group = "referrals.branch", name = "imageURL")
    public static String imageURL = "";

    /**
     * The formatKeys fields are placeholder texts that the format getters search for;
     * String.replace treats them literally, not as regular expressions, and replaces every
     * occurrence.
     */
    @Variable(group = "referrals.formatKeys", name = "shareBranchLink")
    public static String formatShareBranchLink = "";

    @Variable(group = "referrals.formatKeys", name = "rewardSender")
    public static String formatRewardSender = "";

    @Variable(group = "referrals.formatKeys", name = "rewardDay")
    public static String formatRewardDay = "";

    @Variable(group = "referrals.formatKeys", name = "rewardAmount")
    public static String formatRewardAmount = "";

    @Variable(group = "referrals.formatKeys", name = "referralSender")
    public static String formatReferralSender = "";

    @Variable(group = "referrals.formatKeys", name = "referralRecipient")
    public static String formatReferralRecipient = "";

    @Variable(group = "referrals.dialog", name = "secondaryCopy")
    public static String dialogSecondaryCopyFormat = "";

    @Variable(group = "referrals.dialog", name = "mainCopy")
    public static String dialogMainCopyFormat = "";

    /**
     * Returned unchanged by gDialogMinTipAmount; no unit is fixed by the code here.
     */
    @Variable(group = "referrals.dialog", name = "minTipAmount")
    public static int dialogMinTipAmount = 400;

    @Variable(group = "referrals.dialog", name = "deny")
    public static String dialogButtonDeny = "";

    @Variable(group = "referrals.dialog", name = "accept")
    public static String dialogButtonAccept = "";

    @Variable(group = "referrals.confirmation", name = "message")
    public static String confirmationMessageFormat = "";

    @Variable(group = "referrals.share.branch", name = "title")
    public static String branchReferralsTitle = "";

    @Variable(group = "referrals.share.branch", name = "description")
    public static String branchReferralsDescription = "";

    @Variable(group = "referrals.share.branch", name = "campaignId")
    public static String branchReferralsCampaignId = "";

    @Variable(group = "referrals.share.branch", name = "imageUrl")
    public static String branchImageUrl = "";

    @Variable(group = "referrals.share.branch", name = "canonicalIdentifier")
    public static String branchCanonicalIdentifier = "";

    @Variable(group = "referrals.share.branch", name = "shareTextWithLink")
    public static String shareBranchLink = "";

    @Variable(group = "referrals.share.branch", name = "emailSubjectText")
    public static String shareEmailTitle = "";

    @Variable(group = "referrals.reveal", name = "messageFirst")
    public static String revealMessageFormatFirst = "";

    @Variable(group = "referrals.reveal", name = "messageSecond")
    public static String revealMessageSecond = "";

    @Variable(group = "referrals.reveal", name = "instructions")
    public static String revealInstructions = "";

    @Variable(group = "referrals.reveal", name = "instructionsContinue")
    public static String revealInstructionsContinue = "";

    /**
     * Returned unchanged by getRevealTimeout; the default is 15000.
     */
    @Variable(group = "referrals.reveal", name = "timeout")
    public static int revealTimeout = 15000;

    /**
     * Returned unchanged by getReavealNumShots; the default is 3.
     */
    @Variable(group = "referrals.reveal", name = "numShots")
    public static int reavealNumShots = 3;

    @Variable(group = "referrals.share", name = "shareCodeColor")
    public static String shareCodeFontColor = "";

    @Variable(group = "referrals.share", name = "detailsButtonText")
    public static String shareDetailsButtonText = "";

    @Variable(group = "referrals.summary", name = "timingMessagePast")
    public static String rewardTimingMessagePast = "";

    @Variable(group = "referrals.summary", name = "timingMessage")
    public static String rewardTimingMessage = "";

    @Variable(group = "referrals.summary", name = "messageSingular")
    public static String summaryMessageFormatSingular = "";

    @Variable(group = "referrals.summary", name = "messagePlural")
    public static String summaryMessageFormatPlural = "";

    @Variable(group = "referrals.summary", name = "detailsButtonText")
    public static String summaryMessageDetailsButtonText = "";

    @Variable(group = "referrals.summary", name = "detailsMessageFormat")
    public static String summaryDetailsMessageFormat = "";

    @Variable(group = "referrals.summary", name = "detailsHeader")
    public static String summaryDetailsHeader = "";

    @Variable(group = "referrals.AndroidShowContactPicker")
    public static boolean referralShowContactPicker = false;

    // Decodes the built-in default values of the remote variables.
    static {
        {
            // Java runs static initializers and static blocks in the order written, and every
            // field above comes before this block, so each assignment here overwrites that field's
            // initializer. Here the key and shift each come from a ConstantSourceU value combined
            // with a constant by a helper class.
            short key = (short) ShortArithmetic.combine(ConstantSourceU.value(), -17280);
            short shift = (short) IntArithmeticMls.combine(ConstantSourceU.value(), -13181);
            // The buffer has one int slot per char of the encoded text; that is always enough,
            // because each code point takes at least one char.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // For each code point, its CodePointMapper turns it into a number, the number is moved
            // back by key plus position and by shift, and the mapper turns the result back into a
            // code point.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - shift);
                // Adds 1 to index without the plus operator: XOR gives the sum without carries,
                // AND shifted left gives the carries, and the loop repeats until no carry is left.
                // For index 3: 3^1 = 2 with carry 2, 2^2 = 0 with carry 4, 0^4 = 4 with carry 0,
                // so index becomes 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // After the loop, index equals the number of code points written, so it is the right
            // count for the String(int[], offset, count) constructor.
            ReferralsViewModel.topBarColor = new String(decoded, 0, index);
        }
        // A shorter form: a helper class decodes the encoded text with a short key built from a
        // ConstantSourceY value; each field gets its own key.
        ReferralsViewModel.toolTipV3Text = IntArithmetic.decode("",
                (short) IntArithmeticMls.combine(ConstantSourceY.value(), 12857));
        ReferralsViewModel.textFieldBackgroundColor = IntArithmeticMls.decode("",
                (short) ShortArithmetic.combine(ConstantSourceY.value(), 9921));
        {
            int seed = ConstantSourceY.value();
            // The expression ~c & s | ~s & c keeps exactly the bits where s and c differ, so it
            // equals s ^ c; 0x2dde and 11742 are the same number, so the first key is the seed XOR
            // 11742.
            ReferralsViewModel.summaryMessageFormatSingular = BitArithmetic.decodeWithKeys("",
                    (short) (~11742 & seed | ~seed & 0x2dde), (short) ShortArithmetic.combine(ConstantSourceY.value(), 13252));
        }
        {
            int seedForKey = ConstantSourceW.value();
            short key = (short) (~5297 & seedForKey | ~seedForKey & 0x14b1);
            int seedForShift = ConstantSourceW.value();
            // (s | c) & (~s | ~c) is another form of s ^ c; 0x2dee is 11758, so shift is the seed
            // XOR 11758, cut to 16 bits by the short cast.
            short shift = (short) ((seedForShift | 0x2dee) & (~seedForShift | ~11758));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // (a & b) + (a | b) always equals a + b, because the shared bits are counted once
                // in each term; offset is therefore key + index.
                int offset = (key & index) + (key | index);
                // The carry loop adds the mapped value onto offset, giving key + index + value;
                // shift is then taken off before mapping back.
                while (value != 0) {
                    int sum = offset ^ value;
                    value = (offset & value) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(offset - shift);
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.summaryMessageFormatPlural = new String(decoded, 0, index);
        }
        ReferralsViewModel.summaryMessageDetailsButtonText = ShortArithmetic.decode("",
                (short) ShortArithmetic.combine(ConstantSourceU.value(), -11939));
        {
            int seed = ConstantSource.value();
            // ~-8928 is 8927, which is 0x22df, so this keeps the bits where seed and 0x22df agree;
            // that is ~(seed ^ 0x22df), which equals seed ^ -8928.
            short key = (short) (~-8928 & seed | ~seed & ~0x22df);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // offset starts as the key added to itself through IntOps.add, then the carry loop
                // adds the position, so each code point is shifted back by that sum.
                int offset = IntOps.add(key, key);
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(value - offset);
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.summaryDetailsMessageFormat = new String(decoded, 0, index);
        }
        {
            short key = (short) ShortArithmetic.combine(ConstantSourceY.value(), 3635);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // (key & key) + (key | key) is key + key, so with the extra key the base is three
                // keys before the position is added by the carry loop.
                int offset = BitArithmetic.add((key & key) + (key | key), key);
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(value - offset);
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.summaryDetailsHeader = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // Unlike the other decoders in this block, this one is given a non-empty literal;
            // 0x69e9 is 27113, so its key is the seed XOR 27113.
            ReferralsViewModel.shareMessageV3FontColor = IntOps.decode("Fjklmnopq", (short) (~27113 & seed | ~seed & 0x69e9));
        }
        {
            short key = (short) IntArithmeticMls.combine(ConstantSource.value(), -22251);
            int seed = ConstantSource.value();
            // 0xffff9a9a and -25958 are the same 32-bit int, so the second key is the seed XOR
            // -25958, cut to 16 bits.
            ReferralsViewModel.shareMessageV3 = IntArithmetic.decodeWithKeys("", key,
                    (short) ((seed | 0xffff9a9a) & (~seed | ~-25958)));
        }
        {
            short key = (short) IntArithmeticMls.combine(ConstantSourceY.value(), 27183);
            short shift = (short) IntArithmeticMls.combine(ConstantSourceY.value(), 8702);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Here the base is the key alone; the carry loop adds the position, and both that
                // sum and shift are taken off the mapped value.
                int offset = key;
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(value - offset - shift);
                index = IntOps.add(index, 1);
            }
            ReferralsViewModel.shareHeaderV3FontColor = new String(decoded, 0, index);
        }
        {
            short key = (short) ShortArithmetic.combine(ConstantSourceU.value(), -23400);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // This variant adds instead of subtracting: offset is key + index, and (offset &
                // value) + (offset | value) is offset + value.
                int offset = (key & index) + (key | index);
                decoded[index] = mapper.fromValue((offset & value) + (offset | value));
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.shareHeaderV3 = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            short key = (short) (~6783 & seed | ~seed & 0x1a7f);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The offset is three keys plus the position, built through the add helpers, and
                // it is added to the mapped value.
                int offset = IntArithmetic.add(BitArithmetic.add(IntOps.add(key, key), key), index);
                decoded[index] = mapper.fromValue((offset & value) + (offset | value));
                index++;
            }
            ReferralsViewModel.shareEmailTitle = new String(decoded, 0, index);
        }
        {
            // The key is the seed XOR 0x52ea directly; the short cast keeps the low 16 bits.
            short key = (short) (ConstantSourceY.value() ^ 0x52ea);
            short shift = (short) ShortArithmetic.combine(ConstantSourceY.value(), 21211);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // The position-dependent part key + index is subtracted and shift is added back,
                // the opposite sign for shift from the block above.
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + shift);
                index++;
            }
            ReferralsViewModel.shareDetailsButtonText = new String(decoded, 0, index);
        }
        {
            short key = (short) ShortArithmetic.combine(ConstantSource.value(), -28364);
            int seed = ConstantSource.value();
            ReferralsViewModel.shareCodeFontColor = IntOps.decodeWithKeys("", key, (short) ((seed | 0xffffd8ce) & (~seed | ~-10034)));
        }
        {
            short key = (short) IntArithmeticMls.combine(ConstantSourceU.value(), -29438);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                decoded[index] = mapper.fromValue(IntArithmetic.add(BitArithmetic.add(key, key) + index, value));
                // (index & 1) + (index | 1) is index + 1, by the same a + b identity.
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.shareButonV3Text = new String(decoded, 0, index);
        }
        ReferralsViewModel.shareBranchLink = ShortArithmetic.decodeAlternate("",
                (short) BitArithmetic.combine(ConstantSource.value(), -17490));
        {
            short key = (short) IntArithmeticMls.combine(ConstantSourceW.value(), 5687);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint)
                        - IntArithmetic.add(BitArithmetic.add(BitArithmetic.add(key, key), key), index));
                index = IntArithmetic.add(index, 1);
            }
            ReferralsViewModel.rewardTimingMessagePast = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            short key = (short) (~10357 & seed | ~seed & 0x2875);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key, index));
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.rewardTimingMessage = new String(decoded, 0, index);
        }
        {
            // The 32-bit XOR result is cut to its low 16 bits by the short cast, so only the low
            // half of 0xffffd163 affects the key.
            short key = (short) (ConstantSource.value() ^ 0xffffd163);
            int seed = ConstantSource.value();
            // 0xffffff80 and -128 are the same int, so this is the seed XOR -128.
            ReferralsViewModel.revealMessageSecond = IntArithmetic.decodeWithKeys("", key,
                    (short) ((seed | 0xffffff80) & (~seed | ~-128)));
        }
        {
            int seed = ConstantSourceU.value();
            // ~-30742 is 30741, which is 0x7815, so as at the -8928 key this equals seed ^ -30742.
            short key = (short) (~-30742 & seed | ~seed & ~0x7815);
            short shift = (short) IntArithmeticMls.combine(ConstantSourceU.value(), -24776);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - shift);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            ReferralsViewModel.revealMessageFormatFirst = new String(decoded, 0, index);
        }
        {
            short key = (short) (ConstantSourceY.value() ^ 0x5b98);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Both key and position are added to the mapped value, using plain plus.
                decoded[index] = mapper.fromValue(key + index + mapper.toValue(codePoint));
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.revealInstructionsContinue = new String(decoded, 0, index);
        }
        {
            short key = (short) ShortArithmetic.combine(ConstantSourceY.value(), 4084);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Three keys are summed through the helper adds, then the carry loop adds the
                // position.
                int offset = IntOps.add(IntArithmetic.add(key, key), key);
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(IntOps.add(offset, value));
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.revealInstructions = new String(decoded, 0, index);
        }
        {
            int seedForKey = ConstantSourceY.value();
            // 0x10fb is 4347 and 0x113b is 4411, so key and shift are each their own
            // ConstantSourceY value XOR the constant.
            short key = (short) (~4347 & seedForKey | ~seedForKey & 0x10fb);
            int seedForShift = ConstantSourceY.value();
            short shift = (short) ((seedForShift | 0x113b) & (~seedForShift | ~4411));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key, index) + shift);
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.referralsV3ShareButtonTextColor = new String(decoded, 0, index);
        }
        ReferralsViewModel.referralsV3ShareButtonText = IntOps.decodeWithKeys("",
                (short) IntArithmeticMls.combine(ConstantSourceU.value(), -28142), (short) BitArithmetic.combine(ConstantSourceU.value(), -20734));
        ReferralsViewModel.referralsV3ShareButtonPressedBorderColor = ShortArithmetic.decode("", (short) (ConstantSourceY.value() ^ 0x586b));
        {
            int seed = ConstantSource.value();
            ReferralsViewModel.referralsV3ShareButtonPressedBgColor = ShortArithmetic.decodeAlternate("",
                    (short) (~-31101 & seed | ~seed & ~0x797c));
        }
        {
            short key = (short) BitArithmetic.combine(ConstantSourceY.value(), 3283);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The two carry loops each add key onto offset, so after both offset is three
                // keys; the position is added at the subtraction below.
                int offset = key;
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(value - IntArithmetic.add(offset, index));
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.referralsV3ShareButtonBorderColor = new String(decoded, 0, index);
        }
        ReferralsViewModel.referralsV3ShareButtonBgColor = IntOps.decode("", (short) BitArithmetic.combine(ConstantSource.value(), -15846));
        {
            int seed = ConstantSourceY.value();
            // 0x9f is 159, so the first key is the seed XOR 159.
            ReferralsViewModel.referralsUpsellSubtitle = IntArithmetic.decodeWithKeys("",
                    (short) ((seed | 0x9f) & (~seed | ~159)), (short) IntArithmeticMls.combine(ConstantSourceY.value(), 13469));
        }
        {
            short key = (short) IntArithmeticMls.combine(ConstantSourceU.value(), -20841);
            short shift = (short) (ConstantSourceU.value() ^ 0xffff9657);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - shift);
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.referralsToSummaryTextColor = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSource.value();
            ReferralsViewModel.referralsToSummaryText = IntArithmetic.decode("",
                    (short) (~-7275 & seed | ~seed & ~0x1c6a));
        }
        ReferralsViewModel.referralsTextEmailLayoutTextText = IntArithmeticMls.decode("", (short) (ConstantSourceY.value() ^ 0x3bdd));
        ReferralsViewModel.referralsTextEmailLayoutMoreWaysText = BitArithmetic.decodeWithKeys("",
                (short) IntArithmeticMls.combine(ConstantSourceU.value(), -2369), (short) ShortArithmetic.combine(ConstantSourceU.value(), -26756));
        {
            short key = (short) ShortArithmetic.combine(ConstantSourceU.value(), -20209);
            short shift = (short) (ConstantSourceU.value() ^ 0xffffd77a);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(IntOps.add((key & index) + (key | index), mapper.toValue(codePoint)) - shift);
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.referralsTextEmailLayoutInviteText = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceY.value();
            // 0x4cc5 is 19653, so the key is the seed XOR 19653.
            short key = (short) ((seed | 0x4cc5) & (~seed | ~19653));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = IntOps.add(key, key);
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(BitArithmetic.add(offset, value));
                index = IntArithmetic.add(index, 1);
            }
            ReferralsViewModel.referralsTextEmailLayoutEmailText = new String(decoded, 0, index);
        }
        {
            short key = (short) BitArithmetic.combine(ConstantSourceY.value(), 28597);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // offset is twice the key; the parenthesized term adds the position, and the total
                // is subtracted from the mapped value.
                int offset = key + key;
                decoded[index] = mapper.fromValue(value - ((offset & index) + (offset | index)));
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.referralsSummaryScreenTitle = new String(decoded, 0, index);
        }
        ReferralsViewModel.referralsSummaryMessage = IntArithmeticMls.decodeAlternate("",
                (short) BitArithmetic.combine(ConstantSource.value(), -2454));
        {
            short key = (short) BitArithmetic.combine(ConstantSourceU.value(), -7740);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key, index));
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.referralsShareV3EditMessageDialogHeader = new String(decoded, 0, index);
        }
        {
            int seedForKey = ConstantSource.value();
            int seedForShift = ConstantSource.value();
            // Both keys use the XNOR form: ~-24189 is 0x5e7c and ~-20857 is 0x5178, so they are
            // the seeds XOR -24189 and XOR -20857.
            ReferralsViewModel.imageURL = IntArithmetic.decodeWithKeys("",
                    (short) (~-24189 & seedForKey | ~seedForKey & ~0x5e7c), (short) (~-20857 & seedForShift | ~seedForShift & ~0x5178));
        }
        {
            short key = (short) ShortArithmetic.combine(ConstantSourceU.value(), -21030);
            short shift = (short) BitArithmetic.combine(ConstantSourceU.value(), -18970);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key, index) - shift);
                index++;
            }
            ReferralsViewModel.formatShareBranchLink = new String(decoded, 0, index);
        }
        {
            short key = (short) BitArithmetic.combine(ConstantSourceY.value(), 4470);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                decoded[index] = mapper.fromValue(IntOps.add(key, index) + value);
                index = IntOps.add(index, 1);
            }
            ReferralsViewModel.formatRewardSender = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            // 0x7dc6 is 32198, so the key is the seed XOR 32198.
            short key = (short) (~32198 & seed | ~seed & 0x7dc6);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Twice the key from IntOps.add plus one more key from the carry loop gives three
                // keys; the position and the mapped value are added to that.
                int offset = IntOps.add(key, key);
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                decoded[index] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(offset, index), value));
                // Same carry-loop increment of index as in the first block.
                carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            ReferralsViewModel.formatRewardDay = new String(decoded, 0, index);
        }
        {
            short key = (short) (ConstantSource.value() ^ 0xfffffecf);
            short shift = (short) ShortArithmetic.combine(ConstantSource.value(), -22088);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(IntArithmetic.add(mapper.toValue(codePoint) - IntArithmetic.add(key, index), shift));
                index = (index & 1) + (index | 1);
            }
            ReferralsViewModel.formatRewardAmount = new String(decoded, 0, index);
        }
        {
            short key = (short) (ConstantSourceW.value() ^ 0x42ca);
            int seed = ConstantSourceW.value();
            // 0x7993 is 31123, so shift is the second ConstantSourceW value XOR 31123.
            short shift = (short) (~31123 & seed | ~seed & 0x7993);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(IntArithmetic.add(key + index, mapper.toValue(codePoint)) - shift);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            ReferralsViewModel.formatReferralSender = new String(decoded, 0, index);
        }
        {
            short key = (short) BitArithmetic.combine(ConstantSourceW.value(), 2754);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = BitArithmetic.add(key, key);
                decoded[index] = mapper.fromValue(BitArithmetic.add((offset & index) + (offset | index), value));
                index++;
            }
            ReferralsViewModel.formatReferralRecipient = new String(decoded, 0, index);
        }
        {
            short key = (short) IntArithmeticMls.combine(ConstantSourceW.value(), 27608);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(key + key, index));
                index++;
            }
            ReferralsViewModel.dialogSecondaryCopyFormat = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceW.value();
            ReferralsViewModel.dialogMainCopyFormat = IntArithmeticMls.decodeAlternate("",
                    (short) (~31528 & seed | ~seed & 0x7b28));
        }
        ReferralsViewModel.dialogButtonDeny = IntOps.decode("", (short) ShortArithmetic.combine(ConstantSourceW.value(), 8670));
        {
            int seed = ConstantSourceY.value();
            // 0x510c is 20748, so the first key is the seed XOR 20748; the second is another
            // ConstantSourceY value XOR 0x7067.
            ReferralsViewModel.dialogButtonAccept = IntArithmetic.decodeWithKeys("", (short) (~20748 & seed | ~seed & 0x510c),
                    (short) (ConstantSourceY.value() ^ 0x7067));
        }
        {
            short key = (short) (ConstantSource.value() ^ 0xffffaa57);
            short shift = (short) ShortArithmetic.combine(ConstantSource.value(), -26297);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(key, index) - shift);
                index = BitArithmetic.add(index, 1);
            }
            ReferralsViewModel.confirmationMessageFormat = new String(decoded, 0, index);
        }
        {
            short key = (short) (ConstantSourceW.value() ^ 0x1164);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                decoded[index] = mapper.fromValue(IntArithmetic.add(BitArithmetic.add(key, index), value));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            ReferralsViewModel.branchReferralsTitle = new String(decoded, 0, index);
        }
        {
            int seed = ConstantSourceU.value();
            // 0xffffc6ec and -14612 are the same int, so the key is the seed XOR -14612.
            ReferralsViewModel.branchReferralsDescription = IntArithmeticMls.decode("",
                    (short) ((seed | 0xffffc6ec) & (~seed | ~-14612)));
        }
        {
            short key = (short) ShortArithmetic.combine(ConstantSourceU.value(), -5503);
            short shift = (short) ShortArithmetic.combine(ConstantSourceU.value(), -32172);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromValue(BitArithmetic.add(mapper.toValue(codePoint) - BitArithmetic.add(key, index), shift));
                index = IntOps.add(index, 1);
            }
            ReferralsViewModel.branchReferralsCampaignId = new String(decoded, 0, index);
        }
        {
            int seedForKey = ConstantSourceW.value();
            // 0x5ff6 is 24566 and 0x7a2d is 31277, so key and shift are their seeds XOR those
            // constants.
            short key = (short) ((seedForKey | 0x5ff6) & (~seedForKey | ~24566));
            int seedForShift = ConstantSourceW.value();
            short shift = (short) (~31277 & seedForShift | ~seedForShift & 0x7a2d);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                decoded[index] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(key, index), value) - shift);
                index++;
            }
            ReferralsViewModel.branchImageUrl = new String(decoded, 0, index);
        }
        ReferralsViewModel.branchCanonicalIdentifier = ShortArithmetic.decode("",
                (short) ShortArithmetic.combine(ConstantSourceU.value(), -5674));
        {
            int seed = ConstantSourceU.value();
            // 0xffffccbb and -13125 are the same int, so the TAG key is the seed XOR -13125.
            TAG = ShortArithmetic.decodeAlternate("",
                    (short) ((seed | 0xffffccbb) & (~seed | ~-13125)));
        }
    }

    /**
     * Receives the outcome of onMarkRewardsViewed: onError for a failed patch,
     * onMarkRewardsViewedSuccess only when the reply and its reward list are both non-null.
     */
    public interface Listener {

        void onError(VolleyError error);

        void onMarkRewardsViewedSuccess(List<Reward> rewards);

    }

    /**
     * Read when each reply arrives, not when the request is sent, so the listener set at that
     * moment is the one notified; while it is null, results are dropped.
     */
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public static boolean shouldShowTwoButtonsDesign(){ return ReferralsViewModel.referralsTextEmailLayoutShow; }

    public static String getToolTipText() {
        return ReferralsViewModel.toolTipV3Text;
    }

    public static int getToolTipV3NumActivationsBeforeShowing() {
        return ReferralsViewModel.toolTipV3NumActivationsBeforeShowing;
    }

    public static boolean getShowRewardReceivedAnimation() {
        return ReferralsViewModel.referralsShowRewardReceivedAnimation;
    }

    /**
     * The preference key is decoded on each call; referralsEnabled goes in as the second, default
     * argument, so a stored preference value takes precedence over the remote variable.
     */
    public static boolean getIsReferralEnabled() {
        boolean tmp = ReferralsViewModel.referralsEnabled;
        return AHSharedPreferences.getBoolean(ShortArithmetic.decode("", (short) (ConstantSourceW.value() ^ 0x41ec)), tmp);
    }

    public static boolean shouldUseHomeUseCoinBag() {
        return ReferralsViewModel.referralHomeUseCoinBag;
    }

    public static boolean shouldUseUserNameAsReferralLink() {
        return ReferralsViewModel.referralLinkUserName;
    }

    public static String getShareMessage() {
        return ReferralsViewModel.shareMessageV3;
    }

    public static String getShareMessageFontColor() {
        return ReferralsViewModel.shareMessageV3FontColor;
    }

    public static String getShareHeader() {
        return ReferralsViewModel.shareHeaderV3;
    }

    public static String getShareHeaderFontColor() {
        return ReferralsViewModel.shareHeaderV3FontColor;
    }

    public static String getReferralsV3SendSMSButtonText() {
        return ReferralsViewModel.shareButonV3Text;
    }

    public static boolean getShareV3ShareButtonEnabled() {
        return ReferralsViewModel.shareV3ShareButtonEnabled;
    }

    /**
     * Adds one to the stored count; with the default of 1 the caller gets 2.
     */
    public static int getNumTimeToShowToolTip() {
        return ReferralsViewModel.numTimesToShowToolTip + 1;
    }

    public static boolean isReferralShowContactPicker() {
        return ReferralsViewModel.referralShowContactPicker;
    }

    public static boolean isUpsellShareCenterEnabled() {
        return ReferralsViewModel.isUpsellShareCenterEnabled;
    }

    public static String getReferralsUpsellSubtitle() {
        return ReferralsViewModel.referralsUpsellSubtitle;
    }

    public static String getReferralsToSummaryTextColor() {
        return ReferralsViewModel.referralsToSummaryTextColor;
    }

    public static String getReferralsToSummaryText() {
        return ReferralsViewModel.referralsToSummaryText;
    }

    public static String getReferralsTextEmailLayoutTextText() { return ReferralsViewModel.referralsTextEmailLayoutTextText; }

    public static String getReferralsTextEmailLayoutMoreWaysText() { return ReferralsViewModel.referralsTextEmailLayoutMoreWaysText; }

    public static String getReferralsTextEmailLayoutInviteText() { return ReferralsViewModel.referralsTextEmailLayoutInviteText; }

    public static String getReferralsTextEmailLayoutEmailText() { return ReferralsViewModel.referralsTextEmailLayoutEmailText; }

    public static String getReferralsSummaryScreenTitle() {
        return ReferralsViewModel.referralsSummaryScreenTitle;
    }

    public static String getReferralsSummaryMessage() {
        return ReferralsViewModel.referralsSummaryMessage;
    }

    public static String getTopBarColor() {
        return ReferralsViewModel.topBarColor;
    }

    public static boolean showReferralImage() {
        return ReferralsViewModel.showReferralImage;
    }

    public static boolean showReferralFeed() {
        return ReferralsViewModel.showReferralFeed;
    }

    public static String getBackgroundColor() {
        return ReferralsViewModel.backgroundColor;
    }

    public static String getSummaryMessageDetailsButtonText() {
        return ReferralsViewModel.summaryMessageDetailsButtonText;
    }

    public static String getSummaryDetailsHeader() {
        return ReferralsViewModel.summaryDetailsHeader;
    }

    /**
     * Applies three replacements one after another: sender, then recipient, then the formatted
     * amount from AHText.getDisplayStringForMoney. Because they run in sequence, a sender or
     * recipient text that itself contains a later placeholder would also be replaced.
     */
    public static String getSummaryDetailsMessageFormat(String sender, String destination, int amountInCents) {
        return ReferralsViewModel.summaryDetailsMessageFormat
                .replace(ReferralsViewModel.formatRewardSender, sender)
                .replace(ReferralsViewModel.formatReferralRecipient, destination)
                .replace(ReferralsViewModel.formatRewardAmount, AHText.getDisplayStringForMoney(amountInCents, true));
    }

    /**
     * Returns the same field as getSummaryDetailsHeader; the two names share one value.
     */
    public static String getReferralRewardRevealDetailsHeader() {
        return ReferralsViewModel.summaryDetailsHeader;
    }

    public static String getRevealInstructions() {
        return ReferralsViewModel.revealInstructions;
    }

    public static String getRevealInstructionsContinue() {
        return ReferralsViewModel.revealInstructionsContinue;
    }

    public static String getTextFieldBackgroundColor() {
        return ReferralsViewModel.textFieldBackgroundColor;
    }

    public static String getShareCodeFontColor() {
        return ReferralsViewModel.shareCodeFontColor;
    }

    public static String getShareDetailsButtonText() {
        return ReferralsViewModel.shareDetailsButtonText;
    }

    public static String getReferralsShareV3EditMessageDialogHeader() {
        return ReferralsViewModel.referralsShareV3EditMessageDialogHeader;
    }

    /**
     * The campaign id comes from the remote variable and the version is always 3 from
     * getReferralsVersion. A null tag throws NullPointerException at getValue.
     */
    public static ReferralContactsParameter getReferralParams(ReferralSourceTag referralSourceTag, ReferralDestinationTag referralDestinationTag){
        final ReferralContactsParameter params = new ReferralContactsParameter();
        params.setCampaignId(getBranchReferralsCampaignId());
        params.setReferralsVersion(getReferralsVersion());
        params.setReferralSource(referralSourceTag.getValue());
        params.setReferralDestination(referralDestinationTag.getValue());
        return params;
    }

    /**
     * Reuses getReferralParams so the event carries the same campaign, version, source and
     * destination as the referral request.
     */
    public static void logShareMenuClicked(ReferralSourceTag referralSourceTag, ReferralDestinationTag referralDestinationTag){
        AHTracking.logEvent(AnalyticsEvent.INPUT_HOME_SHARE_PRESSED, getReferralParams(referralSourceTag, referralDestinationTag));
    }

    /**
     * Returns an empty list for null input; otherwise each raw JSON string is turned into a Reward
     * in order, and whatever the deserializer returns is cast and added.
     */
    public static ArrayList<Reward> deserializeRewardList(List<String> rawInvites) {

        // A new JsonUtilNativeAPI is made on each call for deserializeToObject, while
        // serializeRewardList uses the static serialize.
        JsonUtilNativeAPI JsonUtil = new JsonUtilNativeAPI();
        ArrayList<Reward> r = new ArrayList<>();
        if (rawInvites != null) {
            for (String ri : rawInvites) {
                Reward reward = (Reward) JsonUtil.deserializeToObject(ri, Reward.class);
                r.add(reward);

            }

        }
        return r;
    }

    /**
     * Inverse of deserializeRewardList: null gives an empty list, otherwise one JSON string per
     * reward in the same order.
     */
    public static ArrayList<String> serializeRewardList(List<Reward> rewards) {
        ArrayList<String> serialized = new ArrayList<>();
        if (rewards != null) {
            for (Reward reward : rewards) {
                serialized.add(JsonUtilNativeAPI.serialize(reward));
            }
        }
        return serialized;
    }

    /**
     * Returns true as soon as it finds a reward that is not flagged viewed and for which the
     * reflective check on its id returns false; returns false if there is no such reward. Rewards
     * already flagged viewed are skipped without a lookup. A null list throws
     * NullPointerException. All reflection is repeated for each unviewed reward, and declaring
     * Throwable lets the unwrapped causes pass through.
     */
    public static boolean hasNonViewedRewards(List<Reward> rewards) throws Throwable {
        for (Reward r : rewards) {
            if (!r.getHasViewed()) {
                // Resolves the ActiveHours instance and checks the reward id through reflection.
                int seedForKey = ConstantSourceY.value();
                // 0x3398 is 13208 and 0x541f is 21535, so key and shift are their seeds XOR those
                // constants; they decode the accessor class name.
                short key = (short) ((seedForKey | 0x3398) & (~seedForKey | ~13208));
                int seedForShift = ConstantSourceY.value();
                short shift = (short) ((seedForShift | 0x541f) & (~seedForShift | ~21535));
                int[] classNameCodes = new int["".length()];
                CodePointReader classNameReader = new CodePointReader("");
                int classNameLength = 0;
                while (classNameReader.hasNext()) {
                    int codePoint = classNameReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = key;
                    int carry = classNameLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // offset is key plus the position from the carry loop; the mapped value and
                    // shift are added to it.
                    classNameCodes[classNameLength] = mapper.fromValue((offset & value) + (offset | value) + shift);
                    carry = 1;
                    while (carry != 0) {
                        int sum = classNameLength ^ carry;
                        carry = (classNameLength & carry) << 1;
                        classNameLength = sum;
                    }
                }
                Class<?> accessorClass = Class.forName(new String(classNameCodes, 0, classNameLength));
                // Empty parameter types and arguments select and call a method that takes no
                // parameters.
                Class<?>[] accessorParameterTypes = new Class[0];
                Object[] accessorArguments = new Object[0];
                int methodSeed = ConstantSourceY.value();
                // 0x6cab is 27819, so the method-name key is the seed XOR 27819.
                short methodKey = (short) (~27819 & methodSeed | ~methodSeed & 0x6cab);
                int[] methodNameCodes = new int["".length()];
                CodePointReader methodNameReader = new CodePointReader("");
                int methodNameLength = 0;
                while (methodNameReader.hasNext()) {
                    int codePoint = methodNameReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = methodKey;
                    int carry = methodNameLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code point of the method name is shifted back by the key plus its
                    // position.
                    methodNameCodes[methodNameLength] = mapper.fromValue(value - offset);
                    methodNameLength++;
                }
                Method accessorMethod = accessorClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), accessorParameterTypes);
                Object accessorResult;
                try {
                    // getDeclaredMethod can return a non-public method, so access is opened before
                    // calling it; the null receiver means the method must be static.
                    accessorMethod.setAccessible(true);
                    accessorResult = accessorMethod.invoke(null, accessorArguments);
                } catch (InvocationTargetException e) {
                    // Throws the exception raised inside the called method instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
                ActiveHours activeHours = (ActiveHours) accessorResult;
                String id = r.getId();
                // The class name and the parameter type name are both decoded at call time; the
                // parameter type must match what getMethod finds for a public method that takes
                // the reward id.
                Class<?> targetClass = Class.forName(IntArithmeticMls.decodeAlternate("",
                        (short) BitArithmetic.combine(ConstantSource.value(), -11348)));
                Class<?>[] parameterTypes = {Class.forName(ShortArithmetic.decodeAlternate("", (short) BitArithmetic.combine(ConstantSourceY.value(), 7437)))};
                Object[] arguments = {id};
                Method lookupMethod = targetClass.getMethod(ShortArithmetic.decode("",
                        (short) IntArithmeticMls.combine(ConstantSourceW.value(), 22770)), parameterTypes);
                Object result;
                try {
                    lookupMethod.setAccessible(true);
                    // The lookup runs on the ActiveHours instance obtained above, with the reward
                    // id as its only argument.
                    result = lookupMethod.invoke(activeHours, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing the result throws NullPointerException if the method returns null; a
                // false result means the unviewed reward counts.
                if (!(Boolean) result) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getReavealNumShots() {
        return ReferralsViewModel.reavealNumShots;
    }

    /**
     * With more than one reward, the plural format gets only the summed amount. For amounts of 500
     * and 750 cents, 1250 goes to the money formatter. With one reward, the singular format gets
     * that reward's sender, amount and referred user. An empty list reaches the else branch and
     * rewards.get(0) throws IndexOutOfBoundsException.
     */
    public static String getRewardSummaryMessage(List<Reward> rewards) {
        if (rewards.size() > 1) {
            int totalValueCents = 0;
            for (Reward reward : rewards) {
                totalValueCents += reward.getAmountInCents();
            }
            return ReferralsViewModel.summaryMessageFormatPlural.replace(ReferralsViewModel.formatRewardAmount, AHText.getDisplayStringForMoney(totalValueCents, true));
        } else {
            return ReferralsViewModel.summaryMessageFormatSingular
                    .replace(ReferralsViewModel.formatRewardSender, rewards.get(0).getSender())
                    .replace(ReferralsViewModel.formatRewardAmount, AHText.getDisplayStringForMoney(rewards.get(0).getAmountInCents(), true))
                    .replace(ReferralsViewModel.formatReferralRecipient, rewards.get(0).getReferredUser());
        }
    }

    /**
     * Only a non-null list holding exactly one non-null reward gets a message; everything else,
     * including a reward with no arrival date, gives an empty string.
     */
    public static String getRewardTimingMessage(List<Reward> rewards) {
        if (rewards != null && rewards.size() == 1 && rewards.get(0) != null) {
            Reward reward = rewards.get(0);
            Date now = new Date();
            String day = "";
            if(reward.getArrivalDate() == null){
                return "";

            }
            // arrivalDate is taken as milliseconds since the epoch, as the Date(long) constructor
            // expects.
            Date date = new Date(reward.getArrivalDate().longValue());
            // The same-day test runs first and compares formatted month-day strings, so a reward
            // that arrived earlier today takes this branch and not the past one. Note that the
            // arrival date goes through the adjusted formatter and now through the plain one.
            if (AHDateISO8601.getMMMd_fromIDateAdjusted(date).compareTo(AHDateISO8601.getMMMd_fromIDate(now)) == 0) {
                int seed = ConstantSourceY.value();
                day = IntArithmetic.decode("", (short) ((seed | 0x3dee) & (~seed | ~15854)));

            } else if (now.compareTo(date) > 0) {
                String date2 = AHDateISO8601.getMMMd_fromIDateAdjusted(date);
                return (ReferralsViewModel.rewardTimingMessagePast.replace(ReferralsViewModel.formatRewardAmount, AHText.getDisplayStringForMoney(reward.getAmountInCents(), true))).replace(ReferralsViewModel.formatRewardDay, date2);
            } else {
                // For a future arrival, the day text is a decoded prefix followed by the adjusted
                // weekday name of the arrival date.
                int seed = ConstantSourceY.value();
                StringBuilder dayBuilder = new StringBuilder();
                dayBuilder.append(BitArithmetic.decodeWithKeysAlternate("", (short) (~25217 & seed | ~seed & 0x6281), (short) BitArithmetic.combine(ConstantSourceY.value(), 27079)));
                dayBuilder.append(AHDateISO8601.getWeekday_fromDateAdjusted(date));
                day = dayBuilder.toString();
            }
            // The same-day and future branches both end here, putting the amount and the chosen
            // day text into rewardTimingMessage.
            return (ReferralsViewModel.rewardTimingMessage.replace(ReferralsViewModel.formatRewardAmount, AHText.getDisplayStringForMoney(reward.getAmountInCents(), true))).replace(ReferralsViewModel.formatRewardDay, day);
        } else {
            return "";
        }
    }

    /**
     * The remote flag counts only when the override is set; otherwise the summary is always
     * reported off.
     */
    public static boolean isReferralsSummaryEnabled() {
        if (shouldOverrideReferralsSummary) {
            return referralsSummaryEnabled;
        }
        return false;
    }

    public static boolean shouldShowReferralsInsteadOfUpsell() {
        return false;
    }

    /******************** Share Center ********************/


    public static String getReferralImageUrl() {
        return ReferralsViewModel.imageURL;
    }

    /**
     * Fixed version sent with every referral request by getReferralParams.
     */
    public static int getReferralsVersion() {
        return 3;
    }

    /**
     * Get the curreny branch share campaign id
     */
    public static String getBranchReferralsCampaignId() {
        return ReferralsViewModel.branchReferralsCampaignId;
    }

    /**
     * Share text for the branch
     */
    public static String getShareBranchMessage() {
        // Removes every occurrence of the share-link placeholder from the share text, leaving the
        // rest unchanged.
        return ReferralsViewModel.shareBranchLink.replace(ReferralsViewModel.formatShareBranchLink, "");
    }


    /**
     * Get Share email Title
     */
    public static String getShareEmailTitle() {
        return ReferralsViewModel.shareEmailTitle;
    }


    /**
     * Get branch referrals share title
     */
    public static String getBranchReferralsTitle() {
        return ReferralsViewModel.branchReferralsTitle;
    }

    /**
     * Get branch referrals description
     */
    public static String getBranchReferralsDescription() {
        return ReferralsViewModel.branchReferralsDescription;
    }

    /**
     * Get branch canonical identifier
     */
    public static String getBranchCanonicalIdentifier() {
        return ReferralsViewModel.branchCanonicalIdentifier;
    }

    /**
     * Get image url for branch share params
     */
    public static String getBranchImageUrl() {
        return ReferralsViewModel.branchImageUrl;
    }

    /******************** Sharing End ********************/

    /******************** Transaction Referral Start ********************/

    public static String getConfirmationMessageFormat(String amount) {
        // The amount argument replaces the text held in formatReferralSender; no other placeholder
        // is substituted here.
        return ReferralsViewModel.confirmationMessageFormat.replace(ReferralsViewModel.formatReferralSender, amount);
    }

    /**
     * Sender is substituted before recipient, so a sender text containing the recipient
     * placeholder would also be changed by the second replace.
     */
    public static String getReferralDialogMainCopy(String sender, String recepient) {
        return ReferralsViewModel.dialogMainCopyFormat
                .replace(ReferralsViewModel.formatReferralSender, sender)
                .replace(ReferralsViewModel.formatReferralRecipient, recepient);
    }

    public static String getReferralDialogSecondaryCopy(String sender) {
        return ReferralsViewModel.dialogSecondaryCopyFormat
                .replace(ReferralsViewModel.formatReferralSender, sender);
    }

    public static String getDialogButtonDeny() {
        return ReferralsViewModel.dialogButtonDeny;
    }

    public static String getDialogButtonAccept() {
        return ReferralsViewModel.dialogButtonAccept;
    }

    public static int gDialogMinTipAmount() {
        return ReferralsViewModel.dialogMinTipAmount;
    }

    /******************** Transaction Referral End ********************/

    public void onMarkRewardsViewed(List<Reward> rewards){
        // The caller's Reward objects are changed in place before the request is sent, so they
        // stay flagged viewed even if the patch fails; the request carries the same list.
        for (Reward reward : rewards) {
            reward.setHasViewed(true);
        }
        RewardPatchRequest request = new RewardPatchRequest();
        request.setRewards(rewards);
        apiRewardPatch(request, new Response.Listener<RewardPatchResponse>() {
            @Override
            public void onResponse(RewardPatchResponse response) {
                // The success callback is skipped, and no error is reported, when there is no
                // listener or the reply has no reward list.
                if (ReferralsViewModel.this.mListener != null) {
                    if(response != null && response.getRewards() != null) {
                        ReferralsViewModel.this.mListener.onMarkRewardsViewedSuccess(response.getRewards());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                int seed = ConstantSourceU.value();
                // Logs through Timber with the TAG text, a decoded message and the Volley error's
                // message, before forwarding the error.
                Timber.d(TAG, IntOps.decode("", (short) ((seed | 0xfffffce8) & (~seed | ~-792))), error.getMessage());
                if (ReferralsViewModel.this.mListener != null) {
                    ReferralsViewModel.this.mListener.onError(error);
                }
            }
        });
    }

    /**
     * Sends the patch through the app's swagger_v2 NativeApi; the request and the response cross
     * between the two model sets as JSON (same keys), and the listeners run on the main thread,
     * as the Volley client called them.
     */
    private static void apiRewardPatch(RewardPatchRequest request, final Response.Listener<RewardPatchResponse> listener,
                                       final Response.ErrorListener errorListener) {
        // Gson ignores JSON keys that the target class lacks, so any field named differently in
        // the two models would be dropped without an error.
        final com.welmetor.swagger_v2.model.RewardPatchRequest apiRequest = JsonUtilNativeAPI.getGson().fromJson(
                JsonUtilNativeAPI.serialize(request), com.welmetor.swagger_v2.model.RewardPatchRequest.class);
        // Runs on the IO dispatcher in GlobalScope, so the call is tied to no screen or lifecycle
        // and keeps running after the caller is gone; DEFAULT start schedules it at once.
        final Deferred<ApiResponse<com.welmetor.swagger_v2.model.RewardPatchResponse>> call =
                BuildersKt.<ApiResponse<com.welmetor.swagger_v2.model.RewardPatchResponse>>async(GlobalScope.INSTANCE,
                        Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            try {
                                // The continuation passed in lets the suspending API call suspend
                                // inside this Java lambda, with no thread blocked.
                                return ApiModule.INSTANCE.getNativeApi().apiRewardPatch(apiRequest, continuation);
                            } catch (Exception e) {
                                // The API declares checked exceptions; they fail the call and reach errorListener.
                                throw new RuntimeException(e);
                            }
                        });
        // The completion handler may run on any thread, so all listener calls are posted to the
        // main looper; returning Unit satisfies the Kotlin function type.
        call.invokeOnCompletion(cause -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                // getCompleted is called only when there is no cause, that is, when the job
                // finished without an exception or cancellation.
                ApiResponse<com.welmetor.swagger_v2.model.RewardPatchResponse> result = cause == null ? call.getCompleted() : null;
                if (result instanceof ApiResponse.Success) {
                    listener.onResponse(JsonUtilNativeAPI.deserializeToObject(
                            ((ApiResponse.Success<com.welmetor.swagger_v2.model.RewardPatchResponse>) result).getData(), RewardPatchResponse.class));
                } else {
                    // A non-null cause (exception or cancellation) is wrapped directly; otherwise
                    // the result is treated as ApiResponse.Error and its error is wrapped in a
                    // VolleyError.
                    errorListener.onErrorResponse(new VolleyError(cause != null ? cause : ((ApiResponse.Error<?>) result).getError()));
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Every sender placeholder in the first reveal text is replaced with the joined sender names
     * from getMultiNameString.
     */
    public static String getRevealMessage(List<Reward> rewardList){
        return revealMessageFormatFirst.replace(ReferralsViewModel.formatRewardSender, getMultiNameString(rewardList));
    }

    public static String getRevealMessageSecond(){
        return revealMessageSecond;
    }

    public static int getRevealTimeout(){
        return revealTimeout;
    }

    /**
     * Joins sender names: one name alone, two names with one decoded separator, and more names
     * with a decoded separator after each one but the last. An empty list goes to the last branch,
     * the loop never runs, and the result is an empty string.
     */
    private static String getMultiNameString(List<Reward> rewardList) {
        if (rewardList.size() == 1) {
            return rewardList.get(0).getSender();
        } else if (rewardList.size() == 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(rewardList.get(0).getSender());
            // Key and shift for the two-name separator come from ConstantSourceW; 0x33f7 is 13303,
            // so shift is that seed XOR 13303.
            short key = (short) ShortArithmetic.combine(ConstantSourceW.value(), 27066);
            int seed = ConstantSourceW.value();
            short shift = (short) (~13303 & seed | ~seed & 0x33f7);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                decoded[index] = mapper.fromValue(IntOps.add(key, index) + value - shift);
                index++;
            }
            sb.append(new String(decoded, 0, index));
            sb.append(rewardList.get(1).getSender());
            return sb.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            // i advances by one through the (i & 1) + (i | 1) identity.
            for (int i = 0; i < rewardList.size(); i = (i & 1) + (i | 1)) {
                builder.append(rewardList.get(i).getSender());
                // Only the second-to-last name gets this separator. For senders A, B and C: after
                // A comes the separator from the branch below, after B this one, and after C
                // nothing.
                if (i == rewardList.size() - 2) {
                    int seed = ConstantSourceY.value();
                    // 0x9e5 is 2533, so the key is the seed XOR 2533.
                    short key = (short) ((seed | 0x9e5) & (~seed | ~2533));
                    short shift = (short) ShortArithmetic.combine(ConstantSourceY.value(), 30631);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(BitArithmetic.add(mapper.toValue(codePoint) - IntOps.add(key, index), shift));
                        index = BitArithmetic.add(index, 1);
                    }
                    builder.append(new String(decoded, 0, index));
                } else if (i < rewardList.size() - 1) {
                    short key = (short) ShortArithmetic.combine(ConstantSourceY.value(), 22426);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Three keys are summed through the helper adds; the position and the
                        // mapped value are added to that.
                        int offset = IntArithmetic.add(BitArithmetic.add(key, key), key);
                        decoded[index] = mapper.fromValue(IntOps.add((offset & index) + (offset | index), value));
                        index = IntArithmetic.add(index, 1);
                    }
                    builder.append(new String(decoded, 0, index));
                }
            }
            return builder.toString();
        }
    }

    /**
     * Secondary share button text, separate from the primary text returned by
     * getReferralsV3SendSMSButtonText.
     */
    public static String getReferralsV3ShareButtonText() {
        return ReferralsViewModel.referralsV3ShareButtonText;
    }

    public static String getReferralsV3ShareButtonTextColor() {
        return referralsV3ShareButtonTextColor;
    }

    public static String getReferralsV3ShareButtonPressedBgColor() {
        return referralsV3ShareButtonPressedBgColor;
    }

    public static String getReferralsV3ShareButtonBgColor() {
        return referralsV3ShareButtonBgColor;
    }

    public static String getReferralsV3ShareButtonBorderColor() {
        return referralsV3ShareButtonBorderColor;
    }

    public static String getReferralsV3ShareButtonPressedBorderColor() {
        return referralsV3ShareButtonPressedBorderColor;
    }
}
