/*
 * Hosts the Cocos2d-x game activity and offers static entry points for ads and exit that move onto
 * the UI thread through the instance set in onCreate. onCreate builds PayHelper1 and stores it as
 * the global payHelper. The lifecycle overrides forward pause, resume and destroy to payHelper
 * once it exists.
 */
package com.valroto.shuimo.mm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import com.ralsator.pay.PayHelper;
import com.ralsator.pay.PayHelper1;
import com.ralsator.resistwar.mi.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ResistWar extends Cocos2dxActivity {
	static {
		// Loads the native game library when the class loads, before onCreate, so the native
		// methods can resolve.
		System.loadLibrary("game");
	}
	private Cocos2dxGLSurfaceView mGLView;
	
	/**
	 * The static methods below all go through instance, so they work only after onCreate has set it.
	 */
	public static ResistWar instance;
	public native static  void ExitGame();
	public static int adCount = 1;
	/**
	 * Neither message code does any work here, so the values ShowAd sends have no effect.
	 */
	public static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				break;
			case 1:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		instance = this;
		super.setPackageName(getApplication().getPackageName());
		setContentView(R.layout.game_demo);
		mGLView = findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField(findViewById(R.id.textField));
		// Must run after instance is set and on the main thread, because PayHelper1's mHandler
		// binds to the looper of the thread that constructs it.
		PayHelper.payHelper = new PayHelper1(this);
		PayHelper.getSign(this.getApplicationContext());
	}
	public static void ShowAd() {
		System.out.println("============1");
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// adCount starts at 1 and is incremented before the test, so the first call sends
				// 0, the second 1, and so on alternately.
				adCount++;
				if (adCount %2 == 1) {
					Message msg = handler.obtainMessage();
					msg.what = 1;
					handler.sendMessage(msg);
				} else {
					Message msg = handler.obtainMessage();
					msg.what = 0;
					handler.sendMessage(msg);
				}
			}
		});
		System.out.println("============2");
	}
	public static void GameExit() {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The SDK runs its own exit dialog and reports the result through callback. On
				// status 10, the native ExitGame hook runs before finish and System.exit end the
				// activity and the process.
				UCGameSdk.defaultSdk().exit(instance,new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String data) {
						// only status 10 from the exit dialog ends the game
						if(10==statuscode){
							ExitGame();
							instance.finish();
							System.exit(0);
						}
					}
				});
			}
		});
	}
	public static void ShowAdTuiTan() {
         instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
			}
		});
	}
	@Override
	public void onPause() {
		super.onPause();
		// The GL view pauses along with the activity. payHelper is checked for null because it is
		// a static set only in onCreate.
		mGLView.onPause();
		if(PayHelper.payHelper!=null){
			PayHelper.payHelper.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mGLView.onResume();
		if(PayHelper.payHelper!=null){
			PayHelper.payHelper.onResume();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(PayHelper.payHelper!=null){
			PayHelper.payHelper.onDestory();
		}
	}
}
