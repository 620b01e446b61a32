/*
 * Maps a CAEN code to its "code - description" entry from a fixed list by a binary search on the
 * code as a prefix. An unknown code comes back unchanged, and a null or empty code comes back as
 * an empty string.
 */
package s1048;

import java.util.Arrays;

public class Caen
{
	// CAEN Rev. 2, section K: the activities of those who file S1048
	private static String caen[] = { "6411 - Activitati ale bancii centrale (nationale)",
		"6419 - Alte activitati de intermedieri monetare", "6420 - Activitati ale holdingurilor",
		"6430 - Fonduri mutuale si alte entitati financiare similare", "6491 - Leasing financiar",
		"6492 - Alte activitati de creditare", "6499 - Alte intermedieri financiare n.c.a.",
		"6511 - Activitati de asigurari de viata", "6512 - Alte activitati de asigurari (exceptand asigurarile de viata)",
		"6520 - Activitati de reasigurare",
		"6530 - Activitati ale fondurilor de pensii (cu exceptia celor din sistemul public de asigurari sociale)",
		"6611 - Administrarea pietelor financiare", "6612 - Activitati de intermediere a tranzactiilor financiare",
		"6619 - Activitati auxiliare intermedierilor financiare, exclusiv activitati de asigurari si fonduri de pensii",
		"6621 - Activitati de evaluare a riscului de asigurare si a pagubelor",
		"6622 - Activitati ale agentilor si broker-ilor de asigurari",
		"6629 - Alte activitati auxiliare de asigurari si fonduri de pensii",
		"6630 - Activitati de administrare a fondurilor"
	};
	
	static
	{
		// Arrays.binarySearch below needs this ascending order.
		Arrays.sort(caen);
	}
	
	private Caen()
	{
	}
	
	public static String cautaCaen(String codCaen)
	{
		if ((codCaen == null) || codCaen.equals(""))
			return "";
		
		// the whole code is matched at the start of the sorted entries
		int index = Arrays.binarySearch(caen, codCaen);
		// A bare code never equals a whole entry, so the search misses and encodes the insertion
		// point; e.g. "6492" sorts after "6491 - ..." and before "6492 - ...", giving -6, which
		// becomes 5.
		if (index < 0)
		{
			index = -index - 1;
			// The " - " suffix keeps a partial code such as "64" from matching "6411 - ...". The
			// length check covers codes that sort after the last entry, like "9999".
			if ((index < caen.length) && caen[index].startsWith(codCaen + " - "))
				return caen[index];
		}
		
		return codCaen;
	}
}
