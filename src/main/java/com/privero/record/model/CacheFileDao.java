/*
 * Wraps an ORMLite Dao for CacheFile rows, obtained from the shared DatabaseHelp for the given
 * context. Every create, delete, update and query goes through dao(), which fetches the Dao again
 * while it is still null. SQLException is caught and printed, never rethrown. A failed write
 * returns normally, a failed lookup by id gives null, and a failed full query gives an empty list.
 */
package com.privero.record.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CacheFileDao {
	private Dao<CacheFile, Integer> cacheFileDao;
	private DatabaseHelp dbHelp;

	public CacheFileDao(Context context) {
		dbHelp = DatabaseHelp.getHelp(context);
		try {
			// If this throws, cacheFileDao stays null and each later call asks again through dao().
			cacheFileDao = dbHelp.getCacheFileDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This returns the cached Dao when one exists and otherwise asks DatabaseHelp for it. A
	 * SQLException from that request passes to the calling method's catch.
	 */
	private Dao<CacheFile, Integer> dao() throws SQLException {
		if (cacheFileDao == null) {
			cacheFileDao = dbHelp.getCacheFileDao();
		}
		return cacheFileDao;
	}

	// 增删改查
	public void add(CacheFile cacheFile) {
		try {
			// If creation fails, the stack trace is printed and the caller gets no signal, so the
			// object may not be stored.
			dao().create(cacheFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(CacheFile cacheFile) {
		try {
			dao().delete(cacheFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void update(CacheFile cacheFile) {
		try {
			dao().update(cacheFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public CacheFile queryForId(int id) {
		CacheFile cacheFile = null;
		try {
			// ORMLite returns null when no row has this id. A SQLException also leaves null, so
			// callers cannot tell the two cases apart.
			cacheFile = dao().queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return cacheFile;
	}

	public List<CacheFile> queryForAll() {
		// This empty list is returned only if the query throws. Otherwise it is replaced by the
		// list ORMLite returns.
		List<CacheFile> cacheFiles = new ArrayList<CacheFile>();
		try {
			cacheFiles = dao().queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return cacheFiles;
	}
}
