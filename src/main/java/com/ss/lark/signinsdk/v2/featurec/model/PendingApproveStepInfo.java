package com.ss.lark.signinsdk.v2.featurec.model;

public class PendingApproveStepInfo {
}
