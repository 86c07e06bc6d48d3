/*
 * Serves as the data entry point for callers, handing each request straight to a BambooApi service
 * and returning its Observable unchanged. One shared instance is created lazily with
 * double-checked locking and kept until destroyInstance clears it. No method adds caching,
 * threading, retries or error mapping, so callers see exactly what the service emits. Every method
 * passes its parameters in the same order except the two-argument getDatiReportInfo, which swaps
 * them.
 */
package unnamed;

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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类说明-----获取数据入口
 */
public class DataRepository implements DataSource {
    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    private static volatile DataRepository instance = null;
    /**
     * Every data method delegates to this service; it is set once in the constructor and never
     * replaced while the instance lives.
     */
    private BambooApi httpService;

    private DataRepository(BambooApi httpService) {
        this.httpService = httpService;
    }


    /**
     * After this, the next getInstance call builds a new repository around the service it is
     * given. Callers that kept the old instance can still use it.
     */
    public static void destroyInstance() {
        instance = null;

    }
    /**
     * The service argument only matters on the call that creates the instance; later calls return
     * the existing repository and ignore their argument.
     */
    public static DataRepository getInstance(BambooApi httpService) {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(httpService);
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> changeBindPhone(String user_id, String phone, String code) {
        // Returns the service's Observable as is, so any failure reaches the subscriber through
        // it.
        return httpService.changeBindPhone(user_id, phone, code);
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> deleteBaby(String id) {
        return httpService.deleteBaby(id);
    }

    @Override
    public Observable<BannerResult> getBannerResult() {
        return httpService.getBannerResult();
    }

    @Override
    public Observable<CollectResult> getCollectInfo(String user_id) {
        return httpService.getCollectInfo(user_id);
    }

    @Override
    public Observable<DatiResult> getDatiInfo(String user_id, String mainId) {
        return httpService.getDatiInfo(user_id, mainId);
    }

    @Override
    public Observable<DatiReportResult> getDatiReportInfo(String user_id, String type_id, String id) {
        return httpService.getDatiReportInfo(user_id, type_id, id);
    }

    @Override
    public Observable<LevelResult> getLevelResult() {
        return httpService.getLevelResult();
    }

    @Override
    public Observable<LevelResult> getLevelResultById(String id) {
        return httpService.getLevelResultById(id);
    }

    @Override
    public Observable<MainCourseResult> getMainCourseInfo(String user_id, String id) {
        return httpService.getMainCourseInfo(user_id, id);
    }

    @Override
    public Observable<CourseUnitResult> getMainCourseUnitInfo(String user_id, String id) {
        return httpService.getMainCourseUnitInfo(user_id, id);
    }

    @Override
    public Observable<MainInfoResult> getMainInfo(String user_id) {
        return httpService.getMainInfo(user_id);
    }

    @Override
    public Observable<ReadResult> getReadBookResult(int pageIndex) {
        // pageIndex is forwarded without any range check, so the service decides how zero or
        // negative pages are handled.
        return httpService.getReadBookResult(pageIndex);
    }

    @Override
    public Observable<ReadResult> getReadBookResultById(String typeId, int pageIndex) {
        return httpService.getReadBookResultById(typeId, pageIndex);
    }

    @Override
    public Observable<ReadResult> getReadBookResultBySearch(String searchKey) {
        return httpService.getReadBookResultBySearch(searchKey);
    }

    @Override
    public Observable<ReadDetailsResult> getReadDetailsResult(String user_id, String id) {
        return httpService.getReadDetailsResult(user_id, id);
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> getSms(String phone) {
        return httpService.getSms(phone);
    }

    @Override
    public Observable<TingduResult> getTingduResult(String user_id) {
        return httpService.getTingduResult(user_id);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(String id) {
        return httpService.getUserInfo(id);
    }

    @Override
    public Observable<LoginResult> login(String phone, String type, String code) {
        // This overload forwards a type value with the phone and code; the two-argument login
        // below sends only the phone and code.
        return httpService.login(phone, type, code);
    }

    @Override
    public Observable<LoginResult> login(String phone, String code) {
        return httpService.login(phone, code);
    }

    @Override
    public Observable<RegisterResult> register(String phone, String code, String password) {
        return httpService.register(phone, code, password);
    }

    @Override
    public Observable<BabyInfoResult> requestBabyInfo(String user_id) {
        return httpService.requestBabyInfo(user_id);
    }

    @Override
    public Observable<BabyInfoResult> requestBabyInfoList(String id) {
        return httpService.requestBabyInfoList(id);
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> requestBookCellect(String user_id, String book_id) {
        // Forwards to the service's requestBookCollect with user_id and book_id in the same order.
        return httpService.requestBookCollect(user_id,book_id);
    }

    @Override
    public Observable<ExcellentCourseResult> requestExcellentCourseInfo() {
        return httpService.requestExcellentCourseInfo();
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> requestLogout(String id) {
        return httpService.requestLogout(id);
    }

    @Override
    public Observable<WordMasteryResult> requestWordMastery() {
        return httpService.requestWordMastery();
    }

    @Override
    public Observable<RegisterResult> resetPassword(String phone, String oldPassword, String newPassword, String code) {
        return httpService.resetPassword(phone, oldPassword, newPassword, code);
    }

    @Override
    public Observable<LoginResult> resetThirdParty(String phone, int field, String p) {
        return httpService.resetThirdParty(phone, field, p);
    }

    /**
     * All six values are forwarded in the order received, including the two ints.
     */
    @Override
    public Observable<LoginResult> resetThirdPhone(String type, int p1, String p2, String params, String code, String or) {
        return httpService.resetThirdPhone(type, p1, p2, params, code, or);
    }

    @Override
    public Observable<InterestResult> showInterest() {
        return httpService.showInterest();
    }

    @Override
    public Observable<BabyInfoResult> submitBabyInfo(Map<String, RequestBody> params, MultipartBody.Part file) {
        // The multipart map and file part are forwarded as given; nothing here builds or checks
        // them.
        return httpService.submitBabyInfo(params, file);
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> submitFeedBack(Map<String, RequestBody> params, List<MultipartBody.Part> files) {
        // The list of file parts is forwarded as given, so an empty list reaches the service
        // unchanged.
        return httpService.submitFeedBack(params, files);
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> submitSoundRecord(String user_id, String book_id, String score) {
        return httpService.submitSoundRecord(user_id, book_id, score);
    }

    @Override
    public Observable<com.calvedex.bambooreading.data.source.http.Result.Result> submitUserInfo(Map<String, RequestBody> params, MultipartBody.Part file) {
        return httpService.submitUserInfo(params, file);
    }

    @Override
    public Observable<VoiceResult> submitVoice(MultipartBody.Part file) {
        return httpService.submitVoice(file);
    }

    @Override
    public Observable<DatiReportResult> getDatiReportInfo(String id, String user_id) {
        // This overload takes id first but passes user_id first to the service, so its two
        // arguments reach the service in swapped order.
        return httpService.getDatiReportInfo(user_id, id);
    }
}
