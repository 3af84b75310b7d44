/*
 * Guards a section with an exclusive lock on a file, so that processes sharing that file run it
 * one at a time. The constructor creates and opens the file, lock blocks until the lock is held,
 * and unLock releases the lock and closes the file. safeLock wraps these steps around a Runnable.
 */
package com.ss.lark.signinsdk.base.security;

import com.ss.lark.signinsdk.util.IoStreamUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLockWrapper {
	private RandomAccessFile randomAccessFile;
	private FileLock fileLock;

	public FileLockWrapper(File lockFile) {
		if (lockFile == null) {
			throw new IllegalArgumentException();
		}

		if (!lockFile.exists()) {
			try {
				lockFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Open failures are only printed. In that case randomAccessFile stays null, and lock()
		// then returns without locking.
		try {
			randomAccessFile = new RandomAccessFile(lockFile, "rw");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void lock() {
		if (randomAccessFile != null) {
			FileChannel fileChannel = randomAccessFile.getChannel();
			try {
				fileLock = fileChannel.lock();
			} catch (Exception e) {
				e.printStackTrace();
				throw new IllegalStateException(e);
			}
		}
	}

	public void unLock() {
		if (fileLock != null && fileLock.isValid()) {
			try {
				fileLock.release();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The file is closed on every path, so each instance serves one lock and unlock
				// cycle.
				IoStreamUtils.closeSilently(randomAccessFile);
				if (randomAccessFile != null) {
					IoStreamUtils.closeSilently(randomAccessFile.getChannel());
				}
			}
		} else {
			IoStreamUtils.closeSilently(randomAccessFile);
		}
	}

	/**
	 * It make sure that unLock will be called
	 * no matter any exceptions occurred.
	 */

	public void safeLock(Runnable runnable) {
		try {
			lock();
			runnable.run();
		} finally {
			unLock();
		}
	}

}
