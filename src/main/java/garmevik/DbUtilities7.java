package garmevik;

import com.sun.rowset.JdbcRowSetImpl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.rowset.JdbcRowSet;

public class DbUtilities7 {
	/**
	 * Reperire il prodotto con codice "0001" unito al catalogo, stamparne il nome
	 * e aggiornarlo a “Laptop”.
	 */
	public static void main(String[] args) {
		// Creo un nuovo oggetto di tipo Properties per ottenere la connessione
		Properties connectionProperties = new Properties();
		
		connectionProperties.put("user", "postgres");
		connectionProperties.put("password", "YOUR_PASSWORD");
		
		// Caricamento del driver
		try {
			Class.forName("org.postgresql.Driver");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// Creo un nuovo oggetto di tipo Connection per la conessione al database
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql:prove_esempio", connectionProperties)) {
			
			// Scrivo una query SQL
			String query = "SELECT *  from \"obvolin\".\"Prodotti\" P JOIN \"obvolin\".\"Catalogo\" C ON (P.\"CP\" = C.\"P\")WHERE \"CP\" = ?";
			
			// Ottengo i dati con i jdbcRowset
			JdbcRowSet jrs = new JdbcRowSetImpl(connection);
			jrs.setCommand(query);
			jrs.setString(1, "0001");
			
			jrs.execute();
			
			// If the product has several catalogue rows, only the first joined row is read and
			// updated.
			if (jrs.next()) {
				
				// stampo il nome del primo prodotto
				String nome = jrs.getString("Nome");
				System.out.println("Il nome del primo prodotto è: " + nome);
				
				// aggiorno il valore del nome
				jrs.updateString("Nome", "Laptop");
				// Writing back through a join depends on the driver mapping the row to one base table;
				// a failure here is caught as an SQLException.
				jrs.updateRow();
				nome = jrs.getString("Nome");
				System.out.println("Il nome del primo prodotto è ora: " + nome);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
