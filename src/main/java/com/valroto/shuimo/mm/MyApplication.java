/*
 * Runs once at process start to resolve the telephony type early, register the UC SDK environment
 * and pass the application to Wss.s before any activity starts.
 */
package com.valroto.shuimo.mm;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

import com.ralsator.pay.PayHelper;

import xyah.bta.com.Wss;

public class MyApplication extends Application {
	
	public void onCreate(){
		super.onCreate();
		PayHelper.setTelephonyType(this);
		SDKCore.registerEnvironment((Application)getApplicationContext());
		Wss.s(this);
	}

}
