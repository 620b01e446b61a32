// Stand-in for the host program (the tax authority's declaration tool) that loads s1048:
// reads a declaration's XML into a dec.Info and calls s1048.PdfCreator with it.
package host;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NamedNodeMap;

import dec.Info;

import s1048.PdfCreator;

public class Host
{
	// args: <declaration.xml> <file.pdf> [attachment]
	public static void main(String args[]) throws Exception
	{
		NamedNodeMap atribute = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0])).getDocumentElement().getAttributes();
		
		Info info = new Info();
		for (int i = 0; i < atribute.getLength(); i++)
			info.setValue(atribute.item(i).getNodeName(), atribute.item(i).getNodeValue());
		
		info._an = info.getValue("an_r");
		info._luna = info.getValue("luna_r");
		info._cif = info.getValue("cif");
		info._denumire = info.getValue("den");
		info._adresa = info.getValue("adresa");
		info._telefon = info.getValue("telefon");
		info._numeDeclar = info.getValue("nume_admin");
		info._prenumeDeclar = info.getValue("nume_intocmit");
		info._functieDeclar = info.getValue("calitatea");
		info._sumaControl = info.getValue("totalPlata_A");
		info._version = "J1.0.0";
		
		String rez = new PdfCreator().createPdf(info, args[1], args[0], (args.length > 2) ? args[2] : null);
		if ((rez == null) || (rez.equals("")))
			System.out.println("OK");
		else
			System.out.println(rez);
	}
}
