/*
 * Extends the XPopup image-loader contract with loading a model into an ImageView behind a
 * placeholder resource, and with resolving a model to a File.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader extends com.lxj.xpopup.interfaces.XPopupImageLoader {
    //加载图片
    void loadImage(int placeHolderResId, @NonNull Object model, @NonNull ImageView target);
    /**
     * 获取图片对应的文件
     */
    File getImageFile(@NonNull Context context, @NonNull Object model);

}
