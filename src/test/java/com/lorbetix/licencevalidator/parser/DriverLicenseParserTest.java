/*
 * Plain JUnit tests of the barcode parser, without Robolectric. They cover reading fields from
 * text with a header, separators and a trailing subfile, the first-name fallback to the full name,
 * and both date orders.
 */
package com.lorbetix.licencevalidator.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DriverLicenseParserTest {

	@Test
	public void readsTheDlSubfile() {
		DriverLicenseParser parser = new DriverLicenseParser(
				"@\n\u001e\rANSI 636014080102DL00410279ZC03200024DLDAQ D12.345 \nDCSDLAMINI\nDCTJOHN\nDBB01151990\nZCZCAX");
		// Values are kept exactly as read, spaces included.
		assertEquals(" D12.345 ", parser.fields.get("DriverLicenseNumber"));
		assertEquals("DLAMINI", parser.fields.get("LastName"));
		assertEquals("JOHN", parser.getFirstName());
		assertEquals("01151990", parser.getDateOfBirth());
	}

	@Test
	public void firstNameFallsBackToTheFullName() {
		assertEquals("MARIE", new DriverLicenseParser("DLDAQP6001\nDAAMARIE ANNE TREMBLAY").getFirstName());
		// With neither a first name nor a full name, the result is the empty string.
		assertEquals("", new DriverLicenseParser("DLDAQP6001").getFirstName());
	}

	@Test
	public void formatDateReadsBothOrders() {
		assertEquals("15/01/1990", DriverLicenseParser.formatDate("01151990"));
		assertEquals("04/11/1985", DriverLicenseParser.formatDate("19851104"));
		assertEquals("04/11/1985", DriverLicenseParser.formatDate("04/11/1985"));
		assertNull(DriverLicenseParser.formatDate(null));
	}
}
