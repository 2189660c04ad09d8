package obvolin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class Fornitore {

	/**
	 * Stampa il fornitore con il codice dato; se il codice non esiste non stampa nulla
	 */
	public void printFornitoreById(String id) {
		// Creo un nuovo oggetto di tipo Properties per ottenere la connessione
		Properties connectionProperties = new Properties();
		
		connectionProperties.put("user", "postgres");
		connectionProperties.put("password", "YOUR_PASSWORD");
		
		// Caricamento del driver
		try {
			// If the driver class is missing the error is only printed; getConnection then fails
			// and is handled by the SQLException catch below.
			Class.forName("org.postgresql.Driver");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// Creo un nuovo oggetto di tipo Connection per la conessione al database
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql:prove_esempio", connectionProperties)) {
			
			// Preparo la query sql e ottengo i dati
			PreparedStatement st = connection.prepareStatement("SELECT F.\"CF\", F.\"Nome\"  from \"obvolin\".\"Fornitori\" F where F.\"CF\" = ?");
			// The code is bound as a parameter, so any quotes in it are matched literally.
			st.setString(1, id);
			
			ResultSet rs = st.executeQuery();
			
			// stampo il fornitore
			if(rs.next()) {
				System.out.println(rs.getString("CF") + ": " + rs.getString("Nome"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
