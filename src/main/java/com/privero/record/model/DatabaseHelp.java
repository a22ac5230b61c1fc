/*
 * Opens record.db through OrmLite and owns its single table, the one mapped from CacheFile.
 * getHelp creates the one helper on first use, and getCacheFileDao caches the DAO so all callers
 * share it. Raising DB_VERSION makes onUpgrade drop and recreate the table, which loses every
 * saved row.
 */
package com.privero.record.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's database, one instance for the process.
 */
public class DatabaseHelp extends OrmLiteSqliteOpenHelper {
	private static final String DB_NAME = "record.db";
	private static final int DB_VERSION = 1;
	private static DatabaseHelp help;
	private Dao<CacheFile, Integer> cacheFileDao;

	private DatabaseHelp(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static synchronized DatabaseHelp getHelp(Context context) {
		if (help == null) {
			// The application context keeps this process-wide instance from holding an activity
			// alive.
			help = new DatabaseHelp(context.getApplicationContext());
		}
		return help;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			// A failure is only printed, which would leave the table missing.
			TableUtils.createTable(connectionSource, CacheFile.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// The true flag ignores errors, such as a table that does not exist.
			TableUtils.dropTable(connectionSource, CacheFile.class, true);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		onCreate(database, connectionSource);
	}

	/**
	 * Synchronized so that two threads cannot each create a DAO.
	 */
	public synchronized Dao<CacheFile, Integer> getCacheFileDao() throws SQLException {
		if (cacheFileDao == null) {
			cacheFileDao = getDao(CacheFile.class);
		}
		return cacheFileDao;
	}
}
