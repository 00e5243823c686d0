/*
 * Renders the file vault upload screen as three nested composable layers, with caseIndex choosing
 * the layer. Any index other than 0 or 1 applies DesignSystemTheme around a case-1 instance. Case
 * 1 draws a full-size themed surface around a case-0 instance. Case 0 renders the screen for the
 * fragment's upload view model. Each layer passes the same fragment down, so all three read one
 * fragment's viewModelDelegate.
 */
package filevault.ui.fragment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.e;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.containers.ThemedSurfaceKt;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.design_system.theme.DesignSystemThemeKt;

import filevault.ui.compose.FileVaultScreensKt;
import filevault.viewmodel.FileUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileVaultUploadComposables implements Function2 {
    public final int caseIndex;
    public final FileVaultUploadFragment fragment;

    public FileVaultUploadComposables(FileVaultUploadFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        final int i = this.caseIndex;
        if (i == 0) {
            Composer p02 = (Composer) p0;
            // The body runs unless the low two bits of p1 equal 2 and E() returns true, in which
            // case X() is called instead; for example p1 = 6 gives 6 & 3 = 2, so E() decides,
            // while p1 = 1 always renders.
            if ((((Number) p1).intValue() & 3) != 2 || !((ComposerImpl) p02).E()) {
                // The view model is read from the delegate on each render, not held in this
                // object.
                FileVaultScreensKt.renderScreen((FileUploadViewModel) this.fragment.viewModelDelegate.getValue(), p02, 0);
            } else {
                ((ComposerImpl) p02).X();
            }
            return Unit.INSTANCE;
        }
        if (i == 1) {
            Composer p03 = (Composer) p0;
            if ((((Number) p1).intValue() & 3) != 2 || !((ComposerImpl) p03).E()) {
                FileVaultUploadFragment fragment = this.fragment;
                ThemedSurfaceKt.themedSurface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, 0L, null, 0.0f, e.e(1705976170, new FileVaultUploadComposables(fragment, 0), p03), p03, 1572870, 62);
            } else {
                ((ComposerImpl) p03).X();
            }
            return Unit.INSTANCE;
        }
        Composer p04 = (Composer) p0;
        if ((((Number) p1).intValue() & 3) != 2 || !((ComposerImpl) p04).E()) {
            DesignSystemThemeKt.DesignSystemTheme(DS.INSTANCE, null, false, false, e.e(-115681943, new FileVaultUploadComposables(this.fragment, 1), p04), p04, 24576, 7);
        } else {
            ((ComposerImpl) p04).X();
        }
        return Unit.INSTANCE;
    }
}
