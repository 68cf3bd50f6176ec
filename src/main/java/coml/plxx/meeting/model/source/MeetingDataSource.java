/*
 * Declares an empty class with no fields or methods.
 */
package coml.plxx.meeting.model.source;

public class MeetingDataSource {
}
