/*
 * Holds confirmation texts as public static strings, each bound to a Leanplum variable in the
 * clay.confirmation group so a remote value can replace the default. The static initializer first
 * sets every field to an empty string, then overwrites each one with a default rebuilt from an
 * encoded literal and a 16-bit key derived from a ConstantSource value. Most fields use an inline
 * loop that offsets each code point by the key and its position; the rest hand the literal and key
 * to a helper decode method. Getters return the current field value, and the template getters fill
 * it through String.format with an integer, plus a formatted date for the ACH subhead.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.landemex.ShortArithmetic;
import com.ralvorio.core.time.AHDateISO8601;
import com.leanplum.annotations.Variable;

import java.util.Date;

/**
 * All members are static and the fields are non-final, so every getter reads whatever value the
 * field holds at call time: the decoded default, or a later replacement.
 */
public class CashoutSuccessStringsDataModel {
    /**
     * The Leanplum annotation ties the field to the variable with this group and name, so the
     * field's current value serves as the variable's default.
     */
    @Variable(group = "clay.confirmation", name = "headline.withTip")
    public static String withTipHeadline;

    @Variable(group = "clay.confirmation", name = "headline.pif.startedMultiple")
    public static String pifStartedMultipleHeadline;

    @Variable(group = "clay.confirmation", name = "headline.pif.started")
    public static String pifStartedHeadline;

    @Variable(group = "clay.confirmation", name = "headline.pif.ended")
    public static String pifEndedHeadline;

    @Variable(group = "clay.confirmation", name = "headline.pif.continued")
    public static String pifContinuedHeadline;

    @Variable(group = "clay.confirmation", name = "headline.pif.continuedAndStartedMultiple")
    public static String pifContinuedAndStartedMultipleHeadline;

    @Variable(group = "clay.confirmation", name = "headline.pif.continuedAndStarted")
    public static String pifContinuedAndStartedHeadline;

    @Variable(group = "clay.confirmation", name = "subhead.activationNote.payrollInactiveActivation.lightningSpeed")
    public static String payrollInactiveActivationSubhead_LS;

    @Variable(group = "clay.confirmation", name = "subhead.activationNote.payrollInactiveActivation.ach")
    public static String payrollInactiveActivationSubhead_ACH;

    @Variable(group = "clay.confirmation", name = "headline.activationNote.payrollInactiveActivation.lightningSpeed")
    public static String payrollInactiveActivationHeadline_LS;

    @Variable(group = "clay.confirmation", name = "headline.activationNote.payrollInactiveActivation.ach")
    public static String payrollInactiveActivationHeadline_ACH;

    @Variable(group = "clay.confirmation", name = "headline.noTip")
    public static String noTipHeadline;

    @Variable(group = "clay.confirmation", name = "subhead.lightning")
    public static String lightningSubhead;

    @Variable(group = "clay.confirmation", name = "subhead.formatKeyWeekday")
    public static String formatKeyWeekday;

    /**
     * The two metaDataSwitch texts are returned as they are by their getters, with no formatting
     * step.
     */
    @Variable(group = "clay.confirmation", name = "metaDataSwitch.public")
    public static String cashoutMetaDataSwitchPublicText;
    @Variable(group = "clay.confirmation", name = "metaDataSwitch.private")
    public static String cashoutMetaDataSwitchPrivateText;
    @Variable(group = "clay.confirmation", name = "subhead.ach")
    public static String achSubhead;

    @Variable(group = "clay.confirmation", name = "subhead.sameDayEvening")
    public static String achSameEveningSubhead;

    @Variable(group = "clay.confirmation", name = "subhead.nextDayMorning")
    public static String achNextMorningSubhead;

    @Variable(group = "clay.confirmation", name = "subhead.nextDayEvening")
    public static String achNextEveningSubhead;

    @Variable(group = "clay.confirmation", name = "subhead.activationDateMorning")
    public static String achActivationDateMorning;

    @Variable(group = "clay.confirmation", name = "subhead.activationDateEvening")
    public static String achActivationDateEvening;

    static {
        // Every field gets an empty string before any decoding, so none is null while the block
        // runs; each local copied from a field below reads this empty value, not a decoded one.
        CashoutSuccessStringsDataModel.achActivationDateEvening = "";
        CashoutSuccessStringsDataModel.achActivationDateMorning = "";
        CashoutSuccessStringsDataModel.achNextEveningSubhead = "";
        CashoutSuccessStringsDataModel.achNextMorningSubhead = "";
        CashoutSuccessStringsDataModel.achSameEveningSubhead = "";
        CashoutSuccessStringsDataModel.achSubhead = "";
        CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPrivateText = "";
        CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPublicText = "";
        CashoutSuccessStringsDataModel.formatKeyWeekday = "";
        CashoutSuccessStringsDataModel.lightningSubhead = "";
        CashoutSuccessStringsDataModel.noTipHeadline = "";
        CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_ACH = "";
        CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_LS = "";
        CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_ACH = "";
        CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_LS = "";
        CashoutSuccessStringsDataModel.pifContinuedAndStartedHeadline = "";
        CashoutSuccessStringsDataModel.pifContinuedAndStartedMultipleHeadline = "";
        CashoutSuccessStringsDataModel.pifContinuedHeadline = "";
        CashoutSuccessStringsDataModel.pifEndedHeadline = "";
        CashoutSuccessStringsDataModel.pifStartedHeadline = "";
        CashoutSuccessStringsDataModel.pifStartedMultipleHeadline = "";
        CashoutSuccessStringsDataModel.withTipHeadline = "";
        // Each default text is decoded from its encoded form below.
        String withTipHeadline = CashoutSuccessStringsDataModel.withTipHeadline;
        // Casting to short keeps only the low 16 bits of the mixed value, so every key here lies
        // in −32768..32767.
        short withTipKey = (short) ShortArithmetic.mix(ConstantSourceW.value(), 8826);
        int withTipSeed = ConstantSourceW.value();
        // The second key is the seed XOR 0x1015, because (~K & s) | (~s & K) equals s ^ K, and
        // 4117 is 0x1015.
        CashoutSuccessStringsDataModel.withTipHeadline = BitArithmetic.decodePair("", withTipKey,
                (short) (~4117 & withTipSeed | ~withTipSeed & 0x1015));
        String pifStartedMultipleHeadline = CashoutSuccessStringsDataModel.pifStartedMultipleHeadline;
        // The key is the W source value XOR 0x14ca, truncated to 16 bits.
        short pifStartedMultipleKey = (short) (ConstantSourceW.value() ^ 0x14ca);
        // The array is sized from the literal's length, and the loop counts the code points it
        // actually writes, so only the filled prefix reaches the String constructor.
        int[] pifStartedMultipleChars = new int["".length()];
        CodePointReader pifStartedMultipleReader = new CodePointReader("");
        int pifStartedMultipleLength = 0;
        // A mapper is picked per code point and converts it to a value and back, so the key
        // arithmetic happens in that mapper's value space.
        while (pifStartedMultipleReader.hasNext()) {
            int codePoint = pifStartedMultipleReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = IntOps.add(pifStartedMultipleKey, pifStartedMultipleLength);
            // (offset & value) + (offset | value) equals offset + value; for example, offset 6 and
            // value 3 give 2 + 7 = 9.
            pifStartedMultipleChars[pifStartedMultipleLength] = mapper.fromValue((offset & value) + (offset | value));
            pifStartedMultipleLength++;
        }
        // The String(int[], int, int) constructor throws IllegalArgumentException on an invalid
        // code point; inside a static initializer that becomes ExceptionInInitializerError, and
        // the class then cannot be used.
        CashoutSuccessStringsDataModel.pifStartedMultipleHeadline = new String(pifStartedMultipleChars, 0, pifStartedMultipleLength);
        String pifStartedHeadline = CashoutSuccessStringsDataModel.pifStartedHeadline;
        // Only the low 16 bits survive the cast, so the effect is an XOR of the source value's low
        // half with 0xe236.
        short pifStartedKey = (short) (ConstantSourceU.value() ^ 0xffffe236);
        int[] pifStartedChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int encoded = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodePointMapper m = CodePointMapper.forCodePoint(c);
            int cs = m.toValue(c);
            // The position offset is the key combined three times through the helpers, then the
            // index, then the code value.
            pifStartedChars[encoded] = m.fromValue(IntArithmetic.add(BitArithmetic.add(IntOps.add(IntOps.add(pifStartedKey, pifStartedKey), pifStartedKey), encoded), cs));
            // encoded is both the next write index and the final code point count.
            encoded = IntArithmetic.add(encoded, 1);
        }
        CashoutSuccessStringsDataModel.pifStartedHeadline = new String(pifStartedChars, 0, encoded);
        String pifEndedHeadline = CashoutSuccessStringsDataModel.pifEndedHeadline;
        int pifEndedSeed = ConstantSourceU.value();
        int pifEndedSecondSeed = ConstantSourceU.value();
        // The first key is the seed XOR 0xffffb6fd, because (s | K) & (~s | ~K) equals s ^ K and
        // −18691 has that bit pattern. The second key is the complement of (seed XOR 0x7731),
        // because ~−30514 is 0x7731.
        CashoutSuccessStringsDataModel.pifEndedHeadline = BitArithmetic.unscramblePair("",
                (short) ((pifEndedSeed | 0xffffb6fd) & (~pifEndedSeed | ~-18691)),
                (short) (~-30514 & pifEndedSecondSeed | ~pifEndedSecondSeed & ~0x7731));
        String pifContinuedHeadline = CashoutSuccessStringsDataModel.pifContinuedHeadline;
        short pifContinuedKey = (short) BitArithmetic.mix(ConstantSourceY.value(), 12347);
        int pifContinuedSeed = ConstantSourceY.value();
        // The shift is the seed XOR 0x65cf (26063). It is subtracted after the key and position
        // have been combined with the value.
        short pifContinuedShift = (short) ((pifContinuedSeed | 0x65cf) & (~pifContinuedSeed | ~26063));
        int[] pifContinuedChars = new int["".length()];
        CodePointReader pifContinuedReader = new CodePointReader("");
        int pifContinuedLength = 0;
        while (pifContinuedReader.hasNext()) {
            int codePoint = pifContinuedReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            pifContinuedChars[pifContinuedLength] = mapper.fromValue(IntOps.add(BitArithmetic.add(pifContinuedKey, pifContinuedLength), value) - pifContinuedShift);
            pifContinuedLength++;
        }
        CashoutSuccessStringsDataModel.pifContinuedHeadline = new String(pifContinuedChars, 0, pifContinuedLength);
        String pifContinuedAndStartedMultipleHeadline = CashoutSuccessStringsDataModel.pifContinuedAndStartedMultipleHeadline;
        // This field is built by a single-key helper, not an inline loop.
        CashoutSuccessStringsDataModel.pifContinuedAndStartedMultipleHeadline = ShortArithmetic.decode("",
                (short) (ConstantSource.value() ^ 0xffff9e89));
        String pifContinuedAndStartedHeadline = CashoutSuccessStringsDataModel.pifContinuedAndStartedHeadline;
        int pifContinuedAndStartedSeed = ConstantSourceY.value();
        // The key is the seed XOR 0x2e7e (11902), by the same (s | K) & (~s | ~K) identity.
        short pifContinuedAndStartedKey = (short) ((pifContinuedAndStartedSeed | 0x2e7e) & (~pifContinuedAndStartedSeed | ~11902));
        int[] pifContinuedAndStartedChars = new int["".length()];
        CodePointReader pifContinuedAndStartedReader = new CodePointReader("");
        int pifContinuedAndStartedLength = 0;
        while (pifContinuedAndStartedReader.hasNext()) {
            int codePoint = pifContinuedAndStartedReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The carry loop adds carry into sum without +, so sum ends as twice the key. Trace
            // for key 6: partial 0, carry 12, sum 0; then partial 12, carry 0, sum 12.
            int sum = pifContinuedAndStartedKey;
            int carry = pifContinuedAndStartedKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The output subtracts twice the key plus the position from the code value.
            pifContinuedAndStartedChars[pifContinuedAndStartedLength] = mapper.fromValue(value - IntArithmetic.add(sum, pifContinuedAndStartedLength));
            pifContinuedAndStartedLength = BitArithmetic.add(pifContinuedAndStartedLength, 1);
        }
        CashoutSuccessStringsDataModel.pifContinuedAndStartedHeadline = new String(pifContinuedAndStartedChars, 0, pifContinuedAndStartedLength);
        String payrollInactiveActivationSubhead_LS = CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_LS;
        short subheadLsKey = (short) BitArithmetic.mix(ConstantSourceW.value(), 22369);
        int[] subheadLsChars = new int["".length()];
        CodePointReader subheadLsReader = new CodePointReader("");
        int subheadLsLength = 0;
        while (subheadLsReader.hasNext()) {
            int codePoint = subheadLsReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The carry loop below adds the key once more to whatever IntArithmetic.add returned
            // for key and key.
            int sum = IntArithmetic.add(subheadLsKey, subheadLsKey);
            int carry = subheadLsKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            subheadLsChars[subheadLsLength] = mapper.fromValue(value - IntOps.add(sum, subheadLsLength));
            subheadLsLength++;
        }
        CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_LS = new String(subheadLsChars, 0, subheadLsLength);
        String payrollInactiveActivationSubhead_ACH = CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_ACH;
        // Both this field and the two headline fields after it are built by helper methods from
        // the encoded literal and one or two 16-bit keys.
        CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_ACH = IntOps.decode("",
                (short) BitArithmetic.mix(ConstantSource.value(), -29575));
        String payrollInactiveActivationHeadline_LS = CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_LS;
        CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_LS = IntArithmetic.decodePair("",
                (short) IntArithmeticMls.mix(ConstantSource.value(), -25309), (short) BitArithmetic.mix(ConstantSource.value(), -7996));
        String payrollInactiveActivationHeadline_ACH = CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_ACH;
        CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_ACH = BitArithmetic.decodePair("",
                (short) (ConstantSourceY.value() ^ 0x34c), (short) BitArithmetic.mix(ConstantSourceY.value(), 9252));
        String noTipHeadline = CashoutSuccessStringsDataModel.noTipHeadline;
        short noTipKey = (short) (ConstantSourceW.value() ^ 0x683f);
        int[] noTipChars = new int["".length()];
        CodePointReader noTipReader = new CodePointReader("");
        int noTipLength = 0;
        while (noTipReader.hasNext()) {
            int codePoint = noTipReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // By the same (a & b) + (a | b) = a + b identity, the output is key plus position plus
            // value.
            int offset = IntOps.add(noTipKey, noTipLength);
            noTipChars[noTipLength] = mapper.fromValue((offset & value) + (offset | value));
            noTipLength++;
        }
        CashoutSuccessStringsDataModel.noTipHeadline = new String(noTipChars, 0, noTipLength);
        String lightningSubhead = CashoutSuccessStringsDataModel.lightningSubhead;
        short lightningKey = (short) ShortArithmetic.mix(ConstantSource.value(), -27884);
        int[] lightningChars = new int["".length()];
        CodePointReader lightningReader = new CodePointReader("");
        int lightningLength = 0;
        while (lightningReader.hasNext()) {
            int codePoint = lightningReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // As above, the loop leaves sum at twice the key.
            int sum = lightningKey;
            int carry = lightningKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The result is 2·key + key + position + value. For example, key 4, position 2 and
            // value 100 give 8 + 4 + 2 + 100 = 114.
            lightningChars[lightningLength] = mapper.fromValue(sum + lightningKey + lightningLength + value);
            lightningLength = IntOps.add(lightningLength, 1);
        }
        CashoutSuccessStringsDataModel.lightningSubhead = new String(lightningChars, 0, lightningLength);
        String formatKeyWeekday = CashoutSuccessStringsDataModel.formatKeyWeekday;
        int weekdaySeed = ConstantSource.value();
        // The key is the seed XOR 0xffffc13e, which is the bit pattern of −16066. The shift comes
        // from a separate mix of a second source value.
        short weekdayKey = (short) ((weekdaySeed | 0xffffc13e) & (~weekdaySeed | ~-16066));
        short weekdayShift = (short) BitArithmetic.mix(ConstantSource.value(), -13938);
        int[] weekdayChars = new int["".length()];
        CodePointReader weekdayReader = new CodePointReader("");
        int weekdayLength = 0;
        while (weekdayReader.hasNext()) {
            int codePoint = weekdayReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // The key plus the position is taken from the code value, and the result is then
            // combined with the shift through IntArithmetic.add.
            weekdayChars[weekdayLength] = mapper.fromValue(IntArithmetic.add(mapper.toValue(codePoint) - (weekdayKey + weekdayLength), weekdayShift));
            weekdayLength = BitArithmetic.add(weekdayLength, 1);
        }
        CashoutSuccessStringsDataModel.formatKeyWeekday = new String(weekdayChars, 0, weekdayLength);
        String cashoutMetaDataSwitchPublicText = CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPublicText;
        short publicKey = (short) (ConstantSource.value() ^ 0xffff99ca);
        int publicSeed = ConstantSource.value();
        // The shift is the complement of (seed XOR 0x77e5), because ~−30694 is 0x77e5.
        short publicShift = (short) (~-30694 & publicSeed | ~publicSeed & ~0x77e5);
        int[] publicChars = new int["".length()];
        CodePointReader publicReader = new CodePointReader("");
        int publicLength = 0;
        while (publicReader.hasNext()) {
            int codePoint = publicReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The write happens before publicLength is incremented, so the position used in the
            // offset is the current index.
            publicChars[publicLength] = mapper.fromValue(IntArithmetic.add(IntOps.add(publicKey, publicLength), value) - publicShift);
            // The carry loop adds 1 to publicLength. Trace for 3: partial 2, carry 2; then partial
            // 0, carry 4; then partial 4, carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int partial = publicLength ^ carry;
                carry = (publicLength & carry) << 1;
                publicLength = partial;
            }
        }
        CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPublicText = new String(publicChars, 0, publicLength);
        String cashoutMetaDataSwitchPrivateText = CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPrivateText;
        int privateSeed = ConstantSourceY.value();
        // The key is the seed XOR 0x1a45 (6725).
        short privateKey = (short) ((privateSeed | 0x1a45) & (~privateSeed | ~6725));
        int[] privateChars = new int["".length()];
        CodePointReader privateReader = new CodePointReader("");
        int privateLength = 0;
        while (privateReader.hasNext()) {
            int codePoint = privateReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (k & k) + (k | k) is 2k; that is combined with the position, and the loop below then
            // adds the code value into sum, using value up as the carry. For example, key 2,
            // position 1 and value 100 give 5 + 100 = 105.
            int sum = IntArithmetic.add((privateKey & privateKey) + (privateKey | privateKey), privateLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            privateChars[privateLength] = mapper.fromValue(sum);
            // (x & 1) + (x | 1) equals x + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            privateLength = (privateLength & 1) + (privateLength | 1);
        }
        CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPrivateText = new String(privateChars, 0, privateLength);
        String achSubhead = CashoutSuccessStringsDataModel.achSubhead;
        // This field is built by a single-key helper. Its key is the U source value XOR 0xb4f2 in
        // the low 16 bits.
        CashoutSuccessStringsDataModel.achSubhead = ShortArithmetic.unscramble("",
                (short) (ConstantSourceU.value() ^ 0xffffb4f2));
        String achSameEveningSubhead = CashoutSuccessStringsDataModel.achSameEveningSubhead;
        short sameEveningKey = (short) ShortArithmetic.mix(ConstantSourceU.value(), -2355);
        int[] sameEveningChars = new int["".length()];
        CodePointReader sameEveningReader = new CodePointReader("");
        int sameEveningLength = 0;
        while (sameEveningReader.hasNext()) {
            int codePoint = sameEveningReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The next line turns doubled and key into doubled + key through the (a & b) + (a | b)
            // identity. It then combines that with the position and subtracts the result from the
            // code value.
            int doubled = BitArithmetic.add(sameEveningKey, sameEveningKey);
            sameEveningChars[sameEveningLength] = mapper.fromValue(value - BitArithmetic.add((doubled & sameEveningKey) + (doubled | sameEveningKey), sameEveningLength));
            sameEveningLength++;
        }
        CashoutSuccessStringsDataModel.achSameEveningSubhead = new String(sameEveningChars, 0, sameEveningLength);
        String achNextMorningSubhead = CashoutSuccessStringsDataModel.achNextMorningSubhead;
        short nextMorningKey = (short) IntArithmeticMls.mix(ConstantSourceW.value(), 889);
        int[] nextMorningChars = new int["".length()];
        CodePointReader nextMorningReader = new CodePointReader("");
        int nextMorningLength = 0;
        while (nextMorningReader.hasNext()) {
            int codePoint = nextMorningReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // The output subtracts the key combined with the position from the code value.
            nextMorningChars[nextMorningLength] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(nextMorningKey, nextMorningLength));
            nextMorningLength = BitArithmetic.add(nextMorningLength, 1);
        }
        CashoutSuccessStringsDataModel.achNextMorningSubhead = new String(nextMorningChars, 0, nextMorningLength);
        String achNextEveningSubhead = CashoutSuccessStringsDataModel.achNextEveningSubhead;
        int nextEveningSeed = ConstantSourceU.value();
        int nextEveningSecondSeed = ConstantSourceU.value();
        // Both keys are complements of XORs: the first with 0x5691 (~−22162) and the second with
        // 0x1109 (~−4362).
        CashoutSuccessStringsDataModel.achNextEveningSubhead = IntArithmetic.decodePair("",
                (short) (~-22162 & nextEveningSeed | ~nextEveningSeed & ~0x5691),
                (short) (~-4362 & nextEveningSecondSeed | ~nextEveningSecondSeed & ~0x1109));
        String achActivationDateMorning = CashoutSuccessStringsDataModel.achActivationDateMorning;
        int activationMorningSeed = ConstantSourceU.value();
        // The key is the seed XOR 0xffff8090, which is −32624's bit pattern. The shift is
        // subtracted after the key and position.
        short activationMorningKey = (short) ((activationMorningSeed | 0xffff8090) & (~activationMorningSeed | ~-32624));
        short activationMorningShift = (short) IntArithmeticMls.mix(ConstantSourceU.value(), -6516);
        int[] activationMorningChars = new int["".length()];
        CodePointReader activationMorningReader = new CodePointReader("");
        int activationMorningLength = 0;
        while (activationMorningReader.hasNext()) {
            int codePoint = activationMorningReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            activationMorningChars[activationMorningLength] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(activationMorningKey, activationMorningLength) - activationMorningShift);
            // This increments the length by one, by the same (x & 1) + (x | 1) identity.
            activationMorningLength = (activationMorningLength & 1) + (activationMorningLength | 1);
        }
        CashoutSuccessStringsDataModel.achActivationDateMorning = new String(activationMorningChars, 0, activationMorningLength);
        String achActivationDateEvening = CashoutSuccessStringsDataModel.achActivationDateEvening;
        int activationEveningSeed = ConstantSourceW.value();
        // The single key is the seed XOR 0x7222 (29218).
        CashoutSuccessStringsDataModel.achActivationDateEvening = IntArithmetic.decode("",
                (short) ((activationEveningSeed | 0x7222) & (~activationEveningSeed | ~29218)));
    }

    /**
     * There is no instance state; instances carry nothing the static getters use.
     */
    public CashoutSuccessStringsDataModel() {
        super();
    }

    /**
     * String.format ignores a surplus argument when the template has no specifier. A conversion
     * that rejects Integer, such as %f, throws IllegalFormatConversionException, and a second
     * specifier throws MissingFormatArgumentException.
     */
    public static String getAchActivationDateEvening(int value) {
        return String.format(CashoutSuccessStringsDataModel.achActivationDateEvening, Integer.valueOf(value));
    }

    public static String getAchActivationDateMorning(int value) {
        return String.format(CashoutSuccessStringsDataModel.achActivationDateMorning, Integer.valueOf(value));
    }

    public static String getAchNextEveningSubhead(int value) {
        return String.format(CashoutSuccessStringsDataModel.achNextEveningSubhead, Integer.valueOf(value));
    }

    public static String getAchNextMorningSubhead(int value) {
        return String.format(CashoutSuccessStringsDataModel.achNextMorningSubhead, Integer.valueOf(value));
    }

    public static String getAchSameEveningSubhead(int value) {
        return String.format(CashoutSuccessStringsDataModel.achSameEveningSubhead, Integer.valueOf(value));
    }

    public static String getAchSubhead(int value, String date) {
        // The date string is parsed into a Date, and its millisecond time is wrapped in a new Date
        // for the same instant. That Date is formatted by getMMMd_fromIDate and passed as the
        // second format argument, after the integer.
        long timestamp = AHDateISO8601.getDateFromString(date).getTime();
        return String.format(CashoutSuccessStringsDataModel.achSubhead, Integer.valueOf(value), AHDateISO8601.getMMMd_fromIDate(new Date(timestamp)));
    }

    /**
     * The plain getters skip String.format, so any specifier in these fields comes back literally.
     */
    public static String getCashoutMetaDataSwitchPrivateText() {
        return CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPrivateText;
    }

    public static String getCashoutMetaDataSwitchPublicText() {
        return CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPublicText;
    }

    /**
     * Like the other integer getters, the value is boxed and given as the only format argument.
     */
    public static String getLightningSubhead(int value) {
        return String.format(CashoutSuccessStringsDataModel.lightningSubhead, Integer.valueOf(value));
    }

    public static String getNoTipHeadline() {
        return CashoutSuccessStringsDataModel.noTipHeadline;
    }

    /**
     * The ACH and LS headline getters differ only in which remotely settable template they fill.
     */
    public static String getPayrollInactiveActivationHeadline_ACH(int value) {
        return String.format(CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_ACH, Integer.valueOf(value));
    }

    public static String getPayrollInactiveActivationHeadline_LS(int value) {
        return String.format(CashoutSuccessStringsDataModel.payrollInactiveActivationHeadline_LS, Integer.valueOf(value));
    }

    /**
     * Both payroll subheads are returned without formatting, unlike the headlines above.
     */
    public static String getPayrollInactiveActivationSubhead_ACH() {
        return CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_ACH;
    }

    public static String getPayrollInactiveActivationSubhead_LS() {
        return CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_LS;
    }

    public static String getPifContinuedAndStartedHeadline() {
        return CashoutSuccessStringsDataModel.pifContinuedAndStartedHeadline;
    }

    /**
     * Of the pif texts, only this one and the started-multiple headline take an integer; the
     * others are returned as they are.
     */
    public static String getPifContinuedAndStartedMultipleHeadline(int value) {
        return String.format(CashoutSuccessStringsDataModel.pifContinuedAndStartedMultipleHeadline, Integer.valueOf(value));
    }

    public static String getPifContinuedHeadline() {
        return CashoutSuccessStringsDataModel.pifContinuedHeadline;
    }

    public static String getPifEndedHeadline() {
        return CashoutSuccessStringsDataModel.pifEndedHeadline;
    }

    public static String getPifStartedHeadline() {
        return CashoutSuccessStringsDataModel.pifStartedHeadline;
    }

    /**
     * If the current template holds no specifier, the integer is dropped and the template comes
     * back unchanged.
     */
    public static String getPifStartedMultipleHeadline(int value) {
        return String.format(CashoutSuccessStringsDataModel.pifStartedMultipleHeadline, Integer.valueOf(value));
    }

    /**
     * This returns the field's current value, whether that is the decoded default or a replacement
     * value.
     */
    public static String getWithTipHeadline() {
        return CashoutSuccessStringsDataModel.withTipHeadline;
    }
}
