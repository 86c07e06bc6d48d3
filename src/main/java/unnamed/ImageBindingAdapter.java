/*
 * Binding adapter that loads a URL into an ImageView with Glide as a bitmap, using one resource
 * for the placeholder, error and fallback images.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载的BindingAdapter.
 */
public final class ImageBindingAdapter {

    /**
     * With requireAll false, either attribute may be set alone, and an unset placeholderRes
     * arrives as 0.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String imageUrl, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes);
        Glide.with(imageView.getContext()).asBitmap().load(imageUrl).apply(options).into(imageView);
    }
}
