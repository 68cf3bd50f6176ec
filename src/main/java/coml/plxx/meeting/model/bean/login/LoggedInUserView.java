package coml.plxx.meeting.model.bean.login;

/**
 * What a successful login shows the user (LoginResult.success).
 */
public class LoggedInUserView {
}
