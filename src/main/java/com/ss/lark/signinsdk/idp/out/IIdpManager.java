/*
 * Declares a single accessor, getIdp, for the identity provider plug-in.
 */
package com.ss.lark.signinsdk.idp.out;

public interface IIdpManager {
    Idp getIdp();
}
