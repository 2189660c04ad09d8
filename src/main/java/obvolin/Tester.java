/*
 * Creates a Fornitore and calls printFornitoreById with the id "001".
 */
package obvolin;

public class Tester {

	public static void main(String[] args) {
		Fornitore f = new Fornitore();
		f.printFornitoreById("001");
		
		
		
	}

}
