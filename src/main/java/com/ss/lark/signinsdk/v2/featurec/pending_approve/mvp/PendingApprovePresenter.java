package com.ss.lark.signinsdk.v2.featurec.pending_approve.mvp;

public class PendingApprovePresenter {
}
