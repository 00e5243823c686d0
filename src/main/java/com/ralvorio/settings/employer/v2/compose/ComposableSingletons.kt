/*
 * Holds composable lambdas as singleton values, grouped by the composable each one renders. In
 * MyEarningsItemKt, the private wrapper runs myEarningsItemLambda inside themedSurface.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

internal object ComposableSingletons {

  object MyEarningsItemKt {

    private val themedSurfaceLambda: @Composable () -> Unit = {
      themedSurface {
        myEarningsItemLambda()
      }
    }

    val myEarningsItemLambda: @Composable () -> Unit = {
      DS.MyEarningsItem({})
    }
  }

  object WorkInfoPayScheduleBottomSheetKt {

    /**
     * Calls WorkInfoPayScheduleBottomSheet with a DSSheet.State built from true and two no-op
     * callbacks.
     */
    private val workInfoPayScheduleBottomSheetLambda: @Composable () -> Unit = {
      WorkInfoPayScheduleBottomSheet(
          DSSheet.State(true),
          {},
          {}
      )
    }
  }
}
