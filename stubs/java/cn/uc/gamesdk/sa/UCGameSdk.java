// Stand-in for the UC game SDK (a sign-in and games service, not rebuilt): plain dialogs for exit and more games.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	/** Exit answers 10, cancel -1. */
	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(10, "exit");
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(-1, "cancel");
					}
				}).show();
	}

	public void moreGame(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("More games").show();
	}
}
