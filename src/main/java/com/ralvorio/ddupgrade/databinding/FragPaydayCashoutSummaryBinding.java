package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.ui.widgets.AlphaTouchImageView;

// Binding used in the cash out summary screen: this screen shows a list of cash outs
// along with the total amount paid.
public final class FragPaydayCashoutSummaryBinding implements ViewBinding {
    /**
     * Fields are final and assigned once, so this binding always refers to the views it was built
     * with.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final RecyclerView cashOutSummaryList;
    @NonNull public final AlphaTouchImageView closeButton;
    @NonNull public final View separator;
    @NonNull public final TextView totalPaidToRalvorio;
    @NonNull public final TextView totalPaidToRalvorioAmount;

    /**
     * Arguments map to fields by position; totalPaidToRalvorio and totalPaidToRalvorioAmount are both
     * TextView and adjacent, so passing them swapped compiles and silently exchanges the two
     * views.
     */
    public FragPaydayCashoutSummaryBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull RecyclerView cashOutSummaryList,
                                            @NonNull AlphaTouchImageView closeButton,
                                            @NonNull View separator,
                                            @NonNull TextView totalPaidToRalvorio,
                                            @NonNull TextView totalPaidToRalvorioAmount) {
        this.rootView = rootView;
        this.cashOutSummaryList = cashOutSummaryList;
        this.closeButton = closeButton;
        this.separator = separator;
        this.totalPaidToRalvorio = totalPaidToRalvorio;
        this.totalPaidToRalvorioAmount = totalPaidToRalvorioAmount;
    }

    /**
     * ViewBinding's contract: the rootView passed to the constructor, returned unchanged on every
     * call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_payday_cashout_summary by the ids named after the constructor's parameters. */
  public static FragPaydayCashoutSummaryBinding bind(android.view.View view) {
    return new FragPaydayCashoutSummaryBinding((ConstraintLayout) view,
        (RecyclerView) view.findViewById(com.landemex.R.id.cash_out_summary_list),
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.close_button),
        (View) view.findViewById(com.landemex.R.id.separator),
        (TextView) view.findViewById(com.landemex.R.id.total_paid_to_ralvorio),
        (TextView) view.findViewById(com.landemex.R.id.total_paid_to_ralvorio_amount));
  }
}
