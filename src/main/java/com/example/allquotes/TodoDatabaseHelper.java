package com.example.allquotes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the todo table that TodoDbAdapter reads and writes.
 */
public class TodoDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "applicationdata";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on databases created earlier.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_CREATE = "create table todo (_id integer primary key autoincrement, "
			+ "category text not null, description text not null);";

	public TodoDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Dropping discards every stored row; onCreate then rebuilds an empty table.
		database.execSQL("DROP TABLE IF EXISTS todo");
		onCreate(database);
	}
}
