/*
 * Maps each job change screen to the name sent as its screen view event. Several constants share a
 * name, and events for those cannot be told apart.
 */
package com.ralvorio.jobchange.ui.tracking

enum class JobChangeScreen(val trackingName: String) {
    LANDING("Job Change selection - initial"),
    REMOVE_EMPLOYER("Job Change remove employer"),
    COMPLETED("Job Change - closing"),
    /**
     * The DDA and LBA entry screens send the same name, so only the entryPoint property differs
     * between their events.
     */
    SAME_EMPLOYER_FLOW_DDA_ENTRY("Job Change selection - paycheck not detected"),
    SAME_EMPLOYER_FLOW_LBA_ENTRY("Job Change selection - paycheck not detected"),
    DDA_STOPPED_SENDING_PAY_CHECK("Job Change selection - “no resolution"),
    UPLOAD_BANK_TRANSACTION_ENTRY("Job Change - lets fix this bank transactions"),
    /**
     * The LBA and DDA paid-via-check screens share this name as well.
     */
    CONTACT_SUPPORT_LBA_PAID_VIA_CHECK("Job Change - lets fix this paid via check"),
    CONTACT_SUPPORT_DDA_PAID_VIA_CHECK("Job Change - lets fix this paid via check"),
    CONTACT_SUPPORT_DDA_PAID_NORMALLY("Job Change - lets fix this unknown issue"),
    NEXT_PAY_DATE("Job Change next paydate"),
    VERIFY_BANK_ACCOUNT("Job Change bank account")
}
