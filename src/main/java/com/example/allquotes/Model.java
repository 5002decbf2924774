/*
 * Holds a fixed name and a selection flag, which starts false until setSelected changes it.
 */
package com.example.allquotes;

public class Model {

	private final String name;
	private boolean selected;

	public Model(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
