/*
 * Resolves a class and a static method by name at runtime and calls that method with one int,
 * returning its Integer result. The int argument is key XORed with a value built from ShiftSeed
 * and the seed parameter. The characters of both names are shifted back by offsets mixed from
 * SaltSeed, XorSeed, OffsetSeed and DispatchKeys. Any failure, including an exception the target
 * method throws, reaches the caller unchanged and unwrapped.
 */
package com.landemex.debug.di;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import constants.CharCodec;
import constants.CharSourceReader;
import constants.DispatchKeys;
import constants.OffsetSeed;
import constants.SaltSeed;
import constants.ShiftSeed;
import constants.XorSeed;

public final class DaggerDebugMenuComponent_IA {
  // Decodes the target class and method names, then invokes that method reflectively with the derived key.
  public static int invokeReflective(int key, long seed) {
    try {
      long mask = 0x1de28f90a87bb6d6L ^ 0x289a47d92b7ea666L;
      int shiftSeed = ShiftSeed.value();
      // Java uses only the low five bits of an int shift distance, so whatever the byte cast
      // yields, the shift is 0 to 31.
      int shifted = (~594016344 & shiftSeed | ~shiftSeed & 0x2367f858)
          << (byte) (int) (-1L - (-1L - (~3853049699271774399L & mask | ~mask & 0x3578c849830510bfL) | -1L - seed));
      // (a | b) & (~a | ~b) equals a ^ b, so the argument is key XOR shifted; the same identity
      // recurs in the salt, mask and offset lines below.
      int argument = (key | shifted) & (~key | ~shifted);
      int saltSeed = SaltSeed.value();
      int classSalt = (saltSeed | 0xa7594a77) & (~saltSeed | ~-1487320457);
      int xorSeed = XorSeed.value();
      int xorMask = (0x64bcdef7 | 0xc94bf812) & (~1690099447 | ~-917768174);
      int stepMask = (xorSeed | xorMask) & (~xorSeed | ~xorMask);
      int offsetSeed = OffsetSeed.value();
      // The short cast keeps only the low 16 bits of the mixed value.
      short classOffset = (short) ((offsetSeed | classSalt) & (~offsetSeed | ~classSalt));
      int stepSeed = OffsetSeed.value();
      short classStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
      int[] classChars = new int["".length()];
      CharSourceReader classReader = new CharSourceReader("");
      int classLength = 0;
      while (classReader.hasNext()) {
        int encoded = classReader.next();
        CharCodec codec = CharCodec.forCodePoint(encoded);
        int decoded = codec.decode(encoded);
        int step = classLength * classStep;
        // Character i is shifted down by (i * classStep) XOR classOffset, so the offset changes
        // with position and equal encoded characters at different indexes decode differently.
        classChars[classLength] = codec.encode(decoded - ((step | classOffset) & (~step | ~classOffset)));
        classLength++;
      }
      Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
      Class[] parameterTypes = {int.class};
      Object[] arguments = {argument};
      int methodMask = DispatchKeys.value() ^ (0x704cc014 | 0xa9c6b40c) & (~1884078100 | ~-1446595572);
      short methodOffset = (short) (XorSeed.value() ^ methodMask);
      int[] methodChars = new int["".length()];
      CharSourceReader methodReader = new CharSourceReader("");
      int methodLength = 0;
      while (methodReader.hasNext()) {
        int encoded = methodReader.next();
        CharCodec codec = CharCodec.forCodePoint(encoded);
        // Method-name characters use a simpler offset, methodOffset plus the index, in place of
        // the XOR-mixed step used for the class name.
        methodChars[methodLength] = codec.encode(codec.decode(encoded) - (methodOffset + methodLength));
        // Increments methodLength by one using carry propagation.
        int carry = 1;
        while (carry != 0) {
          int sum = methodLength ^ carry;
          carry = (methodLength & carry) << 1;
          methodLength = sum;
        }
      }
      Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
      Object result;
      try {
        // setAccessible lets the call reach a non-public method, and the null receiver means the
        // target must be static.
        declaredMethod.setAccessible(true);
        result = declaredMethod.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        // Unwrapping InvocationTargetException rethrows the target method's own exception in place
        // of the reflective wrapper.
        throw e.getCause();
      }
      // Unboxing throws NullPointerException if the method returned null, and ClassCastException
      // if it returned something other than an Integer.
      return (Integer) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape a method with no throws clause; the
   * RuntimeException return type lets callers write throw rethrow(...), though the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
