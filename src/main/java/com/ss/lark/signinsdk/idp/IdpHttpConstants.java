/*
 * Query parameter key for the IdP channel, the same string IdPSettingRequest uses as a literal.
 */
package com.ss.lark.signinsdk.idp;

public class IdpHttpConstants {
    public static final String TAG_CHANNEL = "channel";
}
