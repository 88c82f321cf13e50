/*
 * Mutable holder for a currency's display name, short code and icon resource id, which the list
 * adapter reads and its filter copies.
 */
package unnamed;

public class Currency {
	
	public String name;
	public Integer icon;
	public String shortName;
	
	public Currency(String name, Integer icon, String shortname){
		this.name = name; 
		this.icon = icon;
		this.shortName = shortname;
	}

	public String getName() {
		return name;
	}
	
	public void setIcon(Integer ic) {
		this.icon = ic;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getIcon() {
		return icon;
	}
	
	public void setShortName(String name) {
		this.shortName = name;
	}
	
	public String getShortName() {
		return shortName;
	}
	
	
}
