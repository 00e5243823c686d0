/*
 * Logs a press of the customer support help button by adding a screen name and a breadcrumb source
 * to LoggingParamsBase. Both getter and setter pairs and chainable view() and source() methods set
 * the fields. equals, hashCode and toString each combine the two fields with the base class
 * result, so they depend on what LoggingParamsBase defines.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Customer support help button was pressed.
 */
public class CustomerSupportHelpButtonPressed extends LoggingParamsBase {
    @SerializedName("view")
    private String view = null;

    @SerializedName("source")
    private String source = null;

    /**
     * Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b". Null gives
     * the text null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerSupportHelpButtonPressed customerSupportHelpButtonPressed = (CustomerSupportHelpButtonPressed) o;
        // Objects.equals handles null on either side. The base class's equals must also hold for
        // the result to be true.
        return Objects.equals(this.view, customerSupportHelpButtonPressed.view) &&
                Objects.equals(this.source, customerSupportHelpButtonPressed.source) &&
                super.equals(o);
    }

    /**
     * source (breadcrumbs leading up to the help button being pushed)
     *
     * @return source
     **/
    @ApiModelProperty(value = "source (breadcrumbs leading up to the help button being pushed)")
    public String getSource() {
        return source;
    }

    /**
     * screen context (the ViewController or the Activity/Fragment)
     *
     * @return view
     **/
    @ApiModelProperty(required = true, value = "screen context (the ViewController or the Activity/Fragment)")
    public String getView() {
        return view;
    }

    @Override
    public int hashCode() {
        // The base class hash is one of the inputs, so changes to the base fields also change this
        // value.
        return Objects.hash(view, source, super.hashCode());
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setView(String view) {
        this.view = view;
    }

    /**
     * Returns this so calls can be chained, for example new
     * CustomerSupportHelpButtonPressed().view(v).source(s).
     */
    public CustomerSupportHelpButtonPressed source(String source) {
        this.source = source;
        return this;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerSupportHelpButtonPressed {\n");
        // The base class text is nested under this one and indented by toIndentedString.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    view: ").append(toIndentedString(view)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        // Unlike the other models, this output has no newline after the closing brace.
        sb.append("}");
        return sb.toString();
    }

    public CustomerSupportHelpButtonPressed view(String view) {
        this.view = view;
        return this;
    }

}
