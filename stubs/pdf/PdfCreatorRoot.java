// Stand-in for the host program's pdf.PdfCreatorRoot, the base of s1048.PdfCreator.
package pdf;

public class PdfCreatorRoot
{
	protected void initialize(String name, String dateVersionTable[])
	{
	}
}
