package com.android.jfzh.newbazi;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The spinners' adapter: a plain list of strings.
 */
public class StringSpinnerAdapter extends ArrayAdapter<String>
{
	public StringSpinnerAdapter(Context context, int layout, String[] items)
	{
		super(context, layout, items);
	}
}
