/*
 * Pairs a list position with a payload string, as plain public fields.
 */
package coml.plxx.meeting.adapter.bean;

public class MeetPayloads {
    public int position;
    public String payloads;
}
