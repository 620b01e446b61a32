// Stand-in for the host program's pdf.PdfCreatorRoot, the base of s1048.PdfCreator:
// picks from the date/version table the form of the declaration's period and draws it.
package pdf;

import dec.Info;

public class PdfCreatorRoot
{
	private String name;
	private String dateVersionTable[];
	
	protected void initialize(String name, String dateVersionTable[])
	{
		this.name = name;
		this.dateVersionTable = dateVersionTable;
	}
	
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
	{
		String perioada = info._an + "-" + ((info._luna.length() == 1) ? "0" : "") + info._luna;
		
		// a row: "<first period yyyy-mm> <pdf version> <N of the form Pdf_vN> <release date>"
		String forma = null;
		for (String rand : dateVersionTable)
		{
			String coloane[] = rand.split(" ");
			if (coloane[0].compareTo(perioada) <= 0)
				forma = coloane[2];
		}
		if (forma == null)
			return "nu exista formular pentru perioada " + perioada;
		
		try
		{
			PdfRoot pdf = (PdfRoot) Class.forName(name + ".Pdf_v" + forma).getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		}
		catch (ReflectiveOperationException e)
		{
			return "eroare creare PDF: " + e.toString();
		}
	}
}
