package garmevik;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Scanner;

public class DbUtilities1_1 {

	/**
	 * Richiedere il codice del prodotto di cui si vuole ottenere una o più informazioni (in questo caso il nome) 
	 * e permettere l'effettiva modifica del nome
	 */
	public static void main(String[] args) {
		
		
		// Creo un nuovo oggetto di tipo Properties per ottenere la connessione
		Properties connectionProperties = new Properties();
		
		connectionProperties.put("user", "postgres");
		connectionProperties.put("password", "YOUR_PASSWORD");
		
		// Caricamento del driver
		try {
			// If the driver class is missing, the error is only printed and execution continues,
			// so the connection below then fails with an SQLException.
			Class.forName("org.postgresql.Driver");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// Scanner sc, per ottenere codice del prodotto e nuovo nome
		Scanner sc = new Scanner(System.in);
		
		// Creo un nuovo oggetto di tipo Connection per la conessione al database
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql:prove_esempio", connectionProperties)) {
			
			// Chiedo il codice del prodotto
			System.out.println("Inserisci il codice del prodotto di cui vuoi ottenere informazioni");
			// The code is read as typed and bound as a parameter, so quotes in the input cannot
			// alter the SQL text.
			String productId = sc.nextLine();
			
			// Preparo la query sql e ottengo i dati
			PreparedStatement st = connection.prepareStatement("SELECT P.\"Nome\"  from \"obvolin\".\"Prodotti\" P where P.\"CP\" = ?");
			// Both statements are prepared before any lookup; if the code matches no row, the update
			// is not executed and nothing is updated.
			PreparedStatement upd = connection.prepareStatement("UPDATE \"obvolin\".\"Prodotti\" SET \"Nome\"=? WHERE \"CP\" = ?");
			
			st.setString(1, productId);
			
			ResultSet rs = st.executeQuery();
			
			if(rs.next()) {
				System.out.println("Il nome del prodotto è: " + rs.getString(1));
				
				System.out.println("Inserire il nuovo nome desiderato: ");
				// The select statement is closed before the update runs, which also closes its
				// result set; rs must not be read after this point.
				st.close();
				String nuovoNome = sc.nextLine();
				upd.setString(1, nuovoNome);
				upd.setString(2, productId);
				
				// A zero count means no row with that code matched at update time, and then
				// nothing is printed.
				if (upd.executeUpdate() > 0) {
					System.out.println("Descrizione aggiornata");
				}
				
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

}
