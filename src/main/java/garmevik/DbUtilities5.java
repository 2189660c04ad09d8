package garmevik;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class DbUtilities5 {
	/**
	 * Utilizzando i ResultSet aggiornabili, modificare il nome del primo prodotto in “Laptop”. Inoltre, utilizzando il cursore, 
	 * inserire nell’insieme dei dati un nuovo prodotto di cui si conosce marca = apple modello = iphone nome = mobile.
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
			String query = "SELECT DISTINCT *  from \"obvolin\".\"Prodotti\"";
			
			// Preparo la query sql e ottengo i dati
			PreparedStatement st = connection.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			
			// Updatable concurrency is required for updateRow and insertRow below.
			ResultSet rs = st.executeQuery();
			
			// prendo il primo prodotto
			if(rs.absolute(1)) {
				System.out.println("Prodotto in prima posizione: " + rs.getString("Nome"));
			}
			
			// aggiorno il valore del nome
			rs.updateString("Nome", "Laptop");
			rs.updateRow();
			
			// inserisco riga
			rs.moveToInsertRow();
			// The code is fixed, so a second run fails if CP must be unique.
			rs.updateString("CP", "0004");
			rs.updateString("Marca", "Apple");
			rs.updateString("Nome", "Mobile");
			rs.updateString("Modello", "Iphone");
			rs.insertRow();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
