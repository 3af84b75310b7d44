package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to a verify code: the step that follows.
 */
public class VerifyCodeData extends BaseStepData {
}
