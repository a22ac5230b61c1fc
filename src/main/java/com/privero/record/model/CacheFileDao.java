package com.privero.record.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the ORMLite DAO for CacheFile; every SQLException is printed and swallowed, so callers
 * never see a failure.
 */
public class CacheFileDao {
	private Dao<CacheFile, Integer> userDao;
	private DatabaseHelp dbHelp;

	public CacheFileDao(Context context) {
		dbHelp = DatabaseHelp.getHelp(context);
		try {
			// If this throws, userDao stays null and each later call asks again through dao().
			userDao = dbHelp.getCacheFileDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private Dao<CacheFile, Integer> dao() throws SQLException {
		if (userDao == null) {
			userDao = dbHelp.getCacheFileDao();
		}
		return userDao;
	}

	// 增删改查
	public void add(CacheFile user) {
		try {
			dao().create(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(CacheFile user) {
		try {
			dao().delete(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void update(CacheFile user) {
		try {
			dao().update(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null both when no row has this id and when the query fails.
	 */
	public CacheFile queryForId(int userId) {
		CacheFile user = null;
		try {
			user = dao().queryForId(userId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return user;
	}

	/**
	 * On failure the empty list made here is returned, so callers cannot tell a failed query from
	 * an empty table.
	 */
	public List<CacheFile> queryForAll() {
		List<CacheFile> users = new ArrayList<CacheFile>();
		try {
			users = dao().queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return users;
	}
}
