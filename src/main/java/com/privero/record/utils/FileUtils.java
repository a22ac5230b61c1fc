package com.privero.record.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

	/**
	 * Deletes the folder with everything in it; a missing folder is left as it is.
	 */
	public static void deleteDirectory(File dir) {
		// This is null when dir is missing or is not a folder; only dir.delete() then runs.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteDirectory(file);
				} else {
					file.delete();
				}
			}
		}
		// The folder is deleted last because a folder that still has files in it cannot be
		// deleted.
		dir.delete();
	}
}
