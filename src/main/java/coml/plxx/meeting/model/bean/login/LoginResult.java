/*
 * Holds one outcome of a login attempt. Each constructor fills exactly one field and leaves the
 * others null or false, so callers tell the outcome apart by which getter returns a non-default
 * value.
 */
package coml.plxx.meeting.model.bean.login;

public class LoginResult {
    //成功
    private LoggedInUserView success;
    //失败
    private String failedMessage;
    //错误信息
    private Integer error;
    //是否加载中
    private boolean isLoading;

    public LoginResult(String failed) {
        this.failedMessage = failed;
    }
    /**
     * Only this constructor can make isLoading true; the other three leave it false.
     */
    public LoginResult(boolean isLoading) {
        this.isLoading = isLoading;
    }
    public LoginResult(Integer error) {
        this.error = error;
    }

    public LoginResult(LoggedInUserView success) {
        this.success = success;
    }

    public LoggedInUserView getSuccess() {
        return success;
    }

    public Integer getError() {
        return error;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
