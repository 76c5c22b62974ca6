/*
 * Four interpolator resource identifiers under type byte 0x0B, with indexes 0 through 3 in name
 * order.
 */
package com.obbetec;

public final class R$interpolator {
  public static final int mtrl_fast_out_linear_in = 0x7F0B0000;
  public static final int mtrl_fast_out_slow_in = 0x7F0B0001;
  public static final int mtrl_linear = 0x7F0B0002;
  public static final int mtrl_linear_out_slow_in = 0x7F0B0003;

  private R$interpolator() {
  }
}
