package com.ss.lark.signinsdk.idp;

import java.io.Serializable;

/**
 * The identity provider settings of a channel; the client reads no field of it.
 */
public class IdPSettingResponse implements Serializable {
}
