/*
 * Holds nine public static final int constants in a final class that declares no methods or
 * instance state.
 */
package retrofit2.status;

public final class StatusCodes {
  /**
   * As compile-time constants, these values are inlined into any class that reads them, so
   * changing one requires recompiling those classes.
   */
  public static final int CODE_ONE = -1730339973;
  public static final int CODE_TWO = 1054139714;
  public static final int CODE_THREE = -1281005637;
  public static final int CODE_FOUR = -265918397;
  public static final int CODE_FIVE = 1707609557;
  public static final int CODE_SIX = 1972467956;
  public static final int CODE_SEVEN = -1772537088;
  public static final int CODE_EIGHT = -1011931332;
  public static final int CODE_NINE = 1951219127;
}
