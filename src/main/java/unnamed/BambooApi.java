/*
 * Declares the app's HTTP endpoints as a Retrofit service interface whose calls come back as
 * RxJava Observables; each method is a POST to a path relative to the base URL of the Retrofit
 * instance that implements it. Methods marked FormUrlEncoded send their Field arguments as form
 * fields, Multipart methods send a PartMap of text bodies plus file parts, and the parameterless
 * ones post no fields. Each Observable makes its request when subscribed and emits the response
 * body converted to the result type in its signature. login and getDatiReportInfo are overloaded
 * by argument count, and the two getDatiReportInfo variants post to different paths.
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Remote data source
 */

public interface BambooApi {

    //注册
    @FormUrlEncoded
    @POST("register/register")
    Observable<RegisterResult> register(@Field("phone") String phone, @Field("password") String password,@Field("code") String code);

    //修改密码
    @FormUrlEncoded
    @POST("register/forget_password")
    Observable<RegisterResult> resetPassword(@Field("user_phone") String phone, @Field("code") String code ,@Field("password") String password ,@Field("repeat_password") String repeatPassword);

    //第三方登录
    @FormUrlEncoded
    @POST("Login/thirdPhone")
    Observable<LoginResult> resetThirdPhone(@Field("openid") String openid, @Field("oauth") int oauth ,@Field("phone") String phone ,@Field("nickname") String nickname, @Field("head_pic") String head_pic,@Field("code") String code);

    //更换绑定手机
    @FormUrlEncoded
    @POST("User/bindPhone")
    Observable<Result> changeBindPhone(@Field("old_phone") String oldPhoneCode, @Field("code") String phoneCode, @Field("phone") String newPhone);


    //第三方登录
    @FormUrlEncoded
    @POST("Login/thirdParty")
    Observable<LoginResult> resetThirdParty(@Field("openid") String openid, @Field("oauth") int oauth ,@Field("device_token") String device_token);

    //登录
    @FormUrlEncoded
    @POST("login/login")
    Observable<LoginResult> login(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * Two-argument overload of login on the same path: the form carries phone and code and no
     * password field at all, while the three-argument form adds one. Java picks between them by
     * argument count, so login(phone, code) lands here. Retrofit skips a Field whose value is
     * null, so a null code likewise drops that field from the request body.
     */
    @FormUrlEncoded
    @POST("login/login")
    Observable<LoginResult> login(@Field("phone") String phone, @Field("code") String code);


    //获取验证码
    @FormUrlEncoded
    @POST("send/send")
    Observable<Result> getSms(@Field("phone") String phone);

    //查看用户收藏列表
    @FormUrlEncoded
    @POST("BabysInformation/collect")
    Observable<CollectResult> getCollectInfo(@Field("children_id") String children_id);

    //获取用户信息
    @FormUrlEncoded
    @POST("User/show")
    Observable<UserInfoResult> getUserInfo(@Field("user_id") String user_id);

    //意见反馈
    @Multipart
    @POST("FeedBack/feed")
    Observable<Result> submitFeedBack(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> list);

    //修改用户信息
    @Multipart
    @POST("User/user_edit")
    Observable<Result> submitUserInfo(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    //录入作业语音
    @Multipart
    @POST("ReadBook/book_test_uploads")
    Observable<VoiceResult> submitVoice(@Part MultipartBody.Part file);

    //词汇掌握评测
    @POST("Word/index")
    Observable<WordMasteryResult> requestWordMastery();

    //词汇掌握评测 添加孩子
    @Multipart
    @POST("Word/insertChildren")
    Observable<BabyInfoResult> submitBabyInfo(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);


    //获取孩子的兴趣课程
    @POST("Word/show_interest")
    Observable<InterestResult> showInterest();

    //获取孩子信息
    @FormUrlEncoded
    @POST("BabysInformation/babysInfo")
    Observable<BabyInfoResult> requestBabyInfo(@Field("id") String children_id);

    //删除孩子
    @FormUrlEncoded
    @POST("BabysInformation/delBabys")
    Observable<Result> deleteBaby(@Field("children_id") String children_id);

    //获取孩子列表
    @FormUrlEncoded
    @POST("BabysInformation/babysLists")
    Observable<BabyInfoResult> requestBabyInfoList(@Field("user_id") String userId);

    //杰出课程
    @POST("ExcellentCourse/index")
    Observable<ExcellentCourseResult> requestExcellentCourseInfo();

    //用户退出登录
    @FormUrlEncoded
    @POST("Login/logout")
    Observable<Result> requestLogout(@Field("token") String token);


    //获取广告列表
    @POST("ReadBook/banner")
    Observable<BannerResult> getBannerResult();

    //获取分级阅读
    @POST("ReadBook/show_level1")
    Observable<LevelResult> getLevelResult();

    //获取分级分类列表
    @FormUrlEncoded
    @POST("ReadBook/cate_level2")
    Observable<LevelResult> getLevelResultById(@Field("cate_id") String cate_id);

    //获取书单列表
    @FormUrlEncoded
    @POST("ReadBook/show_level2")
    Observable<ReadResult> getReadBookResult(@Field("page") int page);

    //获取书籍列表分类号
    @FormUrlEncoded
    @POST("ReadBook/cate_level2_show")
    Observable<ReadResult> getReadBookResultById(@Field("cate_id") String cate_id ,@Field("page") int page);

    //根据搜索结果获取书籍列表
    @FormUrlEncoded
    @POST("ReadBook/search")
    Observable<ReadResult> getReadBookResultBySearch(@Field("keyword") String searchString);

    //获取书籍详情
    @FormUrlEncoded
    @POST("ReadBook/book_detail")
    Observable<ReadDetailsResult> getReadDetailsResult(@Field("book_id") String bookId, @Field("children_id") String children_id);

    //书籍收藏
    @FormUrlEncoded
    @POST("ReadBook/book_collect")
    Observable<Result> requestBookCollect(@Field("book_id") String bookId, @Field("children_id") String children_id);

    //获取听读内容
    @FormUrlEncoded
    @POST("ReadBook/book_read")
    Observable<TingduResult> getTingduResult(@Field("book_id") String book_id);

    //作业评测
    @FormUrlEncoded
    @POST("ReadBook/book_test")
    Observable<DatiResult> getDatiInfo(@Field("book_id") String book_id, @Field("children_id") String children_id);

    //作业A录入
    @FormUrlEncoded
    @POST("ReadBook/Speak_insert")
    Observable<Result> submitSoundRecord(@Field("children_id") String children_id,@Field("book_id") String book_id, @Field("data") String data);

    //作业B录入
    @FormUrlEncoded
    @POST("ReadBook/answers")
    Observable<DatiReportResult> getDatiReportInfo(@Field("children_id") String children_id,@Field("book_id") String book_id, @Field("data") String data);


    //作业评测报告
    @FormUrlEncoded
    @POST("ReadBook/book_test_show")
    Observable<DatiReportResult> getDatiReportInfo(@Field("book_id") String book_id, @Field("children_id") String children_id);


    //获取首页课程列表
    @FormUrlEncoded
    @POST("index/index")
    Observable<MainInfoResult> getMainInfo(@Field("children_id") String children_id);

    //获取单元课列表
    @FormUrlEncoded
    @POST("index/main_unit")
    Observable<MainCourseResult> getMainCourseInfo(@Field("children_id") String children_id, @Field("stage_id") String unit_id);

    //获取每天课程列表
    @FormUrlEncoded
    @POST("index/main")
    Observable<CourseUnitResult> getMainCourseUnitInfo(@Field("children_id") String unit_id, @Field("unit_id") String unit_day_id);

}
