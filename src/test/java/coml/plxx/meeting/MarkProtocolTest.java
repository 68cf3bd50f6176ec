/*
 * Round-trips one host command through MarkProtocolUtil: it encodes the model and decodes the
 * frame back, checks the frame length and that both models print the same, and checks that an
 * 18-byte frame decodes to null.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import coml.plxx.meeting.model.bean.meet.MuteStateModel;
import coml.plxx.meeting.utils.MarkProtocolUtil;

/** The frame of a host command (custom command 7) that the members decode. */
@RunWith(RobolectricTestRunner.class)
public class MarkProtocolTest {

    @Test
    public void hostCommandFrameDecodesToWhatWasSent() {
        MuteStateModel sent = new MuteStateModel();
        sent.setUserId(1000002);
        sent.setRoomId(123456789);
        sent.setHostId(1000001);
        sent.setType(3);
        byte[] frame = MarkProtocolUtil.getInstance().encode(sent);
        // A full frame is 24 bytes. The 18-byte frame below is short of that and must decode to
        // null.
        assertEquals(24, frame.length);
        MuteStateModel received = MarkProtocolUtil.getInstance().Decode(frame);
        // The models are compared through toString, so every field that it prints must survive the
        // round trip.
        assertEquals(sent.toString(), received.toString());
        assertNull(MarkProtocolUtil.getInstance().Decode(new byte[18]));
    }
}
