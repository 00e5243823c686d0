/*
 * Wraps the application's default SharedPreferences in static helpers that read and write strings,
 * string sets, booleans, ints, longs and dates. Each helper that takes only a key first rebuilds a
 * class name and a method name from stored text. It loads that class reflectively and calls the
 * named no-argument static method to get the application object, which it casts to ActiveHours
 * before opening its default preferences. The overloads that take a SharedPreferences skip that
 * lookup. Writers and the string-set helpers are synchronized on the class, so they run one at a
 * time but not against the unsynchronized readers, and failures in most helpers surface unchecked
 * through rethrow.
 */
package com.landemex.core;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.MaskSource;
import codec.OffsetSource;
import codec.SaltSource;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.landemex.MaskArithmetic;
import com.landemex.ShortArithmetic;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds only static members and class-level state, so callers use it without an instance; the
 * synchronized static methods all lock the same class object.
 */
public final class AHSharedPreferences {
    /**
     * Computed once, when the class initializes, from a runtime value mixed with a constant key.
     */
    private static final String TAG;

    static {
        int seed = ConstantSource.value();
        TAG = MaskArithmetic.decode("", (short) (~-15592 & seed | ~seed & ~0x3ce7));
    }

    /**
     * Does a read-modify-write of one string set. Holding the class lock and relying on apply
     * updating the in-memory preferences at once keeps two concurrent additions through this
     * method from dropping each other. Adding a value that is already present still rewrites the
     * set.
     */
    public static synchronized void addToStringSet(String name, String value) throws Throwable {
        int salt = SaltSource.value();
        // The pattern (x | C) & (~x | ~C) equals x XOR C, so the key is the salt XORed with the
        // constant and cut to 16 bits.
        short classKey = (short) ((salt | 0xffff8023) & (~salt | ~-32733));
        // Sized to the encoded text's char count, which is the most code points the loop can
        // write; the real length is tracked separately.
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Shifts each code point's mapped value by the key plus its position, so the shift
            // grows by one per character; with key 3, the character at position 2 is shifted by 5.
            classChars[classLength] = mapper.fromValue(IntOps.add(classKey + classLength, mapper.toValue(codePoint)));
            // The running length doubles as the next write index.
            classLength = BitArithmetic.add(classLength, 1);
        }
        // Only the filled prefix of the array becomes the class name.
        Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
        // Empty type and argument arrays select and call the accessor overload that takes no
        // parameters.
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short methodKey = (short) MaskArithmetic.mix(MaskSource.value(), 12903);
        int mask = MaskSource.value();
        // Same XOR identity as the class key: the offset is the mask XORed with 0x85d, cut to 16
        // bits.
        short methodOffset = (short) ((mask | 0x85d) & (~mask | ~2141));
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Runs the opposite way from the class-name loop by subtracting key plus position and
            // then the fixed offset; with key 10, position 1 and offset 4, the mapped value drops
            // by 15.
            methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodLength) - methodOffset);
            methodLength = BitArithmetic.add(methodLength, 1);
        }
        // Resolves the application instance through its static accessor
        Method instanceGetter = appClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object app;
        try {
            // Lets the call succeed even when the accessor is not public.
            instanceGetter.setAccessible(true);
            // A null receiver works because the accessor is static.
            app = instanceGetter.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the exception the accessor itself
            // threw.
            throw e.getCause();
        }
        // Throws ClassCastException if the accessor returns something that is not an ActiveHours.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((ActiveHours) app);
        // Copies the stored set so the instance handed back by getStringSet is never modified in
        // place.
        Set<String> stringSet = new HashSet<>(getStringSet(name));
        stringSet.add(value);
        // Uses apply, which writes to disk in the background, whereas the other writers here block
        // on commit.
        preferences.edit().putStringSet(name, stringSet).apply();
    }

    /**
     * Not synchronized; it reports a key as present whatever type its stored value has.
     */
    public static boolean contains(String key) throws Throwable {
        Class<?> appClass = Class.forName(IntArithmetic.decode("",
                (short) MaskArithmetic.mix(ConstantSource.value(), -1017), (short) BitArithmetic.mix(ConstantSource.value(), -16415)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        // The method-name key is the salt XORed with 0xffffa2ab, cut to 16 bits.
        Method instanceGetter = appClass.getDeclaredMethod(IntOps.decode("", (short) (SaltSource.value() ^ 0xffffa2ab)), parameterTypes);
        Object app;
        try {
            instanceGetter.setAccessible(true);
            app = instanceGetter.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).contains(key);
    }

    /**
     * Commits synchronously and returns whether the write reached storage; removing a key that is
     * absent still commits.
     */
    public static synchronized boolean delete(SharedPreferences preferences, String name) {
        return preferences.edit().remove(name).commit();
    }

    /**
     * Any checked exception from the lookup escapes unchecked through rethrow, so this signature
     * declares none.
     */
    public static synchronized boolean delete(String name) {
        try {
            // The key is the constant source XORed with 0xffffc3c3, cut to 16 bits.
            Class<?> appClass = Class.forName(MaskArithmetic.unmask("", (short) (ConstantSource.value() ^ 0xffffc3c3)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed = ConstantSource.value();
            Method instanceGetter = appClass.getDeclaredMethod(ShortArithmetic.decode("",
                    (short) (~-30130 & seed | ~seed & ~0x75b1)), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).edit().remove(name).commit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns defaultValue when the key is absent. A value stored under another type makes the
     * preferences throw ClassCastException, which passes through rethrow.
     */
    public static boolean getBoolean(String name, boolean defaultValue) {
        try {
            Class<?> appClass = Class.forName(ShortArithmetic.unscramble("",
                    (short) MaskArithmetic.mix(SaltSource.value(), -31880)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int mask = MaskSource.value();
            // ~C & x | ~x & C is x XOR C, with C = 0x3c2c here.
            short methodKey = (short) (~15404 & mask | ~mask & 0x3c2c);
            short methodOffset = (short) ShortArithmetic.mix(MaskSource.value(), 4182);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                // The mapped value gets key plus position added and then the fixed offset
                // subtracted.
                methodChars[methodLength] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(methodKey, methodLength), charValue) - methodOffset);
                // (n & 1) + (n | 1) equals n + 1: for 2 it gives 0 + 3 = 3, and for 3 it gives 1 +
                // 3 = 4.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method instanceGetter = appClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).getBoolean(name, defaultValue);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads the epoch-millisecond long written by putDate.
     */
    public static Date getDate(String name) throws Throwable {
        short classKey = (short) MaskArithmetic.mix(MaskSource.value(), 24409);
        int mask = MaskSource.value();
        Class<?> appClass = Class.forName(BitArithmetic.decode("", classKey,
                (short) (~31879 & mask | ~mask & 0x7c87)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short methodKey = (short) (MaskSource.value() ^ 0x5008);
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int charValue = mapper.toValue(codePoint);
            // (k & k) + (k | k) + k is 3k, so the shift is three times the key plus the position;
            // with key 2 at position 1, the shift is 7.
            methodChars[methodLength] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add((methodKey & methodKey) + (methodKey | methodKey) + methodKey, methodLength), charValue));
            // Adds 1 through XOR and carry: from 3 the steps give 2 with carry 2, then 0 with
            // carry 4, then 4 with no carry.
            int step = 1;
            while (step != 0) {
                int partial = methodLength ^ step;
                step = (methodLength & step) << 1;
                methodLength = partial;
            }
        }
        Method instanceGetter = appClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object app;
        try {
            instanceGetter.setAccessible(true);
            app = instanceGetter.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        long time = PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).getLong(name, 0L);
        // A stored 0 is treated like a missing key, so a date at epoch millisecond 0 also reads
        // back as null.
        if (time == 0L) {
            return null;
        }
        return new Date(time);
    }

    /**
     * Declares checked exceptions, yet every failure goes through rethrow and leaves as the
     * original throwable.
     */
    public static int getInt(String name, int defaultValue) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            int salt = SaltSource.value();
            // The key is the salt XORed with 0xffffb3a3, cut to 16 bits.
            short classKey = (short) ((salt | 0xffffb3a3) & (~salt | ~-19549));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                classChars[classLength] = mapper.fromValue(IntOps.add(IntArithmetic.add(classKey, classLength), charValue));
                classLength++;
            }
            Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (OffsetSource.value() ^ 0xec2);
            int offset = OffsetSource.value();
            // XOR identity again: the offset is the source value XORed with 0xd18.
            short methodOffset = (short) ((offset | 0xd18) & (~offset | ~3352));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                int sum = methodKey;
                int carry = methodLength;
                // Adds the position to the key with carries instead of +; for key 5 and position
                // 3, sum goes 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts that sum and then the fixed offset from the mapped value.
                methodChars[methodLength] = mapper.fromValue(charValue - sum - methodOffset);
                int step = 1;
                while (step != 0) {
                    int partial = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = partial;
                }
            }
            Method instanceGetter = appClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Returns defaultValue when the key is absent; a non-int stored value raises
            // ClassCastException through rethrow.
            return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).getInt(name, defaultValue);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public static long getLong(String name, long defaultValue) {
        try {
            short classKey = (short) MaskArithmetic.mix(OffsetSource.value(), 14176);
            short classOffset = (short) BitArithmetic.mix(OffsetSource.value(), 14114);
            int[] classChars = new int[""
                    .length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                int sum = classKey;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + charValue;
                // (s & o) + (s | o) equals s + o, so the offset is simply added after key,
                // position and character value.
                classChars[classLength] = mapper.fromValue((shifted & classOffset) + (shifted | classOffset));
                int step = 1;
                while (step != 0) {
                    int partial = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = partial;
                }
            }
            Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method instanceGetter = appClass.getDeclaredMethod(IntOps.decode("", (short) BitArithmetic.mix(MaskSource.value(), 7026)), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).getLong(name, defaultValue);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns defaultValue, which may be null, when the key is absent.
     */
    public static String getString(String name, String defaultValue) {
        try {
            short classKey = (short) BitArithmetic.mix(SaltSource.value(), -17823);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                // sum starts from a value built from the key, and the carry loop below then adds
                // the key once more; this part of the shift is the same at every position.
                int sum = BitArithmetic.add(classKey, classKey);
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The position is subtracted apart from the key-based part, so the total shift
                // still grows by one per character.
                classChars[classLength] = mapper.fromValue(charValue - IntArithmetic.add(sum, classLength));
                // Increments by one through the (n & 1) + (n | 1) identity.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int mask = MaskSource.value();
            // The method key is the mask XORed with 0x5adb, cut to 16 bits.
            short methodKey = (short) ((mask | 0x5adb) & (~mask | ~23259));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                int sum = IntArithmetic.add(methodKey, methodKey);
                int carry = methodLength;
                // Adds the position to sum with the XOR and carry steps, so each character loses a
                // larger shift than the one before.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodChars[methodLength] = mapper.fromValue(charValue - sum);
                int step = 1;
                while (step != 0) {
                    int partial = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = partial;
                }
            }
            Method instanceGetter = appClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).getString(name, defaultValue);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Passes a fresh empty HashSet as the default, so a missing key yields an empty set that the
     * caller may modify. A stored set comes back as the preferences' own instance, which
     * addToStringSet copies before changing.
     */
    public static synchronized Set<String> getStringSet(String name) throws Throwable {
        Class<?> appClass = Class.forName(ShortArithmetic.unscramble("",
                (short) ShortArithmetic.mix(OffsetSource.value(), 9296)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        Method instanceGetter = appClass.getDeclaredMethod(IntOps.decodePair("", (short) MaskArithmetic.mix(SaltSource.value(), -28454),
                (short) (SaltSource.value() ^ 0xffff8ad9)), parameterTypes);
        Object app;
        try {
            instanceGetter.setAccessible(true);
            app = instanceGetter.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).getStringSet(name, new HashSet<>());
    }

    /**
     * Blocks on commit and drops its success flag, so a failed write is not reported.
     */
    public static synchronized void putBoolean(SharedPreferences preferences, String name, boolean value) {
        preferences.edit().putBoolean(name, value).commit();
    }

    public static synchronized void putBoolean(String name, boolean value) {
        try {
            int seed = ConstantSource.value();
            // The first key is the seed XORed with 0xffffc0c5, cut to 16 bits.
            Class<?> appClass = Class.forName(BitArithmetic.decode("",
                    (short) ((seed | 0xffffc0c5) & (~seed | ~-16187)), (short) BitArithmetic.mix(ConstantSource.value(), -29625)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int mask = MaskSource.value();
            // The key is the mask XORed with 0x5f10.
            Method instanceGetter = appClass.getDeclaredMethod(MaskArithmetic.decode("", (short) ((mask | 0x5f10) & (~mask | ~24336))),
                    parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).edit().putBoolean(name, value).commit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stores the date as epoch milliseconds through putLong, where getDate reads it. A null value
     * throws NullPointerException through rethrow, and a date at millisecond 0 later reads back as
     * absent.
     */
    public static synchronized void putDate(String name, Date value) {
        try {
            Class<?> appClass = Class.forName(IntArithmetic.unscramble("", (short) BitArithmetic.mix(SaltSource.value(), -21375)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method instanceGetter = appClass.getDeclaredMethod(BitArithmetic.unscramble("", (short) BitArithmetic.mix(SaltSource.value(), -11590),
                    (short) MaskArithmetic.mix(SaltSource.value(), -20258)), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Commits synchronously and ignores the result.
            PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).edit().putLong(name, value.getTime()).commit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static synchronized void putInt(SharedPreferences preferences, String name, int value) {
        preferences.edit().putInt(name, value).commit();
    }

    /**
     * Like getInt, it lists checked exceptions, but the catch below turns every failure into a
     * rethrow of the original.
     */
    public static synchronized void putInt(String name, int value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            int offset = OffsetSource.value();
            // The key is the offset source XORed with 0x1b11.
            short classKey = (short) ((offset | 0x1b11) & (~offset | ~6929));
            short classOffset = (short) MaskArithmetic.mix(OffsetSource.value(), 29325);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // (k & i) + (k | i) equals k + i, so each character gets key plus position plus
                // the fixed offset added.
                classChars[classLength] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add((classKey & classLength) + (classKey | classLength), mapper.toValue(codePoint)), classOffset));
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method instanceGetter = appClass.getDeclaredMethod(IntOps.decode("", (short) ShortArithmetic.mix(MaskSource.value(), 3435)), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).edit().putInt(name, value).commit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Blocks until the long is committed; the commit result is not checked.
     */
    public static synchronized void putLong(String name, long value) {
        try {
            short classKey = (short) MaskArithmetic.mix(SaltSource.value(), -22044);
            int[] classChars = new int[""
                    .length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                int sum = classKey;
                int carry = classKey;
                // With carry set to the key itself, this loop leaves sum at twice the key; for key
                // 6, sum becomes 12.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts a shift that combines that doubled key with the key and grows by one
                // per position.
                classChars[classLength] = mapper.fromValue(charValue - (IntArithmetic.add(sum, classKey) + classLength));
                classLength = IntOps.add(classLength, 1);
            }
            Class<?> appClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method key is the salt XORed with 0xffffc3bc, cut to 16 bits.
            short methodKey = (short) (SaltSource.value() ^ 0xffffc3bc);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int charValue = mapper.toValue(codePoint);
                int sum = IntOps.add(methodKey, methodKey);
                int carry = methodLength;
                // Adds the position to sum bit by bit, so the subtracted shift rises by one for
                // each character.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodChars[methodLength] = mapper.fromValue(charValue - sum);
                methodLength++;
            }
            Method instanceGetter = appClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).edit().putLong(name, value).commit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Commits synchronously into the given preferences and ignores whether the write succeeded.
     */
    public static synchronized void putString(SharedPreferences preferences, String name, String value) {
        preferences.edit().putString(name, value).commit();
    }

    public static synchronized void putString(String name, String value) {
        try {
            int seed = ConstantSource.value();
            Class<?> appClass = Class.forName(ShortArithmetic.unscramble("",
                    (short) (~-29483 & seed | ~seed & ~0x732a)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int firstMask = MaskSource.value();
            int secondMask = MaskSource.value();
            Method instanceGetter = appClass.getDeclaredMethod(IntOps.decodePair("",
                    (short) ((firstMask | 0x61e3) & (~firstMask | ~25059)), (short) (~9358 & secondMask | ~secondMask & 0x248e)), parameterTypes);
            Object app;
            try {
                instanceGetter.setAccessible(true);
                app = instanceGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null value goes to the editor unchanged, and commit blocks until the write
            // finishes.
            PreferenceManager.getDefaultSharedPreferences((ActiveHours) app).edit().putString(name, value).commit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Because of erasure the cast to T is unchecked and emits no check, so the original
        // throwable leaves as is. Callers write "throw rethrow(e)" so the compiler treats the call
        // as ending the path; nothing is ever returned.
        throw (T) e;
    }
}
