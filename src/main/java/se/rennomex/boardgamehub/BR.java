/*
 * Integer ids of bindable properties, used to name which binding variable changed.
 */
package se.rennomex.boardgamehub;

public class BR {
  public static final int _all = 0;

  public static final int activityViewModel = 1;
}
