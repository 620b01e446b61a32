// Stand-in for the host program's dec.Info (the declaration's data as the host hands it):
// only the fields and methods that the forms use.
package dec;

import java.util.HashMap;

public class Info
{
	public String _an;
	public String _luna;
	public String _cif;
	public String _denumire;
	public String _adresa;
	public String _telefon;
	public String _numeDeclar;
	public String _prenumeDeclar;
	public String _functieDeclar;
	public String _sumaControl;
	public String _tipPerioada;
	public String _version;
	
	private HashMap<String, String> valori = new HashMap<String, String>();
	
	public String getValue(String nume)
	{
		return valori.get(nume);
	}
	
	public void setValue(String nume, String valoare)
	{
		valori.put(nume, valoare);
	}
}
