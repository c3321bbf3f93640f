/*
 * Tests AppPrincipal.main end to end: each test writes or omits the input file at the path main
 * reads, captures what main prints, and checks that text. Both tests call main through ejecutar,
 * and the file is deleted after each test, so the missing-file case starts with no input left
 * over.
 */
package org.calririx.aadd.jx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AppPrincipalTest {

	// the path that AppPrincipal reads, relative to the working directory off Windows
	private final Path entrada = Path.of("C:\\Users\\alumnoT\\aadd\\fic01\\informacion_paises.txt");

	@AfterEach
	void borrarEntrada() throws Exception {
		Files.deleteIfExists(entrada);
	}

	private String ejecutar() {
		PrintStream original = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// Autoflush makes each println land in the buffer before toString reads it.
		System.setOut(new PrintStream(salida, true));
		try {
			AppPrincipal.main(new String[0]);
		} finally {
			// Restoring in finally keeps a throwing main from leaving System.out redirected for
			// later tests.
			System.setOut(original);
		}
		return salida.toString();
	}

	@Test
	void imprimeUnInsertPorLineaValida() throws Exception {
		Files.writeString(entrada, "# comentario\n\n"
				+ "DAM123,x,Desarrollo de Aplicaciones,4\n"
				+ "\"ASIR01\",x,\"Administracion\",4\n"
				+ "X1,x,O'Brien,4\n"
				+ "A,B,C\n");
		// The comment line, the blank line and the three-field line print nothing, surrounding
		// quotes are dropped, and O'Brien's quote is doubled. The final value is the first field
		// cut to three characters ("DAM123" gives "DAM", "X1" stays "X1"). The trailing empty
		// string adds the last line separator.
		assertEquals(String.join(System.lineSeparator(), "--- INICIO ---",
				"INSERT INTO T_PAIS VALUES ('DAM123', 'Desarrollo de Aplicaciones', 2000, 'DAM');",
				"INSERT INTO T_PAIS VALUES ('ASIR01', 'Administracion', 2000, 'ASI');",
				"INSERT INTO T_PAIS VALUES ('X1', 'O''Brien', 2000, 'X1');",
				"--- FIN ---", ""), ejecutar());
	}

	@Test
	void ficheroAusenteTerminaConMensaje() {
		String salida = ejecutar();
		assertTrue(salida.contains("No se encuentra el fichero"));
		// Without the file, the start banner must not be printed.
		assertFalse(salida.contains("--- INICIO ---"));
	}
}
