package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to setting a password: the step that follows.
 */
public class SetPwdData extends BaseStepData {
}
