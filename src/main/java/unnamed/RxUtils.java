/*
 * Rx helpers that fetch lifecycle transformers from a LifecycleProvider. It also offers a
 * transformer that runs subscription work on the io scheduler and delivers results on the Android
 * main thread. A third transformer replaces any error with the one built by the mvvmhabit
 * ExceptionHandle. BaseResponseFunction unwraps a BaseResponse to its data and throws when the
 * response is not ok.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.BaseResponse;

public class RxUtils {

    /**
     * 生命周期绑定
     */
    public static LifecycleTransformer bindToLifecycle(@io.reactivex.annotations.NonNull LifecycleProvider lifecycleProvider){
        return lifecycleProvider.bindToLifecycle();
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@io.reactivex.annotations.NonNull Context context){
        // Only a context that itself implements LifecycleProvider works; any other context fails
        // fast with IllegalArgumentException instead of returning an unbound transformer.
        if (!(context instanceof LifecycleProvider))
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        return ((LifecycleProvider) context).bindToLifecycle();
    }
    public static LifecycleTransformer bindToLifecycle(@io.reactivex.annotations.NonNull Fragment fragment){
        if (!(fragment instanceof LifecycleProvider))
            throw new IllegalArgumentException("fragment not the LifecycleProvider type");
        return ((LifecycleProvider) fragment).bindToLifecycle();
    }

    /**
     * 实现Function接口进行数据中心处理
     */
    private static class BaseResponseFunction<T> implements Function<BaseResponse<T>, T> {
        @Override
        public T apply(BaseResponse<T> baseResponse){
            if (!baseResponse.isOk())
                throw new RuntimeException(!"".equals(baseResponse.getStatus()+baseResponse.getMessage())?baseResponse.getMessage():"");
            return baseResponse.getData();
        }
    }
    /**
     * 实现Function接口进行错误处理
     */
    private static class ThrowableToErrorFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable){
            //系统报错异常处理
            return Observable.error(me.goldze.mvvmhabit.http.ExceptionHandle.handleException(throwable));
        }
    }


    /**
     * 线程调度器
     */
    public static ObservableTransformer schedulersTransformer() {
        // Raw types let this one transformer apply to any element type. Because observeOn hands
        // results to the main thread, onNext may update views.
        return observable -> ((Observable)observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 异常转换器
     */
    public static ObservableTransformer exceptionTransformer() {
        // onErrorResumeNext swaps the original throwable for the ExceptionHandle result, so
        // downstream onError only ever sees the converted exception.
        return observable -> ((Observable)observable).onErrorResumeNext(new ThrowableToErrorFunction());
    }
}
