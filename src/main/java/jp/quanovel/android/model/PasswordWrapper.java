/*
 * Holds a password string exactly as passed in and returns it unchanged through its getter.
 */
package jp.quanovel.android.model;

public class PasswordWrapper {
    private final String unencryptedPassword;

    public PasswordWrapper(String unencryptedPassword) {
        this.unencryptedPassword = unencryptedPassword;
    }
    public String getUnencryptedPassword() {
        return unencryptedPassword;
    }
}
