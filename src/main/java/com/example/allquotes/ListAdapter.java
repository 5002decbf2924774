/*
 * Binds a list of Model items to rows that each hold a label and a checkbox, and saves the
 * selection whenever it changes. Rows are recycled through a ViewHolder stored in the row's tag.
 * The checkbox's tag holds the Model for the row's current position, so the listener created once
 * per row always updates whichever Model the row now shows. After each toggle, and after
 * setAllChecked, onChangeSelect joins the selected names with '#' and stores them under "cats" in
 * the default shared preferences. It then sets the activity's check_all box.
 */
package com.example.allquotes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

public class ListAdapter extends ArrayAdapter<Model> {
	
	int layoutResourceId;  
	private final Activity context;
	private final List<Model> list;
	static class ViewHolder {
		protected TextView text;
		protected CheckBox checkbox;
	}
	public ListAdapter(Activity context,int layoutResourceId, List<Model> list) {
		super(context, R.layout.list, list);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.list = list;
 
	}
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
 
			if (convertView == null) {

        	LayoutInflater inflator = context.getLayoutInflater();

            convertView = inflator.inflate(layoutResourceId, parent, false);

            final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text = convertView.findViewById(R.id.label);
			viewHolder.checkbox = convertView.findViewById(R.id.check);
			// The listener reads its Model from the tag rather than capturing position, because a
			// recycled row later shows other positions.
			viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				Model element = (Model) viewHolder.checkbox.getTag();
				element.setSelected(buttonView.isChecked());
				onChangeSelect();
			}
			});
				convertView.setTag(viewHolder);
				// The tag is set before setChecked below, so a listener fired by setChecked writes
				// to this position's Model, whose value it already holds.
				viewHolder.checkbox.setTag(list.get(position));
			}
			else {
				ViewHolder holder = (ViewHolder) convertView.getTag();
				holder.checkbox.setTag(list.get(position));
			}

			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.text.setText(list.get(position).getName());
			holder.checkbox.setChecked(list.get(position).isSelected());
			return convertView;
			}
			public void onChangeSelect(){
				String set = "";
				for(Model cat : this.list){
					if (cat.isSelected()){
						// The first name goes in without a separator, so selecting A and C gives
						// "A#C".
						if (set.isEmpty())
							set+=cat.getName();
						else
							set+="#"+cat.getName();
					}
					
				}
			SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context).edit();
		 
				e.putString("cats", set);						 
 
			e.commit();
			CheckBox checkBoxAll = context.findViewById(R.id.check_all);
			// An empty string splits into one empty element. With nothing selected, the length is
			// therefore 1, and check_all ends up checked only when there is exactly one category.
			String[] selectedCatsNew = set.split("#");
			if (selectedCatsNew.length == ListInfo.categories.length){
				checkBoxAll.setChecked(true);
			}else
				checkBoxAll.setChecked(false);
			
			}
			public void setAllChecked(boolean allChecked){
				for (Model cat : this.list) {
					cat.setSelected(allChecked);
				} 
				// This refreshes the visible checkboxes. onChangeSelect then saves the new
				// selection once.
				notifyDataSetChanged();
				onChangeSelect();
			}
			}
