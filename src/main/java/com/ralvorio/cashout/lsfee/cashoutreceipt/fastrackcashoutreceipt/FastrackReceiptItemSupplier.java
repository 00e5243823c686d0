/*
 * Supplies values the Fastrack receipt fragment asks for lazily, with one class covering five jobs
 * chosen by the action code given at construction. Codes 0 and 2 load the selected and unselected
 * cash-out icons, codes 1 and 3 load two colors, and any other code evens out the heights of the
 * two fee option views. Resources are read from the fragment each time invoke runs, so the
 * fragment must be attached when it is called.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.ralvorio.cashout.R;
import com.ralvorio.cashout.databinding.FastrackItemLsFeeBinding;
import com.ralvorio.cashout.databinding.FragFastrackCashOutReceiptBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FastrackReceiptItemSupplier implements Function0<Object> {
    public final int action;
    public final FastrackCashOutReceiptBottomSheetDialogFragment fragment;

    public FastrackReceiptItemSupplier(FastrackCashOutReceiptBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FastrackCashOutReceiptBottomSheetDialogFragment fastrackCashOutReceiptBottomSheetDialogFragment = this.fragment;
        switch (this.action) {
            case 0: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                // A null theme means the drawable is resolved without theme attributes, and
                // getDrawable may return null, which is passed on as is.
                Drawable drawable = ResourcesCompat.getDrawable(fastrackCashOutReceiptBottomSheetDialogFragment.getResources(), R.drawable.ic_cashout_selected_24dp, null);
                return drawable;
            }
            case 1: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                // getColor yields a primitive int, which is boxed here because invoke must return
                // an Object.
                return Integer.valueOf(ResourcesCompat.getColor(fastrackCashOutReceiptBottomSheetDialogFragment.getResources(), R.color.core_blue_green, null));
            }
            case 2: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                Drawable drawable = ResourcesCompat.getDrawable(fastrackCashOutReceiptBottomSheetDialogFragment.getResources(), R.drawable.ic_cashout_unselected_24dp, null);
                return drawable;
            }
            case 3: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                return Integer.valueOf(ResourcesCompat.getColor(fastrackCashOutReceiptBottomSheetDialogFragment.getResources(), R.color.core_dirty_white, null));
            }
            default: {
                // Give both fee items the height of the taller one
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                FragFastrackCashOutReceiptBinding binding = fastrackCashOutReceiptBottomSheetDialogFragment.getBinding();
                // getHeight reports the laid-out size, which is 0 before the first layout pass, so
                // this case only has an effect after both option views have been measured.
                int height = binding.option1.getRoot().getHeight();
                FastrackItemLsFeeBinding fastrackItemLsFeeBinding = binding.option2;
                int secondHeight = fastrackItemLsFeeBinding.getRoot().getHeight();
                // Only the shorter view changes: with option1 at 120 px and option2 at 96 px,
                // option2's layout height becomes 120, and when the heights are equal nothing is
                // touched.
                if (height > secondHeight) {
                    ViewGroup.LayoutParams layoutParams = fastrackItemLsFeeBinding.getRoot().getLayoutParams();
                    layoutParams.height = height;
                    // Setting the params again, rather than only changing the height field, makes
                    // the view request a new layout so the new height takes effect.
                    fastrackItemLsFeeBinding.getRoot().setLayoutParams(layoutParams);
                } else if (secondHeight > height) {
                    ViewGroup.LayoutParams layoutParams = binding.option1.getRoot().getLayoutParams();
                    layoutParams.height = secondHeight;
                    binding.option1.getRoot().setLayoutParams(layoutParams);
                }
                // Unit.INSTANCE is Kotlin's no-value result, since this case only has a side
                // effect.
                return Unit.INSTANCE;
            }
        }
    }
}
