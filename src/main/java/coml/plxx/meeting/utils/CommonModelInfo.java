/*
 * Declares an empty class with no fields or methods.
 */
package coml.plxx.meeting.utils;

public class CommonModelInfo {

}
