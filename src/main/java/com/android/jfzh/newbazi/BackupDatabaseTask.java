package com.android.jfzh.newbazi;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

//后台线程实现数据库备份与恢复
public class BackupDatabaseTask extends AsyncTask<String, Void, Integer> {

	private Context context;

	// 构造方法
	public BackupDatabaseTask(Context context) {
		this.context = context;
	}

	
	/**
	 * Errors opening either file or during transferTo go to the caller.
	 */
	private void copyFile(File sourceFile, File destFile) throws IOException {

		FileChannel source = null;
		FileChannel destination = null;
		source = new FileInputStream(sourceFile).getChannel();
		destination = new FileOutputStream(destFile).getChannel();

		try {
			// 执行文件流的拷贝
			source.transferTo(0, source.size(), destination);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
	} // end of method copyFile

	/**
	 * args[0] picks the operation and must match "backupDatabase" or "restoreDatabase" exactly;
	 * anything else returns null. The result is Log.d's byte count.
	 */
	protected Integer runDatabaseOp(String... args) {
		File sourceDB = context.getDatabasePath("user");
		// getExternalFilesDir returns null when external storage is unavailable; nothing is copied then.
		File backupDir = context.getExternalFilesDir("bazi");
		if (backupDir == null)
			return Log.d(args[0], "fail");
		if (!backupDir.exists())// 如果没有bazi目录，则新建一个
			backupDir.mkdir();
		// Backup and restore both use this one path, named after the source file, "user".
		File destDB = new File(backupDir, sourceDB.getName());
		Integer result;

		if (args[0].equals("backupDatabase")) {// 第一个参数是操作名
			try {
				destDB.createNewFile();
				copyFile(sourceDB, destDB);
				result = Log.d("backup", "ok");
			} catch (Exception e) {
				e.printStackTrace();
				result = Log.d("backup", "fail");
			}
		} else if (args[0].equals("restoreDatabase")) {
			try {
				copyFile(destDB, sourceDB);
				result = Log.d("restore", "success");
			} catch (Exception e) {
				e.printStackTrace();

				result = Log.d("restore", "fail");
			}
		} else {
			result = null;
		}

		return result;
	}

	// 后台运行
	@Override
	protected Integer doInBackground(String... args) {
		return runDatabaseOp(args);
	}

} // end of class BackupDatabaseTask
