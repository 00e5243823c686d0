package com.ralvorio.design_system.components.containers.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.design_system.components.navigation.pagination_dots.PaginationDotsKt;
import com.ralvorio.design_system.theme.DS;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of three theme-only composables; all kinds pass the same flags and differ only in
 * the function called.
 */
public final class PaginationDotsRenderer implements Function2 {
  // 0: sheet drag handle, 1: unselected dot, otherwise: selected dot
  public final int kind;
  public final DS theme;
  public final int changedFlags;

  public PaginationDotsRenderer(DS theme, int changedFlags, int kind) {
    this.kind = kind;
    this.theme = theme;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Unit result;
    int selectedKind = kind;
    // Both casts run before the switch, so bad arguments fail for every kind alike.
    Composer composer = (Composer) composerObject;
    ((Number) changedObject).intValue();
    switch (selectedKind) {
      case 0: {
        // e.g. changedFlags 2 becomes 3 before c.G.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SheetKt.SheetDragHandle(theme, composer, changed);
        result = Unit.INSTANCE;
        break;
      }
      case 1: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PaginationDotsKt.renderUnselectedDot(theme, composer, changed);
        result = Unit.INSTANCE;
        break;
      }
      default: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PaginationDotsKt.renderSelectedDot(theme, composer, changed);
        result = Unit.INSTANCE;
        break;
      }
    }
    return result;
  }
}
