package com.ss.lark.signinsdk.account.model;

import java.io.Serializable;

/**
 * The base of the account models, which are kept in preferences and passed in intents.
 */
public class BaseModel implements Serializable {
}
