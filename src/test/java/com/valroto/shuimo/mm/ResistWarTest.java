/*
 * Tests the payment, statistics, ad and exit flow of ResistWar through PayHelper under
 * Robolectric. Shadows replace PayHelper's native callbacks and ResistWar's ExitGame with strings
 * appended to the shared game list, so tests assert on that sequence. The stubbed SDKs and
 * TjHelper are checked through ShadowLog lines. setUp clears the list, resets SDKCore.paid and
 * forces operator type 1 before building a fresh resumed activity. buy and click drain the main
 * looper so queued UI work finishes before any assertion.
 */
package com.valroto.shuimo.mm;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import cn.uc.paysdk.SDKCore;

import com.ralsator.pay.PayHelper;
import com.ralsator.pay.SmsCostUC;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Both shadows must be listed here for Robolectric to route the static native calls and ExitGame
 * into them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ResistWarTest.ShadowPayHelper.class, ResistWarTest.ShadowResistWar.class})
public class ResistWarTest {
    /** Records what the Java side tells the native game. */
    static final List<String> game = new ArrayList<>();

    // Stands in for the native methods PayHelper calls on the game; each call appends one string,
    // such as "success 3", to game.
    @Implements(PayHelper.class)
    public static class ShadowPayHelper {
        @Implementation
        protected static void nativePaySuccess(int payid) {
            game.add("success " + payid);
        }

        @Implementation
        protected static void nativePayFail(int payid) {
            game.add("fail " + payid);
        }

        @Implementation
        protected static void nativeExit() {
            game.add("exit");
        }

        @Implementation
        protected static void nativeCancelExit() {
            game.add("cancel");
        }
    }

    // ExitGame is shadowed the same way, so cancellingResistWarExitKeepsTheGame can show that
    // Cancel never reaches it.
    @Implements(ResistWar.class)
    public static class ShadowResistWar extends ShadowActivity {
        @Implementation
        protected static void ExitGame() {
            game.add("ExitGame");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ResistWar> controller;
    private ResistWar activity;

    @Before
    public void setUp() {
        // game is static, so it would keep entries from earlier tests unless cleared here.
        game.clear();
        SDKCore.paid = false;
        // Fixes the operator so purchases skip detection. Tests that need detection first set it
        // to -100, because setTelephonyType leaves an already known type unchanged.
        PayHelper.TelphoneType = 1;
        // setup() runs create, start and resume, so PayHelper.activity and smsCost are already set
        // when a test body starts.
        controller = Robolectric.buildActivity(ResistWar.class).setup();
        activity = controller.get();
    }

    private static void buy(int payid) {
        PayHelper.setSMSType(payid);
        // Idling runs anything the purchase posted to the main looper, so game holds its result by
        // the time buy returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(int button) {
        // Presses a button on the most recent AlertDialog, so it must follow the call that showed
        // that dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String text) {
        // Uses a substring match: one matching line for the tag anywhere in the log is enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startDetectsOperatorAndBuildsGameScreen() {
        PayHelper.TelphoneType = -100;
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("460011234567890");
        // Re-running onCreate repeats the application's start-up with the new IMSI: it detects the
        // operator (46001 gives type 2), registers the SDK and starts the ad service.
        app.onCreate();
        assertEquals(2, PayHelper.getTelephoneyType());
        assertTrue(logged("SDKCore", "registerEnvironment"));
        assertTrue(logged("Wss", "start"));

        // The rest checks what the activity start-up in setUp left behind: the screen kept on,
        // PayHelper wired to the UC channel with paytest off, and the SDK, statistics and ad
        // configured.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(activity, PayHelper.activity);
        assertTrue(PayHelper.smsCost instanceof SmsCostUC);
        assertFalse(PayHelper.payHelper.isPaytest());
        assertTrue(logged("SDKCore", "initSDK YOUR_MM_APP_ID"));
        assertTrue(logged("TjHelper", "channel=UC"));
        assertTrue(logged("Wpp", "cfg YOUR_WPP_APP_KEY"));
    }

    @Test
    public void operatorDetectionPrefersImsiThenSimOperatorOnce() {
        ShadowTelephonyManager tel = shadowOf(app.getSystemService(TelephonyManager.class));
        // The SIM operator is only a fallback and decides the type only when there is no IMSI.
        tel.setSimOperator("46000");
        PayHelper.TelphoneType = -100;
        tel.setSubscriberId("460051234567890");
        PayHelper.setTelephonyType(app);
        assertEquals(3, PayHelper.getTelephoneyType());
        // Keeps type 3 because a type that is already known is not detected again.
        tel.setSubscriberId("460071234567890");
        PayHelper.setTelephonyType(app);
        assertEquals(3, PayHelper.getTelephoneyType());

        PayHelper.TelphoneType = -100;
        // With no IMSI, the SIM operator 46000 gives type 1.
        tel.setSubscriberId(null);
        PayHelper.setTelephonyType(app);
        assertEquals(1, PayHelper.getTelephoneyType());

        PayHelper.TelphoneType = -100;
        // An IMSI outside 460 gives -1 even though the SIM operator is still set.
        tel.setSubscriberId("310261234567890");
        PayHelper.setTelephonyType(app);
        assertEquals(-1, PayHelper.getTelephoneyType());
    }

    @Test
    public void purchaseTellsGameSuccessWhenPaidAndFailWhenNot() {
        // paid decides the stub's answer to every later pay call, so it is flipped between the two
        // purchases.
        SDKCore.paid = true;
        buy(3);
        SDKCore.paid = false;
        buy(4);
        assertEquals(asList("success 3", "fail 4"), game);
    }

    @Test
    public void eachOperatorSendsItsOrderCodeWithTheItem() {
        // codes[type - 1] is the order code the channel gives item 3 on operator types 1, 2 and 3.
        String[] codes = {"30000628002229", "003", "5074405"};
        for (int type = 1; type <= 3; type++) {
            PayHelper.TelphoneType = type;
            buy(3);
            assertTrue(logged("SDKCore", "pay_code=" + codes[type - 1]));
        }
        // The name and price come from PayHelper whatever the operator, so they are checked once
        // after the loop.
        assertTrue(logged("SDKCore", "product_name=冲锋枪"));
        assertTrue(logged("SDKCore", "amount=2.0"));
    }

    @Test
    public void noOperatorOrNoOrderCodeFailsWithoutSdk() {
        SDKCore.paid = true;
        // Type -1 fails before any code lookup; type 3 with item 15 fails because that operator
        // has no code for item 15.
        PayHelper.TelphoneType = -1;
        buy(3);
        PayHelper.TelphoneType = 3;
        buy(15);
        assertEquals(asList("fail 3", "fail 15"), game);
        // The stub logs "pay " with every request, so the absence of that line shows that neither
        // purchase reached SDKCore.pay, even though paid is true.
        assertFalse(logged("SDKCore", "pay "));
    }

    @Test
    public void paytestSwapsSuccessAndFail() {
        // With paytest on, PayHelper reports the opposite of the SDK's answer: paid gives fail and
        // unpaid gives success.
        PayHelper.payHelper.setPaytest(true);
        SDKCore.paid = true;
        buy(3);
        SDKCore.paid = false;
        buy(4);
        assertEquals(asList("fail 3", "success 4"), game);
    }

    @Test
    public void paidItemsReachStatisticsAndExitReportsThem() {
        // TjHelper is a static singleton, so this first call zeroes any count left over before the
        // two purchases are counted.
        PayHelper.dcAgentOnExit();
        SDKCore.paid = true;
        buy(3);
        buy(10);
        PayHelper.dcAgentOnExit();
        assertTrue(logged("TjHelper", "pay 冲锋枪 2.0 channel=UC"));
        assertTrue(logged("TjHelper", "pay 新四军军械库 10.0 channel=UC"));
        // The session line shows two items and a total of 2.0 + 10.0 = 12.0, logged by
        // TjHelper.onDestory.
        assertTrue(logged("TjHelper", "session count=2 total=12.0"));
    }

    @Test
    public void showAdShowsTheAd() {
        PayHelper.ShowAd();
        assertTrue(logged("Wpp", "show YOUR_WPP_APP_KEY"));
        // ResistWar's two ad calls together raise adCount by exactly one.
        int count = ResistWar.adCount;
        ResistWar.ShowAd();
        ResistWar.ShowAdTuiTan();
        assertEquals(count + 1, ResistWar.adCount);
    }

    @Test
    public void soundIsOnAndVersionIs11() {
        // The sound setting comes back as an int, with 1 meaning on.
        assertEquals(1, PayHelper.IsOpenSound());
        assertEquals(11, PayHelper.getVersionType());
    }

    @Test
    public void moreGameOpensItsPage() {
        // MoreGame ends in the stub's plain dialog, so a dialog that is showing is the only sign
        // it ran.
        PayHelper.MoreGame();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingResistWarExitKeepsTheGame() {
        // Cancel on ResistWar's own confirm dialog must neither finish the activity nor reach
        // ExitGame or the native exit calls.
        ResistWar.GameExit();
        click(BUTTON_NEGATIVE);
        assertTrue(game.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payHelperExitTellsGameExitOrCancel() {
        // The recorded "exit" and "cancel" match the UC channel's exitgame: status 10 from Exit
        // calls nativeExit, and any other status calls nativeCancelExit.
        PayHelper.GameExit();
        click(BUTTON_POSITIVE);
        PayHelper.GameExit();
        click(BUTTON_NEGATIVE);
        assertEquals(asList("exit", "cancel"), game);
    }

    @Test
    public void lifecycleReachesStatistics() {
        // Clearing first makes the list start with this test's pause rather than with the start-up
        // lines from setUp.
        ShadowLog.clear();
        controller.pause().resume().destroy();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TjHelper");
        // Pause and resume log in that order, and destroy logs the session totals through
        // TjHelper.onDestory.
        assertTrue(logs.get(0).msg.startsWith("pause"));
        assertTrue(logs.get(1).msg.startsWith("resume"));
        assertTrue(logs.get(2).msg.startsWith("session"));
    }
}
