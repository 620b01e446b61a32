/*
 * Draws the s1048 financial statement cover page into a PDF, filling its fields from an Info
 * record. createPdf sets the file paths and opens the document. It then walks down the page,
 * changing the shared defX/defY/defH/defW/defFontS/defOptions settings and issuing paired label
 * and field draw calls, and ends with finalizeDoc. Problems come back as a returned message rather
 * than an exception, with null or empty meaning success, which is how main checks its sample run.
 */
package s1048;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot
{
	/**
	 * Reused scratch value: it first holds the createDoc result and later the text for the tipAS
	 * field.
	 */
	String txt = "";
	
	public Pdf_v0()
	{
		super();
	}
	
	/**
	 * Returns an error message or the finalizeDoc result. createDoc must succeed before any draw
	 * call, and rows must be drawn top-down because each one is placed by lowering the shared
	 * defY.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
	{
		double y;
		
		setParams(pdfFile, xmlFile, attFile);
		
		try
		{
			// A non-empty result from createDoc is error text and stops the method before anything
			// is drawn.
			txt = createDoc(false);
			if ((txt != null) && (!txt.equals("")))
				return txt;
			
			drawParag(" ", new Object[0]);
			
			// start coords x, y, width height and font size
			defX = 40;
			defY = 820;
			defH = 13;
			defW = 100;
			defFontS = 16;
			defOptions = 16;
			
			drawParag("Tip situatie financiara: " + info.getValue("tipBIL"), new Object[]{new Double(380), null, null, null, Integer.valueOf(128)});
			
			// Each subtraction from defY leaves extra vertical space before the next row; this one
			// lowers it by 20 points.
			defY = defY - 20;
			
			drawField("d_rec", " ", new Object[]{null, null, new Double(20), Double.valueOf(0), Integer.valueOf(1024)});
			
			defFontS = 10;
			
			// Any bifaMC value other than "0" draws an X. The returned y is passed to the next
			// calls, so the label, year, month and total are placed on that same row.
			y = drawField("mc", info.getValue("bifaMC").equals("0") ? " " : "X", new Object[]{null, null, new Double(20), null, Integer.valueOf(47)});
			drawParag("Mari contribuabili care depun bilantul la Bucuresti", new Object[]{new Double(70), new Double(y)});
			drawParag("Anul", new Object[]{new Double(475), new Double(y)});
			drawField("an_r", info._an, new Object[]{new Double(510), new Double(y), new Double(50), null, Integer.valueOf(15)});
			drawField("luna_r", info._luna, new Object[]{new Double(510), new Double(y), new Double(50), null, Integer.valueOf(1024)});
			defY = defY - 5;
			drawField("totalPlata_A", info._sumaControl, new Object[]{new Double(460), new Double(y), new Double(100), null, Integer.valueOf(1024)});
			
			y = drawField("bifaDD", info.getValue("bifaDD").equals("0") ? " " : "X", new Object[]{null, null, new Double(20), null, Integer.valueOf(47)});
			
			drawParag("Sucursala", new Object[]{new Double(70), new Double(y)});
			// tipAS code "1" or "2" is spelled out, other values are printed as given, and a
			// missing value prints blank.
			txt = info.getValue("tipAS");
			if (txt == null)
				txt = "";
			else
				if (txt.equals("1"))
					txt = "Situatie financiara anuala";
				else
					if (txt.equals("2"))
						txt = "Raportare semestriala";
			drawField("tipAS", txt, new Object[]{new Double(410), new Double(y), new Double(150), null, Integer.valueOf(31)});
			
			drawParag("Sucursala", new Object[]{new Double(70), new Double(y)});
			
			defY = defY - 20;
			
			defFontS = 10;
			// From here each row draws its label at the default x, then places the value at x 80
			// or 180 on the y the label returned.
			y = drawParag("Entitatea", new Object[0]);
			drawField("den", info._denumire, new Object[]{new Double(80), new Double(y), new Double(480), null, Integer.valueOf(15)});
			defY = defY - 5;
			y = drawParag("Adresa", new Object[0]);
			// The address field gets twice the line height, 2 * 13 = 26.
			drawField("adresa", info._adresa, new Object[]{new Double(80), new Double(y), new Double(480), new Double(2 * defH), Integer.valueOf(15)});
			defY = defY - 5;
			y = drawParag("Judet", new Object[0]);
			// The county code is turned into its label, so "40" becomes "40 - Municipiul
			// Bucuresti".
			drawField("Judet", Judet.cautaJudete(info.getValue("codJJ")), new Object[]{new Double(180), new Double(y), new Double(120), null, Integer.valueOf(31)});
			defY = defY - 5;
			y = drawParag("Telefon", new Object[0]);
			drawField("telefon", info._telefon, new Object[]{new Double(180), new Double(y), new Double(120), null, Integer.valueOf(15)});
			defY = defY - 5;
			y = drawParag("Cod unic de inregistrare", new Object[0]);
			drawField("cif", info._cif, new Object[]{new Double(180), new Double(y), new Double(120), null, Integer.valueOf(15)});
			defY = defY - 5;
			y = drawParag("Numar din registrul comertului", new Object[0]);
			drawField("regCom", info.getValue("regCom"), new Object[]{new Double(180), new Double(y), new Double(120), null, Integer.valueOf(15)});
			defY = defY - 5;
			y = drawParag("Forma de proprietate", new Object[0]);
			drawField("prop", info.getValue("codPP"), new Object[]{new Double(180), new Double(y), new Double(120), null, Integer.valueOf(15)});
			defY = defY - 5;
			drawParag("Activitatea preponderenta (cod si denumire clasa CAEN)", new Object[0]);
			drawField("CAEN", Caen.cautaCaen(info.getValue("caen")), new Object[]{null, null, new Double(520), new Double(2 * defH), Integer.valueOf(31)});
			defY = defY - 40;
			defFontS = 12;
			// Fixed legal text, broken by hand into lines, each drawn at x 40 in font size 12.
			drawParag("         Situatii financiare anuale individuale la 31 decembrie 2014 intocmite de catre entitatile autorizate,", new Object[]{new Double(40), null, null, null, Integer.valueOf(128)});
			drawParag("reglementate si supravegheate de BNR care aplica Reglementarile contabile conforme cu IFRS, aprobate", new Object[]{new Double(40), null, null, null, Integer.valueOf(128)});
			drawParag("prin Ordinul BNR nr. 27/2010 pentru aprobarea Reglementarilor contabile conforme cu Standardele", new Object[]{new Double(40), null, null, null, Integer.valueOf(128)});
			drawParag("Internationale de Raportare Financiara, aplicabile institutiilor de credit, cu modificarile si completarile ", new Object[]{new Double(40), null, null, null, Integer.valueOf(128)});
			drawParag("ulterioare .", new Object[]{new Double(40), null, null, null, Integer.valueOf(128)});
			defY = defY - 50;
			defFontS = 16;
			// The second heading reuses the first one's y, putting ADMINISTRATOR at x 40 and
			// INTOCMIT at x 300 on one row.
			y = drawParag("ADMINISTRATOR,", new Object[]{new Double(40), null, null, null, Integer.valueOf(128)});
			y = drawParag("INTOCMIT,", new Object[]{new Double(300), new Double(y), null, null, Integer.valueOf(128)});
			defY = defY - 20;
			defFontS = 10;
			y = drawParag("Numele si prenumele", new Object[0]);
			drawParag("Numele si prenumele", new Object[]{new Double(300), new Double(y)});
			// The administrator name takes the left column and the preparer name the right column
			// on the same row; later rows use only the right column at x 300.
			y = drawField("nume_admin", info._numeDeclar, new Object[]{null, null, new Double(240), null, Integer.valueOf(15)});
			drawField("nume_intocmit", info._prenumeDeclar, new Object[]{new Double(300), new Double(y), new Double(260), null, Integer.valueOf(15)});
			defY = defY - 10;
			drawParag("Calitatea", new Object[]{new Double(300)});
			drawField("calitatea", info._functieDeclar, new Object[]{new Double(300), null, new Double(260), null, Integer.valueOf(15)});
			defY = defY - 10;
			drawParag("Nr. de inregistrare in organismul profesional", new Object[]{new Double(300)});
			drawField("nri_intocmit", info.getValue("nri_intocmit"), new Object[]{new Double(300), null, new Double(260), null, Integer.valueOf(15)});
			defY = defY - 10;
			drawParag("Nume / denumire auditor", new Object[]{new Double(300)});
			drawField("nume_auditor", info.getValue("nume_auditor"), new Object[]{new Double(300), null, new Double(260), null, Integer.valueOf(15)});
			defY = defY - 10;
			drawParag("Nr. inregistrare in Registrul CAFR", new Object[]{new Double(300)});
			drawField("inreg_auditor", info.getValue("inreg_auditor"), new Object[]{new Double(300), null, new Double(260), null, Integer.valueOf(15)});
			defY = defY - 10;
			drawParag("Cod fiscal auditor", new Object[]{new Double(300)});
			drawField("cui_auditor", info.getValue("cui_auditor"), new Object[]{new Double(300), null, new Double(260), null, Integer.valueOf(15)});
			defY = defY - 100;
			// After a 100-point gap, the footer code is "S1048_" plus info._version, giving
			// "S1048_J1.0.0" for the sample.
			drawField("universalCode", "S1048_" + info._version, new Object[]{new Double(460), null, new Double(100), null, Integer.valueOf(15)});
		}
		catch (Throwable t)
		{
			// Any failure while drawing, errors included, becomes a returned message instead of
			// propagating.
			return "eroare scriere PDF: " + t.toString();
		}
		
		// The finalizeDoc result is returned as is, so its value decides success for callers.
		return finalizeDoc();
	}
	
	/**
	 * Builds sample Info data, writes test/s1048.pdf from test/s1048.xml, and prints OK or the
	 * error text.
	 */
	public static void main(String args[])
	{
		Info info = new Info();
		
		info._luna = "12";
		info._an = "2014";
		
		info._cif = "361757";
		info.setValue("tipBIL", "SB");
		info.setValue("bifaMC", "1");
		info.setValue("bifaDD", "1");
		// tipAS "2" exercises the semestrial branch of the label mapping.
		info.setValue("tipAS", "2");
		info.setValue("caen", "6492");
		info._sumaControl = "649221";
		info.setValue("codPP", "21");
		
		info._denumire = "ccccc";
		info._adresa = "asdf";
		
		info._telefon = "1234";
		
		info.setValue("codJJ", "40");
		
		info._tipPerioada = "L";
		
		info._version = "J1.0.0";
		
		info.setValue("regCom", "LLL");
		
		info._numeDeclar = "ana";
		info._prenumeDeclar = "Ioana";
		
		Pdf_v0 pdf = new Pdf_v0();
		
		String rez = pdf.createPdf(info, "test/s1048.pdf", "test/s1048.xml", null);
		if ((rez == null) || (rez.equals("")))
			System.out.println("OK");
		else
			System.out.println(rez);
	}
	
	/**
	 * Reports zip option 1 to the base class.
	 */
	public int getZipOption()
	{
		return 1;
	}
}
