/*
 * Renders a hard inquiry's details as a Compose content lambda that captures one list item model.
 * screenIndex 0 draws the InquiryDetails composable, and any other index draws
 * InquiryDetailsContent. Both get the same model.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Only the model is captured, and each composable this lambda calls takes the model as its sole
 * input beside the Composer and changed mask.
 */
public final class HardInquiryDetailsContentLambda implements Function2 {
    public final int screenIndex;
    public final HardInquiriesListItemModel model;

    public HardInquiryDetailsContentLambda(HardInquiriesListItemModel hardInquiriesListItemModel, int i, int screenIndex) {
        this.screenIndex = screenIndex;
        this.model = hardInquiriesListItemModel;
    }

    /**
     * The incoming changed Integer is unboxed but not passed on. Each branch computes its mask
     * with updateChangedFlags, and invoke always returns Unit after the chosen composable runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.screenIndex;
        HardInquiriesListItemModel hardInquiriesListItemModel = this.model;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (i) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HardInquiryDetailsViewKt.InquiryDetails(hardInquiriesListItemModel, composer, changed);
                break;
            }
            // Every index other than 0 reaches this branch. For example, 1, 5 and -1 all render
            // InquiryDetailsContent.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HardInquiryDetailsViewKt.InquiryDetailsContent(hardInquiriesListItemModel, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
