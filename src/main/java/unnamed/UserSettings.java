/*
 * Contract for saving and reading user state as save/get pairs. It covers first-launch and
 * agreement flags, user name, password, token, user, baby and open ids, baby English name, an int
 * oauth value and a device token.
 */
package unnamed;

public interface UserSettings {

    void  saveFirstLaunchState(boolean state);
    boolean getFirstLaunchState();

    void  saveAgreementState(boolean state);
    boolean  getAgreementState();

    void saveUserName(String userName);
    String getUserName();

    void savePassword(String password);
    String getPassword();

    void saveToken(String token);
    String getToken();

    void saveUserId(String userId);
    String getUserId();

    void saveBabyId(String babyId);
    String getBabyId();

    void saveBabyEnName(String babyEnName);
    String getBabyEnName();

    void saveOpenId(String openId);
    String getOpenId();

    void saveOauth(int oauth);
    int getOauth();

    void saveDeviceTtoken(String token);
    String getDeviceTtoken();

}
