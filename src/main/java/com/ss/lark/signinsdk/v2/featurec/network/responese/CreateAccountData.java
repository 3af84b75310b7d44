package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to creating an account: the step that follows.
 */
public class CreateAccountData extends BaseStepData {
}
