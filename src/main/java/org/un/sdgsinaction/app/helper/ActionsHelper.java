/*
 * Holds two static helpers: one picks an approval-status icon, the other builds a random hex
 * identifier.
 */
package org.un.sdgsinaction.app.helper;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.security.SecureRandom;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.model.actions.Action;

public class ActionsHelper {
    /**
     * Only pending and rejected are tested explicitly, so any other status value, including
     * unknown ones, gets the accepted icon. When toolbar is true the 36dp variant is used,
     * otherwise the 24dp one. Drawables load through the application context.
     */
    public static Drawable getApprovalStatusResId(int status, boolean toolbar) {
        return ContextCompat.getDrawable(UNGlobalGoalsApplication.getContext(),status == Action.APPROVAL_STATUS_PENDING ? (
                        //pending
                        toolbar ? R.drawable.ic_action_pending_36dp : R.drawable.ic_action_pending_24dp
                ) : (
                        //accepted
                        status != Action.APPROVAL_STATUS_REJECTED ? (
                                toolbar ? R.drawable.ic_action_accepted_36dp : R.drawable.ic_action_accepted_24dp
                        )
                        : //rejected
                        toolbar? R.drawable.ic_action_rejected_36dp : R.drawable.ic_action_rejected_24dp

                ));
    }

    public static String generateGUID() {
        String uuid = null;
        try {
            SecureRandom random = new SecureRandom();
            // The 128 random bytes become 256 hex characters, since each byte is written as
            // exactly two digits.
            byte bytes[] = new byte[128];
            random.nextBytes(bytes);
            StringBuffer stringBuffer = new StringBuffer();

            for(int i=0;i< bytes.length;i++){
                String hex = Integer.toHexString(0xff & bytes[i]);
                // Integer.toHexString drops leading zeros, so byte 0x0a alone would give "a"; this
                // padding keeps every byte at two characters. The 0xff mask stops negative bytes
                // from sign-extending to eight digits.
                if(hex.length() == 1){
                    stringBuffer.append('0');
                }
                stringBuffer.append(hex);
            }
            uuid = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }
}
