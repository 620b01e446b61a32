/*
 * Checks that lookups of unknown or missing county and CAEN codes give back the code itself, or an
 * empty string.
 */
package s1048;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JudetCaenTest
{
	@Test
	void judetNecunoscutArataCodul()
	{
		assertEquals("99", Judet.cautaJudete("99"));
	}
	
	@Test
	void caenNecunoscutSauLipsa()
	{
		assertEquals("9999", Caen.cautaCaen("9999"));
		assertEquals("64", Caen.cautaCaen("64"));
		assertEquals("", Caen.cautaCaen(null));
		assertEquals("", Caen.cautaCaen(""));
	}
}
