package com.example.allquotes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Simple todos database access helper class. Defines the basic CRUD operations
 * for todos, and gives the ability to list all todos as well as
 * retrieve or modify a specific todo.
 */
public class TodoDbAdapter {

	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_CATEGORY = "category";
	public static final String KEY_ROWID = "_id";

	private Context context = null;
	private SQLiteDatabase database;
	private TodoDatabaseHelper dbHelper;
	private static final String DATABASE_TABLE = "todo";

	public TodoDbAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Must be called before any other method, since database stays null until then. Returns this
	 * so that construction and opening can be chained.
	 */
	public TodoDbAdapter open() throws SQLException {
		dbHelper = new TodoDatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}
	
	/**
	 * True when at least one row's description equals desc exactly. SQLite's default comparison is
	 * case-sensitive, so "Hope" and "hope" are different rows.
	 */
	public boolean isFavorite(String desc) {
		Cursor curs = database.rawQuery("select * from todo where description = ?", new String[] { desc });
		try {
			if (curs.moveToFirst()) {
				return true;
			}
			return false;
		} finally {
			curs.close();
		}
	}
	
	/**
	 * Removes every row with this exact description, not only the first one. True when any row
	 * was removed.
	 */
	public boolean deleteFavorite(String desc) {
		SQLiteStatement stmt = database.compileStatement("delete from todo where description = ?");
		try {
			stmt.bindString(1, desc);
			return stmt.executeUpdateDelete() > 0;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Create a new todo using the category and description provided. If the
	 * todo is successfully created return the new rowId for that todo,
	 * otherwise return a -1 to indicate failure.
	 * 
	 * @param category
	 *            the category of the todo
	 * @param description
	 *            the description of the todo
	 * @return rowId or -1 if failed
	 */
	public long createTodo(String category, String description) {
		ContentValues initialValues = createContentValues(category, description);

		return database.insert(DATABASE_TABLE, null, initialValues);
	}

	/**
	 * Update the todo using the details provided. The todo to be updated is
	 * specified using the rowId, and it is altered to use the category and description
	 * values passed in
	 * 
	 * @param rowId
	 *            id of todo to update
	 * @param category
	 *            value to set category to
	 * @param description
	 *            value to set description to
	 * @return true if the todo was successfully updated, false otherwise
	 */
	public boolean updateTodo(long rowId, String category, String description) {
		ContentValues updateValues = createContentValues(category,
				description);

		// The row id is a long, so concatenating it into the where clause needs no bind arguments.
		// Returns false when no row has that id.
		return database.update(DATABASE_TABLE, updateValues, KEY_ROWID + "="
				+ rowId, null) > 0;
	}

	/**
	 * Deletes todo
	 * 
	 * @param rowId
	 *            id of todo to delete
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteTodo(long rowId) {

		// Returns true only if a row with this id existed and was removed.
		return database.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}

	/**
	 * Return a Cursor over the list of all todos in the database
	 * 
	 * @return Cursor over all todos
	 */
	public Cursor fetchAllTodos() {

		// Includes _id because Android's CursorAdapter requires a column with that name.
		return database.query(DATABASE_TABLE, new String[] { KEY_ROWID,
				KEY_CATEGORY, KEY_DESCRIPTION }, null, null, null, null, null);
	}

	/**
	 * Return a Cursor positioned at the todo that matches the given rowId
	 * 
	 * @param rowId
	 *            id of todo to retrieve
	 * @return Cursor positioned to matching todo, if found
	 */
	public Cursor fetchTodo(long rowId) throws SQLException {

		// _id is the row key, so at most one row can match. When nothing matches, the cursor is
		// empty and moveToFirst leaves it unpositioned, so callers should check getCount.
		Cursor mCursor =

		database.query(true, DATABASE_TABLE, new String[] { KEY_ROWID,
				KEY_CATEGORY, KEY_DESCRIPTION }, KEY_ROWID + "=" + rowId, null,
				null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	/**
	 * Create the content values for a todo from the category and
	 * description values passed in
	 * 
	 * @param category
	 *            value of category
	 * @param description
	 *            value of description
	 * @return a ContentValues created to the details 
	 */
	private ContentValues createContentValues(String category,
			String description) {
		// Uses the same KEY_ constants as the queries, so create and update always write the
		// columns that the fetch methods read.
		ContentValues values = new ContentValues();
		values.put(KEY_CATEGORY, category);
		values.put(KEY_DESCRIPTION, description);
		return values;
	}
}
