package com.ralvorio.lightningspeed.fragments.compose

import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.lightningspeed.viewmodel.CardScannerViewModel
import com.ralvorio.ui.util.cardscanner.CardScanner

/**
 * Camera preview that scans a debit card; results reach the view model, which is the scanner's
 * callback. The close button runs action.
 */
@Composable
fun CardScannerScreen(
    viewModel: CardScannerViewModel,
    viewLifecycleOwner: LifecycleOwner,
    cardScanner: CardScanner,
    action: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Scanning starts on the same preview view that is returned, so the camera renders into
        // the view shown on screen.
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    cardScanner.startScanning(context, viewLifecycleOwner, this, viewModel)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        IconButton(
            onClick = action,
            modifier = Modifier.align(Alignment.TopStart).padding(8.dp),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
        }
        Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp)) {
            CardScannerLogo()
        }
    }
}
