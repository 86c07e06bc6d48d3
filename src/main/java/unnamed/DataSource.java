/*
 * Lists the server calls behind the screens, each returning an RxJava Observable of a typed
 * result. Callers depend only on these signatures, so any implementation can be put in their
 * place. The calls cover the account (register, login, password and phone changes, third-party
 * login), child profiles and interests, books with their Tingdu and Dati data, and the main
 * course.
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
 * The remote calls the view models make; DataRepository answers them over BambooApi and
 * RepositoryProxy hands them on. Arguments reach the server positionally, in the order of the
 * BambooApi method of the same name.
 */
public interface DataSource {
    /**
     * Order is phone, password, code; resetPassword below puts the code before the password, so
     * the two are easy to mix up.
     */
    Observable<RegisterResult> register(String phone, String password, String code);

    Observable<RegisterResult> resetPassword(String phone, String code, String password, String repeatPassword);

    /**
     * oauth is passed as an int, unlike the string arguments around it, and a LoginResult comes
     * back as for the plain logins.
     */
    Observable<LoginResult> resetThirdPhone(String openid, int oauth, String phone, String nickname, String headPic, String code);

    Observable<Result> changeBindPhone(String oldPhone, String code, String newPhone);

    Observable<LoginResult> resetThirdParty(String openid, int oauth, String deviceToken);

    /**
     * The two login overloads differ only in arity, three strings against two, and Java picks one
     * by argument count.
     */
    Observable<LoginResult> login(String phone, String password, String code);

    Observable<LoginResult> login(String phone, String code);

    Observable<Result> getSms(String phone);

    /**
     * Most reads are keyed by a childrenId or userId passed as a string.
     */
    Observable<CollectResult> getCollectInfo(String childrenId);

    Observable<UserInfoResult> getUserInfo(String userId);

    /**
     * Multipart upload: params maps part names to bodies and files carries the attachments;
     * submitUserInfo and submitBabyInfo take one part instead.
     */
    Observable<Result> submitFeedBack(Map<String, RequestBody> params, List<MultipartBody.Part> files);

    Observable<Result> submitUserInfo(Map<String, RequestBody> params, MultipartBody.Part file);

    Observable<VoiceResult> submitVoice(MultipartBody.Part file);

    /**
     * Takes no arguments, unlike the other per-child reads.
     */
    Observable<WordMasteryResult> requestWordMastery();

    Observable<BabyInfoResult> submitBabyInfo(Map<String, RequestBody> params, MultipartBody.Part file);

    Observable<InterestResult> showInterest();

    Observable<BabyInfoResult> requestBabyInfo(String childrenId);

    Observable<Result> deleteBaby(String childrenId);

    Observable<BabyInfoResult> requestBabyInfoList(String userId);

    Observable<ExcellentCourseResult> requestExcellentCourseInfo();

    /**
     * Takes the session token rather than a user id.
     */
    Observable<Result> requestLogout(String token);

    Observable<BannerResult> getBannerResult();

    Observable<LevelResult> getLevelResult();

    Observable<LevelResult> getLevelResultById(String cateId);

    /**
     * page selects a slice of the book list; the search variant below takes no page.
     */
    Observable<ReadResult> getReadBookResult(int page);

    Observable<ReadResult> getReadBookResultById(String cateId, int page);

    Observable<ReadResult> getReadBookResultBySearch(String keyword);

    Observable<ReadDetailsResult> getReadDetailsResult(String bookId, String childrenId);

    /**
     * Same (bookId, childrenId) order as getReadDetailsResult and getDatiInfo.
     */
    Observable<Result> requestBookCellect(String bookId, String childrenId);

    Observable<TingduResult> getTingduResult(String bookId);

    Observable<DatiResult> getDatiInfo(String bookId, String childrenId);

    /**
     * Here the child comes first, opposite to the book reads above; data is a string payload.
     */
    Observable<Result> submitSoundRecord(String childrenId, String bookId, String data);

    /**
     * Overload with data; the two-argument form below has none.
     */
    Observable<DatiReportResult> getDatiReportInfo(String childrenId, String bookId, String data);

    /**
     * Note the order: the child first; DataRepository swaps them for BambooApi.
     */
    Observable<DatiReportResult> getDatiReportInfo(String childrenId, String bookId);

    Observable<MainInfoResult> getMainInfo(String childrenId);

    /**
     * Two string ids with nothing to tell them apart by type, so swapping childrenId and stageId
     * compiles.
     */
    Observable<MainCourseResult> getMainCourseInfo(String childrenId, String stageId);

    Observable<CourseUnitResult> getMainCourseUnitInfo(String childrenId, String unitId);
}
