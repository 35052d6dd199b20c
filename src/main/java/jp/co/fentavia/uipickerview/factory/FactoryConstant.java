/*
 * Shared bounds for picker values: months indexed 0 to 11, years 1970 to 2050, and two hour-format
 * codes.
 */
package jp.co.fentavia.uipickerview.factory;

public class FactoryConstant {
	public static final int MIN_MONTH = 0;
	public static final int MAX_MONTH = 11;

	public static final int MIN_YEAR = 1970;
	public static final int MAX_YEAR = 2050;
	public static final int HOUR24 = 0;
	public static final int HOUR12 = 1;
}
