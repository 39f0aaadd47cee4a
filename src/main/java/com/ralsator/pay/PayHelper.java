/*
 * Holds the game's payment glue as static state shared by the Java side and native code. start
 * records the activity, resolves the telephony type once and configures pm, while setCost installs
 * the AbsSmsCost object that handles the requests. A request enters through setSMSType, moves onto
 * mHandler's thread and reaches smsCost.sms. Outcomes come back through PaySuccess or PayFail,
 * which call the native callbacks and record statistics through TjHelper using the subclass's name
 * and price for the payid. payHelper must hold a subclass instance before any static entry point
 * that dereferences it is called.
 */
package com.ralsator.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import java.util.Hashtable;

import xyah.bta.com.Wpp;

public abstract class PayHelper {
    
    
    /**
     * Set by start. ShowAd and MoreGame dereference it, so start must have run before either is
     * called.
     */
    public static Activity activity;
    public static PayHelper payHelper;
    public static AbsSmsCost smsCost;
    /**
     * -100 means not yet resolved. setTelephonyType replaces it once with 1, 2, 3 or TEL_NULL (-1)
     * and then leaves it alone.
     */
    public static int TelphoneType = -100;
    public static boolean swangFlag = true;
    private static int TEL_NULL = -1;
    public static Wpp pm;
    public static boolean paytest = false;
    Hashtable<String, String> hKeyValue;
    private int tongjitype = 0;
    /**
     * Called from the subclass constructor. Because setTelephonyType returns early once the type
     * is resolved, the earlier call in MyApplication.onCreate means this call only prints the
     * cached value.
     */
    public void start(Activity ac){
        activity = ac;
        setTelephonyType(activity);
        pm = Wpp.getInstance(ac.getApplicationContext(), "YOUR_WPP_APP_KEY");
        pm.cfg(true, false, false, false);
    }

	public static void ShowAd() {
		System.out.println("============1");
		// pm.show runs on the UI thread, and pm stays null until start has run.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pm.show();
			}
		});
		System.out.println("============2");
	}
	
    public void setCost(AbsSmsCost cost) {
    	smsCost = cost;
    }
 
    /**
     * Passes the type on to smsCost through mHandler.
     */
    public static void setSMSType(int type) {
        // The message carries only what. handleMessage later calls smsCost.sms(what) on mHandler's
        // thread, so payHelper and smsCost must both be set by then.
        Message message = new Message();
        message.what = type;
        payHelper.mHandler.sendMessage(message);
    } 
    public static void setTelephonyType(Context context) {
        // The type is resolved only once, and every later call goes straight to the print.
        if(TelphoneType == -100){
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = telManager.getSubscriberId();
            String plmn = telManager.getSimOperator();
            // The subscriber id is preferred, and the SIM operator code is used only when it is
            // null. For example, an id starting with 46001 gives type 2.
            if(imsi != null){
                if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                    TelphoneType = 1;
                } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                    TelphoneType = 2;
                } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                    TelphoneType = 3;
                }
            }else{
                if (plmn.startsWith("46000") || plmn.startsWith("46002") || plmn.startsWith("46007")) {
                    TelphoneType = 1;
                } else if (plmn.startsWith("46001") || plmn.startsWith("46006")) {
                    TelphoneType = 2;
                } else if (plmn.startsWith("46003") || plmn.startsWith("46005")) {
                    TelphoneType = 3;
                }
            }
            // No prefix matched, so TEL_NULL is stored instead of the unresolved marker.
            if(TelphoneType == -100){
                TelphoneType = TEL_NULL;
            }
        }
        System.out.println("telphone = "+TelphoneType);
    }
    
    public static int IsOpenSound() {
        // Returns 1 when no cost object is installed yet. It returns 0 only when one exists and
        // reports sound off.
        if (smsCost != null && !smsCost.isSoundOpen()) {
            return 0;
        } else {
            return 1;
        }
    }
    
    public static int getTelephoneyType() {
        return TelphoneType;
    }
    
    public static int getVersionType(){
        return 11;
    }
    
    /**
     * Each lifecycle hook forwards to smsCost when one is installed and always forwards to
     * TjHelper.
     */
    public void onPause(){
        if(smsCost != null){
            smsCost.onPause();
        }
        TjHelper.create().onPause();
    }
    public void onResume(){
        if(smsCost != null){
            smsCost.onResume();
        }
        TjHelper.create().onResume();
    }
    public void onDestory(){
    	if(smsCost != null){
            smsCost.onDestory();
        }
    	TjHelper.create().onDestory();
    }
    
    public static void MoreGame() {
    	activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Unlike GameExit, this call does not check for null, so smsCost must be set
				// before MoreGame runs.
				smsCost.moregame();
			}
		});
    }
    
    public static void  GameExit(){
        if(smsCost != null){
            smsCost.exitgame();
        }
    }
    @SuppressLint("HandlerLeak") 
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            smsCost.sms(msg.what);
        }
    };
    
    public static native void nativeExit();
    public static native void nativeCancelExit();
    public abstract String getPayName(int payid);
    public abstract double getPrices(int payid);
    
    public static void  dcAgentOnExit(){
        TjHelper.create().onDestory();
    }
    
    /**
     * In test mode the outcome is inverted: a success reaches native code as a failure and records
     * no statistics.
     */
    public void PaySuccess(int payid){
        if(payHelper.isPaytest()){
            payHelper.nativePayFail(payid);
        }else{
            nativePaySuccess(payid);
            setTjData(payid);
        }
    }
    
    /**
     * In test mode a failure reaches native code as a success and is recorded through setTjData,
     * just as a real success would be.
     */
    public void PayFail(int payid){
        if(payHelper.isPaytest()){
            payHelper.nativePaySuccess(payid);
            setTjData(payid);
        }else{
            payHelper.nativePayFail(payid);
        }
    }
    /**
     * Looks up the name and price for payid in the subclass and adds them to TjHelper as one
     * record.
     */
    public void setTjData(int payid){
        double prices = getPrices(payid);
        String name = getPayName(payid);
        TjHelper.create().addTongji(name,prices);
    }
    
    public native static void nativePaySuccess(int payid);
    public native static void nativePayFail(int payid);
    
    public native static String getSign(Context context);
    
    public boolean isPaytest(){
        return paytest;
    }
    
    /**
     * Writes the static field through this, so the flag is shared by every instance.
     */
    public void setPaytest(boolean paytest){
        this.paytest = paytest;
    }
}
