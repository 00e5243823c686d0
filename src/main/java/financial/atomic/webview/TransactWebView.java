/*
 * A WebView built on the Transact's context that handles the back and forward keys itself. Back
 * walks page history, and once there is none it hands the press to a coroutine in the Transact's
 * scope.
 */
package financial.atomic.webview;

import android.view.KeyEvent;
import android.webkit.WebView;

import financial.atomic.transact.Transact;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.e;
import kotlinx.coroutines.internal.m;
import kotlinx.coroutines.scheduling.f;

public final class TransactWebView extends WebView {
    public final Transact transact;

    public TransactWebView(Transact transact) {
        super(transact.context);
        this.transact = transact;
    }

    public final Transact getTransact() {
        return this.transact;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; the press is always consumed, and launch returns at once
        // without waiting for BackPressCoroutine.
        if (keyCode == 4) {
            if (canGoBack()) {
                goBack();
            } else {
                e scope = this.transact.scope;
                f dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, m.a, CoroutineStart.DEFAULT, new BackPressCoroutine(this, null));
            }
            return true;
        }
        // Key code 125 is KEYCODE_FORWARD; it is handled only when forward history exists,
        // otherwise it falls to default handling like any other key.
        if (keyCode != 125 || !canGoForward()) {
            return super.onKeyDown(keyCode, event);
        }
        goForward();
        return true;
    }
}
