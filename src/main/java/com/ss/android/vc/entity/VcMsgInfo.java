package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A message from the server (in an error or a push) and the key of its localized form.
 */
public class VcMsgInfo implements Serializable {
    public String message;
    public VcI18nKeyInfo msg_i18n_key;
    public boolean is_show;
    public boolean isUiShown;
}
