package s1048;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JudetCaenTest
{
	@Test
	void judetulDupaCod()
	{
		assertEquals("40 - Municipiul Bucuresti", Judet.cautaJudete("40"));
		assertEquals("09 - Braila", Judet.cautaJudete("9"));
		assertEquals("99", Judet.cautaJudete("99"));
	}
	
	@Test
	void caenDupaCod()
	{
		assertEquals("6630 - Activitati de administrare a fondurilor", Caen.cautaCaen("6630"));
		assertEquals("9999", Caen.cautaCaen("9999"));
		assertEquals("64", Caen.cautaCaen("64"));
		assertEquals("", Caen.cautaCaen(null));
		assertEquals("", Caen.cautaCaen(""));
	}
}
