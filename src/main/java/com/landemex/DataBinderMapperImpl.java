/*
 * Maps the layout ids of three layouts to their generated binding classes, and turns
 * binding-resource ids and layout tags into names and ids. A layout id is first translated to a
 * local index 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then compares the root
 * view's tag with a string rebuilt at run time from code points, and either builds the matching
 * binding or throws with a rebuilt message plus the tag. getLayoutId and convertBrIdToString read
 * nested holder classes whose static blocks build their keys the same way on first use. Layout ids
 * that are not mapped yield null or 0 instead of an error.
 */
package com.landemex;

import decoder.CodePointMapper;
import decoder.ConstantSource;
import decoder.CodePointReader;
import decoder.ConstantSourceU;
import decoder.ConstantSourceW;
import decoder.ConstantSourceY;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landemex.databinding.ActAdaBindingImpl;
import com.landemex.databinding.ActZendeskBindingImpl;
import com.landemex.databinding.ActZendeskViewArticleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTADA = 1;

  private static final int LAYOUT_ACTZENDESK = 2;

  private static final int LAYOUT_ACTZENDESKVIEWARTICLE = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, and every caller here treats 0 as a layout
   * this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ada, LAYOUT_ACTADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zendesk, LAYOUT_ACTZENDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zendesk_view_article, LAYOUT_ACTZENDESKVIEWARTICLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Supplies the base adapters library mapper as the single dependency, so layouts unknown here
    // can be resolved by it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id not put by InnerBrLookup, so only ids 0 and 1 can
    // yield a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of the three, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag fails fast with a RuntimeException instead of being bound.
      if(tag == null) {
        short key = (short) BitArithmetic.mix(ConstantSourceY.value(), 18146);
        int seed = ConstantSourceY.value();
        String message = BitArithmetic.decode("", key, (short) (~11649 & seed | ~seed & 0x2d81));
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADA: {
          int seed = ConstantSourceW.value();
          // (seed | c) & (~seed | ~c) equals seed XOR c, and the same XOR form appears at the
          // other seed expressions. The tag must equal the rebuilt string exactly, or an
          // IllegalArgumentException carrying the tag is thrown.
          if(!MaskArithmetic.decode("", (short) ((seed | 0x2e8) & (~seed | ~744))).equals(tag)) {
            int messageSeed = ConstantSourceY.value();
            String message = IntArithmetic.decode("",
                (short) (~23960 & messageSeed | ~messageSeed & 0x5d98)) + tag;
            throw new IllegalArgumentException(message);
          }
          return new ActAdaBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_ACTZENDESK: {
          int seed = ConstantSourceY.value();
          // The key is the seed XOR 0x7ac5, because 31429 is the same constant.
          short key = (short) ((seed | 0x7ac5) & (~seed | ~31429));
          short shift = (short) BitArithmetic.mix(ConstantSourceY.value(), 9096);
          // Each source code point is combined with key, its position and shift through the helper
          // arithmetic. length counts the filled slots, so only those become part of the String.
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints[length] = mapper.fromValue(IntArithmetic.add(BitArithmetic.add(key, length), value) - shift);
            // increments length by carry propagation
            int carry = 1;
            // This carry loop is plain addition of 1. With length 5 (101), the first step gives
            // 100 with carry 10, and the next gives 110 with carry 0, so length becomes 6.
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
          }
          if(new String(codePoints, 0, length).equals(tag)) {
            return new ActZendeskBindingImpl(bindingComponent, view);
          }
          // On a mismatch a second string is rebuilt and the tag appended, so the exception names
          // the tag that was actually found.
          StringBuilder builder = new StringBuilder();
          short messageKey = (short) BitArithmetic.mix(ConstantSource.value(), -4800);
          short messageShift = (short) ShortArithmetic.mix(ConstantSource.value(), -703);
          int[] messageCodePoints = new int[""
              .length()];
          CodePointReader messageReader = new CodePointReader("");
          int messageLength = 0;
          while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            messageCodePoints[messageLength] = mapper.fromValue(IntArithmetic.add(mapper.toValue(codePoint) - (messageKey + messageLength), messageShift));
            // increments messageLength by carry propagation
            int carry = 1;
            while (carry != 0) {
              int sum = messageLength ^ carry;
              carry = (messageLength & carry) << 1;
              messageLength = sum;
            }
          }
          String message = builder.append(new String(messageCodePoints, 0, messageLength)).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ACTZENDESKVIEWARTICLE: {
          int seed = ConstantSourceU.value();
          // 0xffff842d is -31699 as an int, so the key is the seed XOR that constant.
          short key = (short) ((seed | 0xffff842d) & (~seed | ~-31699));
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The following loop adds length to offset, so each position is reduced by a different
            // amount.
            int offset = IntArithmetic.add(key, key);
            // adds length to offset by carry propagation
            int carry = length;
            while (carry != 0) {
              int sum = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = sum;
            }
            codePoints[length] = mapper.fromValue(value - offset);
            length = BitArithmetic.add(length, 1);
          }
          if(new String(codePoints, 0, length).equals(tag)) {
            return new ActZendeskViewArticleBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          short messageKey = (short) BitArithmetic.mix(ConstantSourceW.value(), 7473);
          int[] messageCodePoints = new int[""
              .length()];
          CodePointReader messageReader = new CodePointReader("");
          int messageLength = 0;
          while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // doubles messageKey by carry propagation
            int offset = messageKey;
            int carry = messageKey;
            while (carry != 0) {
              int sum = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = sum;
            }
            // (a & b) + (a | b) equals a + b, so the first argument is offset plus messageLength.
            messageCodePoints[messageLength] = mapper.fromValue(IntOps.combine((offset & messageLength) + (offset | messageLength), value));
            messageLength = BitArithmetic.add(messageLength, 1);
          }
          String message = builder.append(new String(messageCodePoints, 0, messageLength)).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Reached for unmapped layout ids. No case here returns normally after a tag mismatch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked. When that tag is present, or the array is null or
    // empty, the method returns null, since none of the mapped layouts is built from a view array.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      short key = (short) MaskArithmetic.mix(ConstantSourceU.value(), -9935);
      short shift = (short) ShortArithmetic.mix(ConstantSourceU.value(), -5444);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // (key & length) + (key | length) equals key + length, so the offset grows by one with
        // each position.
        int offset = (key & length) + (key | length);
        codePoints[length] = mapper.fromValue(IntOps.combine((offset & value) + (offset | value), shift));
        // increments length by carry propagation
        int carry = 1;
        while (carry != 0) {
          int sum = length ^ carry;
          carry = (length & carry) << 1;
          length = sum;
        }
      }
      String message = new String(codePoints, 0, length);
      throw new RuntimeException(message);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. A tag absent from the map also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The static block of this holder runs when getLayoutId first reads sKeys, and fills the map
   * with three rebuilt tags keyed to the three layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * If two rebuilt tags were equal, the later put would replace the earlier layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      short adaKey = (short) BitArithmetic.mix(ConstantSourceW.value(), 31564);
      short adaShift = (short) BitArithmetic.mix(ConstantSourceW.value(), 15366);
      int[] adaCodePoints = new int["".length()];
      CodePointReader adaReader = new CodePointReader("");
      int adaLength = 0;
      while (adaReader.hasNext()) {
        int codePoint = adaReader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // adds adaLength to the key by carry propagation
        int offset = adaKey;
        int carry = adaLength;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        // Each code point is reduced by adaKey plus its index and then by adaShift. For example,
        // with a key of 10 and a shift of 2, index 2 drops by 14.
        adaCodePoints[adaLength] = mapper.fromValue(value - offset - adaShift);
        adaLength = BitArithmetic.add(adaLength, 1);
      }
      sKeys.put(new String(adaCodePoints, 0, adaLength), R.layout.act_ada);

      short zendeskKey = (short) BitArithmetic.mix(ConstantSourceW.value(), 17242);
      short zendeskShift = (short) ShortArithmetic.mix(ConstantSourceW.value(), 28397);
      int[] zendeskCodePoints = new int["".length()];
      CodePointReader zendeskReader = new CodePointReader("");
      int zendeskLength = 0;
      while (zendeskReader.hasNext()) {
        int codePoint = zendeskReader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int value = mapper.toValue(codePoint);
        // adds value and then zendeskShift by carry propagation
        int total = IntOps.combine(zendeskKey, zendeskLength);
        while (value != 0) {
          int sum = total ^ value;
          value = (total & value) << 1;
          total = sum;
        }
        int carry = zendeskShift;
        while (carry != 0) {
          int sum = total ^ carry;
          carry = (total & carry) << 1;
          total = sum;
        }
        zendeskCodePoints[zendeskLength] = mapper.fromValue(total);
        zendeskLength = IntArithmetic.add(zendeskLength, 1);
      }
      sKeys.put(new String(zendeskCodePoints, 0, zendeskLength), R.layout.act_zendesk);

      int articleSeed = ConstantSource.value();
      // Because ~-10890 is 10889 and 0x2a89 is 10889, the key is the bitwise complement of the
      // seed XOR 10889.
      short articleKey = (short) (~-10890 & articleSeed | ~articleSeed & ~0x2a89);
      int[] articleCodePoints = new int["".length()];
      CodePointReader articleReader = new CodePointReader("");
      int articleLength = 0;
      while (articleReader.hasNext()) {
        int codePoint = articleReader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // Each code point is lowered by IntArithmetic.add of articleKey and its index before being
        // mapped back.
        articleCodePoints[articleLength] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(articleKey, articleLength));
        articleLength = IntArithmetic.add(articleLength, 1);
      }
      sKeys.put(new String(articleCodePoints, 0, articleLength), R.layout.act_zendesk_view_article);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds names for binding-resource ids 0 and 1, built once when convertBrIdToString first
     * reads sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      int seed = ConstantSourceY.value();
      sKeys.put(0, MaskArithmetic.decode("", (short) ((seed | 0xb1) & (~seed | ~177))));
      sKeys.put(1, IntArithmetic.decode("", (short) ShortArithmetic.mix(ConstantSourceU.value(), -27272)));
    }
  }
}
