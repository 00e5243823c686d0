/*
 * Lists three income kinds: Payroll, SocialSecurity and Unknown.
 */
package com.ralvorio.data.bankconnection.models

enum class IncomeType{
    Payroll,
    SocialSecurity,
    Unknown
}
