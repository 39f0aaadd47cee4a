// Stand-in for the ad SDK's service (an ad service, not rebuilt): logs its start.
package xyah.bta.com;

import android.content.Context;
import android.util.Log;

public class Wss {
	public static void s(Context context) {
		Log.i("Wss", "start");
	}
}
