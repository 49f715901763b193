/*
 * Declares an empty public class with only a no-argument constructor and no state.
 */
package com.bratetec.meditation;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
