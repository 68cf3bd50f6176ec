/*
 * Declares an empty public class with no fields or methods.
 */
package coml.plxx.meeting.app;

public class name {
}
