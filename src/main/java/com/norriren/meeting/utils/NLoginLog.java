package com.norriren.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

	/**
	 * Writes debug lines as "TAG: content" under its own NLoginLog tag, keeping these messages
	 * apart from NLog's NEOAPP stream; MossProxy may take the call first.
	 */
	public class NLoginLog {
		public static IMoss mossHandle;

		public static void debug(String TAG, String content) {
			if (MossProxy.iS(new Object[]{TAG, content}, null, mossHandle, true, 10502, new Class[]{String.class, String.class}, Void.TYPE)) {
				MossProxy.aD(new Object[]{TAG, content}, null, mossHandle, true, 10502, new Class[]{String.class, String.class}, Void.TYPE);
			} else {
				StringBuilder sb = new StringBuilder();
				sb.append(TAG);
				sb.append(": ");
				sb.append(content);
				Log.d("NLoginLog", sb.toString());
			}
		}
	}
