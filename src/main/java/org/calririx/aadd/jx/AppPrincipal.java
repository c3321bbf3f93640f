/*
 * Reads a comma-separated text file line by line from a fixed folder and prints one SQL INSERT
 * statement per usable line, without running any of them. Comment and blank lines are skipped,
 * lines with fewer than four fields are dropped silently, and a missing file ends the run before
 * anything is read.
 */
package org.calririx.aadd.jx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class AppPrincipal {

	public static void main(String[] args) {
		
		String rutaCarpeta = "C:\\Users\\alumnoT\\aadd\\fic01\\";
		String nombreFichero = "informacion_paises.txt"; // Asegúrate de que el nombre sea exacto
		
		File fichero = new File(rutaCarpeta + nombreFichero);
		BufferedReader bufferLectura = null;
		
		try {
			if (!fichero.exists()) {
				System.out.println("No se encuentra el fichero en la ruta: " + fichero.getAbsolutePath());
				return;
			}
			
			bufferLectura = new BufferedReader(new FileReader(fichero));
			String linea;
			System.out.println("--- INICIO ---");
			
			while ((linea = bufferLectura.readLine()) != null) {
				
				// control lineas vacias ni #
				if (linea.trim().startsWith("#") || linea.trim().isEmpty()) {
					continue;
				}
				
			
				String[] campos = linea.split(",");
				
				// Comprobamos que la línea tiene al menos 4 columnas siguiendo lo especificado
				if (campos.length >= 4) {
					// creamos cada variable 
					String idCiclo = campos[0].replace("\"", "").trim();
					// Column index 1 is never read; the name comes from the third field.
					String nombreCiclo = campos[2].replace("\"", "").trim();
					// Every generated row gets this same year.
					int anio = 2000;
					// Family is the first three characters of the id, so "DAM123" gives "DAM";
					// shorter ids are used whole to avoid a substring exception.
					String familia = idCiclo.length() >= 3 ? idCiclo.substring(0, 3) : idCiclo;
					
					// se duplican las comillas simples para que el literal SQL sea valido
					String idSql = idCiclo.replace("'", "''");
					String nombreSql = nombreCiclo.replace("'", "''");
					String familiaSql = familia.replace("'", "''");
					
					// esto del insert es facil, en resumen sustituimos los nombres de las variables exactas de su funcion
					// dentro del insert y sino lo que te pide la funcion
					String sentenciaInsert = "INSERT INTO T_PAIS VALUES ('" + idSql + "', '" + nombreSql + "', " + anio + ", '" + familiaSql + "');";
					System.out.println(sentenciaInsert);
				}
			}
			
			System.out.println("--- FIN ---");
			
		} catch (IOException e) {
			System.err.println("Error de E/S al leer el fichero: " + e.getMessage());
			e.printStackTrace();
		} finally {
			// The null check covers both the early return for a missing file and a failure while
			// opening the reader.
			try {
				if (bufferLectura != null) {
					bufferLectura.close();
				}
			} catch (IOException e) {
				System.err.println("Error al cerrar el fichero: " + e.getMessage());
			}
		}
		
	}
}
