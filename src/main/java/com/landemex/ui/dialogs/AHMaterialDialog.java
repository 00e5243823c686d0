/*
 * Extends MaterialDialog so callers can reach the dialog's title and its cancel and OK buttons
 * once a content view is set. setContentView records the view, and the private helpers walk up
 * from it. Two parents up is the dialog container, where the title is found. One more parent up,
 * buttonLayout is found, and its children at index 1 and 2 are taken as cancel and OK. Before
 * setContentView, all three getters return null.
 */
package com.landemex.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;

import me.drakeet.materialdialog.MaterialDialog;

public final class AHMaterialDialog extends MaterialDialog {

    /**
     * Guards every getter, because mContentView stays null until setContentView runs.
     */
    private boolean isContentViewSet = false;
    private View mContentView;

    public AHMaterialDialog(Context context) {
        super(context);
    }

    public final TextView getOkButton() {
        if (isContentViewSet) {
            ViewGroup buttonContainer = getButtonContainer();
            if (buttonContainer.getChildCount() > 2) {
                // Index 2 needs at least three children; with two or fewer, the OK getter returns
                // null.
                return (TextView) buttonContainer.getChildAt(2);
            }
        }
        return null;
    }

    public final TextView getCancelButton() {
        if (isContentViewSet) {
            ViewGroup buttonContainer = getButtonContainer();
            if (buttonContainer.getChildCount() > 1) {
                return (TextView) buttonContainer.getChildAt(1);
            }
        }
        return null;
    }

    public final TextView getTitle() {
        if (isContentViewSet) {
            return (TextView) getDialogContainer().findViewById(R.id.title);
        }
        return null;
    }

    @Override
    public final MaterialDialog setContentView(View view) {
        this.mContentView = view;
        isContentViewSet = true;
        return super.setContentView(view);
    }

    private ViewGroup getDialogContainer() {
        return (ViewGroup) ((ViewGroup)mContentView.getParent()).getParent();
    }

    /**
     * buttonLayout is looked up under the parent of the dialog container, which is three levels
     * above the content view.
     */
    private ViewGroup getButtonContainer() {
        return (ViewGroup) ((ViewGroup)getDialogContainer().getParent()).findViewById(R.id.buttonLayout);
    }
}
