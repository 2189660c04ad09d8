/*
 * Holds one product's code, name, brand and model as mutable strings, filled by the four-argument
 * constructor or the setters and read back through the getters; the no-argument constructor leaves
 * all four null.
 */
package obvolin;

class Prodotto {

	private String cp;
	private String nome;
	private String marca;
	private String modello;
	
	public Prodotto() {
		
	}
	
	public Prodotto(String cp, String nome, String marca, String modello) {
		this.cp = cp;
		this.nome = nome;
		this.marca = marca;
		this.modello = modello;
	}

	public String getCp() {
		return cp;
	}

	public String getMarca() {
		return marca;
	}

	public String getModello() {
		return modello;
	}

	public String getNome() {
		return nome;
	}

	public void setCp(String cp) {
		this.cp = cp;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public void setModello(String modello) {
		this.modello = modello;
	}
	
	/**
	 * Null fields print as "null"; for example cp "0001", nome "Laptop", marca "Apple", modello
	 * "X" gives "0001: Laptop, Apple - X".
	 */
	public String toString() {
		return cp + ": " + nome + ", " + marca + " - " + modello;
	}
	
	
}
