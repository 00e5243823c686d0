/*
 * Renders the view-jar screen from a ViewJarModel, using a horizontal pager with one page per jar
 * and a trailing no-jars page. The header above it and the pagination footer below it change
 * depending on whether that trailing page is showing. Page changes are reported as JarSwiped
 * events, and actions from the pages, rename sheet and close confirmation modal go out through
 * onEvent.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.renamejar.compose.RenameJarBottomSheet
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarModel

@Composable
internal fun ViewJarContent(model: ViewJarModel, onEvent: (ViewJarInteractionEvent) -> Unit) {
  val totalJars = model.amountOfJars
  val jars = model.jars
  val currentJarId = model.currentVisibleJar
  // Starts the pager at the position of the currently visible jar within jars.
  val initialPage = jars.indexOf(currentJarId)

  // One extra page after the jars, which shows the no-jars content.
  val pageCount = remember(totalJars) { totalJars + 1 }
  val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { pageCount })
  // The trailing page has index jars.size, so with three jars, page 3 hides and collapses the
  // header.
  val isOnHiddenPage =
    remember(pagerState.currentPage) { pagerState.currentPage == jars.size }

  // Lets the effect below call the latest onEvent without restarting when a new callback instance
  // arrives.
  val currentOnEvent by rememberUpdatedState(onEvent)

  // Send a JarSwiped event whenever the page changes.
  LaunchedEffect(pagerState.currentPage) {
    // Sends the page index rather than a jar, so with three jars, reaching the trailing page sends
    // 3.
    currentOnEvent(ViewJarInteractionEvent.JarSwiped(pagerState.currentPage))
  }

  Box(modifier = Modifier.fillMaxSize()) {
    Column(modifier = Modifier.fillMaxSize()) {
      ViewJarHeader(
        model = model,
        visible = !isOnHiddenPage,
        expanded = !isOnHiddenPage,
        onEvent = onEvent,
      )

      // The weight gives the pager whatever height the header and footer leave.
      HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
        if (page < model.jars.size) {
          ViewJarBody(model.jars[page], model, onEvent)
        } else {
          // Extra page past the last jar.
          ViewJarNoJars(onEvent = onEvent, modifier = Modifier.fillMaxWidth())
        }
      }

      // The quantity includes the trailing page.
      paginationFooter(
        model = model,
        quantity = pageCount,
        onEvent = onEvent,
        isOverview = isOnHiddenPage,
      )
    }

    // Toast overlaid on top of the content
    model.toastMessage?.let {
      ViewJarToast(
        it,
        modifier =
          Modifier.padding(horizontal = DS.dimensions.spacing.medium)
            .padding(top = DS.dimensions.spacing.medium),
      )
    }
  }

  // Rename sheet and close confirmation modal sit outside the content Box.
  model.renameJarModel?.let { renameModel ->
    RenameJarBottomSheet(
      model = renameModel,
      onJarNameChange = { newName ->
        onEvent(ViewJarInteractionEvent.JarNameChanged(newName))
      },
      onSaveClick = { newName -> onEvent(ViewJarInteractionEvent.SaveJarNewNameClicked(newName)) },
      onDismissRequest = { onEvent(ViewJarInteractionEvent.DismissRenameJarModalRequested) },
    )
  }

  // Always composed, with its visibility driven by showing, and its events are cast to
  // ViewJarInteractionEvent before forwarding.
  CloseJarConfirmationModal(
    showing = model.showCloseJarConfirmationModal,
    onEvent = { event -> onEvent(event as ViewJarInteractionEvent) },
  )
}
