package com.ss.android.lark.chat.entity.message.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The state of a file message, numbered as the file view numbers its states.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FileState {
    int DOWNLOAD = 1;
}
