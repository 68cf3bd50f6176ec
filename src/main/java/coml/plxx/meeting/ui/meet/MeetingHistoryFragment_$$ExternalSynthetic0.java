/*
 * Declares an empty public class with no fields or methods.
 */
package coml.plxx.meeting.ui.meet;

public class MeetingHistoryFragment_$$ExternalSynthetic0 {}
