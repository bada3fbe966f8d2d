/*
 * Records the outcome of a WeChat SDK response in static fields, then closes the activity. The
 * fields live on after the activity finishes, so they can still be read later, and resetStatus
 * clears all four before a new attempt.
 */
package org.un.sdgsinaction.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.un.sdgsinaction.app.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static boolean mHasWeChatResponse = false;
	public static boolean mWeChatSuccess = false;

	private IWXAPI api;
	public static String mWeChatCode, mWeChatMessage;
	
	public static boolean hasWeChatResponse(){
		return mHasWeChatResponse;
	}
	
	public static void resetStatus(){
		mHasWeChatResponse = false;
		mWeChatSuccess = false;
		mWeChatCode = null;
		mWeChatMessage = null;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false);
        api.handleIntent(getIntent(), this);
        // Closes right after handing the launching intent to the SDK, without setting any layout.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    	
    }

    @Override
    public void onResp(BaseResp baseResp) {
    	// Set before the result is checked, so a failed or cancelled response also counts as
    	// received.
    	mHasWeChatResponse = true;
    	if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
	    	try{    	
	    		// If a successful response is not a SendAuth.Resp, the cast throws, the catch
	    		// leaves success false, and mWeChatCode keeps its earlier value.
	    		SendAuth.Resp resp = (SendAuth.Resp) baseResp;
	    		mWeChatCode = resp.code;
	    		mWeChatSuccess = true;
	    	}catch(Exception e){
	    		mWeChatSuccess = false;
	    	}
    	} else {
    		mWeChatSuccess = false;
    		// Only cancellation sets a message. Other errors leave mWeChatMessage as it was, which
    		// is null after resetStatus.
    		if(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
    			mWeChatMessage = getString(R.string.login_wechat_cancelled_msg);
    		}
    	}
    	
    }
	
}
