package com.caldavan.sdk.form.data;

/**
 * One option of a drop-down widget (UiWidgetModel.getDropDownList).
 */
public class DropDownOption {
}
