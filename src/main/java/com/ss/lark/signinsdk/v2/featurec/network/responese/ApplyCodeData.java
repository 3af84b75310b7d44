package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to asking for a verify code.
 */
public class ApplyCodeData extends BaseStepData {
}
