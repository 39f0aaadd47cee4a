/*
 * Subclasses must supply sms(payid), moregame and exitgame; the lifecycle hooks do nothing unless
 * a channel overrides them.
 */
package com.ralsator.pay;

/**
 * One payment channel, as PayHelper holds it: purchases, the sound setting, lifecycle, more games
 * and exit.
 */
public abstract class AbsSmsCost {

    public abstract void sms(int payid);

    /**
     * Sound is on unless a channel says otherwise.
     */
    public boolean isSoundOpen() {
        return true;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestory() {
    }

    public abstract void moregame();

    public abstract void exitgame();
}
