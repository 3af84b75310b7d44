package com.ss.android.lark.chat.entity.image;

import java.io.Serializable;

/**
 * The images of one picture in a message.
 */
public class ImageSet implements Serializable {
}
