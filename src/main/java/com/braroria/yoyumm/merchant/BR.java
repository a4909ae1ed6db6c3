package com.braroria.yoyumm.merchant;

/**
 * Data-binding ids; the layouts declare no variables, so only _all exists.
 */
public class BR {
  /**
   * Id 0 means every property when passed to a change notification.
   */
  public static final int _all = 0;
}
