/*
 * Back-press callback whose behavior is chosen by the id a: invoke a function, pop a fragment or
 * navigation back stack, step back in a web view, or record a tracking event and leave the home
 * screen. The two-argument constructor starts enabled. The three-argument constructor ignores its
 * boolean and starts disabled.
 */
package androidx.activity;

import android.webkit.WebView;

import androidx.fragment.app.X;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.jaltevia.pinwheel_android.PinwheelFragment;

import filevault.ui.FileVaultHomeActivity;
import filevault.ui.FileVaultHomeActivityCompanion;
import filevault.ui.tracking.ScreenType;
import filevault.ui.tracking.TrackingElement;

import kotlin.jvm.functions.Function1;

public final class y extends OnBackPressedCallback {
    public final int a;
    public final Object b;

    public y(Object obj, int i) {
        super(true);
        this.a = i;
        this.b = obj;
    }

    public y(Object obj, int i, boolean z) {
        super(false);
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        Object obj = this.b;
        switch (this.a) {
            case 0:
                ((Function1) obj).invoke(this);
                return;
            case 1:
                X x = (X) obj;
                // u(true) runs first; if h is enabled, O(0) is called, otherwise g.c() is called.
                x.u(true);
                if (x.h.isEnabled()) {
                    x.O(0);
                    return;
                } else {
                    x.g.c();
                    return;
                }
            case 2:
                ((androidx.navigation.q) obj).l();
                return;
            case 3:
                PinwheelFragment pinwheelFragment = (PinwheelFragment) obj;
                WebView webView = pinwheelFragment.j;
                // Goes back in the web view while it has history.
                if (webView != null && webView.canGoBack()) {
                    WebView webView2 = pinwheelFragment.j;
                    if (webView2 != null) {
                        webView2.goBack();
                        return;
                    }
                    return;
                }
                // Disabling first means the re-dispatched back press skips this callback and
                // reaches the next handler, instead of looping back here.
                setEnabled(false);
                pinwheelFragment.requireActivity().onBackPressed();
                return;
            default:
                FileVaultHomeActivity fileVaultHomeActivity = (FileVaultHomeActivity) obj;
                FileVaultHomeActivityCompanion companion = FileVaultHomeActivity.INSTANCE;
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String screenName = ScreenType.UPLOAD.getScreenName();
                // The hardware back press is recorded against the upload screen before any
                // navigation happens.
                TrackingManagerExtensionsKt.comp(trackingManager, TrackingElement.HARDWARE_BACK_PRESS.getElementName(), screenName, null, 4);
                // If B() is at most 1, the activity finishes; a larger value calls M() on the
                // fragment manager instead.
                if (fileVaultHomeActivity.getSupportFragmentManager().B() <= 1) {
                    fileVaultHomeActivity.finish();
                    return;
                } else {
                    fileVaultHomeActivity.getSupportFragmentManager().M();
                    return;
                }
        }
    }
}
