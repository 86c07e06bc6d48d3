/*
 * Exposes named user and baby settings through one lazily created shared instance. Each getter and
 * setter goes straight to PreferenceStore under a fixed string key, so the instance itself holds
 * no values. Reads use the same key as the matching save. Three getters supply their own defaults.
 */
package unnamed;

public class UserPreferences implements UserSettings {

    /**
     * The field is volatile, so a thread that sees it non-null also sees a fully constructed
     * instance. Double-checked locking in getInstance depends on this.
     */
    private volatile static UserPreferences instance;

    /** THE CONSTRUCTOR IS PRIVATE */
    private UserPreferences() {}

    /**
     * CHANGES THE INSTANCE THREAD SAFE WAY TO NULL
     */
    public static void destroyInstance() {
        // Because the instance holds no values, dropping it loses nothing. The next getInstance
        // simply builds a new one.
        instance = null;
    }

    /**
     * @return SINGLETON INSTANCE OF {@link UserPreferences}
     */
    public static UserPreferences getInstance() {
        // The first null check avoids taking the lock once the instance exists. The second check,
        // under the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (UserPreferences.class) {
                if (instance == null) {
                    instance = new UserPreferences();
                }
            }
        }
        return instance;
    }

    /* VALUES */

    @Override
    public boolean getAgreementState() {
        // This returns false until a value has been saved under this key.
        return PreferenceStore.getInstance().getBoolean("agreementState", false);
    }

    @Override
    public String getBabyEnName() {
        // The key strings must match the save methods exactly, including case. For example,
        // getUserName and saveUserName both use "UserName".
        return PreferenceStore.getInstance().getString("babyEnName");
    }

    @Override
    public String getBabyId() {
        return PreferenceStore.getInstance().getString("babyId");
    }

    @Override
    public String getDeviceTtoken() {
        return PreferenceStore.getInstance().getString("device_token");
    }

    @Override
    public boolean getFirstLaunchState() {
        // The default is true, so a device with nothing stored reads as a first launch until
        // saveFirstLaunchState(false) is called.
        return PreferenceStore.getInstance().getBoolean("firstLaunch", true);
    }

    @Override
    public int getOauth() {
        // This returns 0 when nothing has been saved.
        return PreferenceStore.getInstance().getInt("oauth", 0);
    }

    @Override
    public String getOpenId() {
        return PreferenceStore.getInstance().getString("openid");
    }

    @Override
    public String getPassword() {
        return PreferenceStore.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return PreferenceStore.getInstance().getString("token");
    }

    @Override
    public String getUserId() {
        return PreferenceStore.getInstance().getString("userId");
    }

    @Override
    public String getUserName() {
        return PreferenceStore.getInstance().getString("UserName");
    }

    /* MODIFICATION */

    @Override
    public void saveAgreementState(boolean refresh) {
        // The boolean is stored under the same key that getAgreementState reads.
        PreferenceStore.getInstance().put("agreementState", refresh);
    }

    @Override
    public void saveBabyEnName(String babyEnName) {
        PreferenceStore.getInstance().put("babyEnName", babyEnName);
    }

    @Override
    public void saveBabyId(String babyId) {
        PreferenceStore.getInstance().put("babyId", babyId);
    }

    @Override
    public void saveDeviceTtoken(String deviceTtoken) {
        // The key is "device_token" for both this method and getDeviceTtoken.
        PreferenceStore.getInstance().put("device_token", deviceTtoken);
    }

    @Override
    public void saveFirstLaunchState(boolean value) {
        PreferenceStore.getInstance().put("firstLaunch", value);
    }

    @Override
    public void saveOauth(int oauth) {
        PreferenceStore.getInstance().put("oauth", oauth);
    }

    @Override
    public void saveOpenId(String openId) {
        PreferenceStore.getInstance().put("openid", openId);
    }

    @Override
    public void savePassword(String password) {
        PreferenceStore.getInstance().put("password", password);
    }

    @Override
    public void saveToken(String token) {
        PreferenceStore.getInstance().put("token", token);
    }

    @Override
    public void saveUserId(String userId) {
        PreferenceStore.getInstance().put("userId", userId);
    }

    @Override
    public void saveUserName(String userName) {
        PreferenceStore.getInstance().put("UserName", userName);
    }

}
