/*
 * Lists four status values: no card, pending, approved and rejected.
 */
package com.landemex.enumeration;

public enum DebitCardStatusEnum {
	NoCard,
	Pending,
	Approved,
	Rejected
}
