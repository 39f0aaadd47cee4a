/*
 * Smoke test: setup() creates, starts and resumes ResistWar under Robolectric, and the test fails
 * if any of those steps throws.
 */
package com.valroto.shuimo.mm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: MyApplication and ResistWar built and resumed through the manifest, as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        Robolectric.buildActivity(ResistWar.class).setup();
        System.out.println("ResistWar resumed");
    }
}
