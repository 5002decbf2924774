/*
 * Shows the category checklist and records whether the user changed the saved selection. getModel
 * builds one Model per entry of ListInfo.categories, marked selected if it appears in the
 * '#'-joined "cats" preference. When nothing is saved, every entry is marked selected. check_all
 * starts checked when the saved string is empty or holds as many names as there are categories.
 * buttonOk compares the selection string from before and after reading preferences again, sets
 * "need_update" to "yes" when it changed, and closes the activity.
 */
package com.example.allquotes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ListViewMy extends Activity {

	public CheckBox checkBoxAll;
	public ListAdapter adapter;
	String[] selectedCats;
	String set = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.list);

		adapter = new ListAdapter(this, R.layout.list_item, getModel());
		checkBoxAll = findViewById(R.id.check_all);
		selectedCats = getCats();
		if (selectedCats.length == 0
				|| selectedCats.length == ListInfo.categories.length || selectedCats[0]
				.isEmpty()) {
			checkBoxAll.setChecked(true);
		}
		ListView listView = findViewById(R.id.listView1);
		listView.setAdapter(adapter);
	}

	public void checkAll(View v) {
		boolean allChecked = checkBoxAll.isChecked();
		adapter.setAllChecked(allChecked);
	}

	private List<Model> getModel() {
		List<Model> list = new ArrayList<Model>();
		String[] selectedCats = getCats();
		for (int i = 0; i < ListInfo.categories.length; i++) {
			list.add(get(ListInfo.categories[i]));
			// The model just added is at index i, because one is added per category in order.
			if (checkChecked(selectedCats, ListInfo.categories[i])) {
				list.get(i).setSelected(true);
			}
		}
		return list;

	}

	public String[] getCats() {
		Context context = getBaseContext();
		SharedPreferences sPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		 
			// This also updates the field set, which buttonOk uses as the previous value to
			// compare against.
			set = sPref.getString("cats", "");
 
		return set.split("#");
	}

	public Boolean checkChecked(String[] arr, String cat) {
		Boolean b = false;
		// An empty saved string means no filter, so every category counts as checked.
		if (arr.length != 0 && !arr[0].isEmpty()) {
			for (int i = 0; i < arr.length; i++) {
				if (arr[i].equalsIgnoreCase(cat)) {
					b = true;
					break;
				}
			}
		} else
			b = true;
		return b;
	}

	public void buttonOk(View v) {
		// set still holds the string read in onCreate, captured here before getCats overwrites it.
		String wasSet = set;
		String[] selectedCatsNew = getCats();
		if (!wasSet.equals(set)) {
			// an empty selection and a full selection both mean all categories
			if (wasSet.isEmpty() && selectedCatsNew.length == ListInfo.categories.length) {
			}
			else{
			Context context = getBaseContext();
			SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context)
					.edit();
			 
				e.putString("need_update", "yes");
			 
			e.commit();}
		}

		finish();
	}

	private Model get(String nm) {
		return new Model(nm);
	}
}
