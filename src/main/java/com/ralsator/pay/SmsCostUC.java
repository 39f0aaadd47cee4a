/*
 * Supplies the per-item order codes that AbsSmsCostUC asks for through each getOrdInfo method,
 * keyed by the same 1-based payid as PayHelper1's tables. getOrdInfoMM and getOrdInfoDX also
 * record the payid as the current order before returning its code, so they must be called with the
 * id about to be paid. getOrdInfoLT and getOrdInfoJD only look up the code and return their preset
 * default for a payid they do not match. The app key, app id and the single app name are
 * constants, and isMMzhifu always returns true.
 */
package com.ralsator.pay;

public class SmsCostUC extends AbsSmsCostUC {
    
    /**
     * init comes from AbsSmsCostUC. Running it here prepares the object before PayHelper1 passes
     * it to setCost.
     */
    public SmsCostUC() {
        init();
    }
    
    @Override
    public boolean isMMzhifu() {
        return true;
    }
    @Override
    public String getOrdInfoMM(int payid){
        String customcode = "";
        // Stores the id in the inherited orderId before the lookup, so even an unknown payid
        // becomes the current order.
        orderId = payid;
        switch (payid) {
        case 1:
            customcode = "30000628002227";
            break;
        case 2:
            customcode = "30000628002228";
            break;
        case 3:
            customcode = "30000628002229";//冲锋枪
            break;
        case 4:
            customcode = "30000628002230";//步枪
            break;
        case 5:
            customcode = "30000628002231";//火箭筒
            break;
        case 6:
            customcode = "30000628002232";//5个烟雾弹
            break;
        case 7:
            customcode = "30000628002233";//5个空援
            break;
        case 8:
            customcode = "30000628002234";//导弹
            break;
        case 9:
            customcode = "30000628002235";//无限子弹
            break;
        case 10:
            customcode = "30000628002236";//新四军武组包
            break;
        case 11:
            customcode = "30000628002237";//野战军武组包
            break;
        case 12:
            customcode = "30000628002238";//购买1万金币
            break;
        case 13:
            customcode = "30000628002239";//购买5万金币
            break;
        case 14:
            customcode = "30000628002240";//购买10万金币 
            break;
        default:
            break;
        }
        return customcode;
    }
    @Override
    public String getOrdInfoLT(int payid){
        String customcode = "011";
        switch (payid) {
        case 1:
            customcode = "001";
            break;
        case 2:
            customcode = "002";
            break;
        case 3:
            customcode = "003";//冲锋枪
            break;
        case 4:
            customcode = "004";//步枪
            break;
        case 5:
            customcode = "005";//火箭筒
            break;
        case 6:
            customcode = "006";//5个烟雾弹
            break;
        case 7:
            customcode = "007";//5个空援
            break;
        case 8:
            customcode = "008";//导弹
            break;
        case 9:
            customcode = "009";//无限子弹
            break;
        case 10:
            customcode = "010";//新四军武组包
            break;
        case 11:
            customcode = "011";//野战军武组包
            break;
        case 12:
            customcode = "012";//购买1万金币
            break;
        case 13:
            customcode = "013";//购买5万金币
            break;
        case 14:
            customcode = "014";//购买10万金币 
            break;
        default:
            break;
        }
        return customcode;
    }
    
    @Override
    public String getOrdInfoJD(int payid){
        String customcode = "011";
        switch (payid) {
        case 1:
            customcode = "001";
            break;
        case 2:
            customcode = "002";
            break;
        case 3:
            customcode = "003";//冲锋枪
            break;
        case 4:
            customcode = "004";//步枪
            break;
        case 5:
            customcode = "005";//火箭筒
            break;
        case 6:
            customcode = "006";//5个烟雾弹
            break;
        case 7:
            customcode = "007";//5个空援
            break;
        case 8:
            customcode = "008";//导弹
            break;
        case 9:
            customcode = "009";//无限子弹
            break;
        case 10:
            customcode = "010";//新四军武组包
            break;
        case 11:
            customcode = "011";//野战军武组包
            break;
        case 12:
            customcode = "012";//购买1万金币
            break;
        case 13:
            customcode = "013";//购买5万金币
            break;
        default:
            break;
        }
        return customcode;
    }
    @Override
    public String getOrdInfoDX(int payid){
        // Records the order through setOrderId, then maps payid 1 to 14 onto consecutive codes
        // from 5074403 to 5074416. Any other id returns an empty string.
        setOrderId(payid);
        String customcode = "";
        switch (payid) {
        case 1:
            customcode = "5074403";
            break;
        case 2:
            customcode = "5074404";
            break;
        case 3:
            customcode = "5074405";//冲锋枪
            break;
        case 4:
            customcode = "5074406";//步枪
            break;
        case 5:
            customcode = "5074407";//火箭筒
            break;
        case 6:
            customcode = "5074408";//5个烟雾弹
            break;
        case 7:
            customcode = "5074409";//5个空援
            break;
        case 8:
            customcode = "5074410";//导弹
            break;
        case 9:
            customcode = "5074411";//无限子弹
            break;
        case 10:
            customcode = "5074412";//新四军武组包
            break;
        case 11:
            customcode = "5074413";//野战军武组包
            break;
        case 12:
            customcode = "5074414";//购买1万金币
            break;
        case 13:
            customcode = "5074415";//购买5万金币
            break;
        case 14:
            customcode = "5074416";//购买10万金币 
            break;
        default:
            break;
        }
        return customcode;
    }
    @Override
    public String getMMAppKey() {
        return "YOUR_MM_APP_KEY";
    }
    @Override
    public String getMMAppId() {
        return "YOUR_MM_APP_ID";
    }
	@Override
	public String getAppName(int payid) {
		return "鬼子来了";
	}
    
}
