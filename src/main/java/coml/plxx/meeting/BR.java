/*
 * Integer ids for the bindable variables that data binding uses, numbered from 0 to 16 in
 * alphabetical order of name, with _all as 0. Each name maps to one fixed id, so a layout variable
 * and the code setting it agree.
 */
package coml.plxx.meeting;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int addbool = 2;

  public static final int clickproxy = 3;

  public static final int clicproxy = 4;

  public static final int entity = 5;

  public static final int historyMeetingInfo = 6;

  public static final int isMeselft = 7;

  public static final int isWaitRoom = 8;

  public static final int ispassword = 9;

  public static final int meeting = 10;

  public static final int meetingInfo = 11;

  public static final int model = 12;

  public static final int models = 13;

  public static final int roomId = 14;

  public static final int vm = 15;

  public static final int vms = 16;
}
