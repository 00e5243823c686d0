package com.caldavan.sdk.form.config;

/**
 * The ticket form configuration returned by CaldavanApi.getConfig.
 */
public class TicketFormConfig {
}
