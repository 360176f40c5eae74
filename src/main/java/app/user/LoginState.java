package app.user;

/**
 * The outcome of a login, as the user service hands it to its observers (UserService.getLoginResult,
 * observeUserChanges).
 */
public class LoginState {
}
