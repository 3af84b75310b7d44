package com.ss.lark.signinsdk.v1.feature.identity;

import com.ss.lark.signinsdk.base.mvp.BaseModel;

/**
 * The model of the personal identity screen: the page's component keeps the data and requests.
 */
public class SetPersonalIdentityModel extends BaseModel implements ISetPersonalIdentityContract.IModel {
}
