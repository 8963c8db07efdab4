/*
 * Holds an access token, a refresh token and an expiry value, any of which may be null; the
 * one-argument constructor sets only the refresh token.
 */
package jp.quanovel.android.model;

public class AuthToken {
  private String accessToken;

  private String refreshToken;

  /**
   * A boxed Long, so it stays null when the token is built with the no-argument or refresh-only
   * constructor.
   */
  private Long expiredAt;

  public AuthToken() {
  }

  public AuthToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public AuthToken(String accessToken, String refreshToken, Long expiredAt) {
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.expiredAt = expiredAt;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public Long getExpiredAt() {
    return expiredAt;
  }

  public String getRefreshToken() {
    return refreshToken;
  }
}
