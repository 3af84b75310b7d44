package com.ss.lark.signinsdk.v1.feature.identity;

import com.ss.lark.signinsdk.base.mvp.BaseModel;

/**
 * The model of the personal-identity page; the identity step itself (its component) holds the
 * data and the requests.
 */
public class SetPersonalIdentityModel extends BaseModel implements ISetPersonalIdentityContract.IModel {
}
