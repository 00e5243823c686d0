/*
 * Builds the settings for pay-it-forward (PIF) messages and holds them as public static fields,
 * each tied by a Leanplum @Variable annotation to a name in the group "clay.pifMessage". All
 * values are assigned once, in the static initializer, when the class loads. Each text is produced
 * by running a stored literal through decoder calls or inline loops, keyed by shorts derived from
 * the ConstantGenerator, ConstantSource, ConstantSupplier and ConstantProvider suppliers. The
 * order of steps matters: nameFormat is assigned first because several list entries embed it. The
 * message list is then built entry by entry, and the headlines, button text, limit and flags
 * follow.
 */
package com.landemex.models.datamodel;

import decoding.CodePointMapper;
import decoding.CodePointReader;
import decoding.ConstantGenerator;
import decoding.ConstantProvider;
import decoding.ConstantSource;
import decoding.ConstantSupplier;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.landemex.MaskArithmetic;
import com.landemex.ShortArithmetic;
import com.leanplum.annotations.Variable;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance members. Every field is public and static, so all code shares one copy, and any
 * caller can reassign a field after the static block has run.
 */
public class CreatePIFMessageStringsDataModel {
    /**
     * The annotation binds this flag to the name "enabled" in the "clay.pifMessage" group. The
     * static block sets it to true.
     */
    @Variable(group = "clay.pifMessage", name = "enabled")
    public static boolean pifChainMessagingEnabled;
    /**
     * Read by the list initializer at three points, so it must already hold its decoded value
     * before pifDefaultMessages is constructed.
     */
    @Variable(group = "clay.pifMessage", name = "nameFormat")
    public static String nameFormat;
    /**
     * Filled in insertion order by the anonymous ArrayList subclass in the static block. Entries
     * are not unique: one decoded string is added twice, and another suffix ends two different
     * entries.
     */
    @Variable(group = "clay.pifMessage", name = "defaultMessages")
    public static List<String> pifDefaultMessages;
    /**
     * Decoded after the message list is built. It does not depend on nameFormat.
     */
    @Variable(group = "clay.pifMessage", name = "header")
    public static String headlineTextFormat;
    @Variable(group = "clay.pifMessage", name = "button")
    public static String buttonText;
    @Variable(group = "clay.pifMessage", name = "createMessageHeadline")
    public static String createMessageHeadline;
    @Variable(group = "clay.pifMessage", name = "socialHeadline")
    public static String socialHeadline;
    /**
     * The static block sets 75. No check in this class enforces the limit.
     */
    @Variable(group = "clay.pifMessage", name = "maxCharacters")
    public static int pifMessageMaxCharacters;
    /**
     * The static block sets false, while the messaging flag itself starts as true.
     */
    @Variable(group = "clay.pifMessage", name = "editing.enabled")
    public static boolean pifMessageEditingEnabled;

    // Default values of the variables; all texts are decoded from encoded constants at class load.
    static {
        // The field is assigned before the local copy on the next line reads it, so the copy never
        // sees the field's initial null. An exception anywhere in this block makes class loading
        // fail with ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        CreatePIFMessageStringsDataModel.nameFormat = "";
        pifChainMessagingEnabled = true;
        // This local shadows the static field for the rest of the block, which is why every later
        // read of the field is class-qualified, including the reads inside the anonymous list
        // initializer.
        String nameFormat = CreatePIFMessageStringsDataModel.nameFormat;
        // The XOR runs in int, and the cast keeps only the low 16 bits. For example, a supplier
        // value of 0x0001 gives 0x14f5.
        short nameKey = (short) (ConstantGenerator.get() ^ 0x14f4);
        int nameSeed = ConstantGenerator.get();
        // The second argument uses the form (s | C) & (~s | ~C), which equals s ^ C; here C is
        // 0x49b4, and 18868 is the same constant in decimal. With nameSeed 1 the key is 0x49b5.
        // This assignment must finish before the list below reads the field.
        CreatePIFMessageStringsDataModel.nameFormat = IntArithmetic.unscramble("", nameKey,
                (short) ((nameSeed | 0x49b4) & (~nameSeed | ~18868)));
        // An anonymous subclass whose instance initializer calls add during construction. The
        // constructor finishes before the assignment, so the field only ever receives the fully
        // populated list. Because it is created in a static context, the subclass holds no
        // enclosing instance.
        pifDefaultMessages = new ArrayList<String>() {
            {
                int seed1 = ConstantGenerator.get();
                int secondSeed1 = ConstantGenerator.get();
                // Both keys use the same XOR identity: seed1 ^ 0x5a72 and secondSeed1 ^ 0x33ff,
                // where 23154 and 13311 are those constants in decimal. Each key is then truncated
                // to a short.
                add(BitArithmetic.decode("",
                        (short) ((seed1 | 0x5a72) & (~seed1 | ~23154)), (short) ((secondSeed1 | 0x33ff) & (~secondSeed1 | ~13311))));
                // The mask result is narrowed to a short, so the key lies between -32768 and
                // 32767. Arithmetic on it later is promoted to int, so key2 + key2 does not wrap
                // at 16 bits.
                short key2 = (short) MaskArithmetic.mask(ConstantSource.get(), -23695);
                // The buffer is sized by the literal's count of UTF-16 chars. The reader must
                // yield no more values than that, or the write at codes2[length2] would throw
                // ArrayIndexOutOfBoundsException.
                int[] codes2 = new int[""
                        .length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                // length2 serves both as the next write slot and as a per-position term in the
                // transform, so equal input values at different positions decode to different
                // outputs.
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    // A mapper is chosen for each code point separately. The same mapper turns the
                    // value back, so every output is produced through the mapper that matched its
                    // input.
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Combines the mapped value with key2 taken three times and with the current
                    // position, through the add helpers, then maps the result back.
                    codes2[length2] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(IntArithmetic.add(BitArithmetic.add(key2, key2), key2), length2), value));
                    length2 = IntOps.add(length2, 1);
                }
                // String(int[], int, int) reads the entries as Unicode code points and takes only
                // the first length2 of them. Any value outside the valid code point range makes it
                // throw IllegalArgumentException.
                add(new String(codes2, 0, length2));
                // Starts a composite entry: a decoded prefix, then the current nameFormat, then a
                // decoded suffix.
                String prefix3 = IntArithmetic.decode("", (short) BitArithmetic.mask(ConstantSource.get(), -5948));
                // Reads the static field at this moment, so the value it sees depends on the
                // earlier assignment in the static block.
                String currentNameFormat = CreatePIFMessageStringsDataModel.nameFormat;
                int seed3 = ConstantGenerator.get();
                int secondSeed3 = ConstantGenerator.get();
                add(prefix3 + currentNameFormat + BitArithmetic.unscramble("",
                        (short) (~7411 & seed3 | ~seed3 & 0x1cf3), (short) ((secondSeed3 | 0x2bea) & (~secondSeed3 | ~11242))));
                // A plain XOR with 0x5a6e before truncation to a short. For example, a supplier
                // value of 0x0001 gives 0x5a6f.
                short key4 = (short) (ConstantSupplier.get() ^ 0x5a6e);
                short offset4 = (short) ShortArithmetic.mask(ConstantSupplier.get(), 4404);
                int[] codes4 = new int[""
                        .length()];
                CodePointReader reader4 = new CodePointReader("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Unlike entry 2, this loop applies both a key and a separate offset, key4 +
                    // position + value + offset4, through the add helpers.
                    codes4[length4] = mapper.fromValue(BitArithmetic.add(IntArithmetic.add(BitArithmetic.add(key4, length4), value), offset4));
                    length4 = IntOps.add(length4, 1);
                }
                add(new String(codes4, 0, length4));
                // The builder already holds the decoded prefix and nameFormat. It is finished only
                // after nameSuffix has been decoded below, so these two steps must stay in this
                // order.
                StringBuilder builder = new StringBuilder()
                        .append(IntOps.decode("",
                        (short) (ConstantProvider.get() ^ 0xffffd6de))).append(CreatePIFMessageStringsDataModel.nameFormat);
                short key5 = (short) ShortArithmetic.mask(ConstantProvider.get(), -12209);
                // This literal is one char long, so codes5 has exactly one slot.
                int[] codes5 = new int["\f".length()];
                CodePointReader reader5 = new CodePointReader("\f");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Subtracts key5 taken three times plus the position from the mapped value.
                    // With key5 = 3 at position 0 the subtracted amount is 9.
                    codes5[length5] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(BitArithmetic.add(BitArithmetic.add(key5, key5), key5), length5));
                    length5 = BitArithmetic.add(length5, 1);
                }
                // Kept in a local because it ends two entries: the one completed on the next line
                // and the one added further down.
                String nameSuffix = new String(codes5, 0, length5);
                add(builder.append(nameSuffix).toString());
                short key6 = (short) ShortArithmetic.mask(ConstantSupplier.get(), 27606);
                int[] codes6 = new int[""
                        .length()];
                CodePointReader reader6 = new CodePointReader("");
                int length6 = 0;
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // carry loop: adds the two operands bit by bit
                    int sum = key6;
                    int carry = key6;
                    // Each pass moves the carry one bit to the left, so the loop stops within 32
                    // passes even for negative operands, and sum ends as key6 + key6 with int
                    // wraparound. For key6 = 3: 3^3 = 0 with carry 6, then 0^6 = 6 with carry 0,
                    // so sum = 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts twice the key plus the position. With key6 = 3 at position 2, sum
                    // is 6 and the mapped value drops by 8.
                    codes6[length6] = mapper.fromValue(value - (sum + length6));
                    length6 = BitArithmetic.add(length6, 1);
                }
                add(new String(codes6, 0, length6));
                int seed7 = ConstantGenerator.get();
                // seed7 ^ 0x678e, where 26510 is that constant in decimal, truncated to a short.
                add(ShortArithmetic.decode("",
                        (short) ((seed7 | 0x678e) & (~seed7 | ~26510))));
                int seed8 = ConstantGenerator.get();
                // The form (~C & s) | (~s & C) is also s ^ C, here with C = 0x7bb (1979). With
                // seed8 = 3 the key is 0x7b8.
                short key8 = (short) (~1979 & seed8 | ~seed8 & 0x7bb);
                int secondSeed8 = ConstantGenerator.get();
                // The same XOR form with C = 0x6d34, which is 27956 in decimal.
                short offset8 = (short) (~27956 & secondSeed8 | ~secondSeed8 & 0x6d34);
                int[] codes8 = new int["".length()];
                CodePointReader reader8 = new CodePointReader("");
                int length8 = 0;
                while (reader8.hasNext()) {
                    int codePoint = reader8.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // (key8 & length8) + (key8 | length8) equals key8 + length8. With key8 = 5 at
                    // position 3: 1 + 7 = 8. The mapped value is then added and offset8
                    // subtracted.
                    codes8[length8] = mapper.fromValue((key8 & length8) + (key8 | length8) + mapper.toValue(codePoint) - offset8);
                    length8 = IntArithmetic.add(length8, 1);
                }
                add(new String(codes8, 0, length8));
                short key9 = (short) BitArithmetic.mask(ConstantProvider.get(), -24335);
                short offset9 = (short) BitArithmetic.mask(ConstantProvider.get(), -17919);
                int[] codes9 = new int["".length()];
                CodePointReader reader9 = new CodePointReader("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // The mapped value minus the key-and-position term, which the carry loop below
                    // then increases by offset9 with int wraparound.
                    int sum = mapper.toValue(codePoint) - IntOps.add(key9, length9);
                    int carry = offset9;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes9[length9] = mapper.fromValue(sum);
                    // A plain increment here, unlike the helper calls other loops use to step the
                    // index.
                    length9++;
                }
                add(new String(codes9, 0, length9));
                // The upper 16 bits of 0xfffff612 are dropped by the short cast, so only 0xf612
                // affects the key. A supplier value of 0x0012 gives 0xf600, which is -2560 as a
                // short.
                short key10 = (short) (ConstantSource.get() ^ 0xfffff612);
                int[] codes10 = new int["".length()];
                CodePointReader reader10 = new CodePointReader("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Adds key10 taken three times plus the position to the mapped value.
                    codes10[length10] = mapper.fromValue(IntOps.add(IntArithmetic.add(IntOps.add(key10, key10), key10), length10) + value);
                    length10 = IntArithmetic.add(length10, 1);
                }
                add(new String(codes10, 0, length10));
                // Rebuilds a message shape like the one added through the builder: a decoded
                // prefix, then nameFormat, then the same nameSuffix instance decoded earlier.
                add(IntArithmetic.decode("", (short) MaskArithmetic.mask(ConstantProvider.get(), -14134))
                        + CreatePIFMessageStringsDataModel.nameFormat + nameSuffix);
                short key12 = (short) MaskArithmetic.mask(ConstantGenerator.get(), 15922);
                int seed12 = ConstantGenerator.get();
                // seed12 ^ 0x2645, where 9797 is that constant in decimal.
                short offset12 = (short) ((seed12 | 0x2645) & (~seed12 | ~9797));
                int[] codes12 = new int["".length()];
                CodePointReader reader12 = new CodePointReader("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Subtracts both the key-and-position term and offset12, so this is the
                    // reverse direction of loops that add them.
                    codes12[length12] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key12, length12) - offset12);
                    // (x & 1) + (x | 1) equals x + 1. For x = 2: 0 + 3 = 3. For x = 3: 1 + 3 = 4.
                    length12 = (length12 & 1) + (length12 | 1);
                }
                add(new String(codes12, 0, length12));
                short key13 = (short) MaskArithmetic.mask(ConstantSupplier.get(), 27219);
                short offset13 = (short) (ConstantSupplier.get() ^ 0x38b5);
                int[] codes13 = new int[""
                        .length()];
                CodePointReader reader13 = new CodePointReader("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int codePoint = reader13.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop seeded with key13 and carry length13 yields key13 + position.
                    int sum = key13;
                    int carry = length13;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // total = sum + value, using the and-plus-or identity.
                    int total = (sum & value) + (sum | value);
                    // Adds offset13 in the same way. With key13 = 2, position 1, value 10 and
                    // offset13 = 4: sum 3, total 13, result 17.
                    codes13[length13] = mapper.fromValue((total & offset13) + (total | offset13));
                    length13 = BitArithmetic.add(length13, 1);
                }
                add(new String(codes13, 0, length13));
                add(IntOps.decode("", (short) MaskArithmetic.mask(ConstantSupplier.get(), 10936)));
                short key15 = (short) MaskArithmetic.mask(ConstantProvider.get(), -20078);
                int[] codes15 = new int[""
                        .length()];
                CodePointReader reader15 = new CodePointReader("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int codePoint = reader15.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Recomputed on every pass even though it depends only on key15.
                    int shift = IntOps.add(key15, key15) + key15;
                    codes15[length15] = mapper.fromValue(value - ((shift & length15) + (shift | length15)));
                    // This carry loop adds 1 to length15. For 3: 3^1 = 2 with carry 2, 2^2 = 0
                    // with carry 4, 0^4 = 4, so the index becomes 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length15 ^ carry;
                        carry = (length15 & carry) << 1;
                        length15 = partial;
                    }
                }
                add(new String(codes15, 0, length15));
                add(ShortArithmetic.unscramble("", (short) MaskArithmetic.mask(ConstantSupplier.get(), 10233)));
                int seed17 = ConstantSource.get();
                // 0xffffd74d is -10419 as an int, so the key is seed17 ^ -10419, truncated to a
                // short.
                add(ShortArithmetic.decode("",
                        (short) ((seed17 | 0xffffd74d) & (~seed17 | ~-10419))));
                add(IntOps.unscramble("",
                        (short) MaskArithmetic.mask(ConstantProvider.get(), -18595), (short) MaskArithmetic.mask(ConstantProvider.get(), -29374)));
                add(BitArithmetic.decode("", (short) MaskArithmetic.mask(ConstantSource.get(), -2710),
                        (short) MaskArithmetic.mask(ConstantSource.get(), -28796)));
                int seed20 = ConstantSource.get();
                // ~-2242 is 0x8c1 and ~0x8c1 is -2242, so this is seed20 ^ -2242. With seed20 = -1
                // the key is 2241.
                short key20 = (short) (~-2242 & seed20 | ~seed20 & ~0x8c1);
                int[] codes20 = new int["".length()];
                CodePointReader reader20 = new CodePointReader("");
                int length20 = 0;
                while (reader20.hasNext()) {
                    int codePoint = reader20.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop doubles key20. The result is then combined with key20 again,
                    // the position and the value through the add helpers, giving key20 three times
                    // in all.
                    int sum = key20;
                    int carry = key20;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes20[length20] = mapper.fromValue(IntOps.add(BitArithmetic.add(IntOps.add(sum, key20), length20), value));
                    length20 = IntOps.add(length20, 1);
                }
                add(new String(codes20, 0, length20));
                int seed21 = ConstantGenerator.get();
                short key21 = (short) (~10553 & seed21 | ~seed21 & 0x2939);
                int[] codes21 = new int[""
                        .length()];
                CodePointReader reader21 = new CodePointReader("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int codePoint = reader21.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // shift is key21 + position, and the next line adds the value using the
                    // and-plus-or identity. With key21 = 4, position 1 and value 10: shift 5, 5 &
                    // 10 = 0, 5 | 10 = 15, result 15.
                    int shift = key21 + length21;
                    codes21[length21] = mapper.fromValue((shift & value) + (shift | value));
                    length21 = IntArithmetic.add(length21, 1);
                }
                add(new String(codes21, 0, length21));
                int seed22 = ConstantSupplier.get();
                add(BitArithmetic.unscramble("",
                        (short) ((seed22 | 0x45a6) & (~seed22 | ~17830)), (short) ShortArithmetic.mask(ConstantSupplier.get(), 23310)));
                int seed23 = ConstantProvider.get();
                // The same complement XOR form as entry 20: seed23 ^ -25608, since 0x6407 is
                // 25607.
                short key23 = (short) (~-25608 & seed23 | ~seed23 & ~0x6407);
                short offset23 = (short) BitArithmetic.mask(ConstantProvider.get(), -3607);
                int[] codes23 = new int["".length()];
                CodePointReader reader23 = new CodePointReader("");
                int length23 = 0;
                while (reader23.hasNext()) {
                    int codePoint = reader23.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = IntOps.add(key23, length23);
                    // Adds the value, key23, the position and offset23, with no subtraction.
                    codes23[length23] = mapper.fromValue(IntOps.add((shift & value) + (shift | value), offset23));
                    length23 = IntOps.add(length23, 1);
                }
                add(new String(codes23, 0, length23));
                short key24 = (short) (ConstantSource.get() ^ 0xffff803e);
                int[] codes24 = new int[""
                        .length()];
                CodePointReader reader24 = new CodePointReader("");
                int length24 = 0;
                while (reader24.hasNext()) {
                    int codePoint = reader24.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop yields key24 + position, which the next step subtracts from
                    // the mapped value.
                    int sum = key24;
                    int carry = length24;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes24[length24] = mapper.fromValue(value - sum);
                    // Plain post-increment, so sum above always uses the index of the entry being
                    // written.
                    length24++;
                }
                add(new String(codes24, 0, length24));
                short key25 = (short) ShortArithmetic.mask(ConstantGenerator.get(), 24428);
                int[] codes25 = new int["".length()];
                CodePointReader reader25 = new CodePointReader("");
                int length25 = 0;
                while (reader25.hasNext()) {
                    int codePoint = reader25.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The first carry loop doubles key25, BitArithmetic.add combines in key25
                    // again, and the second carry loop adds the position before the total is
                    // subtracted from the value.
                    int sum = key25;
                    int carry = key25;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = BitArithmetic.add(sum, key25);
                    int indexCarry = length25;
                    while (indexCarry != 0) {
                        int partial = total ^ indexCarry;
                        indexCarry = (total & indexCarry) << 1;
                        total = partial;
                    }
                    codes25[length25] = mapper.fromValue(value - total);
                    // Another x + 1 via (x & 1) + (x | 1).
                    length25 = (length25 & 1) + (length25 | 1);
                }
                add(new String(codes25, 0, length25));
                add(ShortArithmetic.unscramble("", (short) BitArithmetic.mask(ConstantSource.get(), -14595)));
                int seed27 = ConstantProvider.get();
                // seed27 ^ -21030, since 0x5225 is 21029 and ~21029 is -21030.
                short key27 = (short) (~-21030 & seed27 | ~seed27 & ~0x5225);
                int[] codes27 = new int["".length()];
                CodePointReader reader27 = new CodePointReader("");
                int length27 = 0;
                while (reader27.hasNext()) {
                    int codePoint = reader27.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Twice the key plus the position, added to the value on the next line. With
                    // key27 = 2, position 1 and value 10: shift 5, result 15.
                    int shift = key27 + key27 + length27;
                    codes27[length27] = mapper.fromValue((shift & value) + (shift | value));
                    length27 = IntArithmetic.add(length27, 1);
                }
                add(new String(codes27, 0, length27));
                int seed28 = ConstantSource.get();
                // The first key is seed28 ^ -12555, since 0x310a is 12554.
                add(IntOps.unscramble("", (short) (~-12555 & seed28 | ~seed28 & ~0x310a),
                        (short) MaskArithmetic.mask(ConstantSource.get(), -30723)));
                add(BitArithmetic.decode("", (short) MaskArithmetic.mask(ConstantProvider.get(), -12598),
                        (short) BitArithmetic.mask(ConstantProvider.get(), -17807)));
                int seed30 = ConstantSupplier.get();
                add(MaskArithmetic.decode("",
                        (short) ((seed30 | 0x6b70) & (~seed30 | ~27504))));
                add(IntArithmetic.decode("", (short) ShortArithmetic.mask(ConstantSupplier.get(), 3332)));
                short key32 = (short) BitArithmetic.mask(ConstantGenerator.get(), 2906);
                short offset32 = (short) BitArithmetic.mask(ConstantGenerator.get(), 31282);
                int[] codes32 = new int["".length()];
                CodePointReader reader32 = new CodePointReader("");
                int length32 = 0;
                while (reader32.hasNext()) {
                    int codePoint = reader32.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codes32[length32] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key32, length32) - offset32);
                    // The carry loop adds 1 to the index only after the slot at the old index has
                    // been written, so the subtraction above uses the pre-step position.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length32 ^ carry;
                        carry = (length32 & carry) << 1;
                        length32 = partial;
                    }
                }
                add(new String(codes32, 0, length32));
                add(IntArithmetic.unscramble("",
                        (short) MaskArithmetic.mask(ConstantSupplier.get(), 7889), (short) ShortArithmetic.mask(ConstantSupplier.get(), 32124)));
                add(IntOps.decode("",
                        (short) (ConstantSource.get() ^ 0xffffd592)));
                add(MaskArithmetic.unscramble("",
                        (short) (ConstantProvider.get() ^ 0xffffcc7c)));
                int seed36 = ConstantSupplier.get();
                add(ShortArithmetic.unscramble("",
                        (short) ((seed36 | 0x7cce) & (~seed36 | ~31950))));
                short key37 = (short) MaskArithmetic.mask(ConstantSupplier.get(), 22874);
                int[] codes37 = new int[""
                        .length()];
                CodePointReader reader37 = new CodePointReader("");
                int length37 = 0;
                while (reader37.hasNext()) {
                    int codePoint = reader37.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Starts from twice the key, and the carry loop adds the position. With key37
                    // = 3 at position 2 the sum is 8, which IntOps.add then combines with the
                    // value.
                    int sum = key37 + key37;
                    int carry = length37;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes37[length37] = mapper.fromValue(IntOps.add(sum, value));
                    length37 = IntArithmetic.add(length37, 1);
                }
                add(new String(codes37, 0, length37));
                add(IntOps.unscramble("", (short) BitArithmetic.mask(ConstantSource.get(), -30974),
                        (short) MaskArithmetic.mask(ConstantSource.get(), -6265)));
                add(BitArithmetic.decode("", (short) (ConstantGenerator.get() ^ 0xbb),
                        (short) ShortArithmetic.mask(ConstantGenerator.get(), 2557)));
                add(MaskArithmetic.decode("", (short) BitArithmetic.mask(ConstantSupplier.get(), 12640)));
                short key41 = (short) MaskArithmetic.mask(ConstantSupplier.get(), 20266);
                int[] codes41 = new int["".length()];
                CodePointReader reader41 = new CodePointReader("");
                int length41 = 0;
                while (reader41.hasNext()) {
                    int codePoint = reader41.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Adds key41 + position to the mapped value via BitArithmetic.add, then steps
                    // the index with the carry loop below.
                    codes41[length41] = mapper.fromValue(BitArithmetic.add(key41 + length41, mapper.toValue(codePoint)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length41 ^ carry;
                        carry = (length41 & carry) << 1;
                        length41 = partial;
                    }
                }
                add(new String(codes41, 0, length41));
                short key42 = (short) (ConstantProvider.get() ^ 0xffff9128);
                short offset42 = (short) BitArithmetic.mask(ConstantProvider.get(), -28188);
                int[] codes42 = new int["".length()];
                CodePointReader reader42 = new CodePointReader("");
                int length42 = 0;
                while (reader42.hasNext()) {
                    int codePoint = reader42.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = key42;
                    int carry = length42;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts key42 + position and then offset42. With key42 = 5, position 2 and
                    // offset42 = 1, the value drops by 8.
                    codes42[length42] = mapper.fromValue(value - sum - offset42);
                    length42++;
                }
                add(new String(codes42, 0, length42));
                short key43 = (short) ShortArithmetic.mask(ConstantGenerator.get(), 11733);
                int seed43 = ConstantGenerator.get();
                // seed43 ^ 0x5ce, where 1486 is that constant in decimal.
                short offset43 = (short) (~1486 & seed43 | ~seed43 & 0x5ce);
                int[] codes43 = new int[""
                        .length()];
                CodePointReader reader43 = new CodePointReader("");
                int length43 = 0;
                while (reader43.hasNext()) {
                    int codePoint = reader43.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = key43;
                    int carry = length43;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // This loop uses value itself as the carry and leaves it at 0. It adds value
                    // to sum, so value cannot be read after this point.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // A third carry loop adds offset43, so the output is key43 + position + value
                    // + offset43. For example, 2 + 1 + 10 + 4 gives 17.
                    int keyCarry = offset43;
                    while (keyCarry != 0) {
                        int partial = sum ^ keyCarry;
                        keyCarry = (sum & keyCarry) << 1;
                        sum = partial;
                    }
                    codes43[length43] = mapper.fromValue(sum);
                    length43 = IntArithmetic.add(length43, 1);
                }
                add(new String(codes43, 0, length43));
                short key44 = (short) (ConstantSupplier.get() ^ 0x45be);
                int[] codes44 = new int["".length()];
                CodePointReader reader44 = new CodePointReader("");
                int length44 = 0;
                while (reader44.hasNext()) {
                    int codePoint = reader44.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codes44[length44] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key44, length44));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length44 ^ carry;
                        carry = (length44 & carry) << 1;
                        length44 = partial;
                    }
                }
                add(new String(codes44, 0, length44));
                short key45 = (short) BitArithmetic.mask(ConstantGenerator.get(), 27625);
                int[] codes45 = new int["".length()];
                CodePointReader reader45 = new CodePointReader("");
                int length45 = 0;
                while (reader45.hasNext()) {
                    int codePoint = reader45.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // The key is taken three times via key45 + key45 and IntOps.add; the position
                    // and the result are then subtracted from the value.
                    codes45[length45] = mapper.fromValue(mapper.toValue(codePoint) - (IntOps.add(key45 + key45, key45) + length45));
                    length45 = IntArithmetic.add(length45, 1);
                }
                add(new String(codes45, 0, length45));
                int seed46 = ConstantProvider.get();
                // 0xfffff6dc is -2340, so the key is seed46 ^ -2340. After the short cast only the
                // low bits 0xf6dc of the constant matter.
                short key46 = (short) ((seed46 | 0xfffff6dc) & (~seed46 | ~-2340));
                int[] codes46 = new int["".length()];
                CodePointReader reader46 = new CodePointReader("");
                int length46 = 0;
                while (reader46.hasNext()) {
                    int codePoint = reader46.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codes46[length46] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(BitArithmetic.add(key46, key46), length46));
                    length46 = BitArithmetic.add(length46, 1);
                }
                add(new String(codes46, 0, length46));
                short key47 = (short) MaskArithmetic.mask(ConstantSupplier.get(), 23042);
                int[] codes47 = new int["".length()];
                CodePointReader reader47 = new CodePointReader("");
                int length47 = 0;
                while (reader47.hasNext()) {
                    int codePoint = reader47.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The value is added into sum by the following carry loop, which consumes
                    // value just as in entry 43.
                    int sum = IntArithmetic.add(key47 + key47, length47);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes47[length47] = mapper.fromValue(sum);
                    length47++;
                }
                add(new String(codes47, 0, length47));
                int seed48 = ConstantProvider.get();
                int secondSeed48 = ConstantProvider.get();
                add(IntOps.unscramble("",
                        (short) (~-5004 & seed48 | ~seed48 & ~0x138b), (short) ((secondSeed48 | 0xffff9541) & (~secondSeed48 | ~-27327))));
                short key49 = (short) (ConstantProvider.get() ^ 0xffffdb01);
                short offset49 = (short) BitArithmetic.mask(ConstantProvider.get(), -27662);
                int[] codes49 = new int[""
                        .length()];
                CodePointReader reader49 = new CodePointReader("");
                int length49 = 0;
                while (reader49.hasNext()) {
                    int codePoint = reader49.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Subtracts the key-and-position term, then combines offset49 in through
                    // IntOps.add.
                    codes49[length49] = mapper.fromValue(IntOps.add(mapper.toValue(codePoint) - IntArithmetic.add(key49, length49), offset49));
                    length49 = IntArithmetic.add(length49, 1);
                }
                add(new String(codes49, 0, length49));
                int seed50 = ConstantGenerator.get();
                short key50 = (short) ((seed50 | 0x2ea8) & (~seed50 | ~11944));
                int[] codes50 = new int[""
                        .length()];
                CodePointReader reader50 = new CodePointReader("");
                int length50 = 0;
                while (reader50.hasNext()) {
                    int codePoint = reader50.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (k & k) + (k | k) is k + k, and the carry loop then adds key50 once more.
                    // With key50 = 4: 8, then 12.
                    int sum = (key50 & key50) + (key50 | key50);
                    int carry = key50;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds the position to three times the key via the and-plus-or identity, then
                    // combines the value.
                    codes50[length50] = mapper.fromValue(IntArithmetic.add((sum & length50) + (sum | length50), value));
                    length50 = BitArithmetic.add(length50, 1);
                }
                add(new String(codes50, 0, length50));
                int seed51 = ConstantSupplier.get();
                add(IntArithmetic.decode("", (short) (~7408 & seed51 | ~seed51 & 0x1cf0)));
                int seed52 = ConstantSupplier.get();
                add(BitArithmetic.unscramble("", (short) ((seed52 | 0x176d) & (~seed52 | ~5997)),
                        (short) BitArithmetic.mask(ConstantSupplier.get(), 4918)));
                int seed53 = ConstantProvider.get();
                int secondSeed53 = ConstantProvider.get();
                // The keys are seed53 ^ -13504 (0xffffcb40) and secondSeed53 ^ -3180 (0xc6b is
                // 3179).
                add(IntArithmetic.unscramble("", (short) ((seed53 | 0xffffcb40) & (~seed53 | ~-13504)),
                        (short) (~-3180 & secondSeed53 | ~secondSeed53 & ~0xc6b)));
                add(IntOps.decode("", (short) BitArithmetic.mask(ConstantSource.get(), -13405)));
                int seed55 = ConstantProvider.get();
                // 0xffffc5ce is -14898, so this key is seed55 ^ -14898.
                add(MaskArithmetic.unscramble("", (short) ((seed55 | 0xffffc5ce) & (~seed55 | ~-14898))));
                int seed56 = ConstantSupplier.get();
                short key56 = (short) ((seed56 | 0x7b1d) & (~seed56 | ~31517));
                int[] codes56 = new int["".length()];
                CodePointReader reader56 = new CodePointReader("");
                int length56 = 0;
                while (reader56.hasNext()) {
                    int codePoint = reader56.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Twice the key. The next line subtracts shift + position, so with key56 = 3
                    // at position 2 the value drops by 8.
                    int shift = IntOps.add(key56, key56);
                    codes56[length56] = mapper.fromValue(value - ((shift & length56) + (shift | length56)));
                    length56 = IntOps.add(length56, 1);
                }
                add(new String(codes56, 0, length56));
                short key57 = (short) BitArithmetic.mask(ConstantProvider.get(), -10691);
                int[] codes57 = new int["".length()];
                CodePointReader reader57 = new CodePointReader("");
                int length57 = 0;
                while (reader57.hasNext()) {
                    int codePoint = reader57.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Adds key57 twice plus the position and the value, all through the add
                    // helpers.
                    codes57[length57] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(BitArithmetic.add(key57, key57), length57), value));
                    length57 = BitArithmetic.add(length57, 1);
                }
                add(new String(codes57, 0, length57));
                add(IntOps.unscramble("", (short) MaskArithmetic.mask(ConstantGenerator.get(), 10381), (short) BitArithmetic.mask(ConstantGenerator.get(), 12108)));
                add(BitArithmetic.decode("", (short) BitArithmetic.mask(ConstantSource.get(), -21702), (short) (ConstantSource.get() ^ 0xffffbe98)));
                int seed60 = ConstantSource.get();
                add(MaskArithmetic.decode("",
                        (short) (~-16131 & seed60 | ~seed60 & ~0x3f02)));
                add(IntArithmetic.decode("", (short) (ConstantProvider.get() ^ 0xfffff7cb)));
                add(BitArithmetic.unscramble("", (short) ShortArithmetic.mask(ConstantGenerator.get(), 4094),
                        (short) MaskArithmetic.mask(ConstantGenerator.get(), 16038)));
                short key63 = (short) MaskArithmetic.mask(ConstantSupplier.get(), 23743);
                int seed63 = ConstantSupplier.get();
                add(IntArithmetic.unscramble("", key63,
                        (short) ((seed63 | 0x71c1) & (~seed63 | ~29121))));
                add(IntOps.decode("", (short) (ConstantSource.get() ^ 0xfffff4d0)));
                int seed65 = ConstantSource.get();
                // seed65 ^ -4500, since 0x1193 is 4499.
                short key65 = (short) (~-4500 & seed65 | ~seed65 & ~0x1193);
                int[] codes65 = new int["".length()];
                CodePointReader reader65 = new CodePointReader("");
                int length65 = 0;
                while (reader65.hasNext()) {
                    int codePoint = reader65.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Three times the key, and the carry loop adds the position. With key65 = 2 at
                    // position 1 the value drops by 7.
                    int sum = BitArithmetic.add(key65, key65) + key65;
                    int carry = length65;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes65[length65] = mapper.fromValue(value - sum);
                    length65++;
                }
                add(new String(codes65, 0, length65));
                int seed66 = ConstantGenerator.get();
                short key66 = (short) ((seed66 | 0x10d3) & (~seed66 | ~4307));
                int[] codes66 = new int["".length()];
                CodePointReader reader66 = new CodePointReader("");
                int length66 = 0;
                while (reader66.hasNext()) {
                    int codePoint = reader66.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // (key66 & key66) + (key66 | key66) is 2 * key66, so the subtracted amount is
                    // twice the key plus the position.
                    codes66[length66] = mapper.fromValue(mapper.toValue(codePoint) - ((key66 & key66) + (key66 | key66) + length66));
                    length66 = (length66 & 1) + (length66 | 1);
                }
                add(new String(codes66, 0, length66));
                add(ShortArithmetic.decode("", (short) (ConstantGenerator.get() ^ 0x4666)));
                add(IntOps.unscramble("", (short) MaskArithmetic.mask(ConstantSource.get(), -18291),
                        (short) (ConstantSource.get() ^ 0xffffafef)));
                add(BitArithmetic.decode("", (short) BitArithmetic.mask(ConstantGenerator.get(), 29511),
                        (short) MaskArithmetic.mask(ConstantGenerator.get(), 23626)));
                add(MaskArithmetic.decode("",
                        (short) MaskArithmetic.mask(ConstantGenerator.get(), 4497)));
                // Decoded once and kept in a local because the same String instance is added at
                // two positions in the list.
                String repeatedMessage = IntArithmetic.decode("",
                        (short) (ConstantGenerator.get() ^ 0x1416));
                // The first of the two positions holding repeatedMessage. The list can therefore
                // contain equal entries, and code that indexes the list must not assume the
                // entries are distinct.
                add(repeatedMessage);
                short key72 = (short) BitArithmetic.mask(ConstantSupplier.get(), 4767);
                short offset72 = (short) ShortArithmetic.mask(ConstantSupplier.get(), 19925);
                int[] codes72 = new int[""
                        .length()];
                CodePointReader reader72 = new CodePointReader("");
                int length72 = 0;
                while (reader72.hasNext()) {
                    int codePoint = reader72.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = key72;
                    int carry = length72;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts key72 + position and then offset72.
                    codes72[length72] = mapper.fromValue(value - sum - offset72);
                    length72 = IntOps.add(length72, 1);
                }
                add(new String(codes72, 0, length72));
                int seed73 = ConstantGenerator.get();
                short key73 = (short) ((seed73 | 0x5045) & (~seed73 | ~20549));
                short offset73 = (short) ShortArithmetic.mask(ConstantGenerator.get(), 10051);
                int[] codes73 = new int["".length()];
                CodePointReader reader73 = new CodePointReader("");
                int length73 = 0;
                while (reader73.hasNext()) {
                    int codePoint = reader73.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The carry loop that follows adds the value into sum and leaves value at 0.
                    // The result is then combined with offset73.
                    int sum = IntOps.add(key73, length73);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes73[length73] = mapper.fromValue(IntArithmetic.add(sum, offset73));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length73 ^ carry;
                        carry = (length73 & carry) << 1;
                        length73 = partial;
                    }
                }
                add(new String(codes73, 0, length73));
                int seed74 = ConstantSource.get();
                // seed74 ^ -11229, since 0x2bdc is 11228.
                short key74 = (short) (~-11229 & seed74 | ~seed74 & ~0x2bdc);
                int[] codes74 = new int["".length()];
                CodePointReader reader74 = new CodePointReader("");
                int length74 = 0;
                while (reader74.hasNext()) {
                    int codePoint = reader74.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    codes74[length74] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key74, length74));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length74 ^ carry;
                        carry = (length74 & carry) << 1;
                        length74 = partial;
                    }
                }
                add(new String(codes74, 0, length74));
                // The second insertion of repeatedMessage. It is the same object as the first, not
                // a copy.
                add(repeatedMessage);
                short key76 = (short) MaskArithmetic.mask(ConstantSource.get(), -4242);
                int[] codes76 = new int["".length()];
                CodePointReader reader76 = new CodePointReader("");
                int length76 = 0;
                while (reader76.hasNext()) {
                    int codePoint = reader76.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Subtracts key76 taken three times plus the position, combined through nested
                    // IntOps.add calls.
                    codes76[length76] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(IntOps.add(IntOps.add(key76, key76), key76), length76));
                    length76 = (length76 & 1) + (length76 | 1);
                }
                add(new String(codes76, 0, length76));
                short key77 = (short) MaskArithmetic.mask(ConstantGenerator.get(), 13907);
                int[] codes77 = new int["".length()];
                CodePointReader reader77 = new CodePointReader("");
                int length77 = 0;
                while (reader77.hasNext()) {
                    int codePoint = reader77.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Subtracts key77 taken twice plus the position.
                    codes77[length77] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(BitArithmetic.add(key77, key77), length77));
                    length77 = IntArithmetic.add(length77, 1);
                }
                add(new String(codes77, 0, length77));
                short key78 = (short) (ConstantGenerator.get() ^ 0x657);
                int[] codes78 = new int["".length()];
                CodePointReader reader78 = new CodePointReader("");
                int length78 = 0;
                while (reader78.hasNext()) {
                    int codePoint = reader78.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (k & k) + (k | k) is 2 * key78, which BitArithmetic.add combines with the
                    // position. The next line adds the value through the and-plus-or identity.
                    int shift = BitArithmetic.add((key78 & key78) + (key78 | key78), length78);
                    codes78[length78] = mapper.fromValue((shift & value) + (shift | value));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length78 ^ carry;
                        carry = (length78 & carry) << 1;
                        length78 = partial;
                    }
                }
                add(new String(codes78, 0, length78));
                int seed79 = ConstantProvider.get();
                int secondSeed79 = ConstantProvider.get();
                add(IntOps.unscramble("",
                        (short) (~-11484 & seed79 | ~seed79 & ~0x2cdb), (short) ((secondSeed79 | 0xfffff32b) & (~secondSeed79 | ~-3285))));
                add(BitArithmetic.decode("", (short) BitArithmetic.mask(ConstantSupplier.get(), 31322), (short) BitArithmetic.mask(ConstantSupplier.get(), 24133)));
                int seed81 = ConstantSupplier.get();
                add(MaskArithmetic.decode("",
                        (short) (~12185 & seed81 | ~seed81 & 0x2f99)));
                add(IntArithmetic.decode("", (short) BitArithmetic.mask(ConstantProvider.get(), -16672)));
                add(BitArithmetic.unscramble("",
                        (short) BitArithmetic.mask(ConstantProvider.get(), -15035), (short) ShortArithmetic.mask(ConstantProvider.get(), -2246)));
                short key84 = (short) BitArithmetic.mask(ConstantSupplier.get(), 20089);
                int seed84 = ConstantSupplier.get();
                // seed84 ^ 0xab2, where 2738 is that constant in decimal.
                short offset84 = (short) ((seed84 | 0xab2) & (~seed84 | ~2738));
                int[] codes84 = new int["".length()];
                CodePointReader reader84 = new CodePointReader("");
                int length84 = 0;
                while (reader84.hasNext()) {
                    int codePoint = reader84.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Combines key84, the position, the value and offset84 through the add
                    // helpers, with no subtraction.
                    codes84[length84] = mapper.fromValue(IntOps.add(IntArithmetic.add(IntArithmetic.add(key84, length84), value), offset84));
                    length84 = BitArithmetic.add(length84, 1);
                }
                add(new String(codes84, 0, length84));
                add(IntOps.decode("", (short) ShortArithmetic.mask(ConstantProvider.get(), -8620)));
                add(MaskArithmetic.unscramble("",
                        (short) (ConstantSupplier.get() ^ 0x455c)));
                short key87 = (short) MaskArithmetic.mask(ConstantSupplier.get(), 667);
                int[] codes87 = new int["".length()];
                CodePointReader reader87 = new CodePointReader("");
                int length87 = 0;
                while (reader87.hasNext()) {
                    int codePoint = reader87.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = IntArithmetic.add(key87, key87);
                    // Twice the key plus the position, subtracted from the value. With key87 = 1
                    // at position 3 the value drops by 5.
                    codes87[length87] = mapper.fromValue(value - ((shift & length87) + (shift | length87)));
                    length87 = IntOps.add(length87, 1);
                }
                add(new String(codes87, 0, length87));
                add(ShortArithmetic.decode("",
                        (short) BitArithmetic.mask(ConstantProvider.get(), -14125)));
                short key89 = (short) MaskArithmetic.mask(ConstantSource.get(), -23671);
                int seed89 = ConstantSource.get();
                // 0xffffe278 is -7560, so the offset is seed89 ^ -7560.
                short offset89 = (short) ((seed89 | 0xffffe278) & (~seed89 | ~-7560));
                int[] codes89 = new int["".length()];
                CodePointReader reader89 = new CodePointReader("");
                int length89 = 0;
                while (reader89.hasNext()) {
                    int codePoint = reader89.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = BitArithmetic.add(key89, length89);
                    // Adds shift to the value via the and-plus-or identity, then subtracts
                    // offset89.
                    codes89[length89] = mapper.fromValue((shift & value) + (shift | value) - offset89);
                    // x + 1 via the and-plus-or identity with 1.
                    length89 = (length89 & 1) + (length89 | 1);
                }
                add(new String(codes89, 0, length89));
                short key90 = (short) BitArithmetic.mask(ConstantGenerator.get(), 12729);
                short offset90 = (short) MaskArithmetic.mask(ConstantGenerator.get(), 15869);
                int[] codes90 = new int[""
                        .length()];
                CodePointReader reader90 = new CodePointReader("");
                int length90 = 0;
                while (reader90.hasNext()) {
                    int codePoint = reader90.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Subtracts the key-and-position term and then combines offset90, as in entry
                    // 49.
                    codes90[length90] = mapper.fromValue(IntOps.add(mapper.toValue(codePoint) - IntArithmetic.add(key90, length90), offset90));
                    length90 = IntArithmetic.add(length90, 1);
                }
                add(new String(codes90, 0, length90));
                int seed91 = ConstantGenerator.get();
                add(MaskArithmetic.decode("",
                        (short) ((seed91 | 0x66c2) & (~seed91 | ~26306))));
                int seed92 = ConstantSource.get();
                // seed92 ^ -27534, since 0x6b8d is 27533.
                add(IntArithmetic.decode("", (short) (~-27534 & seed92 | ~seed92 & ~0x6b8d)));
                add(BitArithmetic.unscramble("", (short) ShortArithmetic.mask(ConstantSource.get(), -14468), (short) MaskArithmetic.mask(ConstantSource.get(), -5970)));
                short key94 = (short) BitArithmetic.mask(ConstantSource.get(), -16743);
                short offset94 = (short) ShortArithmetic.mask(ConstantSource.get(), -23596);
                int[] codes94 = new int["".length()];
                CodePointReader reader94 = new CodePointReader("");
                int length94 = 0;
                while (reader94.hasNext()) {
                    int codePoint = reader94.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // key94 + position + value, and the carry loop below adds offset94 with int
                    // wraparound.
                    int sum = (key94 & length94) + (key94 | length94) + mapper.toValue(codePoint);
                    int carry = offset94;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes94[length94] = mapper.fromValue(sum);
                    length94 = BitArithmetic.add(length94, 1);
                }
                add(new String(codes94, 0, length94));
                short key95 = (short) MaskArithmetic.mask(ConstantProvider.get(), -29783);
                int[] codes95 = new int[""
                        .length()];
                CodePointReader reader95 = new CodePointReader("");
                int length95 = 0;
                while (reader95.hasNext()) {
                    int codePoint = reader95.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // The simplest variant: the value minus key95 + position.
                    codes95[length95] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(key95, length95));
                    length95 = BitArithmetic.add(length95, 1);
                }
                add(new String(codes95, 0, length95));
                add(MaskArithmetic.unscramble("",
                        (short) (ConstantProvider.get() ^ 0xffff931e)));
                short key97 = (short) ShortArithmetic.mask(ConstantProvider.get(), -24103);
                int[] codes97 = new int[""
                        .length()];
                CodePointReader reader97 = new CodePointReader("");
                int length97 = 0;
                while (reader97.hasNext()) {
                    int codePoint = reader97.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = IntArithmetic.add(key97, key97);
                    // Twice the key plus the position, subtracted from the value, as in entry 87.
                    codes97[length97] = mapper.fromValue(value - ((shift & length97) + (shift | length97)));
                    length97 = IntArithmetic.add(length97, 1);
                }
                add(new String(codes97, 0, length97));
                short key98 = (short) BitArithmetic.mask(ConstantSource.get(), -24327);
                int[] codes98 = new int["".length()];
                CodePointReader reader98 = new CodePointReader("");
                int length98 = 0;
                while (reader98.hasNext()) {
                    int codePoint = reader98.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (k & k) + (k | k) is 2 * key98. The next line adds the position to it and
                    // then the value.
                    int shift = (key98 & key98) + (key98 | key98);
                    codes98[length98] = mapper.fromValue(BitArithmetic.add((shift & length98) + (shift | length98), value));
                    length98 = IntOps.add(length98, 1);
                }
                add(new String(codes98, 0, length98));
                short key99 = (short) (ConstantProvider.get() ^ 0xffffa998);
                int seed99 = ConstantProvider.get();
                // 0xffffbd15 is -17131, so the offset is seed99 ^ -17131.
                short offset99 = (short) ((seed99 | 0xffffbd15) & (~seed99 | ~-17131));
                int[] codes99 = new int["".length()];
                CodePointReader reader99 = new CodePointReader("");
                int length99 = 0;
                while (reader99.hasNext()) {
                    int codePoint = reader99.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The first carry loop yields key99 + position, and the second adds the value
                    // into sum and leaves value at 0. offset99 is subtracted when the entry is
                    // stored.
                    int sum = key99;
                    int carry = length99;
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
                    codes99[length99] = mapper.fromValue(sum - offset99);
                    length99 = BitArithmetic.add(length99, 1);
                }
                // The last add. Only after this does the constructor return and the populated list
                // get stored in the field.
                add(new String(codes99, 0, length99));
            }
        };
        int headlineSeed = ConstantGenerator.get();
        int headlineOffsetSeed = ConstantGenerator.get();
        // Both keys use the XOR identities: headlineSeed ^ 0x3c8e (15502) and headlineOffsetSeed ^
        // 0x1944 (6468).
        headlineTextFormat = BitArithmetic.decode("",
                (short) ((headlineSeed | 0x3c8e) & (~headlineSeed | ~15502)), (short) (~6468 & headlineOffsetSeed | ~headlineOffsetSeed & 0x1944));
        buttonText = MaskArithmetic.decode("", (short) BitArithmetic.mask(ConstantProvider.get(), -22091));
        // The key for the create-message headline. Its loop below adds key + position to each
        // mapped value.
        short createKey = (short) BitArithmetic.mask(ConstantProvider.get(), -26568);
        int[] createCodes = new int["".length()];
        CodePointReader createReader = new CodePointReader("");
        int createLength = 0;
        // Same buffer rule as the list entries: the reader may yield at most as many values as the
        // literal has chars.
        while (createReader.hasNext()) {
            int codePoint = createReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // With createKey = 4 at position 2, the term added to the value is 6.
            createCodes[createLength] = mapper.fromValue(BitArithmetic.add(createKey + createLength, mapper.toValue(codePoint)));
            createLength++;
        }
        createMessageHeadline = new String(createCodes, 0, createLength);
        // The social headline uses a key and a separate offset, taken from two consecutive
        // ConstantGenerator calls.
        short socialKey = (short) ShortArithmetic.mask(ConstantGenerator.get(), 30870);
        // XOR with 0x1ba4 before truncation. A supplier value of 0x0004 gives 0x1ba0.
        short socialOffset = (short) (ConstantGenerator.get() ^ 0x1ba4);
        int[] socialCodes = new int["".length()];
        CodePointReader socialReader = new CodePointReader("");
        int socialLength = 0;
        while (socialReader.hasNext()) {
            int codePoint = socialReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Subtracts key + position and then the offset, the reverse of the additive loops.
            socialCodes[socialLength] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(socialKey, socialLength) - socialOffset);
            // Steps the index by one via (x & 1) + (x | 1), which keeps codes and length in step.
            socialLength = (socialLength & 1) + (socialLength | 1);
        }
        socialHeadline = new String(socialCodes, 0, socialLength);
        // A plain literal. Nothing in this class decodes or checks it.
        pifMessageMaxCharacters = 75;
        // Set last. The block assigns each annotated field once, and the fields then hold these
        // values until other code reassigns them.
        pifMessageEditingEnabled = false;
    }
}
