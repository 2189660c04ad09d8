package garmevik;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class DbUtilities4 {

	/**
	 * modificare la query in modo che ritorni sempre tutti i nomi distinti dei prodotti e, con oggetti di tipo Scrollable, 
	 * stampare il primo prodotto in tabella:
	 * 
	 * 1 ) prima, posizionandosi sulla posizione 2 
	 * 2 ) poi, tornandoci usando previous()
	 * 3 ) successivamente, recuperandolo da next() + relative(-1)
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
					String query = "SELECT DISTINCT \"Nome\"  from \"obvolin\".\"Prodotti\"";
					
					// Preparo la query sql e ottengo i dati
					PreparedStatement st = connection.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
					
					// The scroll-insensitive type is required for absolute, previous and relative;
					// a forward-only set would throw on these calls.
					ResultSet rs = st.executeQuery();
					
					// mi posiziono sul secondo elemento e lo stampo
					if(rs.absolute(2)) {
						System.out.println("Prodotto in seconda posizione: " + rs.getString("Nome"));
					}
					
					// ottengo e stampo il primo con previous
					rs.previous();
					System.out.println("Prodotto in prima posizione: " + rs.getString("Nome"));
					
					// ottengo e stampo il primo con next + relative -1
					rs.next();
					// previous() left the cursor on row 1: next() moves to row 2 and relative(-1) back to row 1.
					rs.relative(-1);
					System.out.println("Prodotto in prima posizione: " + rs.getString("Nome"));
				} catch (SQLException e) {
					e.printStackTrace();
				}
	}
}
