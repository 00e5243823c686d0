/*
 * Builds the Compose UI for a staged reveal screen whose progress is held in a saveable store as a
 * set of MaxRevealState values. MaxRevealV2 reads that set on each composition and uses it to
 * choose what to show: the background, intro text, story carousel, continue label and button, and
 * three stacked Lottie players. Actions go back to the store from taps, Lottie completion
 * callbacks, a half-progress animator listener and carousel page changes. Each change of the set
 * reruns configureLottiePlayerStates, which plays, pauses or resumes the players, or dispatches
 * the next action after a delay. Caller callbacks are wrapped with rememberUpdatedState, so
 * long-lived lambdas always call the latest ones.
 */
@file:JvmName("MaxRevealV2ViewKt")

package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState
import com.ralvorio.maxes.maxreveal.compose.ContinueButton
import com.ralvorio.maxes.maxreveal.v2.LottieState
import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction
import com.ralvorio.maxes.maxreveal.v2.MaxRevealMiddleware
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState
import com.ralvorio.maxes.maxreveal.v2.rememberLottieState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun backgroundIllustration(
   visible: Boolean,
   modifier: Modifier,
) {
   // The Box below is sized to the full screen height, so the half-height slide offsets are half
   // the screen, for example 400dp on an 800dp screen.
   val screenHeight = LocalConfiguration.current.screenHeightDp.dp
   // On enter it fades in over 1000ms and slides up from half its height over 1200ms. On exit it
   // only slides back down by half its height, with no fade.
   AnimatedVisibility(
      visible = visible,
      modifier = modifier,
      enter = fadeIn(
         animationSpec = tween(durationMillis = 1000, easing = CubicBezierEasing(0.25f, 1.2f, 0.5f, 1.0f)),
      ) + slideInVertically(
         animationSpec = tween(durationMillis = 1200, easing = CubicBezierEasing(0.25f, 1.2f, 0.5f, 1.0f)),
         initialOffsetY = { fullHeight -> fullHeight / 2 },
      ),
      exit = slideOutVertically(
         animationSpec = tween(durationMillis = 1200, easing = CubicBezierEasing(0.65f, -0.25f, 0.3f, 1.2f)),
         targetOffsetY = { fullHeight -> fullHeight / 2 },
      ),
   ) {
      Box(
         modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight),
      )
   }
}

@Composable
internal fun contentLayout(
   screenHeight: Dp,
   visibleContentList: Boolean,
   content: MaxRevealViewState.Content,
) {
   Box(
      modifier = Modifier.fillMaxSize(),
   ) {
      welcomeText(
         visible = visibleContentList,
         content = content,
         modifier = Modifier.align(androidx.compose.ui.Alignment.Center),
      )
      // The padding is applied at both top and bottom, and the label is aligned TopCenter, so it
      // starts 80% down the screen: 640dp on an 800dp screen.
      tapToContinueLabel(
         visible = visibleContentList,
         resources = content.stringResources,
         modifier = Modifier
            .align(androidx.compose.ui.Alignment.TopCenter)
            .padding(vertical = screenHeight * 0.8f),
      )
   }
}

/**
 * Used by welcomeText. The fade waits 100ms while the slide starts at once, so the text begins
 * moving before it becomes visible.
 */
val enterTransition: EnterTransition = fadeIn(
   animationSpec = tween(durationMillis = 1000, delayMillis = 100, easing = CubicBezierEasing(0.25f, 1.2f, 0.5f, 1.0f)),
) + slideInVertically(
   animationSpec = tween(durationMillis = 1200, easing = CubicBezierEasing(0.25f, 1.2f, 0.5f, 1.0f)),
   initialOffsetY = { fullHeight -> fullHeight / 2 },
)

/**
 * The fade starts at 400ms and ends at 1100ms, while the upward slide runs to 1300ms, so the text
 * is gone before the slide finishes.
 */
val exitTransition: ExitTransition = fadeOut(
   animationSpec = tween(durationMillis = 700, delayMillis = 400, easing = LinearOutSlowInEasing),
) + slideOutVertically(
   animationSpec = tween(durationMillis = 1300, easing = CubicBezierEasing(0.65f, -0.25f, 0.3f, 1.2f)),
   targetOffsetY = { fullHeight -> -fullHeight / 2 },
)

@Composable
internal fun lottieAnimations(
   lottieState: MaxRevealLottieState,
   bottomAmountImageState: LottieState,
   cloudsState: LottieState,
   checkmarkState: LottieState,
   onBottomAmountImageComplete: () -> Unit,
   onCloudsComplete: () -> Unit,
   onCheckmarkComplete: () -> Unit,
) {
   // The completion lambdas handed to LottiePlayer read these delegates, so they always reach the
   // newest callbacks even if a player keeps its first lambda.
   val currentOnBottomAmountImageComplete by rememberUpdatedState(onBottomAmountImageComplete)
   val currentOnCloudsComplete by rememberUpdatedState(onCloudsComplete)
   val currentOnCheckmarkComplete by rememberUpdatedState(onCheckmarkComplete)
   val screenHeight = LocalConfiguration.current.screenHeightDp.dp
   // Shared by all three players: at most 65% of the screen height, with 10% padding above and
   // below. On an 800dp screen that is at most 520dp, with 80dp on each side.
   val lottieModifier = Modifier
      .fillMaxWidth()
      .heightIn(max = screenHeight * 0.65f)
      .padding(vertical = screenHeight * 0.1f)

   // Hidden players stay composed at near-zero alpha.
   Box(modifier = Modifier) {
      // The three players overlap in one Box. Only the alpha flags decide which one is seen, so
      // switching between them needs no recomposition of the players themselves.
      LottiePlayer(
         2131886105,
         lottieModifier.alpha(if (lottieState.show0to75) 1.0f else 0.001f),
         bottomAmountImageState,
         { currentOnBottomAmountImageComplete() },
      )
      LottiePlayer(
         lottieState.progressLottie,
         lottieModifier.alpha(if (lottieState.show75to100) 1.0f else 0.001f),
         cloudsState,
         { currentOnCloudsComplete() },
      )
      LottiePlayer(
         lottieState.checkmarkLottie,
         lottieModifier.alpha(if (lottieState.showCheck) 1.0f else 0.001f),
         checkmarkState,
         { currentOnCheckmarkComplete() },
      )
   }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MaxRevealV2(
   content: MaxRevealViewState.Content,
   onAppear: () -> Unit,
   onAmountReveal: () -> Unit,
   onFinalStepReach: () -> Unit,
   onContinueClick: () -> Unit,
   middlewares: List<MaxRevealMiddleware>,
) {
   // Each callback is read through these delegates from effects and gesture lambdas that outlive a
   // single composition.
   val currentOnAppear by rememberUpdatedState(onAppear)
   val currentOnAmountReveal by rememberUpdatedState(onAmountReveal)
   val currentOnFinalStepReach by rememberUpdatedState(onFinalStepReach)
   val currentOnContinueClick by rememberUpdatedState(onContinueClick)
   // The saver restores the store after recreation. middlewares is used only the first time, and
   // later values passed in are ignored.
   val store = rememberSaveable(saver = MaxRevealStateStore) {
      MaxRevealStateStore(emptySet(), middlewares)
   }
   // store.state is read through .value below, so reads inside callbacks see the current set
   // rather than the one from this composition.
   val revealState = store.state
   val backgroundColor = DS.theme.colors.background.primary.toColor()
   val screenHeight = LocalConfiguration.current.screenHeightDp.dp
   val scope = rememberCoroutineScope()

   StatusBar(backgroundColor)

   Box(
      modifier = Modifier
         .fillMaxSize()
         .semantics { testTagsAsResourceId = true }
         .background(backgroundColor)
         .pointerInput(Unit) {
            // pointerInput is keyed on Unit, so the detector starts once. Each tap builds a new
            // MaxRevealDispatcher over the same remembered store and invokes it with the tap
            // offset.
            detectTapGestures { MaxRevealDispatcher(store, 2)(it) }
         },
   ) {
      // Caller callbacks are launched in the composition's scope instead of running inline inside
      // the event or effect that triggers them.
      val onFinalStep: () -> Unit = { scope.launch { currentOnFinalStepReach() } }
      val onContinue: () -> Unit = { scope.launch { currentOnContinueClick() } }

      // In previews LocalInspectionMode is true, so the background shows whatever the state set
      // holds.
      backgroundIllustration(
         visible = LocalInspectionMode.current || MaxRevealState.Background.Show in revealState.value,
         modifier = Modifier.align(androidx.compose.ui.Alignment.BottomEnd),
      )
      contentLayout(
         screenHeight = screenHeight,
         visibleContentList = revealState.value.any { it is MaxRevealState.Intro },
         content = content,
      )
      // Shown while any StoryPanel state is present. The carousel is not composed at all
      // otherwise, so its scroll and page state are dropped when it hides.
      storyPanelCarousel(
         visible = revealState.value.any { it is MaxRevealState.StoryPanel },
         content = content,
         store = store,
         onFinalStepReach = onFinalStep,
         onAction = store::dispatch,
      )
      continueLabel(
         visible = MaxRevealState.Continue.Label in revealState.value,
         resources = content.stringResources,
      )
      // The button is given whether Continue.Final is in the set, plus the continue callback and
      // the string resources.
      ContinueButton(
         MaxRevealState.Continue.Final in revealState.value,
         { onContinue() },
         content.stringResources,
      )

      // rememberLottieState is called three times in a fixed order inside List, so the remembered
      // slots stay stable. Every player starts stopped, at the content's animation speed.
      val (bottomAmountImageState, cloudsState, checkmarkState) = List(3) {
         rememberLottieState(isPlaying = false, speed = content.animationSpeed)
      }
      val states = revealState.value
      // Rebuilt on each composition. The first flag is true through Start, PausedAtFifty and
      // MoveToSeventyFive, the second only in MoveToEnd, and the third for any Checkmark state.
      val lottieState = MaxRevealLottieState(
         content.progressLottie,
         content.progressCheckmarkLottie,
         MaxRevealState.Progress.Start in states ||
            MaxRevealState.Progress.PausedAtFifty in states ||
            MaxRevealState.Progress.MoveToSeventyFive in states,
         MaxRevealState.Progress.MoveToEnd in states,
         states.any { it is MaxRevealState.Checkmark },
      )
      lottieAnimations(
         lottieState = lottieState,
         bottomAmountImageState = bottomAmountImageState,
         cloudsState = cloudsState,
         checkmarkState = checkmarkState,
         onBottomAmountImageComplete = { store.dispatch(MaxRevealAction.UserWatchedProgressAnim0To75) },
         onCloudsComplete = {
            store.dispatch(MaxRevealAction.UserWatchedProgressAnim)
            if (MaxRevealState.Progress.MoveToEnd in revealState.value) {
               // The check reads the store's current set when the clouds animation completes,
               // after UserWatchedProgressAnim has just been dispatched. onAmountReveal fires only
               // if MoveToEnd is still present at that moment.
               scope.launch { currentOnAmountReveal() }
            }
         },
         onCheckmarkComplete = { store.dispatch(MaxRevealAction.UserWatchedCheckmarkAnim) },
      )

      // Runs once per entry into composition. onAppear is only launched here, so Start is
      // dispatched without waiting for it to run.
      LaunchedEffect(Unit) {
         scope.launch { currentOnAppear() }
         store.dispatch(MaxRevealAction.Start)
      }
      // Keyed on the state set, so each new set cancels the previous run. A pending 550ms or 900ms
      // delay in configureLottiePlayerStates is therefore dropped if the state moves on first.
      LaunchedEffect(revealState.value) {
         configureLottiePlayerStates(
            revealState.value,
            store,
            bottomAmountImageState,
            cloudsState,
            checkmarkState,
         )
      }
      // Registered once. If animationView is null at this point, no listener is added.
      LaunchedEffect(Unit) {
         bottomAmountImageState.animationView?.addAnimatorUpdateListener { animator ->
            if (animator.animatedFraction >= 0.5f && MaxRevealState.Progress.Start in revealState.value) {
               // This fires on every animator update at or past half progress while Start is still
               // in the set. It can therefore be dispatched more than once before the store leaves
               // Start.
               store.dispatch(MaxRevealAction.UserWatchedFirstHalfProgressAnim)
            }
         }
      }
   }
}

@Composable
internal fun storyPanelCarousel(
   visible: Boolean,
   content: MaxRevealViewState.Content,
   store: MaxRevealStateStore,
   onFinalStepReach: () -> Unit,
   onAction: (MaxRevealAction) -> Unit,
) {
   if (!visible) return
   val screenHeight = LocalConfiguration.current.screenHeightDp.dp
   // On an 800dp screen this gives 360dp of space above the carousel and 96dp below it inside the
   // scrolling column.
   val topSpacing = screenHeight * 0.45f
   val bottomSpacing = screenHeight * 0.12f
   Column(
      modifier = Modifier
         .fillMaxSize()
         .verticalScroll(rememberScrollState()),
   ) {
      Spacer(modifier = Modifier.height(topSpacing))
      CarouselGroupV2(
         content.slideDurationInMillis,
         content.stringResources,
         {},
         Modifier.fillMaxWidth(),
         {
            store.dispatch(MaxRevealAction.UserWatchedStoryPanels)
            onFinalStepReach()
         },
         400L,
      ) { page ->
         when (page) {
            0 -> onAction(MaxRevealAction.UserViewedStoryPanel1)
            1 -> onAction(MaxRevealAction.UserViewedStoryPanel2)
            2 -> onAction(MaxRevealAction.UserViewedStoryPanel3)
         }
      }
      Spacer(modifier = Modifier.height(bottomSpacing))
   }
}

@Composable
internal fun continueLabel(
   visible: Boolean,
   resources: MaxRevealViewState.MaxRevealStringResources,
) {
   if (!visible) return
   // Computed from the integer dp height, for example 800 × 0.8 gives 640dp. Like
   // tapToContinueLabel's padding, it applies at both top and bottom.
   val topPadding = (LocalConfiguration.current.screenHeightDp * 0.8f).dp
   Box(
      modifier = Modifier.fillMaxSize(),
   ) {
      Column(
         modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = topPadding),
         horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
      ) {
         // visible is always true here, but the label's own state still starts hidden, so the
         // enter animation plays when this block first appears.
         tapToContinueLabel(
            visible = true,
            resources = resources,
         )
      }
   }
}

@Composable
internal fun tapToContinueLabel(
   visible: Boolean,
   resources: MaxRevealViewState.MaxRevealStringResources,
   modifier: Modifier = Modifier,
) {
   // Starting at false makes the first frame hidden. The effect then sets the flag, which lets
   // AnimatedVisibility run the enter transition even when visible is true from the start.
   var isLabelVisible by remember { mutableStateOf(false) }
   LaunchedEffect(visible) {
      isLabelVisible = visible
   }
   Column(
      modifier = modifier
         .wrapContentSize()
         .withTag("MAX_REVEAL_CONTINUE_TEXT_TEST_TAG"),
      horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
   ) {
      // Previews show the label immediately. At runtime it fades in after 200ms while sliding up
      // from half its height, and on exit it slides up and fades out.
      AnimatedVisibility(
         visible = LocalInspectionMode.current || isLabelVisible,
         enter = fadeIn(
            animationSpec = tween(durationMillis = 700, delayMillis = 200, easing = Ease),
         ) + slideInVertically(
            animationSpec = tween(durationMillis = 1200, easing = CubicBezierEasing(0.25f, 1.2f, 0.5f, 1.0f)),
            initialOffsetY = { fullHeight -> fullHeight / 2 },
         ),
         exit = fadeOut(
            animationSpec = tween(durationMillis = 650, delayMillis = 350, easing = LinearOutSlowInEasing),
         ) + slideOutVertically(
            animationSpec = tween(durationMillis = 1000, easing = CubicBezierEasing(0.65f, -0.25f, 0.3f, 1.2f)),
            targetOffsetY = { fullHeight -> -fullHeight / 2 },
         ),
      ) {
         BasicText(text = resources.tapToContinueText)
      }
   }
}

@Composable
internal fun welcomeText(
   visible: Boolean,
   content: MaxRevealViewState.Content,
   modifier: Modifier,
) {
   AnimatedVisibility(
      visible = visible,
      modifier = modifier,
      enter = enterTransition,
      exit = exitTransition,
   ) {
      BasicText(text = content.stringResources.titleText)
   }
}

/**
 * Only the first matching state in this chain is handled, so a set holding several of these states
 * acts on the earliest one. A set with none of them does nothing.
 */
internal suspend fun configureLottiePlayerStates(
   state: Set<MaxRevealState>,
   stateStore: MaxRevealStateStore,
   bottomAmountImageState: LottieState,
   cloudsState: LottieState,
   checkmarkState: LottieState,
) {
   if (state.contains(MaxRevealState.Progress.Start)) {
      // The player starts after a 550ms wait. Because the caller's effect is keyed on the state
      // set, a state change during the wait cancels the start.
      delay(550)
      bottomAmountImageState.isPlaying = true
      // The isPlaying flag is set even when animationView is null. In that case only the flag
      // changes and no view call is made.
      bottomAmountImageState.animationView?.playAnimation()
   } else if (state.contains(MaxRevealState.Progress.PausedAtFifty)) {
      bottomAmountImageState.isPlaying = false
      // Pausing keeps the current frame, so the resume in the MoveToSeventyFive branch continues
      // from about halfway instead of restarting.
      bottomAmountImageState.animationView?.pauseAnimation()
   } else if (state.contains(MaxRevealState.Progress.MoveToSeventyFive)) {
      bottomAmountImageState.isPlaying = true
      bottomAmountImageState.animationView?.resumeAnimation()
   } else if (state.contains(MaxRevealState.Progress.MoveToEnd)) {
      cloudsState.isPlaying = true
      cloudsState.animationView?.playAnimation()
   } else if (state.contains(MaxRevealState.Checkmark.Start)) {
      checkmarkState.isPlaying = true
      checkmarkState.animationView?.playAnimation()
   } else if (state.contains(MaxRevealState.StoryPanel.ReadyToContinue)) {
      // After 900ms in ReadyToContinue, the store is moved on to the next screen. A state change
      // within that time cancels the dispatch.
      delay(900)
      stateStore.dispatch(MaxRevealAction.UserReadyToContinueToNextScreen)
   }
}
