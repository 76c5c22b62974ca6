/*
 * Names four int constants with consecutive ids 2131689472 through 2131689475, read as static
 * fields.
 */
package com.obbetec;

public final class R$raw {

    private R$raw() {
    }

    public static final int avchat_ring = 2131689472;
    public static final int beep = 2131689473;
    public static final int music = 2131689474;
    public static final int push_sound = 2131689475;
}
