package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The answer to a register contact: the step that follows.
 */
public class RegisterTypeData extends BaseStepData {
    public String env;
}
