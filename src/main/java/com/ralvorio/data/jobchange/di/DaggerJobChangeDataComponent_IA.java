/*
 * Holds a public layout id and a check that resolves a class and a no-argument static method from
 * encoded names at call time. It invokes that method reflectively and returns its result as a
 * boolean. Each name is rebuilt character by character through CharCodec, using offsets derived
 * from DispatchKeys.key(), so the resolved names depend on that key.
 */
package com.ralvorio.data.jobchange.di;

import com.landemex.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import constants.DispatchKeys;
import constants.CharSourceReader;
import constants.CharCodec;

/**
 * Holds a layout reference and a reflective call to a static boolean method whose
 * class and method names are stored encoded.
 */
public final class DaggerJobChangeDataComponent_IA {
  /**
   * Not final, so any code can reassign it.
   */
  public static int kyc_activity = R.layout.kyc_activity;

  public static boolean runReflectiveCheck() throws Throwable {
    // Decodes the target class name.
    int mask = (0x3f6f7f89 | 0x42036bb8) & (~1064271753 | ~1107520440);
    int seed = ~-2104251077 & mask | ~mask & 0x8293ad3b;
    int key = DispatchKeys.key();
    // (a|b)&(~a|~b) equals a^b, so shift is key XOR seed, truncated to 16 bits.
    short shift = (short) ((key | seed) & (~key | ~seed));
    int[] classNameChars = new int["~x4\u982b\u01f3".length()];
    CharSourceReader classNameReader = new CharSourceReader("~x4\u982b\u01f3");
    int index = 0;
    while (classNameReader.hasNext()) {
      int codePoint = classNameReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      int offset = shift;
      int carry = shift;
      // Adds carry into offset with XOR for the sum and a shifted AND for the carry, so offset
      // ends as 2*shift; the next loop adds shift again for 3*shift, wrapping like ordinary int
      // addition.
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      int secondCarry = shift;
      while (secondCarry != 0) {
        int sum = offset ^ secondCarry;
        secondCarry = (offset & secondCarry) << 1;
        offset = sum;
      }
      // (offset & index) + (offset | index) equals offset + index (6 and 3 give 2 + 7 = 9), so
      // each character is its decoded value minus 3*shift minus its position.
      classNameChars[index] = codec.encode(decoded - ((offset & index) + (offset | index)));
      int step = 1;
      // The same carry loop adds 1, so index ends as the number of code points read and serves as
      // the String length.
      while (step != 0) {
        int sum = index ^ step;
        step = (index & step) << 1;
        index = sum;
      }
    }
    // Throws ClassNotFoundException if the rebuilt name does not resolve.
    Class<?> targetClass = Class.forName(new String(classNameChars, 0, index));
    Class[] parameterTypes = new Class[0];
    Object[] arguments = new Object[0];
    // Decodes the name of the no-argument static method to call.
    int methodMask = ~544496629 & 0x3c586b4d | ~1012427597 & 0x20745bf5;
    int methodSeed = ~-472658763 & methodMask | ~methodMask & 0xe3d3ccb5;
    int offsetMask = ~1980845974 & 0x54c1b80e | ~1421981710 & 0x76114f96;
    int methodKey = DispatchKeys.key();
    // (~a&b)|(~b&a) is a XOR b, truncated to a short.
    short baseShift = (short) (~methodSeed & methodKey | ~methodKey & methodSeed);
    short subtractShift = (short) (DispatchKeys.key() ^ (~-584094162 & offsetMask | ~offsetMask & 0xdd2f6e2e));
    int[] methodNameChars = new int["\u019a\u00d4\u0163".length()];
    CharSourceReader methodNameReader = new CharSourceReader("\u019a\u00d4\u0163");
    int position = 0;
    while (methodNameReader.hasNext()) {
      int codePoint = methodNameReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      int offset = baseShift + position;
      // By the same sum identity, each character is decoded + baseShift + position -
      // subtractShift.
      methodNameChars[position] = codec.encode((offset & decoded) + (offset | decoded) - subtractShift);
      // (p & 1) + (p | 1) equals p + 1.
      position = (position & 1) + (position | 1);
    }
    // getDeclaredMethod looks only at methods declared on this class itself, with an empty
    // parameter list, and throws NoSuchMethodException otherwise.
    Method declaredMethod = targetClass.getDeclaredMethod(new String(methodNameChars, 0, position), parameterTypes);
    Object result;
    try {
      // setAccessible allows a non-public method to be called; invoking with a null target works
      // only for a static method.
      declaredMethod.setAccessible(true);
      result = declaredMethod.invoke(null, arguments);
    } catch (InvocationTargetException wrapped) {
      // Rethrows the invoked method's own exception instead of the reflective wrapper, which is
      // why the method declares Throwable.
      throw wrapped.getCause();
    }
    // A null result makes unboxing throw NullPointerException, and a non-Boolean result throws
    // ClassCastException.
    return (Boolean) result;
  }
}
