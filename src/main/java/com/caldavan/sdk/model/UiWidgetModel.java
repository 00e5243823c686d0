/*
 * Describes one form widget: its label and description, the value entered or selected, the
 * property it writes to, its widget type, its required and validity flags and its optional
 * drop-down choices. Instances sort by sortOrder and are identified by targetProperty alone.
 */
package com.caldavan.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.sdk.util.Selectable;
import com.caldavan.sdk.form.data.DropDownOption;

import java.util.List;

public class UiWidgetModel implements Comparable<UiWidgetModel> {

    private String title;

    private String description;

    private Object value;

    /**
     * Key for equals and hashCode. It must be set before the model is compared or placed in a
     * hash-based collection, because both methods dereference it.
     */
    private String targetProperty;

    private String selectedId;

    private String selectedTitle;

    private String prop;

    private WidgetType widgetType;

    private boolean isRequired;

    private boolean isValid;

    /**
     * Plain flag kept alongside value; nothing in this class reads it.
     */
    private boolean isValueSetFromCaldavanState;

    private boolean isDropDown;

    private int sortOrder;

    /**
     * Each entry wraps a DropDownOption in Selectable, and the list stays null until
     * setDropDownList is called. isDropDown is set separately, and nothing here ties the two
     * together.
     */
    private List<Selectable<DropDownOption>> dropDownList;

    /**
     * A smaller sortOrder sorts first; for example, 2 against 5 gives -3. Models with equal
     * sortOrder compare as 0 even when their targetProperty differs.
     */
    @Override public int compareTo(@NonNull UiWidgetModel other) {
        int sortOrder = getSortOrder() - other.getSortOrder();
        return sortOrder;
    }

    @Override public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a subclass instance never equals a plain
        // UiWidgetModel with the same targetProperty.
        if ((o == null) || (getClass() != o.getClass())) return false;
        UiWidgetModel model = (UiWidgetModel) o;
        return targetProperty.equals(model.targetProperty);
    }

    public String getDescription() {
        return description;
    }

    public List<Selectable<DropDownOption>> getDropDownList() {
        return dropDownList;
    }

    public String getProp() {
        return prop;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTargetProperty() {
        return targetProperty;
    }

    public String getTitle() {
        return title;
    }

    public Object getValue() {
        return value;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    @Override public int hashCode() {
        // Matches equals by hashing only targetProperty, so two models for the same property
        // collapse to one entry in a HashSet.
        return targetProperty.hashCode();
    }

    public boolean isDropDown() {
        return isDropDown;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isValid() {
        return isValid;
    }

    public boolean isValueSetFromCaldavanState() {
        return isValueSetFromCaldavanState;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDropDown(boolean isDropDown) {
        this.isDropDown = isDropDown;
    }

    public void setDropDownList(List<Selectable<DropDownOption>> dropDownList) {
        this.dropDownList = dropDownList;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTargetProperty(String targetProperty) {
        this.targetProperty = targetProperty;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setValueSetFromCaldavanState(boolean valueSetFromCaldavanState) {
        isValueSetFromCaldavanState = valueSetFromCaldavanState;
    }

    public void setWidgetType(WidgetType widgetType) {
        this.widgetType = widgetType;
    }
}
