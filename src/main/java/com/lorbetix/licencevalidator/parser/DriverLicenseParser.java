/*
 * Splits barcode text into lines and strips the header and subfile designators from the line that
 * opens the DL subfile. It keeps the values of a few known element ids under readable names in
 * fields. Values are stored untrimmed, and only getFirstName trims. formatDate is static and
 * separate: it turns the raw date values into day/month/year.
 */
package com.lorbetix.licencevalidator.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the text of a driver's licence PDF417 barcode in the AAMVA layout: a header, then the "DL"
 * subfile with one data element a line, each led by its three-letter id.
 */
public class DriverLicenseParser {

	/** The header and subfile designators up to the start of the "DL" subfile's first element. */
	private static final Pattern SUBFILE_START = Pattern.compile("(ANSI .*?)?DL(?=[A-Z]{3})");

	/**
	 * DAC and DCT both map to FirstName, so whichever comes first in the text is kept.
	 */
	private static final Map<String, String> FIELD_NAMES = new HashMap<>();

	static {
		FIELD_NAMES.put("DAQ", "DriverLicenseNumber");
		FIELD_NAMES.put("DCS", "LastName");
		FIELD_NAMES.put("DAC", "FirstName");
		FIELD_NAMES.put("DCT", "FirstName");
		FIELD_NAMES.put("DAA", "Name");
		FIELD_NAMES.put("DBB", "DateOfBirth");
		FIELD_NAMES.put("DBD", "LicenseIssuedDate");
	}

	public final Map<String, String> fields = new HashMap<>();

	public DriverLicenseParser(String cardData) {
		// CR and LF each split, so CRLF yields an empty line, which the length check below skips.
		for (String line : cardData.split("[\r\n]")) {
			Matcher subfileStart = SUBFILE_START.matcher(line);
			// lookingAt anchors at the line start. In "ANSI 636014080102DL00410279ZC03200024DLDAQ
			// D12.345 " the first DL is followed by digits and fails the lookahead. Matching goes
			// on to the DL before DAQ, which leaves "DAQ D12.345 ".
			if (subfileStart.lookingAt()) {
				line = line.substring(subfileStart.end());
			}
			// An element with no value, such as "DBB" alone, is not stored.
			String name = line.length() > 3 ? FIELD_NAMES.get(line.substring(0, 3)) : null;
			if (name != null) {
				// The first occurrence of a name wins, and later duplicates are ignored.
				fields.putIfAbsent(name, line.substring(3));
			}
		}
	}

	public String getDateOfBirth() {
		return fields.get("DateOfBirth");
	}

	/**
	 * DAC or DCT, else the first word of the full name (DAA), else "".
	 */
	public String getFirstName() {
		String firstName = fields.get("FirstName");
		if (firstName != null && !firstName.trim().isEmpty()) {
			return firstName.trim();
		}
		String name = fields.get("Name");
		// For "MARIE ANNE TREMBLAY" this gives MARIE.
		return name != null && !name.trim().isEmpty() ? name.trim().split(" ")[0] : "";
	}

	/**
	 * Turns an 8-digit AAMVA date, MMDDCCYY (US) or CCYYMMDD (Canada), into DD/MM/YYYY. A month
	 * never passes 12 and a century always does, so the first two digits tell the order. Anything
	 * else, null or an already formatted date among it, is given back as it is.
	 */
	public static String formatDate(String date) {
		if (date == null || !date.matches("\\d{8}")) {
			return date;
		}
		// "01151990": 01 is not above 12, so the order is month first: day 15, month 01, year
		// 1990, giving 15/01/1990. "19851104": 19 is above 12, so year 1985, month 11, day 04,
		// giving 04/11/1985.
		boolean yearFirst = Integer.parseInt(date.substring(0, 2)) > 12;
		String year = yearFirst ? date.substring(0, 4) : date.substring(4);
		String month = yearFirst ? date.substring(4, 6) : date.substring(0, 2);
		String day = yearFirst ? date.substring(6) : date.substring(2, 4);
		return day + "/" + month + "/" + year;
	}
}
