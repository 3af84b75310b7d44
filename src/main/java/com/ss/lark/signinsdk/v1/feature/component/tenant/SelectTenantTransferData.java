package com.ss.lark.signinsdk.v1.feature.component.tenant;

public class SelectTenantTransferData {
}
