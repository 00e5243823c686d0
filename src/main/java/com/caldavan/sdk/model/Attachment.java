package com.caldavan.sdk.model;

/**
 * A file attached to a ticket (TicketCreateRequest.getAttachmentList).
 */
public class Attachment {
}
