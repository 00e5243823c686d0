/*
 * Holds support-screen settings and text as static fields, most marked with Leanplum's @Variable
 * so their values can be replaced remotely by name and group. Static initializers build each
 * string at class load by mapping a source text one code point at a time with a position-dependent
 * shift, or through a helper such as BitArithmetic.unscramble. The chat-hours messages are
 * assembled once from the start and end hours, and two getters later substitute the current
 * display times into them. Article-id getters turn string fields into longs. Each config getter
 * either returns a remote override and writes it under an environment-specific Leanplum key, or
 * reads that key with a built-in default.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.landemex.ShortArithmetic;
import com.ralvorio.core.time.AHDateISO8601;
import com.landemex.util.AHLeanplumUtils;
import com.landemex.util.customerservice.ZendeskUtil;
import com.leanplum.annotations.Variable;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so every caller shares one copy of each value. The static blocks run in
 * the order they appear, each one assigning the field declared just above it.
 */
public class ZendeskDataModel {
    /**
     * Default value of the four leanplumZendeskConfig fields; each config getter compares its
     * field to this with contentEquals to tell whether an override has arrived.
     */
    private static final String kEmpty = "";
    /**
     * Built once at class load: both short keys are ConstantSourceY.value() XORed with a fixed
     * mask, and the cast keeps only the low 16 bits of each result.
     */
    private static final String kZendeskProductionConfigAppId = BitArithmetic.unscramble("", (short) (ConstantSourceY.value() ^ 0x141f), (short) (ConstantSourceY.value() ^ 0x3fa1));
    private static final String kZendeskProductionConfigClientId;
    static {
        // Literal text is stored obfuscated and decoded code point by code point.
        short offset = (short) (ConstantSourceW.value() ^ 0xc69);
        // Subtracted from every mapped value below, while offset and the running index are added,
        // so the net shift at position i is offset + i - shift.
        short shift = (short) (ConstantSourceW.value() ^ 0x3cc0);
        String encoded = "";
        // The array length is the count of UTF-16 units, which is never less than the number of
        // code points the reader returns, so every write fits; a surrogate pair leaves one slot
        // unused.
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // Each code point gets its own mapper, so toValue and fromValue work in that mapper's
            // number space and characters of different kinds can be shifted independently.
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Because index is part of the sum, equal source characters at different positions
            // produce different results; with a net shift of 3, a mapped value of 10 at index 2
            // becomes 15.
            codes[index] = mapper.fromValue(offset + index + mapper.toValue(codePoint) - shift);
            index++;
        }
        // Only the first index slots are used, which is the number of code points actually read,
        // not the array length.
        kZendeskProductionConfigClientId = new String(codes, 0, index);
    }
    private static final String kZendeskProductionConfigUrl;
    static {
        // A single key; the loop below adds it twice to each mapped value.
        short key = (short) (ConstantSource.value() ^ 0xffff94ab);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Computed again on every pass with the same result each time: 2 × key. With key 5,
            // index 1 and value 20, the slot receives fromValue(10 + 1 + 20) = fromValue(31).
            int doubled = IntArithmetic.sum(key, key);
            codes[index] = mapper.fromValue(doubled + index + value);
            index++;
        }
        kZendeskProductionConfigUrl = new String(codes, 0, index);
    }
    /**
     * Decoded by ShortArithmetic.decode using one key derived from ConstantSourceU.value().
     */
    private static final String kZendeskProductionConfigZopimAccountKey = ShortArithmetic.decode("", (short) (ConstantSourceU.value() ^ 0xffffd7f4));
    private static final String kZendeskDebugConfigAppId;
    static {
        short offset = (short) (ConstantSourceU.value() ^ 0xffffe088);
        // The shift comes from IntArithmeticMls.derive instead of an XOR mask, but it takes part
        // in the sum like any other term.
        short shift = (short) IntArithmeticMls.derive(ConstantSourceU.value(), -31124);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // The net shift here is offset + index + shift, all added, unlike the production
            // client id block, which subtracts its shift.
            codes[index] = mapper.fromValue(BitArithmetic.add(offset + index, mapper.toValue(codePoint)) + shift);
            index++;
        }
        kZendeskDebugConfigAppId = new String(codes, 0, index);
    }
    /**
     * Two keys: one from IntArithmeticMls.derive and one from an XOR mask, both based on
     * ConstantSourceU.value().
     */
    private static final String kZendeskDebugConfigClientId = BitArithmetic.decipher("", (short) IntArithmeticMls.derive(ConstantSourceU.value(), -21866), (short) (ConstantSourceU.value() ^ 0xfffff30c));
    private static final String kZendeskDebugConfigUrl = IntArithmetic.decode("", (short) (ConstantSource.value() ^ 0xfffff10e));
    private static final String kZendeskDebugConfigZopimAccountKey;
    static {
        // Key made with BitArithmetic.combine; the loop adds it three times.
        short key = (short) BitArithmetic.combine(ConstantSourceY.value(), 14563);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Net shift is 3 × key + index. With key 2 and index 4, a mapped value of 50 becomes
            // 60.
            codes[index] = mapper.fromValue(IntArithmetic.sum(BitArithmetic.add(IntArithmetic.sum(key, key) + key, index), value));
            index++;
        }
        kZendeskDebugConfigZopimAccountKey = new String(codes, 0, index);
    }

    /**
     * Remotely supplied map of close-account reasons, starting out empty; getCloseAccountReasons
     * hands out this same instance.
     */
    @Variable(group = "closeAccount", name = "reasons")
    public static Map<String, Map<?,?>> closeAccountReasons = new HashMap<>();
    /**
     * Kept as a string so it can be set remotely; getArticleIdForDailyLimits parses it into a long
     * on every call.
     */
    @Variable(group = "zendesk.articles", name = "limits")
    public static String articleIdForDailyLimits = IntArithmeticMls.reveal("", (short) BitArithmetic.combine(ConstantSource.value(), -24224));
    /**
     * Also parsed into a long by its getter on every call; any value that is not a decimal integer
     * makes that getter throw.
     */
    @Variable(group = "zendesk.articles", name = "whatIsATimesheetSystem")
    public static String articleIdForWhatIsATimesheetSystem = BitArithmetic.decipher("", (short) IntArithmeticMls.derive(ConstantSourceW.value(), 21343), (short) (ConstantSourceW.value() ^ 0x7de0));
    @Variable(group = "zendesk.articles", name = "howRateAndPayDayIsDetermined")
    public static String articleIdForHowRateAndPayDayIsDetermined = IntArithmetic.decode("", (short) (ConstantSourceY.value() ^ 0x6765));
    @Variable(group = "zendesk.articles", name = "whatIsLightningSpeed")
    public static String articleIdForWhatIsLightningSpeed = IntArithmetic.decipher("", (short) BitArithmetic.combine(ConstantSource.value(), -22466), (short) ShortArithmetic.merge(ConstantSource.value(), -20695));
    @Variable(group = "zendesk.articles", name = "closeaccount")
    public static String articleIdForCloseAccountButton = BitArithmetic.unscramble("", (short) ShortArithmetic.merge(ConstantSourceU.value(), -4772), (short) (ConstantSourceU.value() ^ 0xffffe759));
    /**
     * Returned unchanged by getCloseAccountButtonText.
     */
    @Variable(group = "zendesk.closeAccount", name = "buttonText")
    public static String closeAccountButtonText = IntOps.decode("", (short) (ConstantSourceY.value() ^ 0x45a2));
    @Variable(group = "zendesk.closeAccount", name = "areYouSure")
    public static String warningDialogMessage;
    static {
        short key = (short) IntArithmeticMls.derive(ConstantSourceU.value(), -21023);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Here the shift is subtracted: result = value - (key + index). With key 7 at index 3,
            // a value of 40 becomes 30.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
            // Adds 1 through IntArithmetic.sum; this plays the same role as index++ in the other
            // blocks.
            index = IntArithmetic.sum(index, 1);
        }
        warningDialogMessage = new String(codes, 0, index);
    }
    @Variable(group = "zendesk.closeAccount", name = "complete")
    public static String closeAccountSuccesful = IntArithmeticMls.decode("", (short) (ConstantSource.value() ^ 0xffff8f02));
    @Variable(group = "zendesk.closeAccount.error", name = "409")
    public static String closeAccountFailedPendingRestores;
    static {
        short key = (short) (ConstantSourceU.value() ^ 0xfffffa63);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Subtracted below, so the net change at position i is -(2 × key + i).
            int offset = IntArithmetic.sum(key, key) + index;
            codes[index] = mapper.fromValue(value - offset);
            index++;
        }
        closeAccountFailedPendingRestores = new String(codes, 0, index);
    }
    @Variable(group = "zendesk.closeAccount.error", name = "401")
    public static String closeAccountFailedNotLoggedIn;
    static {
        short key = (short) IntArithmeticMls.derive(ConstantSourceY.value(), 31530);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // 2 × key + index, added to the mapped value on the next line.
            int offset = IntOps.plus(key, key) + index;
            codes[index] = mapper.fromValue(offset + value);
            // Adds 1 through IntOps.plus, which moves the loop to the next slot.
            index = IntOps.plus(index, 1);
        }
        closeAccountFailedNotLoggedIn = new String(codes, 0, index);
    }
    @Variable(group = "zendesk.closeAccount", name = "actionBarTitle")
    public static String closeAccountActionBarTitle;
    static {
        short key = (short) IntArithmeticMls.derive(ConstantSource.value(), -5768);
        short shift = (short) ShortArithmetic.merge(ConstantSource.value(), -25230);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = BitArithmetic.add(key, index);
            // Net shift is key + index - shift; index is combined with key through
            // BitArithmetic.add.
            codes[index] = mapper.fromValue(offset + value - shift);
            index++;
        }
        closeAccountActionBarTitle = new String(codes, 0, index);
    }
    @Variable(group = "zendesk.closeAccount", name = "otherReasonHint")
    public static String otherReasonHint;
    static {
        short key = (short) (ConstantSourceW.value() ^ 0x273);
        short shift = (short) ShortArithmetic.merge(ConstantSourceW.value(), 12894);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Subtracts key + index, then adds shift through IntOps.plus; this is the reverse
            // order of the action bar title block.
            codes[index] = mapper.fromValue(IntOps.plus(mapper.toValue(codePoint) - BitArithmetic.add(key, index), shift));
            index++;
        }
        otherReasonHint = new String(codes, 0, index);
    }
    @Variable(group = "zendesk.liveAgent", name = "enabled")
    public static  boolean liveChatEnabled = true;
    @Variable(group = "zendesk.liveAgent.operatingHours", name = "StartPST")
    public static int chatAvailabilityStartTime = 4;

    @Variable(group = "zendesk.liveAgent.operatingHours", name = "EndPST")
    public static int chatAvailabilityEndTime = 24;

    /**
     * Set in the static block below, which runs after the two hour fields above are initialized,
     * so it is built from the default hours; changing the hours later does not rebuild it.
     */
    @Variable(group = "zendesk.liveAgent.noUserId", name = "message")
    public static String noUserIdMessage;
    /**
     * Built in the same static block as noUserIdMessage and ends with the same suffix text.
     */
    @Variable(group = "zendesk.liveAgent.operatingHour", name = "message")
    public static String hoursOfOperation;
    static {
        // The final text is messagePrefix, start time, separator, end time and messageSuffix,
        // appended in that order.
        StringBuilder noUserIdMessageBuilder = new StringBuilder();
        String messagePrefix;
        {
            short key = (short) ShortArithmetic.merge(ConstantSourceW.value(), 11485);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Net shift 3 × key + index, using nested IntOps.plus and BitArithmetic.add calls.
                int offset = BitArithmetic.add(BitArithmetic.add(IntOps.plus(key, key), key), index);
                codes[index] = mapper.fromValue(offset + value);
                index++;
            }
            messagePrefix = new String(codes, 0, index);
        }
        noUserIdMessageBuilder.append(messagePrefix);
        // Reads chatAvailabilityStartTime as it is at class load, which is the default unless
        // something else changed it before this block ran.
        noUserIdMessageBuilder.append(getChatAvailabilityStartTimeForDisplay());
        // The separator between the two times, decoded inline with its own key.
        noUserIdMessageBuilder.append(IntArithmetic.decode("", (short) IntArithmeticMls.derive(ConstantSourceW.value(), 363)));
        noUserIdMessageBuilder.append(getChatAvailabilityEndTimeForDisplay());
        // Shared ending of both the no-user-id message and the hours of operation text.
        String messageSuffix;
        {
            short key = (short) BitArithmetic.combine(ConstantSourceY.value(), 27433);
            short shift = (short) ShortArithmetic.merge(ConstantSourceY.value(), 18320);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Subtracts key + index and then shift from each mapped value.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.plus(key, index) - shift);
                index++;
            }
            messageSuffix = new String(codes, 0, index);
        }
        noUserIdMessageBuilder.append(messageSuffix);
        // Assigned only once, here; getAfterHoursMessage works on a copy that has had text
        // replaced.
        noUserIdMessage = noUserIdMessageBuilder.toString();

        // Same layout as noUserIdMessage, with its own prefix and separator and the shared
        // messageSuffix.
        StringBuilder hoursOfOperationBuilder = new StringBuilder();
        String hoursPrefix;
        {
            short key = (short) IntArithmeticMls.derive(ConstantSourceW.value(), 1345);
            short shift = (short) IntArithmeticMls.derive(ConstantSourceW.value(), 30077);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Adds key, index and the mapped value; shift is added on the next line, so the
                // net shift is key + index + shift.
                int offset = IntArithmetic.sum(IntArithmetic.sum(key, index), value);
                codes[index] = mapper.fromValue(offset + shift);
                index++;
            }
            hoursPrefix = new String(codes, 0, index);
        }
        hoursOfOperationBuilder.append(hoursPrefix);
        hoursOfOperationBuilder.append(getChatAvailabilityStartTimeForDisplay());
        String hoursSeparator;
        {
            short key = (short) BitArithmetic.combine(ConstantSourceU.value(), -31248);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Subtracts key + index; with key 4 at index 0, a mapped value of 9 becomes 5.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                index = BitArithmetic.add(index, 1);
            }
            hoursSeparator = new String(codes, 0, index);
        }
        hoursOfOperationBuilder.append(hoursSeparator);
        hoursOfOperationBuilder.append(getChatAvailabilityEndTimeForDisplay());
        // Uses the suffix already decoded for noUserIdMessage rather than decoding it again.
        hoursOfOperationBuilder.append(messageSuffix);
        hoursOfOperation = hoursOfOperationBuilder.toString();
    }

    @Variable(group = "zendesk.liveAgent.noUserId", name = "positiveAction")
    public static String noUserIdPositiveAction = IntArithmeticMls.decode("", (short) (ConstantSourceY.value() ^ 0x53dc));
    @Variable(group = "ada", name = "handle")
    public static String adaBotHandle = ShortArithmetic.decode("", (short) (ConstantSourceU.value() ^ 0xffffef0d));

    @Variable(group = "zendesk.afterHoursAda", name = "enabled")
    public static boolean isAfterHoursAdaEnabled = false;
    @Variable(group = "zendesk.configuration", name = "url")
    public static String leanplumZendeskConfigUrl = kEmpty;
    @Variable(group = "zendesk.configuration", name = "appId")
    public static String leanplumZendeskConfigAppId = kEmpty;
    @Variable(group = "zendesk.configuration", name = "clientId")
    public static String leanplumZendeskConfigClientId = kEmpty;
    @Variable(group = "zendesk.configuration", name = "zopimAccountKey")
    public static String leanplumZendeskConfigZopimAccountKey = kEmpty;

    @Variable(group = "zendesk.contact.button", name = "chat")
    public static String contactUsButtonTextChat = ShortArithmetic.unmask("", (short) IntArithmeticMls.derive(ConstantSourceU.value(), -4500));
    @Variable(group = "zendesk.contact.button", name = "createTicket")
    public static String contactUsButtonTextCreateTicket = IntOps.decipher("", (short) (ConstantSource.value() ^ 0xffffb11c), (short) (ConstantSource.value() ^ 0xfffffeac));

    @Variable(group = "zendesk.closeAccount", name = "whyText")
    public static String surveyHeadline;
    static {
        short key = (short) IntArithmeticMls.derive(ConstantSourceU.value(), -6116);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Net change -(3 × key + index); with key 1 at index 2, a mapped value of 20 becomes
            // 15.
            codes[index] = mapper.fromValue(value - (key + key + key + index));
            index++;
        }
        surveyHeadline = new String(codes, 0, index);
    }

    /**
     * Takes noUserIdMessage and swaps in the display times for the current hour fields, so hour
     * changes made after class load do show up. String.replace changes every occurrence of the
     * target and leaves the text as it is when the target is absent.
     */
    public static String getAfterHoursMessage() {
        String message = getNoUserIdMessage();
        String startTime = getChatAvailabilityStartTimeForDisplay();
        short startKey = (short) (ConstantSourceU.value() ^ 0xffff92b0);
        short startShift = (short) (ConstantSourceU.value() ^ 0xffffa47a);
        String encodedStart = "";
        int[] startCodes = new int[encodedStart.length()];
        CodePointReader startReader = new CodePointReader(encodedStart);
        int startIndex = 0;
        while (startReader.hasNext()) {
            int codePoint = startReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = startKey + startIndex;
            // result = value - (startKey + startIndex) + startShift; with startKey 3, startShift 1
            // and index 0, a value of 10 becomes 8.
            startCodes[startIndex] = mapper.fromValue(value - offset + startShift);
            startIndex = IntOps.plus(startIndex, 1);
        }
        // The first replacement; its result is the input to the end-time replacement below.
        String withStartTime = message.replace(new String(startCodes, 0, startIndex), startTime);
        String endTime = getChatAvailabilityEndTimeForDisplay();
        short endKey = (short) (ConstantSource.value() ^ 0xffffef82);
        String encodedEnd = "";
        int[] endCodes = new int[encodedEnd.length()];
        CodePointReader endReader = new CodePointReader(encodedEnd);
        int endIndex = 0;
        while (endReader.hasNext()) {
            int codePoint = endReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Adds 3 × endKey + endIndex to each mapped value.
            endCodes[endIndex] = mapper.fromValue(BitArithmetic.add(BitArithmetic.add(IntArithmetic.sum(IntArithmetic.sum(endKey, endKey), endKey), endIndex), value));
            endIndex++;
        }
        // Returns a new string; noUserIdMessage itself stays unchanged.
        return withStartTime.replace(new String(endCodes, 0, endIndex), endTime);
    }

    public static String getNoUserIdMessage() {
        return noUserIdMessage;
    }

    /**
     * Works like getAfterHoursMessage but starts from hoursOfOperation, with its own target
     * strings for the start and end times.
     */
    public static String getHoursOfOperationForDisplay() {
        String startTime = getChatAvailabilityStartTimeForDisplay();
        // The start-time target is decoded inline by BitArithmetic.decipher.
        String withStartTime = hoursOfOperation.replace(BitArithmetic.decipher("", (short) IntArithmeticMls.derive(ConstantSourceY.value(), 22700), (short) (ConstantSourceY.value() ^ 0x3de2)), startTime);
        String endTime = getChatAvailabilityEndTimeForDisplay();
        short key = (short) IntArithmeticMls.derive(ConstantSourceU.value(), -2491);
        short shift = (short) ShortArithmetic.merge(ConstantSourceU.value(), -17174);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = key + index;
            // Net shift key + index + shift, with shift added through BitArithmetic.add.
            codes[index] = mapper.fromValue(BitArithmetic.add(offset + value, shift));
            index = BitArithmetic.add(index, 1);
        }
        // If the decoded target is not in the text, the text is returned with only the start-time
        // change.
        return withStartTime.replace(new String(codes, 0, index), endTime);
    }

    /**
     * Always passes minute 0 and a fixed decoded string as the third argument, so the result
     * depends only on the hour.
     */
    private static String getDisplayTimeForHour(final int hour) {
        return AHDateISO8601.getDisplayTime(hour, 0, IntArithmetic.decode("", (short) IntArithmeticMls.derive(ConstantSourceY.value(), 28288)));
    }

    public static String getChatAvailabilityStartTimeForDisplay() {
        // Reads the field on each call, so it follows any remote change to the start hour.
        return getDisplayTimeForHour(chatAvailabilityStartTime);
    }

    public static String getChatAvailabilityEndTimeForDisplay() {
        // Same as the start-time getter, but for chatAvailabilityEndTime.
        return getDisplayTimeForHour(chatAvailabilityEndTime);
    }

    /**
     * A null field returns 0; otherwise the text is parsed in base 10, so "42" gives 42, and an
     * empty or non-numeric value throws NumberFormatException.
     */
    public static long getArticleIdForDailyLimits() {
        if (articleIdForDailyLimits == null) {
            return 0;
        }
        return Long.parseLong(articleIdForDailyLimits);
    }

    /**
     * Same null-to-0 and parsing rules as getArticleIdForDailyLimits.
     */
    public static long getArticleIdForWhatIsATimesheetSystem() {
        if (articleIdForWhatIsATimesheetSystem == null) {
            return 0;
        }
        return Long.parseLong(articleIdForWhatIsATimesheetSystem);
    }

    /**
     * Same null-to-0 and parsing rules as getArticleIdForDailyLimits.
     */
    public static long getArticleIdForHowRateAndPayDayIsDetermined() {
        if (articleIdForHowRateAndPayDayIsDetermined == null) {
            return 0;
        }
        return Long.parseLong(articleIdForHowRateAndPayDayIsDetermined);
    }

    /**
     * Same null-to-0 and parsing rules as getArticleIdForDailyLimits.
     */
    public static long getArticleIdForWhatIsLightningSpeed() {
        if (articleIdForWhatIsLightningSpeed == null) {
            return 0;
        }
        return Long.parseLong(articleIdForWhatIsLightningSpeed);
    }

    /**
     * Same null-to-0 and parsing rules as getArticleIdForDailyLimits.
     */
    public static long getArticleIdForCloseAccountButton() {
        if (articleIdForCloseAccountButton == null) {
            return 0;
        }
        return Long.parseLong(articleIdForCloseAccountButton);
    }

    public static String getSurveyHeadline() {
        return surveyHeadline;
    }

    public static String getCloseAccountButtonText() {
        return closeAccountButtonText;
    }

    public static String getNoUserIdPositiveAction() {
        return noUserIdPositiveAction;
    }

    public static String getWarningDialogMessage() {
        return warningDialogMessage;
    }

    public static String getCloseAccountSuccesful() {
        return closeAccountSuccesful;
    }

    public static String getCloseAccountFailedPendingRestores() {
        return closeAccountFailedPendingRestores;
    }

    public static String getCloseAccountFailedNotLoggedIn() {
        return closeAccountFailedNotLoggedIn;
    }

    public static String getCloseAccountActionBarTitle() {
        return closeAccountActionBarTitle;
    }

    public static String getOtherReasonHint() {
        return otherReasonHint;
    }

    /**
     * Returns the shared map itself, so a caller that changes it changes what every other caller
     * sees.
     */
    public static Map<String, Map<?,?>> getCloseAccountReasons() {
        return closeAccountReasons;
    }

    /**
     * Returns the current value of isAfterHoursAdaEnabled.
     */
    public static boolean isIsAfterHoursAdaEnabled() {
        return isAfterHoursAdaEnabled;
    }

    public static String getAdaBotHandle() {
        return adaBotHandle;
    }
    
    /**
     * Returns the text without the time substitution; getHoursOfOperationForDisplay returns it
     * with the times filled in.
     */
    public static String getHoursOfOperation() {
        return hoursOfOperation;
    }

    /**
     * Picks a key by environment: Production uses key and anything else, null included, uses key2.
     * With no override it reads that key with a default; with an override it writes the override
     * under that key and returns it.
     */
    public static String getZendeskConfigUrl(ZendeskUtil.Environment environment) {
        String url;
        // True while no override has arrived; a null field would throw here, because contentEquals
        // is called on it.
        Boolean isConfigurationATestRun = leanplumZendeskConfigUrl.contentEquals(kEmpty);
        // Key name for Production, decoded by BitArithmetic.decipher from two derived keys.
        String key = BitArithmetic.decipher("", (short) IntArithmeticMls.derive(ConstantSourceU.value(), -9663), (short) BitArithmetic.combine(ConstantSourceU.value(), -21426));
        short key2Seed = (short) IntArithmeticMls.derive(ConstantSourceW.value(), 13767);
        short key2Shift = (short) ShortArithmetic.merge(ConstantSourceW.value(), 26422);
        String encodedKey2 = "";
        int[] key2Codes = new int[encodedKey2.length()];
        CodePointReader key2Reader = new CodePointReader(encodedKey2);
        int key2Index = 0;
        while (key2Reader.hasNext()) {
            int codePoint = key2Reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = IntArithmetic.sum(key2Seed, key2Index);
            // Net shift key2Seed + key2Index + key2Shift; key2 is the name used for every
            // environment other than Production.
            key2Codes[key2Index] = mapper.fromValue(offset + value + key2Shift);
            key2Index = IntArithmetic.sum(key2Index, 1);
        }
        String key2 = new String(key2Codes, 0, key2Index);
        // Both key names are decoded before this branch, even though each path uses only one of
        // them.
        if (isConfigurationATestRun) {
            if (environment == ZendeskUtil.Environment.Production) {
                short defaultKey = (short) ShortArithmetic.merge(ConstantSource.value(), -17047);
                String encodedDefault = "";
                int[] defaultCodes = new int[encodedDefault.length()];
                CodePointReader defaultReader = new CodePointReader(encodedDefault);
                int defaultIndex = 0;
                while (defaultReader.hasNext()) {
                    int codePoint = defaultReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Subtracts defaultKey + defaultIndex; the result is the value
                    // getLeanplumString falls back to under key.
                    defaultCodes[defaultIndex] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.plus(defaultKey, defaultIndex));
                    defaultIndex++;
                }
                // The stored string for key, or the decoded default, as getLeanplumString supplies
                // it.
                url = AHLeanplumUtils.getLeanplumString(key, new String(defaultCodes, 0, defaultIndex));
            } else {
                // The non-Production default is decoded inline by IntArithmeticMls.decode.
                url = AHLeanplumUtils.getLeanplumString(key2, IntArithmeticMls.decode("", (short) ShortArithmetic.merge(ConstantSourceY.value(), 5295)));
            }
        } else {
            if (environment == ZendeskUtil.Environment.Production) {
                // Writes the override under the Production key, the same key the lookup branch
                // reads.
                AHLeanplumUtils.setLeanplumString(key, leanplumZendeskConfigUrl);
            } else {
                AHLeanplumUtils.setLeanplumString(key2, leanplumZendeskConfigUrl);
            }
            // Both environments return the override itself, not what was stored.
            url = leanplumZendeskConfigUrl;
        }

        return url;
    }

    /**
     * Same control flow as getZendeskConfigUrl, but both the Production and non-Production
     * defaults are decoded by loops.
     */
    public static String getZendeskConfigClientId(ZendeskUtil.Environment environment) {
        String id;
        Boolean isConfigurationATestRun = leanplumZendeskConfigClientId.contentEquals(kEmpty);
        short keySeed = (short) BitArithmetic.combine(ConstantSource.value(), -2384);
        short keyShift = (short) (ConstantSource.value() ^ 0xffffd1a4);
        String encodedKey = "";
        int[] keyCodes = new int[encodedKey.length()];
        CodePointReader keyReader = new CodePointReader(encodedKey);
        int keyIndex = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = keySeed + keyIndex;
            // Net shift keySeed + keyIndex - keyShift for the Production key name.
            keyCodes[keyIndex] = mapper.fromValue(offset + value - keyShift);
            keyIndex = IntOps.plus(keyIndex, 1);
        }
        String key = new String(keyCodes, 0, keyIndex);
        // Non-Production key name, built by BitArithmetic.unscramble.
        String key2 = BitArithmetic.unscramble("", (short) (ConstantSource.value() ^ 0xffff8f96), (short) (ConstantSource.value() ^ 0xffffa4ba));
        if (isConfigurationATestRun) {
            if (environment == ZendeskUtil.Environment.Production) {
                short defaultKey = (short) IntArithmeticMls.derive(ConstantSourceW.value(), 11012);
                String encodedDefault = "";
                int[] defaultCodes = new int[encodedDefault.length()];
                CodePointReader defaultReader = new CodePointReader(encodedDefault);
                int defaultIndex = 0;
                while (defaultReader.hasNext()) {
                    int codePoint = defaultReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // 3 × defaultKey + defaultIndex, added to each mapped value for the Production
                    // default.
                    int offset = IntArithmetic.sum(IntArithmetic.sum(defaultKey, defaultKey), defaultKey) + defaultIndex;
                    defaultCodes[defaultIndex] = mapper.fromValue(offset + value);
                    defaultIndex = IntOps.plus(defaultIndex, 1);
                }
                id = AHLeanplumUtils.getLeanplumString(key, new String(defaultCodes, 0, defaultIndex));
            } else {
                short defaultKey = (short) (ConstantSourceU.value() ^ 0xffffdf77);
                String encodedDefault = "";
                int[] defaultCodes = new int[encodedDefault.length()];
                CodePointReader defaultReader = new CodePointReader(encodedDefault);
                int defaultIndex = 0;
                while (defaultReader.hasNext()) {
                    int codePoint = defaultReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Adds defaultKey + defaultIndex to each value through BitArithmetic.add.
                    defaultCodes[defaultIndex] = mapper.fromValue(BitArithmetic.add(BitArithmetic.add(defaultKey, defaultIndex), value));
                    defaultIndex++;
                }
                id = AHLeanplumUtils.getLeanplumString(key2, new String(defaultCodes, 0, defaultIndex));
            }
        } else {
            if (environment == ZendeskUtil.Environment.Production) {
                // Stores the override under the Production key; other environments store it under
                // key2.
                AHLeanplumUtils.setLeanplumString(key, leanplumZendeskConfigClientId);
            } else {
                AHLeanplumUtils.setLeanplumString(key2, leanplumZendeskConfigClientId);
            }
            // Returns the override whichever key was written.
            id = leanplumZendeskConfigClientId;
        }
        return id;
    }

    /**
     * Same pattern again, but both key names come from single helper calls instead of loops.
     */
    public static String getZendeskConfigAppId(ZendeskUtil.Environment environment) {
        String id;
        Boolean isConfigurationATestRun = leanplumZendeskConfigAppId.contentEquals(kEmpty);
        String key = IntOps.decode("", (short) IntArithmeticMls.derive(ConstantSourceY.value(), 1134));
        String key2 = IntArithmeticMls.decode("", (short) (ConstantSource.value() ^ 0xffff99e2));
        if (isConfigurationATestRun) {
            if (environment == ZendeskUtil.Environment.Production) {
                short defaultKey = (short) ShortArithmetic.merge(ConstantSource.value(), -14154);
                String encodedDefault = "";
                int[] defaultCodes = new int[encodedDefault.length()];
                CodePointReader defaultReader = new CodePointReader(encodedDefault);
                int defaultIndex = 0;
                while (defaultReader.hasNext()) {
                    int codePoint = defaultReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Subtracts 2 × defaultKey + defaultIndex; with defaultKey 2 at index 1, a
                    // value of 30 becomes 25.
                    defaultCodes[defaultIndex] = mapper.fromValue(value - (defaultKey + defaultKey + defaultIndex));
                    defaultIndex = IntArithmetic.sum(defaultIndex, 1);
                }
                id = AHLeanplumUtils.getLeanplumString(key, new String(defaultCodes, 0, defaultIndex));
            } else {
                // The non-Production default comes from ShortArithmetic.unmask.
                id = AHLeanplumUtils.getLeanplumString(key2, ShortArithmetic.unmask("", (short) (ConstantSourceW.value() ^ 0x1023)));
            }
        } else {
            if (environment == ZendeskUtil.Environment.Production) {
                AHLeanplumUtils.setLeanplumString(key, leanplumZendeskConfigAppId);
            } else {
                AHLeanplumUtils.setLeanplumString(key2, leanplumZendeskConfigAppId);
            }
            // The override is returned for both environments after being stored.
            id = leanplumZendeskConfigAppId;
        }

        return id;
    }

    /**
     * Same pattern; the local variable named key holds the result, while prodKey and key3 are the
     * two lookup names.
     */
    public static String getZendeskConfigZopimAccountKey(ZendeskUtil.Environment environment) {
        String key;
        Boolean isConfigurationATestRun = leanplumZendeskConfigZopimAccountKey.contentEquals(kEmpty);
        short prodKeySeed = (short) IntArithmeticMls.derive(ConstantSourceU.value(), -18511);
        String encodedProdKey = "";
        int[] prodKeyCodes = new int[encodedProdKey.length()];
        CodePointReader prodKeyReader = new CodePointReader(encodedProdKey);
        int prodKeyIndex = 0;
        while (prodKeyReader.hasNext()) {
            int codePoint = prodKeyReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Subtracts 2 × prodKeySeed + prodKeyIndex from each mapped value.
            prodKeyCodes[prodKeyIndex] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.sum(prodKeySeed + prodKeySeed, prodKeyIndex));
            prodKeyIndex++;
        }
        String prodKey = new String(prodKeyCodes, 0, prodKeyIndex);
        String key3 = ShortArithmetic.unmask("", (short) (ConstantSourceU.value() ^ 0xffff8c0d));
        if (isConfigurationATestRun) {
            if (environment == ZendeskUtil.Environment.Production) {
                // The Production default is produced inline by IntOps.decipher.
                key = AHLeanplumUtils.getLeanplumString(prodKey, IntOps.decipher("", (short) (ConstantSource.value() ^ 0xfffff617), (short) BitArithmetic.combine(ConstantSource.value(), -23724)));
            } else {
                // Any environment other than Production reads key3, with a default from
                // BitArithmetic.unscramble.
                key = AHLeanplumUtils.getLeanplumString(key3, BitArithmetic.unscramble("", (short) (ConstantSource.value() ^ 0xfffffeda), (short) (ConstantSource.value() ^ 0xffffb4cd)));
            }
        } else {
            if (environment == ZendeskUtil.Environment.Production) {
                AHLeanplumUtils.setLeanplumString(prodKey, leanplumZendeskConfigZopimAccountKey);
            } else {
                AHLeanplumUtils.setLeanplumString(key3, leanplumZendeskConfigZopimAccountKey);
            }
            // The override is returned as given once it has been written under the environment's
            // key.
            key = leanplumZendeskConfigZopimAccountKey;
        }
        return key;
    }
}
