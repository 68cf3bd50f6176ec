package coml.plxx.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The newest version of the app that the server offers.
 */
public class VersionInfo {
    @JsonProperty("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
