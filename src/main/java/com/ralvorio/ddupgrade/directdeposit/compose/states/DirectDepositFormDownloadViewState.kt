/*
 * Models the form download as loading, error, or data carrying the form bitmap; because the class
 * is sealed, a when over it can be exhaustive.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import android.graphics.Bitmap

public sealed class DirectDepositFormDownloadViewState {
  public object Loading : DirectDepositFormDownloadViewState()
  public object Error : DirectDepositFormDownloadViewState()
  public class Data(public val form: Bitmap) : DirectDepositFormDownloadViewState()
}
