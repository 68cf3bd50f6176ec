package coml.plxx.meeting.model.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The envelope of every server answer: the result code ("200" is success), a message and the data.
 */
public class BaseResponseBody<T> {
    @JsonProperty("code")
    private String code;
    @JsonProperty("msg")
    private String msg;
    @JsonProperty("data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * The text to show the user for this answer, or null when there is nothing to show.
     */
    public String toMsg(String code) {
        return TextUtils.isEmpty(msg) ? null : msg;
    }
}
