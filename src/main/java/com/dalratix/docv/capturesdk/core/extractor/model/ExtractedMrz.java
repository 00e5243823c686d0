/*
 * Holds one extraction result as ten public mutable strings and five Boolean flags, plus the
 * inherited scanType. Nothing here sets or checks any of them.
 */
package com.dalratix.docv.capturesdk.core.extractor.model;

public final class ExtractedMrz extends ExtractionResult {

    public String issuingCountry;

    public String surName;

    public String firstName;

    public String fullName;

    /**
     * documentNumber and validDocumentNumber are independent fields, and nothing here keeps the
     * flag in step with the string.
     */
    public String documentNumber;

    public String nationality;

    public String dob;

    public String sex;

    public String expirationDate;

    public String personalNumber;

    /**
     * The flags use Boolean rather than boolean, so each has three states: null when never set, or
     * true or false once assigned.
     */
    public Boolean validDocumentNumber;

    public Boolean validDateOfBirth;

    public Boolean validExpirationDate;

    public Boolean isPersonalNumberValid;

    public Boolean validComposite;

    @Override
    public final String toString() {
        // Lists the ten strings and five flags in declaration order, leaves out scanType, and
        // prints unset values as null.
        return "ExtractedMrz("
                + "code=null, code1=null, code2=null, format=null"
                + ", issuingCountry=" + this.issuingCountry
                + ", surName=" + this.surName
                + ", firstName=" + this.firstName
                + ", fullName=" + this.fullName
                + ", documentNumber=" + this.documentNumber
                + ", nationality=" + this.nationality
                + ", dob=" + this.dob
                + ", sex=" + this.sex
                + ", expirationDate=" + this.expirationDate
                + ", personalNumber=" + this.personalNumber
                + ", validDocumentNumber=" + this.validDocumentNumber
                + ", validDateOfBirth=" + this.validDateOfBirth
                + ", validExpirationDate=" + this.validExpirationDate
                + ", isPersonalNumberValid=" + this.isPersonalNumberValid
                + ", validComposite=" + this.validComposite
                + ")";
    }
}
