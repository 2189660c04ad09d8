/*
 * Runs the command-line programs end to end against the prove_esempio PostgreSQL database, which
 * is reloaded from db/schema.sql before each test so that changes made by one test never reach the
 * next. Each test feeds text to a program's main through a replaced System.in and captures what it
 * prints through a replaced System.out. It then checks that output and reads the product table
 * back with prodotti(), comparing it with PRODOTTI.
 */
package garmevik;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obvolin.Tester;

/**
 * Esegue i programmi come li avvia l'utente sul database prove_esempio,
 * ricaricato da db/schema.sql prima di ogni test.
 */
class ProgrammiTest {

	/**
	 * Uses the same format prodotti() returns: code, name, brand and model joined by spaces, with
	 * rows joined by commas in code order; tests build each expected state by string replacement
	 * on it.
	 */
	private static final String PRODOTTI = "0001 Computer Dell XPS 13,0002 Tablet Samsung Galaxy Tab,0003 Stampante HP LaserJet";

	private static Connection connetti() throws SQLException {
		Properties connectionProperties = new Properties();
		connectionProperties.put("user", "postgres");
		connectionProperties.put("password", "YOUR_PASSWORD");
		return DriverManager.getConnection("jdbc:postgresql:prove_esempio", connectionProperties);
	}

	@BeforeEach
	void ripristina() throws Exception {
		try (Connection connection = connetti(); Statement st = connection.createStatement()) {
			// The whole script text goes to a single execute call.
			st.execute(Files.readString(Path.of("db/schema.sql")));
		}
	}

	// i prodotti in tabella, ordinati per codice
	private static String prodotti() throws SQLException {
		try (Connection connection = connetti(); Statement st = connection.createStatement();
				ResultSet rs = st.executeQuery("SELECT string_agg(concat_ws(' ', \"CP\", \"Nome\", \"Marca\", \"Modello\"), ',' ORDER BY \"CP\") from \"obvolin\".\"Prodotti\"")) {
			// string_agg is an aggregate with no GROUP BY, so exactly one row comes back; on an
			// empty table its value is null.
			rs.next();
			return rs.getString(1);
		}
	}

	// esegue il main con l'input dato e ne restituisce l'output
	private static String esegui(Consumer<String[]> main, String input) {
		// The original streams are restored in finally, so a failing main never leaves later tests
		// reading this input or printing into this buffer.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		System.setOut(new PrintStream(buffer, true, UTF_8));
		try {
			main.accept(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString(UTF_8);
	}

	@Test
	void dbUtilities1_1ModificaIlNome() throws SQLException {
		assertEquals("Inserisci il codice del prodotto di cui vuoi ottenere informazioni\n"
				+ "Il nome del prodotto è: Tablet\nInserire il nuovo nome desiderato: \nDescrizione aggiornata\n",
				esegui(DbUtilities1_1::main, "0002\nPhablet\n"));
		assertEquals(PRODOTTI.replace("Tablet", "Phablet"), prodotti());
	}

	@Test
	void dbUtilities1_1CodiceSconosciutoNonModificaNulla() throws SQLException {
		// The code text would match every row if it were pasted into the query; the test passes
		// only if it is handled as a literal unknown code, so just the prompt prints and the table
		// stays unchanged.
		assertEquals("Inserisci il codice del prodotto di cui vuoi ottenere informazioni\n",
				esegui(DbUtilities1_1::main, "' OR ''='\nPhablet\n"));
		assertEquals(PRODOTTI, prodotti());
	}

	@Test
	void dbUtilities4ScorreIRisultati() {
		String[] righe = esegui(DbUtilities4::main, "").split("\n");
		assertEquals(3, righe.length);
		// Three output lines are expected; the first, with "seconda" changed to "prima", must
		// differ from the second, while the second and third must be equal.
		assertNotEquals(righe[0].replace("seconda", "prima"), righe[1]);
		assertEquals(righe[1], righe[2]);
	}

	@Test
	void dbUtilities5AggiornaEInserisce() throws SQLException {
		// Strips the label to recover the printed name; if it is "Computer", the expected table
		// becomes "0001 Laptop Dell XPS 13,...,0004 Mobile Apple Iphone".
		String primo = esegui(DbUtilities5::main, "").replace("Prodotto in prima posizione: ", "").trim();
		assertEquals(PRODOTTI.replace(primo, "Laptop") + ",0004 Mobile Apple Iphone", prodotti());
	}

	@Test
	void dbUtilities6AggiornaConJdbcRowSet() throws SQLException {
		assertEquals("Il nome del primo prodotto è: Computer\nIl nome del primo prodotto è ora: Laptop\n",
				esegui(DbUtilities6::main, ""));
		assertEquals(PRODOTTI.replace("Computer", "Laptop"), prodotti());
	}

	@Test
	void dbUtilities7AggiornaAttraversoIlCatalogo() throws SQLException {
		assertEquals("Il nome del primo prodotto è: Computer\nIl nome del primo prodotto è ora: Laptop\n",
				esegui(DbUtilities7::main, ""));
		assertEquals(PRODOTTI.replace("Computer", "Laptop"), prodotti());
	}

	@Test
	void testerStampaIlFornitore() {
		// Expects supplier 001 as loaded by the schema script.
		assertEquals("001: Rossi Forniture\n", esegui(Tester::main, ""));
	}
}
