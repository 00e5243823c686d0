/*
 * Holds the display texts for four pay-period factor groups (money management, employer, bank, app
 * usage): a title, a subtitle, per-subfactor texts and a JSON string for each group. The texts are
 * public static String fields, and 21 of the 23 carry a Leanplum @Variable annotation whose group
 * and name tie the field to a named variable. A static initializer first sets every field to an
 * empty string, then overwrites each with a default built from a 16-bit key. Some keys are built
 * inline with per-character loops, others by helper decode or unscramble calls. Instance getters
 * only read these shared statics, so every instance sees the same current values.
 */
package com.landemex.models.datamodel;

import decoder.CodePointMapper;
import decoder.ConstantSource;
import decoder.CodePointReader;
import decoder.ConstantSourceU;
import decoder.ConstantSourceW;
import decoder.ConstantSourceY;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

/**
 * Has no constructor or instance state, so any instance serves only to reach the static texts
 * through the getters below.
 */
public class MaxFactorsAndSubfactorsStringDataModel {
    /**
     * The group string is shared by the six money-management fields and the name picks the entry
     * within it. Renaming either changes which variable the field is bound to.
     */
    @Variable(group = "maxes.payPeriod.factors.moneyManagement", name = "title")
    public static String moneyManagementTitle;

    @Variable(group = "maxes.payPeriod.factors.moneyManagement", name = "subtitle")
    public static String moneyManagementSubtitle;

    @Variable(group = "maxes.payPeriod.factors.moneyManagement", name = "subfactors.positiveEarnings.text")
    public static String moneyManagementSubfactors_positiveEarnings;

    @Variable(group = "maxes.payPeriod.factors.moneyManagement", name = "subfactors.positiveBankBalance.text")
    public static String moneyManagementSubfactors_positiveBankBalance;

    @Variable(group = "maxes.payPeriod.factors.moneyManagement", name = "subfactors.positiveBankBalance.balanceShieldText")
    public static String moneyManagementSubfactors_balanceShieldText;

    @Variable(group = "maxes.payPeriod.factors.moneyManagement", name = "subfactors.json")
    public static String moneyManagementSubfactors_Json;

    @Variable(group = "maxes.payPeriod.factors.employer", name = "title")
    public static String employerTitle;

    @Variable(group = "maxes.payPeriod.factors.employer", name = "subtitle")
    public static String employerSubtitle;

    public static String employerSubfactors_peerEmployers;

    @Variable(group = "maxes.payPeriod.factors.employer", name = "subfactors.employerPartnership.text")
    public static String employerSubfactors_employerPartnership;

    @Variable(group = "maxes.payPeriod.factors.employer", name = "subfactors.json")
    public static String employerSubfactors_Json;

    @Variable(group = "maxes.payPeriod.factors.bank", name = "title")
    public static String bankTitle;

    @Variable(group = "maxes.payPeriod.factors.bank", name = "subtitle")
    public static String bankSubtitle;

    @Variable(group = "maxes.payPeriod.factors.bank", name = "subfactors.primaryCheckingAccount.text")
    public static String bankSubfactors_primaryCheckingAccount;

    public static String bankSubfactors_bankAffiliate;

    @Variable(group = "maxes.payPeriod.factors.bank", name = "subfactors.bank.text")
    public static String bankSubfactors_bank;

    @Variable(group = "maxes.payPeriod.factors.bank", name = "subfactors.json")
    public static String bankSubfactors_Json;

    @Variable(group = "maxes.payPeriod.factors.appUsage", name = "title")
    public static String appUsageTitle;

    @Variable(group = "maxes.payPeriod.factors.appUsage", name = "subtitle")
    public static String appUsageSubtitle;

    @Variable(group = "maxes.payPeriod.factors.appUsage", name = "subfactors.usageConsistency.text")
    public static String appUsageSubfactors_usageConsistency;

    @Variable(group = "maxes.payPeriod.factors.appUsage", name = "subfactors.tips.text")
    public static String appUsageSubfactors_tips;

    @Variable(group = "maxes.payPeriod.factors.appUsage", name = "subfactors.restores.text")
    public static String appUsageSubfactors_restores;

    @Variable(group = "maxes.payPeriod.factors.appUsage", name = "subfactors.json")
    public static String appUsageSubfactors_Json;

    static {
        // Every field, including the two unannotated ones, holds a non-null value before any
        // decoding step below runs; each step then replaces one field in the order written.
        moneyManagementTitle = "";
        moneyManagementSubtitle = "";
        moneyManagementSubfactors_positiveEarnings = "";
        moneyManagementSubfactors_positiveBankBalance = "";
        moneyManagementSubfactors_balanceShieldText = "";
        moneyManagementSubfactors_Json = "";
        employerTitle = "";
        employerSubtitle = "";
        employerSubfactors_peerEmployers = "";
        employerSubfactors_employerPartnership = "";
        employerSubfactors_Json = "";
        bankTitle = "";
        bankSubtitle = "";
        bankSubfactors_primaryCheckingAccount = "";
        bankSubfactors_bankAffiliate = "";
        bankSubfactors_bank = "";
        bankSubfactors_Json = "";
        appUsageTitle = "";
        appUsageSubtitle = "";
        appUsageSubfactors_usageConsistency = "";
        appUsageSubfactors_tips = "";
        appUsageSubfactors_restores = "";
        appUsageSubfactors_Json = "";

        // Decodes the built-in default texts.
        short key0 = (short) BitArithmetic.mix(ConstantSourceY.get(), 19153);
        // Sizing by the source's char count is always enough, because a supplementary code point
        // takes two chars but fills one slot. new String(int[], 0, count) later uses only the
        // count slots actually written.
        int[] chars0 = new int["".length()];
        CodePointReader reader0 = new CodePointReader("");
        int count0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Each output code point is the mapper's value for the input shifted by the key plus
            // the character's index, so equal input characters at different positions map to
            // different outputs.
            chars0[count0] = mapper.codePointOf(IntArithmetic.add(key0 + count0, mapper.valueOf(codePoint)));
            // (a & 1) + (a | 1) equals a + 1 because a + b = (a & b) + (a | b). For example, count
            // 2 gives 0 + 3 = 3, and count 3 gives 1 + 3 = 4.
            count0 = (count0 & 1) + (count0 | 1);
        }
        moneyManagementTitle = new String(chars0, 0, count0);

        short key1 = (short) ShortArithmetic.mix(ConstantSourceW.get(), 19931);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // (2k & k) + (2k | k) is 2k + k, so the shift applied to each character is three times
            // the key plus the index.
            int doubledKey = key1 + key1;
            chars1[count1] = mapper.codePointOf(BitArithmetic.add(IntArithmetic.add((doubledKey & key1) + (doubledKey | key1), count1), value));
            count1 = IntOps.add(count1, 1);
        }
        moneyManagementSubtitle = new String(chars1, 0, count1);

        short key2 = (short) BitArithmetic.mix(ConstantSourceW.get(), 16369);
        int seed2 = ConstantSourceW.get();
        // The pattern (~N & s) | (~s & N) is s XOR N, and 0x57b3 equals 22451, so the offset is
        // the seed XOR that constant, truncated to 16 bits.
        short offset2 = (short) (~22451 & seed2 | ~seed2 & 0x57b3);
        int[] chars2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // This step subtracts rather than adds: the mapped value minus (key plus index), plus
            // the fixed offset.
            chars2[count2] = mapper.codePointOf(mapper.valueOf(codePoint) - IntOps.add(key2, count2) + offset2);
            count2 = (count2 & 1) + (count2 | 1);
        }
        moneyManagementSubfactors_positiveEarnings = new String(chars2, 0, count2);

        // The result of IntOps.decode on the source text with two keys, each derived from its own
        // ConstantSourceW.get() call, becomes the field value. No per-character loop runs here.
        moneyManagementSubfactors_positiveBankBalance = IntOps.decode("",
                (short) IntArithmeticMls.mix(ConstantSourceW.get(), 1712), (short) ShortArithmetic.mix(ConstantSourceW.get(), 11263));

        short key4 = (short) (ConstantSourceW.get() ^ 0x4dd1);
        int[] chars4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int count4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // The shift is the key doubled plus the index, added to the mapped value through the
            // helper calls.
            chars4[count4] = mapper.codePointOf(IntArithmetic.add(BitArithmetic.add(IntOps.add(key4, key4), count4), value));
            count4 = BitArithmetic.add(count4, 1);
        }
        moneyManagementSubfactors_balanceShieldText = new String(chars4, 0, count4);

        int seed5 = ConstantSourceU.get();
        // (s | M) & (~s | ~N) with M equal to N's bit pattern is s XOR N. Here 0xffffe3c6 is
        // -7226, so the key is the seed XOR -7226 truncated to 16 bits. The same identity derives
        // the keys at 188, 191, 205, 231, 244, 269, 313, 318, 321 and 351.
        short key5 = (short) ((seed5 | 0xffffe3c6) & (~seed5 | ~-7226));
        int[] chars5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int count5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Subtracts twice the key plus the index from each mapped value.
            chars5[count5] = mapper.codePointOf(mapper.valueOf(codePoint) - BitArithmetic.add(IntArithmetic.add(key5, key5), count5));
            // Ripple-carry addition of 1 to count5. For count 3: sum 2, carry 2; then sum 0, carry
            // 4; then sum 4, carry 0, so count becomes 4. The loop ends when no carry remains.
            int carry = 1;
            while (carry != 0) {
                int sum = count5 ^ carry;
                carry = (count5 & carry) << 1;
                count5 = sum;
            }
        }
        moneyManagementSubfactors_Json = new String(chars5, 0, count5);

        int seed6 = ConstantSourceU.get();
        // IntArithmeticMls.decode takes a single key here, the seed XOR -3417 cut to 16 bits.
        employerTitle = IntArithmeticMls.decode("",
                (short) ((seed6 | 0xfffff2a7) & (~seed6 | ~-3417)));

        int seed7 = ConstantSourceU.get();
        short key7 = (short) ((seed7 | 0xffffdd3b) & (~seed7 | ~-8901));
        int[] chars7 = new int["".length()];
        CodePointReader reader7 = new CodePointReader("");
        int count7 = 0;
        while (reader7.hasNext()) {
            int codePoint = reader7.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // (k & i) + (k | i) is k + i, so each character's value is reduced by the key plus its
            // index.
            chars7[count7] = mapper.codePointOf(mapper.valueOf(codePoint) - ((key7 & count7) + (key7 | count7)));
            count7++;
        }
        employerSubtitle = new String(chars7, 0, count7);

        short key8 = (short) BitArithmetic.mix(ConstantSourceW.get(), 32312);
        // A second get() call supplies a separate seed for the offset. Its result is used
        // independently of the one that built key8.
        int seed8 = ConstantSourceW.get();
        short offset8 = (short) ((seed8 | 0xd8c) & (~seed8 | ~3468));
        int[] chars8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int count8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // Starts from key plus index, and the loop below adds the mapped value by
            // XOR-and-carry until the carry is zero.
            int total = (key8 & count8) + (key8 | count8);
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            // The fixed offset is applied after the per-character total, so every character gets
            // the same final shift.
            chars8[count8] = mapper.codePointOf(BitArithmetic.add(total, offset8));
            int carry = 1;
            while (carry != 0) {
                int sum = count8 ^ carry;
                carry = (count8 & carry) << 1;
                count8 = sum;
            }
        }
        employerSubfactors_peerEmployers = new String(chars8, 0, count8);

        short key9 = (short) IntArithmeticMls.mix(ConstantSourceU.get(), -2096);
        int seed9 = ConstantSourceU.get();
        short offset9 = (short) ((seed9 | 0xffffc49d) & (~seed9 | ~-15203));
        int[] chars9 = new int["".length()];
        CodePointReader reader9 = new CodePointReader("");
        int count9 = 0;
        while (reader9.hasNext()) {
            int codePoint = reader9.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Both the key-plus-index term and the offset are subtracted, the reverse of the
            // offset being added at 147.
            chars9[count9] = mapper.codePointOf(mapper.valueOf(codePoint) - IntOps.add(key9, count9) - offset9);
            count9 = IntArithmetic.add(count9, 1);
        }
        employerSubfactors_employerPartnership = new String(chars9, 0, count9);

        int seed10 = ConstantSource.get();
        short key10 = (short) ((seed10 | 0xffffae5b) & (~seed10 | ~-20901));
        int[] chars10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int count10 = 0;
        while (reader10.hasNext()) {
            int codePoint = reader10.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // Adds key plus index to the mapped value, with no separate offset.
            chars10[count10] = mapper.codePointOf(IntOps.add(IntArithmetic.add(key10, count10), value));
            count10 = BitArithmetic.add(count10, 1);
        }
        employerSubfactors_Json = new String(chars10, 0, count10);

        // Only one key, derived from ConstantSource, goes to IntArithmeticMls.unscramble along
        // with the source text.
        bankTitle = IntArithmeticMls.unscramble("", (short) BitArithmetic.mix(ConstantSource.get(), -1092));

        int seed12 = ConstantSource.get();
        // The first key is the seed XOR ~0x5be4, since ~-23525 equals 0x5be4; the pattern is the
        // same XOR identity as at 140.
        bankSubtitle = BitArithmetic.decode("",
                (short) (~-23525 & seed12 | ~seed12 & ~0x5be4), (short) ShortArithmetic.mix(ConstantSource.get(), -9889));

        short key13 = (short) (ConstantSourceY.get() ^ 0x8c5);
        int seed13 = ConstantSourceY.get();
        // key13 is a plain XOR of the ConstantSourceY value with 0x8c5, while the second key uses
        // the identity form with 16476, which equals 0x405c.
        bankSubfactors_primaryCheckingAccount = IntOps.decode("",
                key13, (short) (~16476 & seed13 | ~seed13 & 0x405c));

        int seed14 = ConstantSourceU.get();
        short key14 = (short) ((seed14 | 0xfffff530) & (~seed14 | ~-2768));
        int[] chars14 = new int["".length()];
        CodePointReader reader14 = new CodePointReader("");
        int count14 = 0;
        while (reader14.hasNext()) {
            int codePoint = reader14.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // (k & k) + (k | k) is 2k, so the shift is twice the key plus the index. The next line
            // then adds the value via the same AND/OR identity: (shift & value) + (shift | value)
            // = shift + value.
            int shift = (key14 & key14) + (key14 | key14) + count14;
            chars14[count14] = mapper.codePointOf((shift & value) + (shift | value));
            count14 = BitArithmetic.add(count14, 1);
        }
        bankSubfactors_bankAffiliate = new String(chars14, 0, count14);

        // ShortArithmetic.decode gets a single key from ConstantSourceW XOR 0x331.
        bankSubfactors_bank = ShortArithmetic.decode("",
                (short) (ConstantSourceW.get() ^ 0x331));

        int seed16 = ConstantSourceU.get();
        // ~-178 is 177, which is 0xb1, so this is the seed XOR -178 in the same identity form.
        short key16 = (short) (~-178 & seed16 | ~seed16 & ~0xb1);
        int[] chars16 = new int["".length()];
        CodePointReader reader16 = new CodePointReader("");
        int count16 = 0;
        while (reader16.hasNext()) {
            int codePoint = reader16.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            int total = BitArithmetic.add(key16, key16);
            // The carry loop adds key16 once more to the doubled key, giving three times the key
            // before the index is added.
            int carry = key16;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            // Subtracts the tripled key plus the index from each mapped value.
            chars16[count16] = mapper.codePointOf(value - (total + count16));
            count16 = IntArithmetic.add(count16, 1);
        }
        bankSubfactors_Json = new String(chars16, 0, count16);

        // The single key comes from ConstantSource mixed with -14730 through IntArithmeticMls.mix.
        appUsageTitle = IntOps.unscramble("",
                (short) IntArithmeticMls.mix(ConstantSource.get(), -14730));

        // Two separate ConstantSourceW reads give the two keys: one via the (~N & s) | (~s & N)
        // form with 0x1805 (6149), the other via the OR/AND form with 22534 (0x5806).
        int seed18 = ConstantSourceW.get();
        int otherSeed18 = ConstantSourceW.get();
        appUsageSubtitle = IntArithmetic.decode("",
                (short) (~6149 & seed18 | ~seed18 & 0x1805), (short) ((otherSeed18 | 0x5806) & (~otherSeed18 | ~22534)));

        int seed19 = ConstantSourceU.get();
        int otherSeed19 = ConstantSourceU.get();
        // BitArithmetic.unscramble takes two keys here, unlike the single-key unscramble calls at
        // 257 and 307.
        appUsageSubfactors_usageConsistency = BitArithmetic.unscramble("",
                (short) ((seed19 | 0xffff93a6) & (~seed19 | ~-27738)), (short) (~-12635 & otherSeed19 | ~otherSeed19 & ~0x315a));

        int seed20 = ConstantSourceY.get();
        short key20 = (short) ((seed20 | 0x59a9) & (~seed20 | ~22953));
        int[] chars20 = new int["".length()];
        CodePointReader reader20 = new CodePointReader("");
        int count20 = 0;
        while (reader20.hasNext()) {
            int codePoint = reader20.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // The shift is key plus index, combined with the value by the AND/OR addition
            // identity.
            int shift = key20 + count20;
            chars20[count20] = mapper.codePointOf((shift & value) + (shift | value));
            count20++;
        }
        appUsageSubfactors_tips = new String(chars20, 0, count20);

        int seed21 = ConstantSourceU.get();
        short key21 = (short) (~-32753 & seed21 | ~seed21 & ~0x7ff0);
        int[] chars21 = new int["".length()];
        CodePointReader reader21 = new CodePointReader("");
        int count21 = 0;
        while (reader21.hasNext()) {
            int codePoint = reader21.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.valueOf(codePoint);
            // Doubling the key and adding it once more gives three times the key, then the index
            // and the mapped value are added.
            chars21[count21] = mapper.codePointOf(IntOps.add(IntOps.add(key21, key21) + key21, count21) + value);
            count21 = (count21 & 1) + (count21 | 1);
        }
        appUsageSubfactors_restores = new String(chars21, 0, count21);

        int seed22 = ConstantSource.get();
        // The last step. The JSON text for the app-usage group is the result of
        // BitArithmetic.decode with two keys from separate ConstantSource reads.
        appUsageSubfactors_Json = BitArithmetic.decode("",
                (short) ((seed22 | 0xffff9a5b) & (~seed22 | ~-26021)), (short) IntArithmeticMls.mix(ConstantSource.get(), -23318));
    }

    /**
     * Each getter returns the current static field, so it reflects whichever value was assigned
     * last, whether by the initializer or by any later write to the public field.
     */
    public String getMoneyManagementTitle() {
        return moneyManagementTitle;
    }

    public String getMoneyManagementSubtitle() {
        return moneyManagementSubtitle;
    }

    public String getMoneyManagementSubfactors_positiveEarnings() {
        return moneyManagementSubfactors_positiveEarnings;
    }

    public String getMoneyManagementSubfactors_positiveBankBalance() {
        return moneyManagementSubfactors_positiveBankBalance;
    }

    public String getMoneyManagementSubfactors_balanceShieldText() {
        return moneyManagementSubfactors_balanceShieldText;
    }

    /**
     * The JSON getters return the raw string unchanged; no parsing happens in this class.
     */
    public String getMoneyManagementSubfactors_Json() {
        return moneyManagementSubfactors_Json;
    }

    public String getEmployerTitle() {
        return employerTitle;
    }

    public String getEmployerSubtitle() {
        return employerSubtitle;
    }

    public String getEmployerSubfactors_peerEmployers() {
        return employerSubfactors_peerEmployers;
    }

    public String getEmployerSubfactors_employerPartnership() {
        return employerSubfactors_employerPartnership;
    }

    public String getEmployerSubfactors_Json() {
        return employerSubfactors_Json;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    public String getBankSubtitle() {
        return bankSubtitle;
    }

    public String getBankSubfactors_primaryCheckingAccount() {
        return bankSubfactors_primaryCheckingAccount;
    }

    public String getBankSubfactors_bankAffiliate() {
        return bankSubfactors_bankAffiliate;
    }

    public String getBankSubfactors_bank() {
        return bankSubfactors_bank;
    }

    public String getBankSubfactors_Json() {
        return bankSubfactors_Json;
    }

    public String getAppUsageTitle() {
        return appUsageTitle;
    }

    public String getAppUsageSubtitle() {
        return appUsageSubtitle;
    }

    public String getAppUsageSubfactors_usageConsistency() {
        return appUsageSubfactors_usageConsistency;
    }

    public String getAppUsageSubfactors_tips() {
        return appUsageSubfactors_tips;
    }

    public String getAppUsageSubfactors_restores() {
        return appUsageSubfactors_restores;
    }

    /**
     * Same pattern as the other getters: a non-null string once the initializer has run, unless
     * the public field is later set to null.
     */
    public String getAppUsageSubfactors_Json() {
        return appUsageSubfactors_Json;
    }
}
