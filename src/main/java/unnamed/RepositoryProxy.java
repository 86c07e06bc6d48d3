/*
 * Implements both DataSource and UserSettings by forwarding. Every UserSettings method goes to the
 * local settings source and every DataSource method to the remote source, with arguments passed in
 * the same order and results returned unchanged. One instance is shared process-wide through
 * getInstance, and the two sources it wraps are fixed by whichever call creates it. It keeps no
 * state beyond those two references. Reads after a save reflect only what the local source stores,
 * and remote Observables come back with no schedulers, retries or caching added.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.calvedex.bambooreading.data.source.http.Result.BabyInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.BannerResult;
import com.calvedex.bambooreading.data.source.http.Result.CollectResult;
import com.calvedex.bambooreading.data.source.http.Result.CourseUnitResult;
import com.calvedex.bambooreading.data.source.http.Result.DatiReportResult;
import com.calvedex.bambooreading.data.source.http.Result.DatiResult;
import com.calvedex.bambooreading.data.source.http.Result.ExcellentCourseResult;
import com.calvedex.bambooreading.data.source.http.Result.InterestResult;
import com.calvedex.bambooreading.data.source.http.Result.LevelResult;
import com.calvedex.bambooreading.data.source.http.Result.LoginResult;
import com.calvedex.bambooreading.data.source.http.Result.MainCourseResult;
import com.calvedex.bambooreading.data.source.http.Result.MainInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.ReadDetailsResult;
import com.calvedex.bambooreading.data.source.http.Result.ReadResult;
import com.calvedex.bambooreading.data.source.http.Result.RegisterResult;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.data.source.http.Result.TingduResult;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.VoiceResult;
import com.calvedex.bambooreading.data.source.http.Result.WordMasteryResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 数据中转站
 */

public class RepositoryProxy extends BaseModel implements DataSource, UserSettings {

    /**
     * Target of every DataSource call, each of which returns an Observable.
     */
    private final DataSource remoteSource;
    /**
     * Target of every UserSettings read and save.
     */
    private final UserSettings localSource;
    /**
     * Declared volatile so that a thread reading the field outside the lock sees a fully
     * constructed instance, which the double-checked locking in getInstance relies on.
     */
    private static volatile RepositoryProxy INSTANCE = null;

    private RepositoryProxy(@NonNull DataSource remoteSource, @NonNull UserSettings localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * The arguments are used only by the call that creates the instance. Later calls return the
     * existing proxy and ignore theirs, so passing different sources afterwards does not replace
     * the ones in use.
     */
    public static RepositoryProxy getInstance(DataSource remoteSource, UserSettings localSource) {
        // Fast path that skips locking once the instance exists.
        if (INSTANCE == null) {
            synchronized (RepositoryProxy.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock; without it two proxies
                // could be built.
                if (INSTANCE == null) {
                    INSTANCE = new RepositoryProxy(remoteSource, localSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The getters below ask localSource on every call; nothing is cached here.
     */
    @Override
    public boolean getAgreementState() {
        return localSource.getAgreementState();
    }

    @Override
    public String getBabyEnName() {
        return localSource.getBabyEnName();
    }

    @Override
    public String getBabyId() {
        return localSource.getBabyId();
    }

    @Override
    public String getDeviceTtoken() {
        return localSource.getDeviceTtoken();
    }

    @Override
    public boolean getFirstLaunchState() {
        return localSource.getFirstLaunchState();
    }

    @Override
    public int getOauth() {
        return localSource.getOauth();
    }

    @Override
    public String getOpenId() {
        return localSource.getOpenId();
    }

    @Override
    public String getPassword() {
        return localSource.getPassword();
    }

    @Override
    public String getToken() {
        return localSource.getToken();
    }

    @Override
    public String getUserId() {
        return localSource.getUserId();
    }

    @Override
    public String getUserName() {
        return localSource.getUserName();
    }

    /**
     * The save methods below write through to localSource only. No copy is kept here, so the
     * matching getter returns whatever localSource stores.
     */
    @Override
    public void saveAgreementState(boolean state) {
        localSource.saveAgreementState(state);
    }

    @Override
    public void saveBabyEnName(String userEnName) {
        localSource.saveBabyEnName(userEnName);
    }

    @Override
    public void saveBabyId(String id) {
        localSource.saveBabyId(id);
    }

    @Override
    public void saveDeviceTtoken(String deviceTtoken) {
        localSource.saveDeviceTtoken(deviceTtoken);
    }

    @Override
    public void saveFirstLaunchState(boolean state) {
        localSource.saveFirstLaunchState(state);
    }

    @Override
    public void saveOauth(int oauth) {
        localSource.saveOauth(oauth);
    }

    @Override
    public void saveOpenId(String openid) {
        localSource.saveOpenId(openid);
    }

    @Override
    public void savePassword(String password) {
        localSource.savePassword(password);
    }

    @Override
    public void saveToken(String token) {
        localSource.saveToken(token);
    }

    @Override
    public void saveUserId(String userId) {
        localSource.saveUserId(userId);
    }

    @Override
    public void saveUserName(String nickname) {
        localSource.saveUserName(nickname);
    }


    /**
     * From here on each call returns the remote source's Observable as is. When it runs, and on
     * which thread, is left to the remote source and the subscriber.
     */
    @Override
    public Observable<LoginResult> login(String loginName, String password, String oauth) {
        return remoteSource.login(loginName, password, oauth);
    }

    @Override
    public Observable<LoginResult> resetThirdPhone(String phone, int oauthType, String code, String password, String newpassword, String openId) {
        return remoteSource.resetThirdPhone(phone, oauthType, code, password, newpassword, openId);
    }

    @Override
    public Observable<Result> changeBindPhone(String newphone, String code, String userId) {
        return remoteSource.changeBindPhone(newphone, code, userId);
    }

    /**
     * Overload without the oauth argument; the two login forms are told apart only by argument
     * count.
     */
    @Override
    public Observable<LoginResult> login(String phone, String password) {
        return remoteSource.login(phone, password);
    }

    @Override
    public Observable<Result> getSms(String phone) {
        return remoteSource.getSms(phone);
    }

    @Override
    public Observable<RegisterResult> register(String phone, String password, String sms) {
        return remoteSource.register(phone, password, sms);
    }

    @Override
    public Observable<BannerResult> getBannerResult() {
        return remoteSource.getBannerResult();
    }

    @Override
    public Observable<LevelResult> getLevelResult() {
        return remoteSource.getLevelResult();
    }

    @Override
    public Observable<ReadResult> getReadBookResult(int page) {
        // page is passed through unchanged; no paging state is kept here.
        return remoteSource.getReadBookResult(page);
    }

    @Override
    public Observable<ReadDetailsResult> getReadDetailsResult(String userId, String bookId) {
        return remoteSource.getReadDetailsResult(userId, bookId);
    }

    @Override
    public Observable<RegisterResult> resetPassword(String phone, String password, String confirmPassword, String sms) {
        return remoteSource.resetPassword(phone, password, confirmPassword, sms);
    }

    @Override
    public Observable<LevelResult> getLevelResultById(String categoryId) {
        return remoteSource.getLevelResultById(categoryId);
    }

    @Override
    public Observable<ReadResult> getReadBookResultById(String categoryId, int page) {
        return remoteSource.getReadBookResultById(categoryId, page);
    }

    @Override
    public Observable<ReadResult> getReadBookResultBySearch(String keyword) {
        return remoteSource.getReadBookResultBySearch(keyword);
    }

    @Override
    public Observable<MainInfoResult> getMainInfo(String userId) {
        return remoteSource.getMainInfo(userId);
    }

    @Override
    public Observable<BabyInfoResult> requestBabyInfoList(String userId) {
        return remoteSource.requestBabyInfoList(userId);
    }

    @Override
    public Observable<BabyInfoResult> requestBabyInfo(String userId) {
        return remoteSource.requestBabyInfo(userId);
    }

    @Override
    public Observable<TingduResult> getTingduResult(String userId) {
        return remoteSource.getTingduResult(userId);
    }

    @Override
    public Observable<Result> requestBookCellect(String babyId, String bookId) {
        return remoteSource.requestBookCellect(babyId, bookId);
    }

    @Override
    public Observable<CollectResult> getCollectInfo(String babyId) {
        return remoteSource.getCollectInfo(babyId);
    }

    /**
     * Token and babyId come from the caller. This proxy does not fill them in from localSource,
     * even though it exposes getToken and getBabyId.
     */
    @Override
    public Observable<DatiResult> getDatiInfo(String token, String babyId) {
        return remoteSource.getDatiInfo(token, babyId);
    }

    @Override
    public Observable<DatiReportResult> getDatiReportInfo(String token, String babyId) {
        return remoteSource.getDatiReportInfo(token, babyId);
    }

    /**
     * Differs from the overload above only by reportId, which is passed on as the third argument.
     */
    @Override
    public Observable<DatiReportResult> getDatiReportInfo(String token, String babyId, String reportId) {
        return remoteSource.getDatiReportInfo(token, babyId, reportId);
    }

    @Override
    public Observable<MainCourseResult> getMainCourseInfo(String userId, String babyId) {
        return remoteSource.getMainCourseInfo(userId, babyId);
    }

    @Override
    public Observable<CourseUnitResult> getMainCourseUnitInfo(String mainCourseIid, String userId) {
        return remoteSource.getMainCourseUnitInfo(mainCourseIid, userId);
    }

    @Override
    public Observable<InterestResult> showInterest() {
        return remoteSource.showInterest();
    }

    /**
     * Only the remote call is made; no local setting is cleared here.
     */
    @Override
    public Observable<Result> requestLogout(String id) {
        return remoteSource.requestLogout(id);
    }

    @Override
    public Observable<ExcellentCourseResult> requestExcellentCourseInfo() {
        return remoteSource.requestExcellentCourseInfo();
    }

    /**
     * The part is passed on as given; nothing here builds or checks it.
     */
    @Override
    public Observable<VoiceResult> submitVoice(MultipartBody.Part par) {
        return remoteSource.submitVoice(par);
    }

    @Override
    public Observable<Result> submitSoundRecord(String word, String wordId, String userId) {
        return remoteSource.submitSoundRecord(word, wordId, userId);
    }

    @Override
    public Observable<WordMasteryResult> requestWordMastery() {
        return remoteSource.requestWordMastery();
    }

    /**
     * The form fields arrive as a map of RequestBody values plus a file part and are forwarded
     * without change. submitFeedBack and submitUserInfo below follow the same shape, the former
     * with a list of parts.
     */
    @Override
    public Observable<BabyInfoResult> submitBabyInfo(Map<String, RequestBody> map, MultipartBody.Part par) {
        return remoteSource.submitBabyInfo(map, par);
    }

    @Override
    public Observable<Result> submitFeedBack(Map<String, RequestBody> map, List<MultipartBody.Part> pars) {
        return remoteSource.submitFeedBack(map, pars);
    }

    @Override
    public Observable<Result> submitUserInfo(Map<String, RequestBody> map, MultipartBody.Part part) {
        return remoteSource.submitUserInfo(map, part);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(String userId) {
        return remoteSource.getUserInfo(userId);
    }

    /**
     * Like login and resetThirdPhone this returns LoginResult, but nothing from the result is
     * saved to localSource here.
     */
    @Override
    public Observable<LoginResult> resetThirdParty(String userId, int oauthType, String mobile) {
        return remoteSource.resetThirdParty(userId, oauthType, mobile);
    }

    @Override
    public Observable<Result> deleteBaby(String userId) {
        return remoteSource.deleteBaby(userId);
    }
}
