/*
 * Sets up the s1048 declaration by passing its name and version table to the base initialize on
 * construction.
 */
package s1048;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot
{
	public static final String DECLARATION_name = "s1048";
	
	private static String _dateVersionTable[] = {
		"2014-01 P1.0.0 0 2015-01-22",
		"2015-01 P2.0.0 1 2016-03-16"
	};
	
	public PdfCreator()
	{
		initialize(DECLARATION_name, _dateVersionTable);
	}
	
	public int getZipOption()
	{
		return 1;
	}
}
