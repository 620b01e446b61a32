// Stand-in for the host program's pdf.PdfRoot, the base of the forms (Pdf_v0, Pdf_v1):
// only the members that they use, drawing for real with OpenPDF.
package pdf;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot
{
	// the options' bits; 15 (Rectangle.BOX) is a border around the field
	private static final int DOAR_CITIRE = 16;
	private static final int CENTRAT = 32;
	private static final int ALDIN = 128;
	private static final int ASCUNS = 1024;
	
	// the defaults of {x, y, width, height, options}; y is the top of what is drawn
	public double defX = 35;
	public double defY = 807;
	public double defW = 100;
	public double defH = 13;
	public double defFontS = 10;
	public int defOptions = 0;
	
	private String pdfFile;
	private String xmlFile;
	private String attFile;
	
	private Document doc;
	private PdfWriter writer;
	
	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);
	
	public void setParams(String pdfFile, String xmlFile, String attFile)
	{
		this.pdfFile = pdfFile;
		this.xmlFile = xmlFile;
		this.attFile = attFile;
	}
	
	public int getZipOption()
	{
		return 0;
	}
	
	public String createDoc(boolean landscape)
	{
		try
		{
			// the files are read before the PDF is opened: a missing one leaves no PDF
			byte xml[] = Files.readAllBytes(Paths.get(xmlFile));
			byte att[] = (attFile == null) ? null : Files.readAllBytes(Paths.get(attFile));
			
			doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4, 35, 35, 35, 35);
			writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
			doc.open();
			
			ataseaza(xmlFile, xml);
			if (att != null)
				ataseaza(attFile, att);
		}
		catch (Exception e)
		{
			return "eroare creare PDF: " + e.toString();
		}
		
		return "";
	}
	
	private void ataseaza(String fisier, byte continut[]) throws IOException
	{
		String nume = Paths.get(fisier).getFileName().toString();
		writer.addFileAttachment(PdfFileSpecification.fileEmbedded(writer, null, nume, continut, getZipOption() != 0));
	}
	
	public double drawParag(String text, Object params[]) throws IOException
	{
		double x = param(params, 0, defX);
		double y = param(params, 1, defY);
		double rand = Math.max(param(params, 3, defH), 1.2 * defFontS);
		int options = (int) param(params, 4, defOptions);
		
		// the first baseline sits where a field's text of the same line sits
		ColumnText ct = new ColumnText(writer.getDirectContent());
		ct.setSimpleColumn(new Phrase(text, new Font(font(options), (float) defFontS)), (float) x, 0,
			doc.right(), (float) (y + 0.3 * rand), (float) rand, Element.ALIGN_LEFT);
		ct.go();
		
		return muta(y, ct.getLinesWritten() * rand);
	}
	
	public double drawField(String name, String text, Object params[]) throws IOException
	{
		double x = param(params, 0, defX);
		double y = param(params, 1, defY);
		double h = param(params, 3, defH);
		int options = (int) param(params, 4, defOptions);
		
		TextField field = new TextField(writer, new Rectangle((float) x, (float) (y - h), (float) (x + param(params, 2, defW)), (float) y), name);
		field.setText((text == null) ? "" : text);
		field.setFont(font(options));
		field.setFontSize((float) defFontS);
		if ((options & Rectangle.BOX) != 0)
		{
			field.setBorderWidth(1);
			field.setBorderColor(Color.BLACK);
		}
		if ((options & DOAR_CITIRE) != 0)
			field.setOptions(TextField.READ_ONLY);
		if ((options & CENTRAT) != 0)
			field.setAlignment(Element.ALIGN_CENTER);
		if ((options & ASCUNS) != 0)
			field.setVisibility(TextField.HIDDEN);
		writer.addAnnotation(field.getTextField());
		
		return muta(y, h);
	}
	
	public String finalizeDoc()
	{
		try
		{
			doc.close();
		}
		catch (Exception e)
		{
			return "eroare inchidere PDF: " + e.toString();
		}
		
		return "";
	}
	
	private static double param(Object params[], int i, double implicit)
	{
		return ((params.length > i) && (params[i] != null)) ? ((Number) params[i]).doubleValue() : implicit;
	}
	
	private static BaseFont font(int options) throws IOException
	{
		return BaseFont.createFont(((options & ALDIN) != 0) ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.WINANSI, false);
	}
	
	// what is drawn from y down over its height moves defY below it
	private double muta(double y, double h)
	{
		defY = Math.min(defY, y - h);
		return y;
	}
}
