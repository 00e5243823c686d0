/*
 * Holds the Pay Booster on/off flag and its screen texts, URLs and error texts as public static
 * fields, each marked with Leanplum's @Variable so it is registered under the group and name
 * shown. When the class loads, the field initializers run first and then the static block, which
 * overwrites most text fields with computed defaults. Each default comes either from a helper
 * decode call or from an inline loop that reads the literal one code point at a time, maps it to a
 * value, shifts it by a key built from a constant-source value, and maps it back. The instance
 * getters only read the shared static fields, so every instance sees the same current values.
 */
package com.landemex.models.datamodel;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.PrimaryConstantSource;
import decoding.SecondaryConstantSource;
import decoding.TertiaryConstantSource;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntMixing;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

/**
 * Every field is public, static and mutable, so any code can reassign a text at any time; the
 * getters read the current value on each call rather than a copy taken at construction.
 */
public class PayBoosterStringsDataModel {
    /**
     * This field has no initializer and the static block never assigns it, so it holds Java's
     * default of false unless something writes to it.
     */
    @Variable(group = "payBooster", name="enabled")
    public static boolean payBoosterEnabled;

    /**
     * Static accessor for the flag, unlike the per-instance text getters below; it reads the field
     * on each call, so a later write to payBoosterEnabled is seen by the next call.
     */
    public static boolean isPayBoosterEnabled() {
        return payBoosterEnabled;
    }

    /**
     * These dataSharing fields start as empty strings. Java runs field initializers and the static
     * block in textual order, so the values computed in the block replace them.
     */
    @Variable(group = "payBooster.shopYourWay.dataSharing", name = "title")
    public static String payBoosterDataSharingTitleText = "";
    @Variable(group = "payBooster.shopYourWay.dataSharing", name = "disclosure")
    public static String payBoosterDataSharingDisclosureText = "";
    @Variable(group = "payBooster.shopYourWay.dataSharing", name = "details")
    public static String payBoosterDataSharingDetailsText = "";
    @Variable(group = "payBooster.shopYourWay.dataSharing", name = "description")
    public static String payBoosterDataSharingDescriptionText = "";

    @Variable(group = "payBooster.emailOptIn", name="subhead")
    public static String payBoosterEligibilitySubheadText = "";

    @Variable(group = "payBooster.emailOptIn", name="emailPlaceholder")
    public static String payBoosterEligibilityPlaceholderText = "";
    @Variable(group = "payBooster.emailOptIn", name="optionButton")
    public static String payBoosterEligibilityOptionText = "";
    /**
     * Unlike its neighbours, this field has no initializer and the static block never assigns it,
     * so it stays null unless written elsewhere; callers of its getter must allow for null.
     */
    @Variable(group = "payBooster.emailOptIn", name="checkboxText")
    public static String payBoosterEligibilityCheckboxText;

    @Variable(group = "payBooster.emailOptIn", name="mainButton")
    public static String payBoosterEligibilityMainButtonText = "";

    @Variable(group = "payBooster.settings", name="subhead")
    public static String payBoosterSettingsSubheadText = "";

    /**
     * The dotted names place the four off-prompt texts (title, message, accept, reject) under the
     * settings group; the static block computes a default for each of them.
     */
    @Variable(group = "payBooster.settings", name="offPrompt.title")
    public static String payBoosterSettingsOffPromptTitle = "";
    @Variable(group = "payBooster.settings", name="offPrompt.message")
    public static String payBoosterSettingsOffPromptMessage = "";
    @Variable(group = "payBooster.settings", name="offPrompt.acceptButton")
    public static String payBoosterSettingsOffPromptAcceptButtonText = "";
    @Variable(group = "payBooster.settings", name="offPrompt.rejectButton")
    public static String payBoosterSettingsOffPromptRejectButtonText = "";
    @Variable(group = "payBooster.settings", name="mainButton")
    public static String payBoosterSettingsMainButtonText = "";
    /**
     * Like the checkbox text, this field has neither an initializer nor an assignment in the
     * static block, so it stays null unless written elsewhere.
     */
    @Variable(group = "payBooster.settings", name="removeButton")
    public static String payBoosterSettingsRemoveButtonText;

    @Variable(group = "payBooster.points", name="subhead")
    public static String payBoosterPointsSubheadText = "";
    @Variable(group = "payBooster.points", name="mainButton.done")
    public static String payBoosterPointsMainButtonDoneText = "";
    @Variable(group = "payBooster.points", name="mainButton.settings")
    public static String payBoosterPointsMainButtonSettingsText = "";

    /**
     * The production and sandbox URLs get their defaults by different routes: the production one
     * through an inline loop, the sandbox one through IntOps.decode.
     */
    @Variable(group = "payBooster.shopYourWayConnectUrl", name = "production")
    public static String payBoosterConnectProdUrl = "";
    @Variable(group = "payBooster.shopYourWayConnectUrl", name = "sandbox")
    public static String payBoosterConnectDevUrl = "";

    /**
     * The error texts are keyed by the number in the name; each of the two codes has a title and a
     * message, and all four are computed in the static block.
     */
    @Variable(group = "payBooster.shopYourWayConnectError", name = "460.title")
    public static String payBoosterConnectError460Title = "";
    @Variable(group = "payBooster.shopYourWayConnectError", name = "460.message")
    public static String payBoosterConnectError460Message = "";

    @Variable(group = "payBooster.shopYourWayConnectError", name = "461.title")
    public static String payBoosterConnectError461Title = "";
    @Variable(group = "payBooster.shopYourWayConnectError", name = "461.message")
    public static String payBoosterConnectError461Message = "";

    /**
     * The three about texts are assigned at the end of the static block, with the headline last of
     * all.
     */
    @Variable(group = "payBooster.about", name="headline")
    public static String aboutPayBoosterHeadlineText = "";
    @Variable(group = "payBooster.about", name="mainButton")
    public static String aboutPayBoosterMainButtonText = "";
    @Variable(group = "payBooster.about", name="subhead")
    public static String aboutPayBoosterSubheadText = "";

    static {
        // Decodes the default texts
        PayBoosterStringsDataModel.payBoosterSettingsSubheadText = ShortArithmetic.decode("",
                (short) IntMixing.mix(ConstantSource.value(), -21824));

        // The key mask ~-32527 & s | ~s & ~0x7f0e keeps the bits where s agrees with 0x7f0e,
        // because ~-32527 equals 0x7f0e; it therefore equals ~(s ^ 0x7f0e). For example, s =
        // 0x7f0e gives ~0 = -1, and the short cast keeps only the low 16 bits.
        int offPromptTitleSeed = PrimaryConstantSource.value();
        PayBoosterStringsDataModel.payBoosterSettingsOffPromptTitle = IntMixing.decode("",
                (short) (~-32527 & offPromptTitleSeed | ~offPromptTitleSeed & ~0x7f0e));

        // Built the same way as the subhead key: a constant-source value is mixed with a fixed
        // number and cut to a short before the decode call.
        PayBoosterStringsDataModel.payBoosterSettingsOffPromptRejectButtonText = IntOps.decode("",
                (short) IntMixing.mix(TertiaryConstantSource.value(), 6827));

        // The key and the offset are each cut to 16 bits and then sign-extended back to int in the
        // arithmetic below. For example, a mixed result of 0x18000 casts to (short) -32768.
        short offPromptMessageKey = (short) IntMixing.mix(PrimaryConstantSource.value(), -14465);
        short offPromptMessageOffset = (short) IntMixing.mix(PrimaryConstantSource.value(), -10382);
        // The array has one int slot per char of the input. Only the first offPromptMessageLength
        // slots are passed to the String constructor below, so any slots left unfilled are
        // ignored.
        int[] offPromptMessageChars = new int["".length()];
        CodePointReader offPromptMessageReader = new CodePointReader("");
        int offPromptMessageLength = 0;
        // Each pass reads a code point, picks a CodePointMapper for it, turns it into a value,
        // shifts that value and maps the result back with the same mapper before advancing the
        // count.
        while (offPromptMessageReader.hasNext()) {
            int codePoint = offPromptMessageReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The position term uses the count before it is incremented, so the first code point
            // is combined with position 0. The key and position go through IntOps.add and
            // IntArithmetic.add, and the offset is added last with plain +.
            offPromptMessageChars[offPromptMessageLength] = mapper.fromValue(
                    IntArithmetic.add(IntOps.add(offPromptMessageKey, offPromptMessageLength), value) + offPromptMessageOffset);
            // Adds 1 to the count without +. Each round XORs in the carry and moves the shared
            // bits left. For example, count 3 gives sum 2 with carry 2, then 0 with carry 4, then
            // 4 with carry 0, ending at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = offPromptMessageLength ^ carry;
                carry = (offPromptMessageLength & carry) << 1;
                offPromptMessageLength = sum;
            }
        }
        // new String(int[], offset, count) builds the text from the first count code points and
        // throws IllegalArgumentException if any of them is not a valid code point.
        PayBoosterStringsDataModel.payBoosterSettingsOffPromptMessage = new String(offPromptMessageChars, 0, offPromptMessageLength);

        // Two separate calls supply the seeds for the key and the offset of the accept button.
        int acceptKeySeed = TertiaryConstantSource.value();
        int acceptOffsetSeed = TertiaryConstantSource.value();
        // (s | c) & (~s | ~c) equals s ^ c, with c = 0x35a8 = 13736 for the key and 0x3f4f = 16207
        // for the offset. For example, s = 5 and c = 3 give 7 & ~1 = 6, which is 5 ^ 3.
        PayBoosterStringsDataModel.payBoosterSettingsOffPromptAcceptButtonText = BitArithmetic.decodeWithKeys("",
                (short) ((acceptKeySeed | 0x35a8) & (~acceptKeySeed | ~13736)),
                (short) ((acceptOffsetSeed | 0x3f4f) & (~acceptOffsetSeed | ~16207)));

        short settingsMainButtonKey = (short) IntMixing.mix(SecondaryConstantSource.value(), 27976);
        int[] settingsMainButtonChars = new int["".length()];
        CodePointReader settingsMainButtonReader = new CodePointReader("");
        int settingsMainButtonLength = 0;
        while (settingsMainButtonReader.hasNext()) {
            int codePoint = settingsMainButtonReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Adds the position to the key with a carry loop. For 5 + 3: sum 6 carry 2, sum 4
            // carry 4, sum 0 carry 8, sum 8 carry 0, so shift ends at 8. At position 0 the loop is
            // skipped, and a negative key still ends because the carry moves left and drops off
            // bit 31 within 32 rounds.
            int shift = settingsMainButtonKey;
            int carry = settingsMainButtonLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The code point is stored at the index equal to the count, and the count then grows
            // by one, so slots are filled in order with no gaps.
            settingsMainButtonChars[settingsMainButtonLength] = mapper.fromValue(IntOps.add(shift, value));
            settingsMainButtonLength++;
        }
        PayBoosterStringsDataModel.payBoosterSettingsMainButtonText = new String(settingsMainButtonChars, 0, settingsMainButtonLength);

        short pointsSubheadKey = (short) IntMixing.mix(ConstantSource.value(), -18784);
        int[] pointsSubheadChars = new int["".length()];
        CodePointReader pointsSubheadReader = new CodePointReader("");
        int pointsSubheadLength = 0;
        while (pointsSubheadReader.hasNext()) {
            int codePoint = pointsSubheadReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Adds the key to itself with the carry loop. The first round gives sum 0 and carry
            // key << 1, so the next round leaves twice the key. For example, key 6 gives sum 0
            // carry 12, then sum 12 carry 0.
            int doubled = pointsSubheadKey;
            int carry = pointsSubheadKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // shift starts as twice the key combined once more with the key through IntOps.add.
            // The two loops below then add the position and the code point's value.
            int shift = IntOps.add(doubled, pointsSubheadKey);
            int positionCarry = pointsSubheadLength;
            while (positionCarry != 0) {
                int sum = shift ^ positionCarry;
                positionCarry = (shift & positionCarry) << 1;
                shift = sum;
            }
            // This loop consumes value while adding it into shift; value ends at 0, so it cannot
            // be read again after this point.
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            pointsSubheadChars[pointsSubheadLength] = mapper.fromValue(shift);
            pointsSubheadLength++;
        }
        PayBoosterStringsDataModel.payBoosterPointsSubheadText = new String(pointsSubheadChars, 0, pointsSubheadLength);

        // XOR with 0xffffd004 flips bits in both halves, but the short cast keeps only the low 16
        // bits, so only the low half of the XOR reaches the key.
        short pointsSettingsKey = (short) (PrimaryConstantSource.value() ^ 0xffffd004);
        int pointsSettingsSeed = PrimaryConstantSource.value();
        // The second short is ~(s ^ 0x3b7d), since ~-15230 equals 0x3b7d; it is passed alongside
        // the XOR-derived key.
        PayBoosterStringsDataModel.payBoosterPointsMainButtonSettingsText = BitArithmetic.decodeShifted("", pointsSettingsKey,
                (short) (~-15230 & pointsSettingsSeed | ~pointsSettingsSeed & ~0x3b7d));

        short pointsDoneKey = (short) IntMixing.mix(PrimaryConstantSource.value(), -26691);
        int pointsDoneSeed = PrimaryConstantSource.value();
        // (s | 0xffffc347) & (~s | ~-15545) is s ^ -15545, because 0xffffc347 read as an int is
        // -15545.
        PayBoosterStringsDataModel.payBoosterPointsMainButtonDoneText = IntOps.decodeWithKeys("", pointsDoneKey,
                (short) ((pointsDoneSeed | 0xffffc347) & (~pointsDoneSeed | ~-15545)));

        short eligibilitySubheadKey = (short) BitArithmetic.mix(SecondaryConstantSource.value(), 12836);
        int[] eligibilitySubheadChars = new int["".length()];
        CodePointReader eligibilitySubheadReader = new CodePointReader("");
        int eligibilitySubheadLength = 0;
        while (eligibilitySubheadReader.hasNext()) {
            int codePoint = eligibilitySubheadReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // The position term is key + key + count in plain int arithmetic. The short key is
            // widened to int first, so doubling it cannot overflow.
            eligibilitySubheadChars[eligibilitySubheadLength] = mapper.fromValue(
                    IntArithmetic.add(eligibilitySubheadKey + eligibilitySubheadKey + eligibilitySubheadLength, mapper.toValue(codePoint)));
            // The count advances through IntArithmetic.add rather than ++, and the next slot index
            // depends on it.
            eligibilitySubheadLength = IntArithmetic.add(eligibilitySubheadLength, 1);
        }
        PayBoosterStringsDataModel.payBoosterEligibilitySubheadText = new String(eligibilitySubheadChars, 0, eligibilitySubheadLength);

        int placeholderSeed = SecondaryConstantSource.value();
        // The key is s ^ 13102, because 0x332e equals 13102.
        PayBoosterStringsDataModel.payBoosterEligibilityPlaceholderText = ShortArithmetic.decode("",
                (short) ((placeholderSeed | 0x332e) & (~placeholderSeed | ~13102)));

        short eligibilityOptionKey = (short) ShortArithmetic.mix(PrimaryConstantSource.value(), -7715);
        int[] eligibilityOptionChars = new int["".length()];
        CodePointReader eligibilityOptionReader = new CodePointReader("");
        int eligibilityOptionLength = 0;
        while (eligibilityOptionReader.hasNext()) {
            int codePoint = eligibilityOptionReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = eligibilityOptionKey;
            int carry = eligibilityOptionKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int shift = IntOps.add(doubled, eligibilityOptionKey);
            // (shift & n) + (shift | n) equals shift + n, since shared bits count once in each
            // part. For example, 6 and 3 give 2 + 7 = 9. The result is subtracted from the value,
            // where most other loops add.
            eligibilityOptionChars[eligibilityOptionLength] = mapper.fromValue(
                    value - ((shift & eligibilityOptionLength) + (shift | eligibilityOptionLength)));
            eligibilityOptionLength = IntOps.add(eligibilityOptionLength, 1);
        }
        PayBoosterStringsDataModel.payBoosterEligibilityOptionText = new String(eligibilityOptionChars, 0, eligibilityOptionLength);

        int eligibilityMainButtonSeed = PrimaryConstantSource.value();
        // The key is ~(s ^ 0x26ab), because ~-9900 equals 0x26ab.
        PayBoosterStringsDataModel.payBoosterEligibilityMainButtonText = IntOps.decode("",
                (short) (~-9900 & eligibilityMainButtonSeed | ~eligibilityMainButtonSeed & ~0x26ab));

        int dataSharingTitleSeed = ConstantSource.value();
        // The first key is ~(s ^ 0x4145), because ~-16710 equals 0x4145; the second comes from a
        // separate ConstantSource call mixed through BitArithmetic.mix.
        PayBoosterStringsDataModel.payBoosterDataSharingTitleText = IntArithmetic.decodeWithKeys("",
                (short) (~-16710 & dataSharingTitleSeed | ~dataSharingTitleSeed & ~0x4145),
                (short) BitArithmetic.mix(ConstantSource.value(), -29060));

        int dataSharingDisclosureSeed = ConstantSource.value();
        // The first key is s ^ -29172, because 0xffff8e0c read as an int is -29172; the second
        // comes from a fresh ConstantSource call.
        PayBoosterStringsDataModel.payBoosterDataSharingDisclosureText = BitArithmetic.decodeWithKeys("",
                (short) ((dataSharingDisclosureSeed | 0xffff8e0c) & (~dataSharingDisclosureSeed | ~-29172)),
                (short) ShortArithmetic.mix(ConstantSource.value(), -20785));

        // As with the other XOR keys, only the low 16 bits of the XOR with 0xffffe5b4 survive the
        // short cast.
        PayBoosterStringsDataModel.payBoosterDataSharingDetailsText = IntArithmetic.decode("",
                (short) (PrimaryConstantSource.value() ^ 0xffffe5b4));

        int dataSharingDescriptionSeed = SecondaryConstantSource.value();
        // The key is s ^ 12961, because 0x32a1 equals 12961.
        short dataSharingDescriptionKey = (short) ((dataSharingDescriptionSeed | 0x32a1) & (~dataSharingDescriptionSeed | ~12961));
        int[] dataSharingDescriptionChars = new int["".length()];
        CodePointReader dataSharingDescriptionReader = new CodePointReader("");
        int dataSharingDescriptionLength = 0;
        while (dataSharingDescriptionReader.hasNext()) {
            int codePoint = dataSharingDescriptionReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (k & k) + (k | k) is k + k, so doubled is twice the key.
            int doubled = (dataSharingDescriptionKey & dataSharingDescriptionKey) + (dataSharingDescriptionKey | dataSharingDescriptionKey);
            // (doubled & k) + (doubled | k) is doubled + k, which is three times the key. The
            // position and then the value are combined with it through IntOps.add and
            // IntArithmetic.add.
            dataSharingDescriptionChars[dataSharingDescriptionLength] = mapper.fromValue(IntArithmetic.add(
                    IntOps.add((doubled & dataSharingDescriptionKey) + (doubled | dataSharingDescriptionKey), dataSharingDescriptionLength), value));
            // (n & 1) + (n | 1) equals n + 1. For n = 4 that is 0 + 5 = 5, and for n = 5 it is 1 +
            // 5 = 6.
            dataSharingDescriptionLength = (dataSharingDescriptionLength & 1) + (dataSharingDescriptionLength | 1);
        }
        PayBoosterStringsDataModel.payBoosterDataSharingDescriptionText = new String(dataSharingDescriptionChars, 0, dataSharingDescriptionLength);

        short connectProdUrlKey = (short) (ConstantSource.value() ^ 0xffffd61b);
        int connectProdUrlSeed = ConstantSource.value();
        // The offset is ~(s ^ 0x3c2d), because ~-15406 equals 0x3c2d; the key above keeps the low
        // 16 bits of s ^ 0xd61b.
        short connectProdUrlOffset = (short) (~-15406 & connectProdUrlSeed | ~connectProdUrlSeed & ~0x3c2d);
        int[] connectProdUrlChars = new int["".length()];
        CodePointReader connectProdUrlReader = new CodePointReader("");
        int connectProdUrlLength = 0;
        while (connectProdUrlReader.hasNext()) {
            int codePoint = connectProdUrlReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = connectProdUrlKey;
            int carry = connectProdUrlLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The value minus (key plus position) is passed with the offset to IntOps.add, and the
            // mapper turns the result back into a code point.
            connectProdUrlChars[connectProdUrlLength] = mapper.fromValue(IntOps.add(value - shift, connectProdUrlOffset));
            connectProdUrlLength = IntOps.add(connectProdUrlLength, 1);
        }
        PayBoosterStringsDataModel.payBoosterConnectProdUrl = new String(connectProdUrlChars, 0, connectProdUrlLength);

        // Both keys come from separate PrimaryConstantSource calls, mixed by different helpers
        // with different constants.
        PayBoosterStringsDataModel.payBoosterConnectError461Title = IntOps.decodeWithKeys("",
                (short) IntMixing.mix(PrimaryConstantSource.value(), -19604),
                (short) BitArithmetic.mix(PrimaryConstantSource.value(), -4038));

        short error461MessageKey = (short) IntMixing.mix(PrimaryConstantSource.value(), -25605);
        int[] error461MessageChars = new int["".length()];
        CodePointReader error461MessageReader = new CodePointReader("");
        int error461MessageLength = 0;
        while (error461MessageReader.hasNext()) {
            int codePoint = error461MessageReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // shift starts at twice the key using plain int addition; the two carry loops then add
            // the position and finally the code point's value.
            int shift = error461MessageKey + error461MessageKey;
            int carry = error461MessageLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            error461MessageChars[error461MessageLength] = mapper.fromValue(shift);
            error461MessageLength = IntArithmetic.add(error461MessageLength, 1);
        }
        PayBoosterStringsDataModel.payBoosterConnectError461Message = new String(error461MessageChars, 0, error461MessageLength);

        short error460TitleKey = (short) BitArithmetic.mix(ConstantSource.value(), -13894);
        int[] error460TitleChars = new int["".length()];
        CodePointReader error460TitleReader = new CodePointReader("");
        int error460TitleLength = 0;
        while (error460TitleReader.hasNext()) {
            int codePoint = error460TitleReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // The whole term, BitArithmetic.add(key, key) plus the position, is subtracted because
            // of the parentheses, not just the first part.
            error460TitleChars[error460TitleLength] = mapper.fromValue(
                    mapper.toValue(codePoint) - (BitArithmetic.add(error460TitleKey, error460TitleKey) + error460TitleLength));
            error460TitleLength = BitArithmetic.add(error460TitleLength, 1);
        }
        PayBoosterStringsDataModel.payBoosterConnectError460Title = new String(error460TitleChars, 0, error460TitleLength);

        short error460MessageKey = (short) ShortArithmetic.mix(PrimaryConstantSource.value(), -28632);
        int[] error460MessageChars = new int["".length()];
        CodePointReader error460MessageReader = new CodePointReader("");
        int error460MessageLength = 0;
        while (error460MessageReader.hasNext()) {
            int codePoint = error460MessageReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = error460MessageKey;
            int carry = error460MessageKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            error460MessageChars[error460MessageLength] = mapper.fromValue(
                    value - BitArithmetic.add(doubled + error460MessageKey, error460MessageLength));
            // Increments the count with the same carry loop used for the off-prompt message.
            int increment = 1;
            while (increment != 0) {
                int sum = error460MessageLength ^ increment;
                increment = (error460MessageLength & increment) << 1;
                error460MessageLength = sum;
            }
        }
        PayBoosterStringsDataModel.payBoosterConnectError460Message = new String(error460MessageChars, 0, error460MessageLength);

        // Only the low 16 bits of the XOR with 0xffffce9c reach the key after the short cast.
        PayBoosterStringsDataModel.payBoosterConnectDevUrl = IntOps.decode("",
                (short) (PrimaryConstantSource.value() ^ 0xffffce9c));

        short aboutSubheadKey = (short) IntMixing.mix(PrimaryConstantSource.value(), -7734);
        // The offset keeps the low 16 bits of the value XOR 0xfffff1e2, taken from a second,
        // separate call.
        short aboutSubheadOffset = (short) (PrimaryConstantSource.value() ^ 0xfffff1e2);
        int[] aboutSubheadChars = new int["".length()];
        CodePointReader aboutSubheadReader = new CodePointReader("");
        int aboutSubheadLength = 0;
        while (aboutSubheadReader.hasNext()) {
            int codePoint = aboutSubheadReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The nesting fixes the order: the key is joined to the position, then to the value,
            // and the offset comes last.
            aboutSubheadChars[aboutSubheadLength] = mapper.fromValue(
                    IntOps.add(BitArithmetic.add(IntArithmetic.add(aboutSubheadKey, aboutSubheadLength), value), aboutSubheadOffset));
            aboutSubheadLength = IntArithmetic.add(aboutSubheadLength, 1);
        }
        PayBoosterStringsDataModel.aboutPayBoosterSubheadText = new String(aboutSubheadChars, 0, aboutSubheadLength);

        short aboutMainButtonKey = (short) BitArithmetic.mix(SecondaryConstantSource.value(), 15918);
        int aboutMainButtonSeed = SecondaryConstantSource.value();
        // The offset is s ^ 688, because 0x2b0 equals 688.
        short aboutMainButtonOffset = (short) ((aboutMainButtonSeed | 0x2b0) & (~aboutMainButtonSeed | ~688));
        int[] aboutMainButtonChars = new int["".length()];
        CodePointReader aboutMainButtonReader = new CodePointReader("");
        int aboutMainButtonLength = 0;
        while (aboutMainButtonReader.hasNext()) {
            int codePoint = aboutMainButtonReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            aboutMainButtonChars[aboutMainButtonLength] = mapper.fromValue(
                    mapper.toValue(codePoint) - IntOps.add(aboutMainButtonKey, aboutMainButtonLength) - aboutMainButtonOffset);
            aboutMainButtonLength++;
        }
        PayBoosterStringsDataModel.aboutPayBoosterMainButtonText = new String(aboutMainButtonChars, 0, aboutMainButtonLength);

        PayBoosterStringsDataModel.aboutPayBoosterHeadlineText = IntArithmetic.decode("",
                (short) ShortArithmetic.mix(SecondaryConstantSource.value(), 17301));
    }

    /**
     * Instance getter for a static field: every instance returns the same current value, including
     * any value written after the class loaded.
     */
    public String getAboutPayBoosterHeadlineText() {
        return aboutPayBoosterHeadlineText;
    }

    public String getAboutPayBoosterMainButtonText() {
        return aboutPayBoosterMainButtonText;
    }

    public String getAboutPayBoosterSubheadText() {
        return aboutPayBoosterSubheadText;
    }

    public String getPayBoosterConnectDevUrl() {
        return payBoosterConnectDevUrl;
    }

    public String getPayBoosterConnectError460Message() {
        return payBoosterConnectError460Message;
    }

    public String getPayBoosterConnectError460Title() {
        return payBoosterConnectError460Title;
    }

    public String getPayBoosterConnectError461Message() {
        return payBoosterConnectError461Message;
    }

    public String getPayBoosterConnectError461Title() {
        return payBoosterConnectError461Title;
    }

    public String getPayBoosterConnectProdUrl() {
        return payBoosterConnectProdUrl;
    }

    public String getPayBoosterDataSharingDescriptionText() {
        return payBoosterDataSharingDescriptionText;
    }

    public String getPayBoosterDataSharingDetailsText() {
        return payBoosterDataSharingDetailsText;
    }

    public String getPayBoosterDataSharingDisclosureText() {
        return payBoosterDataSharingDisclosureText;
    }

    public String getPayBoosterDataSharingTitleText() {
        return payBoosterDataSharingTitleText;
    }

    /**
     * Returns null unless payBoosterEligibilityCheckboxText has been written, since nothing in
     * this class assigns it.
     */
    public String getPayBoosterEligibilityCheckboxText() {
        return payBoosterEligibilityCheckboxText;
    }

    public String getPayBoosterEligibilityMainButtonText() {
        return payBoosterEligibilityMainButtonText;
    }

    public String getPayBoosterEligibilityOptionText() {
        return payBoosterEligibilityOptionText;
    }

    public String getPayBoosterEligibilityPlaceholderText() {
        return payBoosterEligibilityPlaceholderText;
    }

    public String getPayBoosterEligibilitySubheadText() {
        return payBoosterEligibilitySubheadText;
    }

    public String getPayBoosterPointsMainButtonDoneText() {
        return payBoosterPointsMainButtonDoneText;
    }

    public String getPayBoosterPointsMainButtonSettingsText() {
        return payBoosterPointsMainButtonSettingsText;
    }

    public String getPayBoosterPointsSubheadText() {
        return payBoosterPointsSubheadText;
    }

    public String getPayBoosterSettingsMainButtonText() {
        return payBoosterSettingsMainButtonText;
    }

    public String getPayBoosterSettingsOffPromptAcceptButtonText() {
        return payBoosterSettingsOffPromptAcceptButtonText;
    }

    public String getPayBoosterSettingsOffPromptMessage() {
        return payBoosterSettingsOffPromptMessage;
    }

    public String getPayBoosterSettingsOffPromptRejectButtonText() {
        return payBoosterSettingsOffPromptRejectButtonText;
    }

    public String getPayBoosterSettingsOffPromptTitle() {
        return payBoosterSettingsOffPromptTitle;
    }

    /**
     * Returns null unless payBoosterSettingsRemoveButtonText has been written, since neither its
     * declaration nor the static block gives it a value.
     */
    public String getPayBoosterSettingsRemoveButtonText() {
        return payBoosterSettingsRemoveButtonText;
    }

    /**
     * Returns the settings subhead, which is the first default computed in the static block.
     */
    public String getPayBoosterSettingsSubheadText() {
        return payBoosterSettingsSubheadText;
    }
}
