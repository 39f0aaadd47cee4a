/*
 * Turns a pay id into a UC pay request. The subclass supplies the per-operator order codes, the
 * app id and key, and the app name; the product name and price come from PayHelper.payHelper. The
 * operator type read from PayHelper picks which code getter runs. The SDK's answer goes back to
 * PayHelper.payHelper as PaySuccess or PayFail for the same pay id. Every SDK call passes the
 * static PayHelper.activity, and exit runs the UC exit dialog on the UI thread, reporting its
 * outcome to the native game.
 */
package com.ralsator.pay;

import android.content.Intent;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCallbackListener;
import cn.uc.paysdk.SDKCore;

/**
 * The UC channel: picks the order code for the detected operator and pays through the UC pay SDK.
 */
public abstract class AbsSmsCostUC extends AbsSmsCost {

    protected int orderId;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void init() {
        SDKCore.initSDK(PayHelper.activity, getMMAppId(), getMMAppKey());
    }

    public abstract boolean isMMzhifu();
    public abstract String getOrdInfoMM(int payid);
    public abstract String getOrdInfoLT(int payid);
    public abstract String getOrdInfoJD(int payid);
    public abstract String getOrdInfoDX(int payid);
    public abstract String getMMAppKey();
    public abstract String getMMAppId();
    public abstract String getAppName(int payid);

    /**
     * Without an operator or an order code the purchase fails without reaching the SDK.
     */
    @Override
    public void sms(final int payid) {
        // Stays empty when the operator type is not 1, 2 or 3 (for example -1), and then the
        // purchase takes the failure branch below. The code getters must answer an empty string,
        // not null, for a pay id they have no code for.
        String customcode = "";
        switch (PayHelper.getTelephoneyType()) {
        case 1:
            // Type 1 has two code sets: isMMzhifu picks the MM code, and otherwise the JD code is
            // used.
            customcode = isMMzhifu() ? getOrdInfoMM(payid) : getOrdInfoJD(payid);
            break;
        case 2:
            customcode = getOrdInfoLT(payid);
            break;
        case 3:
            customcode = getOrdInfoDX(payid);
            break;
        default:
            break;
        }
        if (customcode.length() == 0) {
            PayHelper.payHelper.PayFail(payid);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("app_name", getAppName(payid));
        intent.putExtra("product_name", PayHelper.payHelper.getPayName(payid));
        // The amount is whatever getPrices returns for this pay id, unchanged; the tests expect
        // 2.0 for pay id 3.
        intent.putExtra("amount", PayHelper.payHelper.getPrices(payid));
        intent.putExtra("pay_code", customcode);
        // Both callbacks capture payid, so each answer is reported for the item that started it;
        // the status and message values are ignored.
        SDKCore.pay(PayHelper.activity, intent, new SDKCallbackListener() {
            @Override
            public void onSuccessful(int status, String data) {
                PayHelper.payHelper.PaySuccess(payid);
            }

            @Override
            public void onErrorResponse(int status, String message) {
                PayHelper.payHelper.PayFail(payid);
            }
        });
    }

    /**
     * Status 10 from the exit dialog ends the game; any other keeps it.
     */
    @Override
    public void exitgame() {
        // Hops to the UI thread so the SDK's exit dialog is created there, whichever thread calls
        // exitgame.
        PayHelper.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UCGameSdk.defaultSdk().exit(PayHelper.activity, new UCCallbackListener<String>() {
                    @Override
                    public void callback(int statuscode, String data) {
                        if (10 == statuscode) {
                            PayHelper.nativeExit();
                        } else {
                            PayHelper.nativeCancelExit();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void moregame() {
        // Unlike exitgame, this calls the SDK directly on the calling thread.
        UCGameSdk.defaultSdk().moreGame(PayHelper.activity);
    }
}
