package com.privero.record.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A saved output: type 0 is a picture, type 1 a video; time is local time as text.
 */
@DatabaseTable(tableName = "cache_file_info")
public class CacheFile {
	/**
	 * Assigned by the database on insert; new rows leave it 0.
	 */
	@DatabaseField(generatedId = true)
	public int id;
	@DatabaseField
	public String filePath;
	@DatabaseField
	public String time;
	@DatabaseField
	public int type;
}
