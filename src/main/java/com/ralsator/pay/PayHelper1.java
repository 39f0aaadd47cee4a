/*
 * Builds the concrete payment helper for this game: the constructor wires start, statistics and an
 * SmsCostUC, and each payid maps to the name and price tables.
 */
package com.ralsator.pay;

import android.app.Activity;

public class PayHelper1 extends PayHelper {
    /**
     * Indexed by payid - 1, so payid 1 reads the first entry.
     */
    static String[] orderName = new String[] 
            {   "激活游戏",
                "立即满血复活",
                "冲锋枪",
                "步枪",
                "火箭筒",
                "5个烟雾弹",
                "5个空援",
                "5个导弹",
                "本关无限子弹",
                "新四军军械库",
                "野战军武库",
                "购买10000金币",
                "购买50000金币",
                "购买100000金币",
                "优惠礼包",  
                "感恩回馈"};
    /**
     * Holds the prices in the same order as orderName. For example, payid 3 reads rmb[2] = 2.00.
     */
    static double[] rmb = {4.00,2.00,2.00,1.00,3.00,1.00,2.00,3.00,2.00,10.00,20.00,2.00,6.00,10.00};

    public PayHelper1(Activity ac) {
        start(ac);
        TjHelper.create().initTjInfo(2, "YOUR_TJ_APP_ID", "UC");
        this.setCost(new SmsCostUC());
        // With test mode off, PaySuccess and PayFail report outcomes unchanged.
        setPaytest(false);
    }

	@Override
	public String getPayName(int payid) {
		return orderName[payid-1];
	}

	@Override
	public double getPrices(int payid) {
		return rmb[payid-1];
	}

    

}
