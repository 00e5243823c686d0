/*
 * Holds the list of top employers fetched from the server and answers questions about it.
 * fetchTopEmployersInfo chooses an image type from the pay type set in the constructor and asks
 * NativeAPI for NUM_TOP_EMPLOYERS_TO_FETCH employers. On success it logs, parses the response into
 * topEmployersCache and employerMapById through parseTopEmployers, and hands the parsed list to
 * the caller's listener. On error it logs and forwards the VolleyError, and the cache keeps
 * whatever it held before. The getters read that shared cache and return null or 0 until a parse
 * has succeeded.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.util.AHDensityUtil;
import com.landemex.IntOps;
import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.api.NativeAPI;
import com.welmetor.swagger.model.Employer;
import com.welmetor.swagger.model.Image;
import com.welmetor.swagger.model.StatusMessageResponse;
import com.welmetor.swagger.model.UserStatusResponseMessage;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@SuppressWarnings("all")
public class TopEmployersDataModel {

  /**
   * Set once by the static initializer below and used as the tag for both the success log and the
   * error log in fetchTopEmployersInfo.
   */
  public static String TAG;

  /**
   * Hourly is only the field default, because the constructor always overwrites it;
   * fetchTopEmployersInfo checks only for Marketplace, so every other pay type takes the second
   * image-type branch.
   */
  private UserStatusResponseMessage.PayTypeEnum dataPayType = UserStatusResponseMessage.PayTypeEnum.Hourly;
  private boolean requestIsInFlight = false;
  private boolean payTypeChangedReloadWhenComplete = false;
  /**
   * A null value means no response has been parsed yet, which is not the same as an empty list: a
   * response with no employers leaves this as an empty non-null list.
   */
  private List<Employer> topEmployersCache = null;
  private Map<Integer, Employer> employerMapById = null;
  /**
   * Passed to getTopEmployers as the number of employers to request.
   */
  private int NUM_TOP_EMPLOYERS_TO_FETCH = 20;

  static {
    // Decode the log tag when the class is loaded.
    short key = (short) (ConstantSourceW.get() ^ 0x3bc5);
    short offset = (short) BitArithmetic.mix(ConstantSourceW.get(), 20465);
    // Each code point is shifted back by key plus its own index and minus the offset. The array is
    // sized by the literal's char count, which is never less than its code point count, so it
    // cannot overflow, and length trims any unused slots.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key, length) - offset);
      length = IntOps.add(length, 1);
    }
    TAG = new String(codePoints, 0, length);
  }

  /**
   * Fixes the pay type that fetchTopEmployersInfo later uses to choose the image type; it loads no
   * data.
   */
  public TopEmployersDataModel(UserStatusResponseMessage.PayTypeEnum newPayType) {
    this.dataPayType = newPayType;
  }

  public List<Employer> getEmployers() {
    if (topEmployersCache == null) {
      return null;
    }
    // Returns a copy, so callers can add to or remove from the list without changing the cache;
    // the Employer objects inside are still shared.
    return new ArrayList<>(topEmployersCache);
  }

  public Employer getEmployerAtIndex(int index) {
    if (topEmployersCache == null) {
      return null;
    }
    // There is no bounds check here, so an index outside 0 to getNumEmployers() - 1 makes List.get
    // throw once data is loaded.
    return topEmployersCache.get(index);
  }

  public int getNumEmployers() {
    if (topEmployersCache == null) {
      return 0;
    }
    return topEmployersCache.size();
  }

  public String getLogoUrlForEmployer(Employer e) {
    List<Image> imgs = e.getEmployerLogo();
    if (imgs == null || imgs.size() == 0) {
      return null;
    }
    // Returns null in either of two cases: the employer has no logo images, or none is matched to
    // the screen DPI. The caller must handle a null URL.
    Image logo = AHDensityUtil.getImageWithClosestDensity(imgs, AHDensityUtil.getScreenDPI());
    if (logo == null) {
      return null;
    }
    return logo.getUrl();
  }

  public List<Employer> parseTopEmployers(StatusMessageResponse resp) {
    /* The StatusMessageResponse's internal message is a list of Employers */
    if (resp == null || resp.getMessage() == null) {
      return null;
    }
    // The new list and map are filled completely before either field is replaced, so an exception
    // while deserializing leaves the previous cache untouched.
    List<Employer> newTopEmployersCache = new ArrayList<>();
    Map<Integer, Employer> newTopEmployersMap = new HashMap<>();

    //noinspection unchecked
    List<Map<String, Object>> employers = (List<Map<String, Object>>) resp.getMessage();
    for (int i = 0, len = employers.size(); i < len; i++) {
      // The message is cast to a list of JSON maps; if it is some other shape, the cast fails with
      // a ClassCastException when it is first used.
      Employer newEmployerFromJson = JsonUtilNativeAPI.deserializeToObject(
          employers.get(i), Employer.class);
      newTopEmployersCache.add(newEmployerFromJson);
      // The list keeps every employer in server order, but two employers with the same id share
      // one map key, so the later one replaces the earlier one in the map only.
      newTopEmployersMap.put(newEmployerFromJson.getEmployerId(), newEmployerFromJson);
    }
    // Both fields are replaced together, keeping the list and the id map built from the same
    // response.
    this.topEmployersCache = newTopEmployersCache;
    this.employerMapById = newTopEmployersMap;
    return this.topEmployersCache;
  }

  /**
   *   TopEmployersActionListener is implemented by anyone who
   *   wants to know when TopEmployersDataModel is done loading
   *   new data (either successfully or with error).
   */
  public interface TopEmployersActionListener {
    void onNewDataLoaded(List<Employer> newEmployers);
    void onError(VolleyError err);
  }

  public interface ActionListener {
    void onNewDataLoaded();
  }

  public void fetchTopEmployersInfo(final TopEmployersActionListener callback) {
    String imageType;
    // Marketplace data asks for one image type, and every other pay type builds the other one
    // through the inline loop below.
    if (this.dataPayType == UserStatusResponseMessage.PayTypeEnum.Marketplace) {
      imageType = IntArithmetic.decodeString("", (short) (ConstantSourceY.get() ^ 0x3f15),
          (short) IntArithmeticMls.mix(ConstantSourceY.get(), 11330));
    } else {
      short key = (short) (ConstantSourceU.get() ^ 0xffff810f);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - IntOps.add(key, length));
        length = length + 1;
      }
      imageType = new String(codePoints, 0, length);
    }
    NativeAPI api = new NativeAPI();
    // The two listeners are the only places the result is delivered. Each call starts a separate
    // request, so overlapping fetches each parse into the cache when they complete.
    api.getTopEmployers(this.NUM_TOP_EMPLOYERS_TO_FETCH, AHGlobals.imageHostToUse(), imageType, new Response.Listener<StatusMessageResponse>() {
      @Override
      public void onResponse(StatusMessageResponse resp) {
        short messageKey = (short) (ConstantSourceW.get() ^ 0x7491);
        short messageOffset = (short) ShortArithmetic.mix(ConstantSourceW.get(), 32362);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          int value = mapper.toValue(codePoint);
          messageCodePoints[messageLength] = mapper.fromValue(IntOps.add(messageKey + messageLength, value) - messageOffset);
          messageLength = messageLength + 1;
        }
        String logMessage = new String(messageCodePoints, 0, messageLength);
        Timber.d(TopEmployersDataModel.TAG, logMessage);
        // A null response or message makes parseTopEmployers return null without touching the
        // cache, so the listener can receive null even on success.
        List<Employer> topEmployers = parseTopEmployers(resp);
        callback.onNewDataLoaded(topEmployers);
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        Timber.e(TopEmployersDataModel.TAG, BitArithmetic.decodeString("",
            (short) BitArithmetic.mix(ConstantSourceW.get(), 5090),
            (short) (ConstantSourceW.get() ^ 0x43cd)));
        // The cache is not cleared on failure, so getters keep returning the last successfully
        // parsed employers.
        callback.onError(error);
      }
    });
  }

  public boolean hasEmployerData() {
    // Becomes true after the first successful parse, even if that parse produced an empty list.
    return (topEmployersCache != null);
  }

}
