/*
 * Star click handler that starts the selection animation only when items.k() returns 0 and the
 * shared updating flag is false. It then sets the flag, passes the clicked index to items.l, and
 * launches the animation block in the given coroutine scope. The block receives the index, the
 * click callback, the labels, star ids, animation and the flag. A click that fails either check
 * does nothing and still returns Unit.
 */
package com.ralvorio.ratings.compose.stars;

import androidx.compose.animation.core.I0;
import androidx.compose.runtime.f0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for a star: when idle and no update is in progress, marks the update as running,
 * stores the clicked index and launches the star selection animation.
 */
public final class StarSelectionAnimator implements Function0 {

  public final int curIndex;

  public final f0 animateItems;

  /**
   * Shared flag read and written here and also handed to the animation block, so the handler and
   * the coroutine see the same state.
   */
  public final MutableState updating;

  /**
   * Scope in which the animation coroutine is launched; cancelling this scope cancels the
   * animation.
   */
  public final CoroutineScope scope;

  public final Function1 onStarClicked;

  public final List labels;

  public final List starIds;

  public final I0 animation;

  public StarSelectionAnimator(
      int index,
      f0 animateItems,
      MutableState updating,
      CoroutineScope scope,
      Function1 function1,
      List labels,
      List starIds,
      I0 animation) {
    this.curIndex = index;
    this.animateItems = animateItems;
    this.updating = updating;
    this.scope = scope;
    this.onStarClicked = function1;
    this.labels = labels;
    this.starIds = starIds;
    this.animation = animation;
  }

  @Override
  public final Object invoke() {
    n0 items = (n0) this.animateItems;
    // Both checks must pass before anything changes state. A click that fails either one is
    // ignored rather than queued.
    if (items.k() == 0) {
      MutableState updating = this.updating;
      if (!(Boolean) updating.getValue()) {
        // The flag is set synchronously, before the coroutine starts, so a second click arriving
        // before the animation runs already sees true and returns at once.
        updating.setValue(Boolean.TRUE);
        int index = this.curIndex;
        items.l(index);
        List starIds = this.starIds;
        I0 animation = this.animation;
        Function1 function1 = this.onStarClicked;
        List labels = this.labels;
        // The constant 30L is passed to the block as is, alongside the index and the shared flag.
        StarRatingViewKt$StarRatingView$animateStarSelection$1 animationBlock =
            new StarRatingViewKt$StarRatingView$animateStarSelection$1(
                index, function1, labels, 30L, starIds, animation, updating, null);
        // launch returns without waiting for the block, so invoke completes before the animation
        // has run. The returned Job is not kept, so this handler cannot cancel the animation
        // later.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animationBlock);
      }
    }
    // Unit is returned on both paths, whether the click was accepted or ignored.
    return Unit.INSTANCE;
  }
}
