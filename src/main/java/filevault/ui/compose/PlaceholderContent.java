/*
 * Singleton composable body that calls o2.a with a modifier sized by
 * FileVaultDimens.indicatorSize, the indicatorThickness value and the design-system palette's
 * indicator colour. The colour is resolved against the current composer on every run.
 */
package filevault.ui.compose;

import androidx.compose.foundation.layout.C0;
import androidx.compose.material.o2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.design_system.theme.DS;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {

    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ComposerImpl composerImpl;
        // Skips only when the low two bits equal 2 and E() also returns true. Because of
        // short-circuit evaluation, composerImpl is assigned only after the first test passes, so
        // the else branch must not rely on it.
        if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.X();
        } else {
            Modifier m = C0.o(
                    androidx.compose.ui.Modifier.Companion,
                    FileVaultDimens.indicatorSize
            );
            float thickness = FileVaultDimens.indicatorThickness;
            ColorData color = DS.getColors(composer).palette.indicator;
            o2.a(
                    thickness, 0, 390, 24,
                    color.resolve(composer), 0L,
                    composer, m
            );
        }
        return Unit.INSTANCE;
    }
}
