/*
 * Draws the 2014 and 2015 forms into a temporary folder, then reads each PDF back with OpenPDF.
 * Each check covers its field values and that the attachment's text equals the declaration XML.
 * Other tests check that a missing XML gives an error and no file, and that PdfCreator picks the
 * form by the declaration's period.
 */
package s1048;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

import pdf.PdfRoot;

class PdfTest
{
	static final String XML = "test/s1048.xml";
	
	@TempDir
	File dir;
	
	/**
	 * These fixed values have shown text that the tests check: caen 6492 becomes its full CAEN
	 * entry, bifaMC "1" an "X", bifaDD "0" a blank and tipAS "2" "Raportare semestriala" on the
	 * 2014 form.
	 */
	static Info info(String an, String codJJ)
	{
		Info info = new Info();
		info._an = an;
		info._luna = "12";
		info._cif = "361757";
		info._version = "J1.0.0";
		info.setValue("codJJ", codJJ);
		info.setValue("caen", "6492");
		info.setValue("bifaMC", "1");
		info.setValue("bifaDD", "0");
		info.setValue("tipAS", "2");
		return info;
	}
	
	// the bytes of the first file embedded in the PDF
	static byte[] atasat(PdfReader reader) throws Exception
	{
		PdfDictionary names = reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES);
		// The name tree's Names array alternates name and file specification, so index 1 is the
		// first file's specification.
		PdfDictionary spec = names.getAsArray(PdfName.NAMES).getAsDict(1);
		// EF's F entry refers to the embedded stream; getPdfObject resolves that reference before
		// its bytes are read.
		return PdfReader.getStreamBytes((PRStream) PdfReader.getPdfObject(spec.getAsDict(PdfName.EF).get(PdfName.F)));
	}
	
	// draws the form in the temp folder, checks that it embeds the XML and gives its fields
	AcroFields deseneaza(PdfRoot forma, Info info) throws Exception
	{
		String pdf = new File(dir, "s1048.pdf").getPath();
		// An empty result means the form was drawn without error.
		assertEquals("", forma.createPdf(info, pdf, XML, null));
		
		PdfReader reader = new PdfReader(pdf);
		assertEquals(new String(Files.readAllBytes(Paths.get(XML))), new String(atasat(reader)));
		return reader.getAcroFields();
	}
	
	@Test
	void forma2014ArataValorileSiIncorporeazaXml() throws Exception
	{
		AcroFields f = deseneaza(new Pdf_v0(), info("2014", "40"));
		assertEquals("40 - Municipiul Bucuresti", f.getField("Judet"));
		assertEquals("6492 - Alte activitati de creditare", f.getField("CAEN"));
		assertEquals("361757", f.getField("cif"));
		assertEquals("Raportare semestriala", f.getField("tipAS"));
		assertEquals("X", f.getField("mc"));
		assertEquals(" ", f.getField("bifaDD"));
		assertEquals("S1048_J1.0.0", f.getField("universalCode"));
	}
	
	@Test
	void forma2015ArataJudetulCuDouaCifre() throws Exception
	{
		// The one-digit county code "4" must appear padded as "04".
		AcroFields f = deseneaza(new Pdf_v1(), info("2015", "4"));
		assertEquals("04 - Bacau", f.getField("Judet"));
		assertEquals("2015", f.getField("an_r"));
		assertEquals("", f.getField("den_audi"));
		// getField gives null for a field this form does not draw.
		assertNull(f.getField("tipAS"));
	}
	
	@Test
	void xmlLipsaDaEroareFaraPdf()
	{
		File pdf = new File(dir, "x.pdf");
		// This XML path does not exist, and the error must come before any PDF is written.
		String rez = new Pdf_v0().createPdf(info("2014", "40"), pdf.getPath(), "test/lipsa.xml", null);
		assertTrue(rez.startsWith("eroare"), rez);
		assertFalse(pdf.exists());
	}
	
	@Test
	void creatorulAlegeFormaPerioadei() throws Exception
	{
		String pdf = new File(dir, "c.pdf").getPath();
		assertEquals("", new PdfCreator().createPdf(info("2014", "40"), pdf, XML, null));
		assertEquals("Raportare semestriala", new PdfReader(pdf).getAcroFields().getField("tipAS"));
		
		// 2016 writes over the same file and must get the form that has the den_audi field.
		assertEquals("", new PdfCreator().createPdf(info("2016", "40"), pdf, XML, null));
		assertEquals("", new PdfReader(pdf).getAcroFields().getField("den_audi"));
		
		File inainte = new File(dir, "2013.pdf");
		// 2013 precedes every period in the creator's table, so no form is chosen and no file is
		// made.
		String rez = new PdfCreator().createPdf(info("2013", "40"), inainte.getPath(), XML, null);
		assertTrue(rez.startsWith("nu exista formular"), rez);
		assertFalse(inainte.exists());
	}
}
