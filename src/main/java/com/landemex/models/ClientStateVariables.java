/*
 * Holds numeric client-state settings and the text of the client-state log messages, plus a check
 * on the current user. The numeric fields are Leanplum @Variable fields in group clientstate.v2,
 * so their initializers act as defaults that remote values can replace; the durations are
 * milliseconds built from ONE_MINUTE and ONE_HOUR. The message constants are blank finals that get
 * their text once, in the static initializer, by turning each source string into code points,
 * shifting each by keys taken from the ConstantSource classes' seeds, or by passing it to the
 * decode and unscramble helpers. getClientStateLogVerbose walks a chain of reflective lookups from
 * a class to an instance, then to a user model and its user id. It answers true only when that id
 * is one of a fixed set of decoded ids, and logs a tracking event and answers false when no
 * instance, model or id is found.
 */
package com.landemex.models;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.MaskArithmetic;
import com.landemex.models.datamodel.user.AHUserModel;
import com.landemex.tracking.AHTracking;
import com.landemex.IntOps;
import com.leanplum.annotations.Variable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class holding the Leanplum variables and log messages for client state tracking.
 */
public class ClientStateVariables {
    //Time in Milliseconds
    private static final int ONE_SECOND = 1000;
    /**
     * 60000 ms, sixty of ONE_SECOND; it is the building block for the geofence and flush defaults
     * below.
     */
    private static final int ONE_MINUTE = 60000;
    /**
     * 3600000 ms, that is 60 * ONE_MINUTE; it is the default for both the request interval and the
     * max wait time.
     */
    private static final int ONE_HOUR = 3600000;

    // Location Collection
    @Variable(group = "clientstate.v2", name = "locationRequestInterval")
    public static long clientstate_locationRequestInterval = ONE_HOUR;
    /**
     * The default 300000 equals 5 * ONE_MINUTE but is written as a literal, so a change to
     * ONE_MINUTE would not move it, unlike geofenceNotificationResponsiveness below.
     */
    @Variable(group = "clientstate.v2", name = "locationRequestFastestInterval")
    public static long clientstate_locationRequestFastestInterval = 300000;
    /**
     * The only float setting, and its default of 10 is not built from the time constants, so it is
     * not one of the millisecond durations.
     */
    @Variable(group = "clientstate.v2", name = "locationRequestSmallestDisplacement")
    public static float clientstate_locationRequestSmallestDisplacement = 10;
    /**
     * Shares the ONE_HOUR default with locationRequestInterval, but as a separate variable, so a
     * remote value can change one without the other.
     */
    @Variable(group = "clientstate.v2", name = "locationRequestMaxWaitTime")
    public static long clientstate_locationRequestMaxWaitTime = ONE_HOUR;
    /**
     * 5000 is five ONE_SECOND units written as a literal; it is a long like the other location
     * durations.
     */
    @Variable(group = "clientstate.v2", name = "minCollectionTime")
    public static long clientstate_minCollectionTime = 5000;
    /**
     * Declared int rather than long; 5 * ONE_MINUTE is folded at compile time to 300000, well
     * inside int range.
     */
    @Variable(group = "clientstate.v2", name = "geofenceNotificationResponsiveness")
    public static int clientstate_geofenceNotificationResponsiveness = 5 * ONE_MINUTE;

    // Storage/Retrieval
    @Variable(group = "clientstate.v2", name = "maxQueueSizeBeforeFlush")
    public static int clientstate_maxQueueSizeBeforeFlush = 1;
    /**
     * With the defaults the dump threshold of 1000 is far above the flush threshold of 1 declared
     * just above, so a single queued entry already reaches the flush size.
     */
    @Variable(group = "clientstate.v2", name = "maxQueueSizeBeforeDump")
    public static int clientstate_maxQueueSizeBeforeDump = 1000;
    /**
     * 15 * ONE_MINUTE is 900000 ms, a quarter hour.
     */
    @Variable(group = "clientstate.v2", name = "minTimeBeforeFlush")
    public static long clientstate_minTimeBeforeFlush = ONE_MINUTE * 15;
    /**
     * 60000 * 15 * 96 is 86,400,000 ms, which is 24 hours; the product is computed in int and only
     * then widened to long, so it stays correct only while it is below Integer.MAX_VALUE
     * (2,147,483,647).
     */
    @Variable(group = "clientstate.v2", name = "maxTimeBeforeFlush")
    public static long clientstate_maxTimeBeforeFlush = ONE_MINUTE * 15 * 96;

    /**
     * None of these message constants has an initializer, so Java requires the static block below
     * to assign every one exactly once before class initialization ends; the block assigns them in
     * an order unrelated to this declaration order.
     */
    public final static String CLIENT_STATE_FAILURE_REASON;
    public static final String CLIENT_STATE_EXCEPTION_MESSAGE;
    public final static String CLIENT_STATE_LOCATION;
    public final static String CLIENT_STATE_LOCATION_NULL;
    public final static String CLIENT_STATE_LOCATION_INVALID;
    public final static String CLIENT_STATE_LOCATION_RECEIVED;
    public final static String CLIENT_STATE_LOCATION_RECEIVED_GEOFENCE;
    public final static String CLIENT_STATE_LOCATION_RECEIVED_GEOFENCE_NULL_LOCATION;
    public final static String CLIENT_STATE_GEOFENCE_TYPE;
    public final static String CLIENT_STATE_ATTEMPTING_FLUSH;
    public final static String CLIENT_STATE_FLUSH_SUCCESS;
    public final static String CLIENT_STATE_FLUSH_FAILURE;
    public final static String CLIENT_STATE_LAST_FLUSH_TIME;
    public final static String CLIENT_STATE_CURRENT_QUEUE_SIZE;
    public final static String CLIENT_STATE_TRIED_TO_FLUSH_WITH_NO_NETWORK;
    public final static String CLIENT_STATE_MULTIPLE_LOCATIONS;
    public final static String CLIENT_STATE_MAIN_THREAD;
    public final static String CLIENT_STATE_UNABLE_TO_LISTEN_FOR_LOCATION;
    public final static String CLIENT_STATE_UNABLE_TO_LOG_VERBOSE;
    public final static String CLIENT_STATE_NOT_PASSED_MIN_COLLECTION_TIME;
    public final static String CLIENT_STATE_NOT_ENOUGH_TIME_BETWEEN_FLUSH;
    public final static String CLIENT_STATE_NOT_SAVING_ENTRY_ENCRYPTION_FAILURE;
    public final static String CLIENT_STATE_ATTEMPTING_ENTRY_RETRIEVAL;
    public final static String CLIENT_STATE_ENTRY_RETRIEVAL_SUCCESS;
    public final static String CLIENT_STATE_ENTRY_RETRIEVAL_FAILURE;
    public final static String CLIENT_STATE_DESERIALIZED_COUNT;
    public final static String CLIENT_STATE_NON_DESERIALIZED_COUNT;
    public final static String CLIENT_STATE_ERROR_RETRIEVING_ENTRY_DECRYPTION_FAILURE;
    public final static String CLIENT_STATE_DESERIALIZE_ENTRY_FAILURE;
    public final static String CLIENT_STATE_CLEAR_AFTER_SERIALIZE_FAILURE;
    public final static String CLIENT_STATE_ATTEMPTING_CLEAR;
    public final static String CLIENT_STATE_CLEAR_SUCCESS;
    public final static String CLIENT_STATE_DUMP;
    public final static String CLIENT_STATE_DB_CORRUPT_EXCEPTION;
    public final static String CLIENT_STATE_READ_ONLY_DB_EXCEPTION;
    public final static String CLIENT_STATE_DB_TABLE_RECREATION_EXCEPTION;
    public final static String CLIENT_STATE_DB_CORRUPT_EXCEPTION_DELETE;
    public final static String CLIENT_STATE_REQUESTING_LOCATION_UPDATES;
    public final static String CLIENT_STATE_REQUESTING_LOCATION_UPDATES_EXCEPTION;
    /**
     * Assigned in the static block through MaskArithmetic.decode, like the other helper-built
     * messages.
     */
    public final static String CLIENT_STATE_LOG_PREFIX;

    // Decodes the log message constants.
    static {
        // Each key is narrowed to short, so only the low 16 bits of the seed arithmetic,
        // sign-extended back to int, take part in the shifts below.
        int seed1 = ConstantSourceU.seed();
        // (s | c) & (~s | ~c) equals s ^ c; the constant appears once in hex and once as -12396,
        // which is the same bit pattern, so key1 is seed1 XOR that value, cut to 16 bits.
        short key1 = (short) ((seed1 | 0xffffcf94) & (~seed1 | ~-12396));
        int seed2 = ConstantSourceU.seed();
        // ~-13260 is 0x33cb, so (c & s) | (~s & ~c) keeps the bits where seed2 and 0x33cb agree,
        // which is the complement of seed2 ^ 0x33cb.
        short key2 = (short) (~-13260 & seed2 | ~seed2 & ~0x33cb);
        // The buffer is sized by the source length in chars; each code point takes one or two
        // chars, so every decoded code point fits, and pos1 ends as the count actually written.
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int pos1 = 0;
        // For each code point, its own CodePointMapper turns it into a value, the loop adds key1,
        // the position and key2, and the same mapper turns the result back, so the shift grows by
        // one per position.
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int sum = key1 + pos1 + mapper.toValue(codePoint);
            // (sum & key2) + (sum | key2) is just sum + key2; for sum 6 and key2 3 it is 2 + 7 =
            // 9.
            codes1[pos1] = mapper.fromValue((sum & key2) + (sum | key2));
            pos1++;
        }
        // new String(int[], offset, count) builds from code points and uses only the first pos1
        // entries, which matters when surrogate pairs leave spare slots in the array.
        CLIENT_STATE_UNABLE_TO_LOG_VERBOSE = new String(codes1, 0, pos1);
        // The decode and unscramble helpers take the source string plus one or two short keys,
        // each made from a seed XORed with, or mixed with, a fixed constant.
        CLIENT_STATE_UNABLE_TO_LISTEN_FOR_LOCATION = IntOps.decode("",
                (short) (ConstantSourceY.seed() ^ 0x342b));
        CLIENT_STATE_TRIED_TO_FLUSH_WITH_NO_NETWORK = MaskArithmetic.decode("",
                (short) BitArithmetic.mix(ConstantSourceW.seed(), 6653));
        int seed3 = ConstantSourceY.seed();
        // 4988 is 0x137c, so this is the same XOR form as key1: key3 is seed3 ^ 0x137c in 16 bits.
        short key3 = (short) ((seed3 | 0x137c) & (~seed3 | ~4988));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // This loop adds key3 to itself without +: XOR gives the sum without carries, AND
            // shifted left gives the carries, and it repeats until no carry remains. For 5 + 5:
            // partial 0, carry 10, then partial 10, carry 0, giving 10.
            int sum = key3;
            int carry = key3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The same carry loop then adds the position, so the amount taken off the value is 2 *
            // key3 + pos2.
            int addend = pos2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[pos2] = mapper.fromValue(value - sum);
            // Incrementing by the carry loop: from pos2 = 3, partial 2 with carry 2, then partial
            // 0 with carry 4, then 4 with carry 0, ending at 4.
            int increment = 1;
            while (increment != 0) {
                int partial = pos2 ^ increment;
                increment = (pos2 & increment) << 1;
                pos2 = partial;
            }
        }
        CLIENT_STATE_REQUESTING_LOCATION_UPDATES_EXCEPTION = new String(codes2, 0, pos2);
        short key4 = (short) ShortArithmetic.mix(ConstantSourceU.seed(), -15229);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int pos3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The value is raised by 2 * key4 plus the position; IntOps.add and IntArithmetic.add
            // stand in for plain addition here.
            codes3[pos3] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(IntOps.add(key4, key4), pos3), value));
            pos3 = IntOps.add(pos3, 1);
        }
        CLIENT_STATE_REQUESTING_LOCATION_UPDATES = new String(codes3, 0, pos3);
        CLIENT_STATE_READ_ONLY_DB_EXCEPTION = IntOps.decode("",
                (short) (ConstantSourceU.seed() ^ 0xffffd737), (short) (ConstantSourceU.seed() ^ 0xfffff750));
        CLIENT_STATE_NOT_SAVING_ENTRY_ENCRYPTION_FAILURE = BitArithmetic.decode("",
                (short) MaskArithmetic.mix(ConstantSourceU.seed(), -15322), (short) ShortArithmetic.mix(ConstantSourceU.seed(), -15578));
        CLIENT_STATE_NOT_PASSED_MIN_COLLECTION_TIME = MaskArithmetic.unscramble("",
                (short) MaskArithmetic.mix(ConstantSourceY.seed(), 7322));
        int seed4 = ConstantSourceY.seed();
        CLIENT_STATE_NOT_ENOUGH_TIME_BETWEEN_FLUSH = IntArithmetic.decode("",
                (short) ((seed4 | 0x5ed6) & (~seed4 | ~24278)));
        short key5 = (short) BitArithmetic.mix(ConstantSourceW.seed(), 18046);
        short key6 = (short) (ConstantSourceW.seed() ^ 0x2198);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int pos4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key5;
            int addend = pos4;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // sum holds key5 plus the position from the carry loop, so each value is lowered by
            // key5 + pos4 + key6.
            codes4[pos4] = mapper.fromValue(value - sum - key6);
            pos4++;
        }
        CLIENT_STATE_NON_DESERIALIZED_COUNT = new String(codes4, 0, pos4);
        int seed5 = ConstantSourceY.seed();
        // 571 is 0x23b, and (~c & s) | (~s & c) is another way to write s ^ c, so key7 is seed5 ^
        // 0x23b.
        short key7 = (short) (~571 & seed5 | ~seed5 & 0x23b);
        int seed6 = ConstantSourceY.seed();
        // 24180 is 0x5e74, so key8 is seed6 ^ 0x5e74.
        short key8 = (short) ((seed6 | 0x5e74) & (~seed6 | ~24180));
        int[] codes5 = new int[""
                .length()];
        CodePointReader reader5 = new CodePointReader("");
        int pos5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key7;
            int addend = pos5;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each value is raised by key7 + pos5 + key8.
            codes5[pos5] = mapper.fromValue(BitArithmetic.add(IntArithmetic.add(sum, value), key8));
            pos5++;
        }
        CLIENT_STATE_MULTIPLE_LOCATIONS = new String(codes5, 0, pos5);
        short key9 = (short) ShortArithmetic.mix(ConstantSourceY.seed(), 28289);
        int[] codes6 = new int["".length()];
        CodePointReader reader6 = new CodePointReader("");
        int pos6 = 0;
        while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each value is lowered by key9 plus its position.
            codes6[pos6] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(key9, pos6));
            pos6 = IntOps.add(pos6, 1);
        }
        CLIENT_STATE_MAIN_THREAD = new String(codes6, 0, pos6);
        CLIENT_STATE_LOG_PREFIX = MaskArithmetic.decode("",
                (short) (ConstantSourceW.seed() ^ 0x182));
        int seed7 = ConstantSourceW.seed();
        CLIENT_STATE_LOCATION_RECEIVED_GEOFENCE_NULL_LOCATION = ShortArithmetic.decode("",
                (short) ((seed7 | 0x3748) & (~seed7 | ~14152)));
        short key10 = (short) BitArithmetic.mix(ConstantSourceW.seed(), 31505);
        int[] codes7 = new int["".length()];
        CodePointReader reader7 = new CodePointReader("");
        int pos7 = 0;
        while (reader7.hasNext()) {
            int codePoint = reader7.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // (k & k) + (k | k) is k + k, so doubled is 2 * key10.
            int doubled = (key10 & key10) + (key10 | key10);
            // (doubled & pos7) + (doubled | pos7) is doubled + pos7, so the value is raised by 2 *
            // key10 + pos7.
            codes7[pos7] = mapper.fromValue(IntArithmetic.add((doubled & pos7) + (doubled | pos7), value));
            // (pos & 1) + (pos | 1) is pos + 1: for 4 it is 0 + 5 = 5, for 5 it is 1 + 5 = 6.
            pos7 = (pos7 & 1) + (pos7 | 1);
        }
        CLIENT_STATE_LOCATION_RECEIVED_GEOFENCE = new String(codes7, 0, pos7);
        short key11 = (short) ShortArithmetic.mix(ConstantSourceW.seed(), 264);
        int seed8 = ConstantSourceW.seed();
        CLIENT_STATE_LOCATION_RECEIVED = IntOps.decode("", key11,
                (short) ((seed8 | 0x6e39) & (~seed8 | ~28217)));
        CLIENT_STATE_LOCATION_NULL = BitArithmetic.decode("", (short) MaskArithmetic.mix(ConstantSource.seed(), -2300),
                (short) ShortArithmetic.mix(ConstantSource.seed(), -24544));
        CLIENT_STATE_LOCATION_INVALID = MaskArithmetic.unscramble("",
                (short) MaskArithmetic.mix(ConstantSource.seed(), -16452));
        int seed9 = ConstantSource.seed();
        // -22626 has the same bits as 0xffffa79e, so the key is seed9 XOR that value.
        CLIENT_STATE_LOCATION = IntArithmetic.decode("", (short) ((seed9 | 0xffffa79e) & (~seed9 | ~-22626)));
        short key12 = (short) ShortArithmetic.mix(ConstantSourceW.seed(), 28510);
        int seed10 = ConstantSourceW.seed();
        // 21343 is 0x535f, so key13 is seed10 ^ 0x535f; each value is then lowered by key12 + pos8
        // + key13.
        short key13 = (short) (~21343 & seed10 | ~seed10 & 0x535f);
        int[] codes8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int pos8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codes8[pos8] = mapper.fromValue(mapper.toValue(codePoint) - (key12 + pos8) - key13);
            pos8 = BitArithmetic.add(pos8, 1);
        }
        CLIENT_STATE_LAST_FLUSH_TIME = new String(codes8, 0, pos8);
        CLIENT_STATE_GEOFENCE_TYPE = IntArithmetic.decode("", (short) MaskArithmetic.mix(ConstantSourceW.seed(), 25838), (short) MaskArithmetic.mix(ConstantSourceW.seed(), 21180));
        int seed11 = ConstantSource.seed();
        // ~-9726 is 0x25fd, so key14 is the complement of seed11 ^ 0x25fd, as with key2.
        short key14 = (short) (~-9726 & seed11 | ~seed11 & ~0x25fd);
        int[] codes9 = new int[""
                .length()];
        CodePointReader reader9 = new CodePointReader("");
        int pos9 = 0;
        while (reader9.hasNext()) {
            int codePoint = reader9.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // (key14 & pos9) + (key14 | pos9) is key14 + pos9, the amount each value is lowered
            // by.
            codes9[pos9] = mapper.fromValue(mapper.toValue(codePoint) - ((key14 & pos9) + (key14 | pos9)));
            pos9 = IntOps.add(pos9, 1);
        }
        CLIENT_STATE_FLUSH_SUCCESS = new String(codes9, 0, pos9);
        short key15 = (short) ShortArithmetic.mix(ConstantSourceW.seed(), 31496);
        int[] codes10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int pos10 = 0;
        while (reader10.hasNext()) {
            int codePoint = reader10.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // sum starts at key15 + key15 + key15, and the carry loop then adds the position, so
            // each value is lowered by 3 * key15 + pos10.
            int sum = IntArithmetic.add(BitArithmetic.add(key15, key15), key15);
            int addend = pos10;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes10[pos10] = mapper.fromValue(value - sum);
            pos10++;
        }
        CLIENT_STATE_FLUSH_FAILURE = new String(codes10, 0, pos10);
        int seed12 = ConstantSourceY.seed();
        // 19267 is 0x4b43, so the key is seed12 ^ 0x4b43.
        CLIENT_STATE_FAILURE_REASON = ShortArithmetic.decode("",
                (short) ((seed12 | 0x4b43) & (~seed12 | ~19267)));
        CLIENT_STATE_EXCEPTION_MESSAGE = ShortArithmetic.unscramble("",
                (short) (ConstantSourceY.seed() ^ 0x7357));
        CLIENT_STATE_ERROR_RETRIEVING_ENTRY_DECRYPTION_FAILURE = IntOps.decode("",
                (short) ShortArithmetic.mix(ConstantSourceW.seed(), 13339), (short) MaskArithmetic.mix(ConstantSourceW.seed(), 8383));
        CLIENT_STATE_ENTRY_RETRIEVAL_SUCCESS = BitArithmetic.decode("",
                (short) BitArithmetic.mix(ConstantSourceU.seed(), -23157), (short) (ConstantSourceU.seed() ^ 0xfffff590));
        CLIENT_STATE_ENTRY_RETRIEVAL_FAILURE = MaskArithmetic.unscramble("",
                (short) (ConstantSourceU.seed() ^ 0xffffc4aa));
        short key16 = (short) MaskArithmetic.mix(ConstantSource.seed(), -31041);
        int[] codes11 = new int["".length()];
        CodePointReader reader11 = new CodePointReader("");
        int pos11 = 0;
        while (reader11.hasNext()) {
            int codePoint = reader11.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Here the carry loop consumes the value instead of a key: sum starts at key16 + pos11
            // and the value is added into it until no carry remains.
            int sum = IntArithmetic.add(key16, pos11);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes11[pos11] = mapper.fromValue(sum);
            pos11 = IntArithmetic.add(pos11, 1);
        }
        CLIENT_STATE_DUMP = new String(codes11, 0, pos11);
        short key17 = (short) ShortArithmetic.mix(ConstantSourceW.seed(), 28047);
        int seed13 = ConstantSourceW.seed();
        CLIENT_STATE_DESERIALIZE_ENTRY_FAILURE = BitArithmetic.unscramble("", key17,
                (short) (~21969 & seed13 | ~seed13 & 0x55d1));
        CLIENT_STATE_DESERIALIZED_COUNT = IntArithmetic.decode("", (short) ShortArithmetic.mix(ConstantSource.seed(), -20482),
                (short) BitArithmetic.mix(ConstantSource.seed(), -7184));
        int seed14 = ConstantSourceU.seed();
        // -30705 has the same bits as 0xffff880f, so key18 is seed14 XOR that value; each value is
        // lowered by key18 + pos12.
        short key18 = (short) ((seed14 | 0xffff880f) & (~seed14 | ~-30705));
        int[] codes12 = new int["".length()];
        CodePointReader reader12 = new CodePointReader("");
        int pos12 = 0;
        while (reader12.hasNext()) {
            int codePoint = reader12.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codes12[pos12] = mapper.fromValue(mapper.toValue(codePoint) - (key18 + pos12));
            pos12 = (pos12 & 1) + (pos12 | 1);
        }
        CLIENT_STATE_DB_TABLE_RECREATION_EXCEPTION = new String(codes12, 0, pos12);
        int seed15 = ConstantSourceU.seed();
        CLIENT_STATE_DB_CORRUPT_EXCEPTION_DELETE = MaskArithmetic.decode("",
                (short) ((seed15 | 0xfffff126) & (~seed15 | ~-3802)));
        CLIENT_STATE_DB_CORRUPT_EXCEPTION = ShortArithmetic.decode("",
                (short) ShortArithmetic.mix(ConstantSource.seed(), -10992));
        short key19 = (short) (ConstantSourceY.seed() ^ 0x3a91);
        int[] codes13 = new int["".length()];
        CodePointReader reader13 = new CodePointReader("");
        int pos13 = 0;
        while (reader13.hasNext()) {
            int codePoint = reader13.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // doubled is 2 * key19, and (doubled & pos13) + (doubled | pos13) adds the position,
            // so each value is raised by 2 * key19 + pos13.
            int doubled = BitArithmetic.add(key19, key19);
            codes13[pos13] = mapper.fromValue((doubled & pos13) + (doubled | pos13) + value);
            pos13 = BitArithmetic.add(pos13, 1);
        }
        CLIENT_STATE_CURRENT_QUEUE_SIZE = new String(codes13, 0, pos13);
        int seed16 = ConstantSourceW.seed();
        // 6582 is 0x19b6, so key20 is seed16 ^ 0x19b6; each value is raised by key20 + pos14 and
        // then lowered by key21.
        short key20 = (short) (~6582 & seed16 | ~seed16 & 0x19b6);
        short key21 = (short) (ConstantSourceW.seed() ^ 0x7525);
        int[] codes14 = new int["".length()];
        CodePointReader reader14 = new CodePointReader("");
        int pos14 = 0;
        while (reader14.hasNext()) {
            int codePoint = reader14.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codes14[pos14] = mapper.fromValue(BitArithmetic.add(key20 + pos14, mapper.toValue(codePoint)) - key21);
            pos14 = IntOps.add(pos14, 1);
        }
        CLIENT_STATE_CLEAR_SUCCESS = new String(codes14, 0, pos14);
        CLIENT_STATE_CLEAR_AFTER_SERIALIZE_FAILURE = BitArithmetic.decode("",
                (short) BitArithmetic.mix(ConstantSource.seed(), -17650), (short) (ConstantSource.seed() ^ 0xffffc8e4));
        int seed17 = ConstantSource.seed();
        // ~-2338 is 0x921, so key22 is the complement of seed17 ^ 0x921.
        short key22 = (short) (~-2338 & seed17 | ~seed17 & ~0x921);
        int[] codes15 = new int[""
                .length()];
        CodePointReader reader15 = new CodePointReader("");
        int pos15 = 0;
        while (reader15.hasNext()) {
            int codePoint = reader15.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The first carry loop doubles key22 and the second adds key22 again, so sum is 3 *
            // key22 before the position and then the value are added.
            int sum = key22;
            int carry = key22;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = key22;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = IntOps.add(sum, pos15);
            while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            codes15[pos15] = mapper.fromValue(total);
            pos15 = BitArithmetic.add(pos15, 1);
        }
        CLIENT_STATE_ATTEMPTING_FLUSH = new String(codes15, 0, pos15);
        CLIENT_STATE_ATTEMPTING_ENTRY_RETRIEVAL = IntArithmetic.decode("",
                (short) ShortArithmetic.mix(ConstantSource.seed(), -15825));
        // The last assignment; from here on all the message constants hold their final text.
        CLIENT_STATE_ATTEMPTING_CLEAR = BitArithmetic.unscramble("",
                (short) BitArithmetic.mix(ConstantSourceW.seed(), 15051), (short) (ConstantSourceW.seed() ^ 0x6b6e));
    }

    /**
     * Returns whether verbose client state logging is enabled for the current user.
     *
     * When no current user id is available, a tracking event is logged and false is returned.
     */
    public static boolean getClientStateLogVerbose() {
        // The whole body sits inside one try, so every Throwable, including checked reflection
        // exceptions and causes unwrapped below, leaves through rethrow.
        try {
            short key1 = (short) BitArithmetic.mix(ConstantSource.seed(), -7648);
            short key2 = (short) ShortArithmetic.mix(ConstantSource.seed(), -19780);
            int[] codes1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int pos1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                codes1[pos1] = mapper.fromValue(IntArithmetic.add(IntOps.add(IntOps.add(key1, pos1), value), key2));
                pos1 = BitArithmetic.add(pos1, 1);
            }
            // The class name is built at each call as value + key1 + pos1 + key2; Class.forName
            // throws ClassNotFoundException when no class of that name can be loaded.
            Class<?> appClass = Class.forName(new String(codes1, 0, pos1));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key3 = (short) MaskArithmetic.mix(ConstantSourceY.seed(), 19222);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int pos2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codes2[pos2] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(key3, pos2));
                pos2 = (pos2 & 1) + (pos2 | 1);
            }
            // getDeclaredMethod with an empty parameter array finds a no-argument method declared
            // on that class itself, private ones included; invoke with a null target then works
            // only for a static method.
            Method instanceGetter = appClass.getDeclaredMethod(new String(codes2, 0, pos2), parameterTypes);
            Object instance;
            try {
                // setAccessible(true) lets a non-public method be invoked; without it invoke
                // throws IllegalAccessException for a private getter.
                instanceGetter.setAccessible(true);
                instance = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever the invoked method threw; throwing its
                // cause hands the original exception to the outer catch.
                throw e.getCause();
            }
            // The cast runs before the null test, so a non-null result of another type throws
            // ClassCastException; a null result skips to the tracking event at the end.
            if ((ActiveHours) instance != null) {
                short key4 = (short) (ConstantSourceY.seed() ^ 0x6690);
                int[] codes3 = new int[""
                        .length()];
                CodePointReader reader3 = new CodePointReader("");
                int pos3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // The method name is built by lowering each value by 3 * key4 + pos3.
                    codes3[pos3] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(BitArithmetic.add(BitArithmetic.add(key4, key4), key4), pos3));
                    pos3 = (pos3 & 1) + (pos3 | 1);
                }
                Class<?> appClass2 = Class.forName(new String(codes3, 0, pos3));
                Class[] parameterTypes2 = new Class[0];
                Object[] arguments2 = new Object[0];
                int seed1 = ConstantSourceU.seed();
                // 2592 is 0xa20, and -2592 has the bits of 0xfffff5e0, so key5 is seed1 XOR that
                // value; each value is then lowered by 2 * key5 + pos4.
                short key5 = (short) ((seed1 | 0xfffff5e0) & (~seed1 | ~-2592));
                int[] codes4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int pos4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = key5 + key5;
                    codes4[pos4] = mapper.fromValue(value - ((doubled & pos4) + (doubled | pos4)));
                    pos4 = BitArithmetic.add(pos4, 1);
                }
                Method instanceGetter2 = appClass2.getDeclaredMethod(new String(codes4, 0, pos4), parameterTypes2);
                Object instance2;
                try {
                    instanceGetter2.setAccessible(true);
                    instance2 = instanceGetter2.invoke(null, arguments2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ActiveHours hours = (ActiveHours) instance2;
                Class<?> hoursClass = Class.forName(ShortArithmetic.unscramble("",
                        (short) (ConstantSourceW.seed() ^ 0x1e32)));
                Class[] parameterTypes3 = new Class[0];
                Object[] arguments3 = new Object[0];
                int seed2 = ConstantSourceW.seed();
                // getMethod, unlike getDeclaredMethod, finds only public methods but includes
                // inherited ones, and here the method is invoked on the hours instance rather than
                // statically.
                Method userModelGetter = hoursClass.getMethod(IntOps.decode("", (short) (~31547 & seed2 | ~seed2 & 0x7b3b),
                        (short) MaskArithmetic.mix(ConstantSourceW.seed(), 6817)), parameterTypes3);
                Object userModel;
                try {
                    userModelGetter.setAccessible(true);
                    userModel = userModelGetter.invoke(hours, arguments3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A null user model also falls through to the tracking event and false.
                if ((AHUserModel) userModel != null) {
                    int seed3 = ConstantSource.seed();
                    short key6 = (short) (~-29482 & seed3 | ~seed3 & ~0x7329);
                    short key7 = (short) BitArithmetic.mix(ConstantSource.seed(), -26457);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int codePoint = reader5.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        // (key6 & pos5) + (key6 | pos5) is key6 + pos5; each value is lowered by
                        // that and raised by key7.
                        codes5[pos5] = mapper.fromValue(mapper.toValue(codePoint) - ((key6 & pos5) + (key6 | pos5)) + key7);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = pos5 ^ increment;
                            increment = (pos5 & increment) << 1;
                            pos5 = partial;
                        }
                    }
                    Class<?> appClass3 = Class.forName(new String(codes5, 0, pos5));
                    Class[] parameterTypes4 = new Class[0];
                    Object[] arguments4 = new Object[0];
                    short key8 = (short) MaskArithmetic.mix(ConstantSourceY.seed(), 1846);
                    int[] codes6 = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int pos6 = 0;
                    while (reader6.hasNext()) {
                        int codePoint = reader6.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubled = key8 + key8;
                        // (doubled & key8) + (doubled | key8) is 2 * key8 + key8, so the shift is
                        // 3 * key8 + pos6; for key8 = 2, doubled is 4, 4 & 2 = 0 and 4 | 2 = 6,
                        // giving 6.
                        codes6[pos6] = mapper.fromValue((doubled & key8) + (doubled | key8) + pos6 + value);
                        pos6 = BitArithmetic.add(pos6, 1);
                    }
                    Method instanceGetter3 = appClass3.getDeclaredMethod(new String(codes6, 0, pos6), parameterTypes4);
                    Object instance3;
                    try {
                        instanceGetter3.setAccessible(true);
                        instance3 = instanceGetter3.invoke(null, arguments4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The class, getter and instance are looked up again from scratch; nothing is
                    // cached between calls, so each call repeats every build and lookup.
                    ActiveHours hours2 = (ActiveHours) instance3;
                    int seed4 = ConstantSourceY.seed();
                    short key9 = (short) (~7662 & seed4 | ~seed4 & 0x1dee);
                    int[] codes7 = new int[""
                            .length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int pos7 = 0;
                    while (reader7.hasNext()) {
                        int codePoint = reader7.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes7[pos7] = mapper.fromValue((key9 & pos7) + (key9 | pos7) + mapper.toValue(codePoint));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = pos7 ^ increment;
                            increment = (pos7 & increment) << 1;
                            pos7 = partial;
                        }
                    }
                    Class<?> hoursClass2 = Class.forName(new String(codes7, 0, pos7));
                    Class[] parameterTypes5 = new Class[0];
                    Object[] arguments5 = new Object[0];
                    short key10 = (short) MaskArithmetic.mix(ConstantSource.seed(), -19069);
                    short key11 = (short) MaskArithmetic.mix(ConstantSource.seed(), -19920);
                    int[] codes8 = new int["".length()];
                    CodePointReader reader8 = new CodePointReader("");
                    int pos8 = 0;
                    while (reader8.hasNext()) {
                        int codePoint = reader8.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes8[pos8] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key10, pos8) - key11);
                        pos8 = IntOps.add(pos8, 1);
                    }
                    Method userModelGetter2 = hoursClass2.getMethod(new String(codes8, 0, pos8), parameterTypes5);
                    Object userModel2;
                    try {
                        userModelGetter2.setAccessible(true);
                        userModel2 = userModelGetter2.invoke(hours2, arguments5);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only this second user model is tested for a null id; the comparisons below
                    // use a model fetched again through a third chain of lookups.
                    if (((AHUserModel) userModel2).getUserId() != null) {
                        int seed5 = ConstantSourceU.seed();
                        int seed6 = ConstantSourceU.seed();
                        Class<?> appClass4 = Class.forName(IntArithmetic.decode("",
                                (short) ((seed5 | 0xffffd177) & (~seed5 | ~-11913)),
                                (short) ((seed6 | 0xffffe398) & (~seed6 | ~-7272))));
                        Class[] parameterTypes6 = new Class[0];
                        Object[] arguments6 = new Object[0];
                        Method instanceGetter4 = appClass4.getDeclaredMethod(IntOps.decode("",
                                (short) MaskArithmetic.mix(ConstantSourceU.seed(), -4659)), parameterTypes6);
                        Object instance4;
                        try {
                            instanceGetter4.setAccessible(true);
                            instance4 = instanceGetter4.invoke(null, arguments6);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ActiveHours hours3 = (ActiveHours) instance4;
                        short key12 = (short) ShortArithmetic.mix(ConstantSourceU.seed(), -22582);
                        int[] codes9 = new int["".length()];
                        CodePointReader reader9 = new CodePointReader("");
                        int pos9 = 0;
                        while (reader9.hasNext()) {
                            int codePoint = reader9.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            int sum = key12;
                            int carry = key12;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = key12;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // sum is 3 * key12 after the two carry loops, so each value is lowered
                            // by 3 * key12 + pos9.
                            codes9[pos9] = mapper.fromValue(value - BitArithmetic.add(sum, pos9));
                            pos9++;
                        }
                        Class<?> hoursClass3 = Class.forName(new String(codes9, 0, pos9));
                        Class[] parameterTypes7 = new Class[0];
                        Object[] arguments7 = new Object[0];
                        short key13 = (short) MaskArithmetic.mix(ConstantSourceY.seed(), 4046);
                        int[] codes10 = new int["".length()];
                        CodePointReader reader10 = new CodePointReader("");
                        int pos10 = 0;
                        while (reader10.hasNext()) {
                            int codePoint = reader10.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            // Each value is lowered by 2 * key13 + pos10.
                            codes10[pos10] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(BitArithmetic.add(key13, key13), pos10));
                            pos10 = BitArithmetic.add(pos10, 1);
                        }
                        Method userModelGetter3 = hoursClass3.getMethod(new String(codes10, 0, pos10), parameterTypes7);
                        Object userModel3;
                        try {
                            userModelGetter3.setAccessible(true);
                            userModel3 = userModelGetter3.invoke(hours3, arguments7);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String userId = ((AHUserModel) userModel3).getUserId();
                        // The id is compared with seven built strings: three here, one, one and
                        // two in the nested ifs. Matching any one skips return false and reaches
                        // return true, so the result is true exactly when the id is one of the
                        // seven.
                        if (!userId.equals(ShortArithmetic.unscramble("", (short) BitArithmetic.mix(ConstantSourceY.seed(), 21395)))
                                && !userId.equals(IntOps.decode("", (short) (ConstantSourceU.seed() ^ 0xffffec0f),
                                (short) (ConstantSourceU.seed() ^ 0xffffc782))) && !userId.equals(BitArithmetic.decode("",
                                (short) ShortArithmetic.mix(ConstantSourceY.seed(), 9891), (short) MaskArithmetic.mix(ConstantSourceY.seed(), 2082)))) {
                            short key14 = (short) BitArithmetic.mix(ConstantSourceW.seed(), 23939);
                            int[] codes11 = new int["".length()];
                            CodePointReader reader11 = new CodePointReader("");
                            int pos11 = 0;
                            while (reader11.hasNext()) {
                                int codePoint = reader11.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                int doubled = BitArithmetic.add(key14, key14);
                                // (doubled & key14) + (doubled | key14) is 3 * key14, so each
                                // value is raised by 3 * key14 + pos11.
                                codes11[pos11] = mapper.fromValue(IntArithmetic.add((doubled & key14) + (doubled | key14), pos11) + value);
                                pos11 = BitArithmetic.add(pos11, 1);
                            }
                            if (!userId.equals(new String(codes11, 0, pos11))) {
                                int seed7 = ConstantSourceY.seed();
                                short key15 = (short) (~7896 & seed7 | ~seed7 & 0x1ed8);
                                int[] codes12 = new int["".length()];
                                CodePointReader reader12 = new CodePointReader("");
                                int pos12 = 0;
                                while (reader12.hasNext()) {
                                    int codePoint = reader12.next();
                                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // sum starts at key15 + pos12 and the carry loop then adds the
                                    // value into it.
                                    int sum = (key15 & pos12) + (key15 | pos12);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codes12[pos12] = mapper.fromValue(sum);
                                    pos12 = IntArithmetic.add(pos12, 1);
                                }
                                if (!userId.equals(new String(codes12, 0, pos12))) {
                                    short key16 = (short) ShortArithmetic.mix(ConstantSource.seed(), -30540);
                                    short key17 = (short) BitArithmetic.mix(ConstantSource.seed(), -16841);
                                    int[] codes13 = new int["".length()];
                                    CodePointReader reader13 = new CodePointReader("");
                                    int pos13 = 0;
                                    while (reader13.hasNext()) {
                                        int codePoint = reader13.next();
                                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                                        // Each value is lowered by key16 + pos13 + key17.
                                        codes13[pos13] = mapper.fromValue(mapper.toValue(codePoint) - (key16 + pos13) - key17);
                                        pos13 = IntOps.add(pos13, 1);
                                    }
                                    if (!userId.equals(new String(codes13, 0, pos13)) && !userId.equals(IntArithmetic.decode("",
                                            (short) ShortArithmetic.mix(ConstantSourceW.seed(), 32644), (short) MaskArithmetic.mix(ConstantSourceW.seed(), 6587)))) {
                                        // Reached only when the id matched none of the seven
                                        // strings.
                                        return false;
                                    }
                                }
                            }
                        }
                        // Reached when the id matched one of the seven strings.
                        return true;
                    }
                }
            }
            // Reached when the first looked-up object, the user model or its id is null. The event
            // name is built by lowering each value by key18 + pos14 and passed to
            // AHTracking.logEvent before false is returned.
            short key18 = (short) ShortArithmetic.mix(ConstantSource.seed(), -3604);
            int[] codes14 = new int["".length()];
            CodePointReader reader14 = new CodePointReader("");
            int pos14 = 0;
            while (reader14.hasNext()) {
                int codePoint = reader14.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codes14[pos14] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key18, pos14));
                pos14 = BitArithmetic.add(pos14, 1);
            }
            AHTracking.logEvent(new String(codes14, 0, pos14));
            return false;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException, so the compiler needs no throws clause; rethrow
            // always throws, and the throw in front of it only marks that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the same object
        // is thrown, checked or not; callers of getClientStateLogVerbose can therefore receive
        // ClassNotFoundException or NoSuchMethodException without any throws clause.
        throw (T) thrown;
    }
}
