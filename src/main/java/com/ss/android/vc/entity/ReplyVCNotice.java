package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * The answer to replying to a meeting notice; it carries nothing.
 */
public class ReplyVCNotice implements Serializable {

}
