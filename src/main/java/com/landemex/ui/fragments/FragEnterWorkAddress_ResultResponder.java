/*
 * Callbacks for reporting a failed work-address step with its error, and for re-enabling buttons.
 */
package com.landemex.ui.fragments;

import com.ralvorio.core.exceptions.RalvorioException;

public interface FragEnterWorkAddress_ResultResponder
{
    void onFragEnterWorkAddress_failed(RalvorioException error);
    void onFragEnterWorkAddress_reEnableButtons();
}
