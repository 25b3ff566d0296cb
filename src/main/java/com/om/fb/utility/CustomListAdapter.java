/*
 * Feeds a list one row per entry, each with an optional icon and a text label. The text comes
 * either from an int array of string resource ids or from a string-array resource. getView
 * inflates a row only when no recycled view is given and caches the icon and label in a holder
 * stored as the view's tag. Without an image array the icon is hidden and the text centred.
 */
package com.om.fb.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.om.fb.R;

public class CustomListAdapter extends BaseAdapter {
	private Context mContext;
	private int[] descArray;
	private String[] descString;
	private int[] images;
	private LayoutInflater inflator;

	public CustomListAdapter(Context c, int[] image, int[] description) {
		mContext = c;
		images = image;
		descArray = description;
		descString=null;
		inflator = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * Here description is the id of a string-array resource, which is read once.
	 */
	public CustomListAdapter(Context c, int[] image, int description) {
		mContext = c;
		images = image;
		descString = c.getResources().getStringArray(description);
		descArray=null;
		inflator = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// When images are present they set the row count, so the text source must be at least as
		// long or getView indexes past its end.
		if (images != null)
			return images.length;
		// Text-only list: count the descriptions instead
		return descArray != null ? descArray.length : descString.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class MainListHolder {
		private ImageView image;
		private TextView itemName;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainListHolder mHolder = null;
		View v = convertView;
		if (convertView == null) {
			mHolder = new MainListHolder();
			v = inflator.inflate(R.layout.inflate, null);
			if (images != null)
				mHolder.image = v.findViewById(R.id.icon);
			mHolder.itemName = v.findViewById(R.id.Itemname);
			
			v.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_row));
			
			v.setTag(mHolder);

		} else {
			mHolder = (MainListHolder) v.getTag();
		}

		if (images != null) {
			mHolder.image.setImageResource(images[position]);
			mHolder.image.setPadding(20, 20, 20, 20);
		}

		else {
			v.findViewById(R.id.icon).setVisibility(View.GONE);
			mHolder.itemName.setGravity(Gravity.CENTER);
		}


		if (descArray != null)
		{
			mHolder.itemName.setText(mContext.getResources().getString(descArray[position]));
		}
	
		else
		{
			mHolder.itemName.setText(descString[position]);
		}
		return v;
	}
	

}
