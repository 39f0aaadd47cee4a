// Stand-in for the UC pay SDK (a billing service, not rebuilt): each pay request is logged and answered
// at once, unpaid unless a test sets paid.
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

public class SDKCore {
	private static final String TAG = "SDKCore";
	/** Set by tests alone. */
	public static boolean paid = false;

	public static void registerEnvironment(Application application) {
		Log.i(TAG, "registerEnvironment " + application.getPackageName());
	}

	public static void initSDK(Activity activity, String appId, String appKey) {
		Log.i(TAG, "initSDK " + appId);
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		Log.i(TAG, "pay " + intent.getExtras());
		if (paid) {
			listener.onSuccessful(0, "paid");
		} else {
			listener.onErrorResponse(-1, "unpaid");
		}
	}
}
