// Stand-in for the WeChat SDK's BaseReq (WeChat sign-in is not available: no WeChat app to talk to).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
