package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 底部创建
 *
 */
public interface RefreshFooterFactory {

    /**
     * @param context this
     * @param layout  RefreshLayout
     */
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);

}
