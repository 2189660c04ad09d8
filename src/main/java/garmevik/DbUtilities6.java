package garmevik;

import com.sun.rowset.JdbcRowSetImpl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.rowset.JdbcRowSet;

public class DbUtilities6 {
	/**
	 * ottenere il nome del primo prodotto in questo insieme di dati, e poi aggiornare 
	 * il valore del nome nella tabella a “Laptop”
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
			String query = "SELECT *  from \"obvolin\".\"Prodotti\" WHERE \"CP\" = ?";
			
			// Ottengo i dati con i jdbcRowset
			JdbcRowSet jrs = new JdbcRowSetImpl(connection);
			// The rowset runs the command on the given connection and keeps a live, updatable
			// cursor over it.
			jrs.setCommand(query);
			jrs.setString(1, "0001");
			
			jrs.execute();
			
			// With no row for code "0001" nothing is read or updated.
			if (jrs.next()) {
				
				// stampo il nome del primo prodotto
				String nome = jrs.getString("Nome");
				System.out.println("Il nome del primo prodotto è: " + nome);
				
				// aggiorno il valore del nome
				jrs.updateString("Nome", "Laptop");
				// updateRow writes the changed column back to the table; the value read after it comes
				// from the same current row.
				jrs.updateRow();
				nome = jrs.getString("Nome");
				System.out.println("Il nome del primo prodotto è ora: " + nome);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
