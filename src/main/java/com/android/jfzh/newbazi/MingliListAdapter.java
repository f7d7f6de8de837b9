/*
 * Binds each cursor row of stored records into a list item. The _id and xx columns go into two
 * TextViews, and all four TextViews, including the two bracket views, take their size from the
 * shared fontSize.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MingliListAdapter extends android.widget.SimpleCursorAdapter
{
	private LayoutInflater inflater;

	public MingliListAdapter(Context context, int i, Cursor cursor, String[] strings, int[] ai)
	{
		super(context, i, cursor, strings, ai);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor)
	{
		LinearLayout layout;
		if (view == null)
		{
			layout = (LinearLayout)inflater.inflate(R.layout.mingli_list, null);
		} else
		{
			layout = (LinearLayout)view;
		}
		// getColumnIndex returns -1 when the cursor lacks a column, so the query behind this
		// cursor must select both _id and xx.
		int idColumn = cursor.getColumnIndex("_id");
		int textColumn = cursor.getColumnIndex("xx");
		TextView idText = (TextView)layout.findViewById(R.id.listid);
		TextView recordText = (TextView)layout.findViewById(R.id.listxx);
		TextView leftBracket = (TextView)layout.findViewById(R.id.zuokh);
		TextView rightBracket = (TextView)layout.findViewById(R.id.youkh);
		idText.setTextSize(fontSize);
		recordText.setTextSize(fontSize);
		leftBracket.setTextSize(fontSize);
		rightBracket.setTextSize(fontSize);
		idText.setText(cursor.getString(idColumn));
		recordText.setText(cursor.getString(textColumn));
	}

}
