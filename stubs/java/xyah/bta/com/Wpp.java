// Stand-in for the ad SDK's ad (an ad service, not rebuilt): each call is a log line.
package xyah.bta.com;

import android.content.Context;
import android.util.Log;

public class Wpp {
	private final String key;

	private Wpp(String key) {
		this.key = key;
	}

	public static Wpp getInstance(Context context, String key) {
		return new Wpp(key);
	}

	public void cfg(boolean a, boolean b, boolean c, boolean d) {
		Log.i("Wpp", "cfg " + key + " " + a + b + c + d);
	}

	public void show() {
		Log.i("Wpp", "show " + key);
	}
}
