/*
 * Stores saved chart records as plain text in the SQLite database "user", version 1, table mingli.
 * open() must be called before the record methods, since they all use the db it sets; ids come
 * from the AUTOINCREMENT key.
 */
package com.android.jfzh.newbazi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved records (命例): the database user, one table of _id and the record text xx. The
 * constructor touches no file; open() does.
 */
public class DbHelper extends SQLiteOpenHelper
{
	private static final String TABLE = "mingli";
	private SQLiteDatabase db;

	public DbHelper(Context context)
	{
		super(context, "user", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database)
	{
		// Runs only when the database file is first created.
		database.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, xx TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
	{
	}

	public DbHelper open()
	{
		db = getWritableDatabase();
		return this;
	}

	public long saveRecord(String text)
	{
		ContentValues values = new ContentValues();
		values.put("xx", text);
		// Returns the new row's _id, or -1 if the insert fails, as SQLiteDatabase.insert does.
		return db.insert(TABLE, null, values);
	}

	public boolean deleteRecord(int id)
	{
		// True only if a row with that id existed and was removed.
		return db.delete(TABLE, "_id = ?", new String[] { Integer.toString(id) }) > 0;
	}

	public void deleteAllRecords()
	{
		db.delete(TABLE, null, null);
	}

	/** Every record, _id then xx, in the order saved. */
	public Cursor loadRecords()
	{
		// Rows are sorted by ascending _id, which AUTOINCREMENT hands out in increasing order.
		return db.query(TABLE, new String[] { "_id", "xx" }, null, null, null, null, "_id");
	}
}
