/*
 * Binds the two cashout terms strings to Leanplum variables in the "clay.cashout" group. On class
 * load, each field is given a value rebuilt from a literal, one code point at a time, using a
 * position-dependent shift and an offset. terms2 is built first and terms1 second; the two blocks
 * share no state, so their order does not matter.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceY;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.leanplum.annotations.Variable;

/**
 *   Leanplum variable data model for the vertical wheel cashout strings.
 */
@SuppressWarnings("all")
public class VerticalWheelCashoutDataModel {

  /**
   * Filled by the second block of the static initializer, after terms2.
   */
  @Variable(group = "clay.cashout", name = "terms1")
  public static String terms1;

  @Variable(group = "clay.cashout", name = "terms2")
  public static String terms2;

  static {
    // Decode the default values when the class is loaded.
    {
      short key = (short) BitArithmetic.mix(ConstantSourceY.get(), 32216);
      short offset = (short) IntArithmeticMls.mix(ConstantSourceY.get(), 16337);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        int shifted = IntArithmetic.add(key, length);
        // Each code point becomes value + key + index + offset; the code-point array is sized by
        // char count, and length trims it.
        codePoints[length] = mapper.fromValue(BitArithmetic.add(shifted + value, offset));
        length++;
      }
      VerticalWheelCashoutDataModel.terms2 = new String(codePoints, 0, length);
    }
    {
      short key = (short) (ConstantSourceU.get() ^ 0xffffeaf3);
      short offset = (short) (ConstantSourceU.get() ^ 0xffffbd9a);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // This block reverses the sign of both terms: each code point becomes value - (key +
        // index) - offset, so at index 2 it is reduced by key + 2 + offset.
        codePoints[length] = mapper.fromValue(value - (key + length) - offset);
        length = BitArithmetic.add(length, 1);
      }
      VerticalWheelCashoutDataModel.terms1 = new String(codePoints, 0, length);
    }
  }

}
