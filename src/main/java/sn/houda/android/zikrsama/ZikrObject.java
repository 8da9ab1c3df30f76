package sn.houda.android.zikrsama;

/**
 * One zikr of the list: its name, its opening line, and its page under the assets folder www/html.
 */
public class ZikrObject {

	String name;
	String description;
	private String filename;

	public ZikrObject(String name, String description, String filename) {
		this.name = name;
		this.description = description;
		this.filename = filename;
	}

	/**
	 * Relative to www/html in the assets; the tests put that folder in front to open it.
	 */
	public String getFilename() {
		return filename;
	}
}
