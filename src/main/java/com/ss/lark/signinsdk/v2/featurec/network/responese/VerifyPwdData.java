package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to a password check: the step that follows.
 */
public class VerifyPwdData extends BaseStepData {
}
