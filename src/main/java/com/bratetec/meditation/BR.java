package com.bratetec.meditation;

/**
 * Ids of the binding variables: every layout's only variable is its presenter.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
