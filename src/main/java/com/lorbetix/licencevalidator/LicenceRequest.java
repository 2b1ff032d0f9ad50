/*
 * Plain holder of four licence fields, all public and null until set.
 */
package com.lorbetix.licencevalidator;

/**
 * The licence read from the barcode, as it is shown and checked.
 */
public class LicenceRequest {
	public String licenceNumber;
	public String dateOfBirth;
	public String issueDate;
	public String holderName;
}
