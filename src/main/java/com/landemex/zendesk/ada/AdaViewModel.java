/*
 * Connects the Ada WebView bridge to the screen's AdaListener and fetches the user's open support
 * requests. init registers this view model as the bridge's script listener, and bridge events then
 * reach the AdaListener through onAdaLoaded and onDispatchViewTickets. getLatestRequest loads open
 * requests off the main thread and stores the first one. onCleared detaches from the bridge before
 * the base cleanup runs.
 */
package com.landemex.zendesk.ada;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.AltConstantSource;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntMixer;
import com.landemex.zendesk.BaseViewModel;
import com.landemex.zendesk.ZendeskDataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

import zendesk.support.Request;

public class AdaViewModel extends BaseViewModel<AdaListener> implements AdaScriptListener {

  private final AdaScriptBridge adaScriptBridge = new AdaScriptBridge();
  /**
   * Holds the first request from the latest non-empty result. It starts as null, and an empty list
   * leaves the previous value in place.
   */
  private Request openTicketRequest;

  public AdaViewModel(final ZendeskDataManager dataManager) {
    super(dataManager);
  }

  private Observable<List<Request>> updateLatestRequest() {
    // Fetches on the io scheduler and delivers results on the main thread, so openTicketRequest is
    // only written on the main thread.
    return getDataManager().getOpenRequests()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(requests -> {
              if (!requests.isEmpty()) {
                // Index 0 is whichever request getOpenRequests emits first.
                openTicketRequest = requests.get(0);
              }
            });
  }

  public AdaScriptBridge getAdaScriptBridge() {
    return adaScriptBridge;
  }

  public void getLatestRequest() {
    // decode the obfuscated log message
    int seed = ConstantSource.value();
    short key = (short) (seed ^ -6308);
    int shiftSeed = ConstantSource.value();
    short shift = (short) (shiftSeed ^ -20480);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      // The key is combined with the position index before the mapped value is added, so each
      // position gets a different offset.
      int value = BitArithmetic.combine(key, length) + mapper.toValue(codePoint);
      codePoints[length] = mapper.fromValue(value + shift);
      length++;
    }
    Timber.v(new String(codePoints, 0, length));
    // Adding the subscription to the composite disposable disposes it along with the view model.
    // The success handler is empty because doOnNext already stores the request.
    getCompositeDisposable().add(updateLatestRequest()
            .subscribe(requests -> {
            }, throwable -> {
              // decode the obfuscated error message
              int errorSeed = AltConstantSource.value();
              short errorKey = (short) (errorSeed ^ 4909);
              short errorShift = (short) IntMixer.mix(AltConstantSource.value(), 14212);
              int[] errorCodePoints = new int["".length()];
              CodePointReader errorReader = new CodePointReader("");
              int errorLength = 0;
              while (errorReader.hasNext()) {
                int errorCodePoint = errorReader.next();
                CodePointMapper errorMapper = CodePointMapper.of(errorCodePoint);
                errorCodePoints[errorLength] = errorMapper.fromValue(
                        errorMapper.toValue(errorCodePoint) - (errorKey + errorLength) - errorShift);
                // Errors are only logged at debug level, and openTicketRequest keeps its earlier
                // value.
                errorLength = IntArithmetic.sum(errorLength, 1);
              }
              Timber.d(new String(errorCodePoints, 0, errorLength));
            }));
  }

  public void init() {
    // Must run before the WebView fires events. Until then the bridge holds no listener and drops
    // them.
    adaScriptBridge.setScriptListener(this);
  }

  @Override
  public void onAdaLoaded() {
    // If no screen listener is set, the event is silently dropped.
    if (getListener() != null) {
      getListener().onAdaLoaded();
    }
  }

  @Override
  protected void onCleared() {
    // Clearing the bridge's listener first stops late JavaScript callbacks from reaching this view
    // model after it is cleared.
    adaScriptBridge.setScriptListener(null);
    super.onCleared();
  }

  @Override
  public void onDispatchViewTickets() {
    if (getListener() != null) {
      getListener().onRouteToViewTickets();
    }
  }

}
