/*
 * Feedback form that lets the user attach up to three photos, taken with the camera or picked from
 * the album, shown as 70dp thumbnails in imageContainer. The paths live in the public list, which
 * initData hands to the view model as imagePaths, so adding or deleting a thumbnail changes what
 * the view model sees. The view model's cancelEvent opens a bottom sheet offering both sources.
 * Each result comes back through onActivityResult and goes through createImageView. Tapping a
 * thumbnail opens a viewer whose delete button removes both the view and its path; camera access
 * goes through FeedBackFragmentPermissions and the permission annotations below.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.dialog.BottomListDialog;
import com.calvedex.bambooreading.ui.dialog.ImageViewerPopup;
import com.calvedex.bambooreading.ui.extend.pickvideo.ImagePickActivity;
import com.calvedex.bambooreading.ui.extend.pickvideo.beans.ImageFile;
import com.calvedex.bambooreading.ui.usercenter.vm.FeedBackFragmentVM;
import com.calvedex.bambooreading.utils.BitmapUtils;
import com.calvedex.bambooreading.utils.DensityUtils;
import com.calvedex.bambooreading.utils.KeyboardUtils;
import com.calvedex.bambooreading.utils.PhotoUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FeedBackFragmentBinding;
import unnamed.ImageLoader;
import unnamed.SelectListener;
import unnamed.ToastUtils;

/**
 * 意见反馈
 */
@RuntimePermissions
public class FeedBackFragment extends BaseFragment<FeedBackFragmentBinding, FeedBackFragmentVM> {

    /**
     * Paths of the attached images in the order their thumbnails were added; initData hands this
     * same list object to the view model, so both sides see every add and remove.
     */
    public ArrayList<String> list = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
        viewModel.imagePaths = list;
    }

    /**
     * Image loader for the XPopup image viewer, backed by Glide.
     */
    public static class GlideImageLoader2 implements ImageLoader {
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // submit().get() blocks the calling thread until Glide has downloaded or cached
                // the file; on any failure the exception is printed and null is returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

        @Override
        public void loadImage(int i, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions().placeholder(R.drawable.default_error_img).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cancelEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The keyboard is hidden before the sheet appears, and the sheet is told not to
                // move up for the keyboard.
                KeyboardUtils.hideKeyboard(binding.feedbackEdit);
                new XPopup.Builder(getContext()).moveUpToKeyboard(false).asCustom(new BottomListDialog(getActivity())
                        .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                        .bindItemLayout(R.layout.dialog_item_layout)
                        .setStringData("", new String[]{"拍照", "从相册选择"}, null)
                        .setOnSelectListener(new SelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The limit is checked when an option is picked, so with three
                                // photos attached neither the camera nor the album opens.
                                if (list.size() >= 3) {
                                    ToastUtils.showShort("照片数量已达上限");
                                    return;
                                }
                                if (position == 0) {
                                    FeedBackFragmentPermissions.takePhotoWithPermissionCheck(FeedBackFragment.this);
                                } else if (position == 1) {
                                    Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                                    intent.putExtra("IsNeedCamera", false);
                                    // The picker is capped at the remaining slots; with one photo
                                    // already attached it may return at most 3 - 1 = 2.
                                    intent.putExtra("MaxNumber", 3 - list.size());
                                    intent.putExtra("isNeedFolderList", true);
                                    startActivityForResult(intent, 768);
                                }
                            }
                        }))
                        .show();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_feed_back_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public FeedBackFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedBackFragmentVM.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base handling, the request code and grant results are forwarded to
        // FeedBackFragmentPermissions.
        FeedBackFragmentPermissions.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 768: 从相册选择, 769: 拍照
        if (requestCode == 768 && resultCode == Activity.RESULT_OK) {
            // The album picker returns the chosen ImageFile objects as a parcelable list under
            // "ResultPickImage", and each is added in order.
            ArrayList<ImageFile> images = data.getParcelableArrayListExtra("ResultPickImage");
            if (images != null && images.size() > 0) {
                for (ImageFile imageFile : images) {
                    // Adding stops as soon as the container already holds more than three child
                    // views, and the remaining picked images are dropped.
                    if (binding.imageContainer.getChildCount() > 3) {
                        return;
                    }
                    createImageView(imageFile);
                }
            }
        } else if (requestCode == 769 && resultCode == Activity.RESULT_OK) {
            PhotoUtils.galleryAddPic(getActivity());
            // The camera result intent is not read here; the photo path comes from PhotoUtils and
            // is wrapped in a new ImageFile, so it goes through the same createImageView path as
            // album picks.
            String photoPath = PhotoUtils.getCurrentPhotoPath();
            ImageFile imageFile = new ImageFile();
            imageFile.setPath(photoPath);
            createImageView(imageFile);
        }
    }

    /**
     * 创建图片
     *
     * @param imageFile
     */
    private void createImageView(ImageFile imageFile) {
        // The path is recorded before the view is built, so the list order matches the thumbnail
        // order in imageContainer.
        list.add(imageFile.getPath());
        ImageView imageView = new ImageView(getActivity());
        //设置控件宽高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dip2px(getActivity(), 70),
                DensityUtils.dip2px(getActivity(), 70));
        //设置右边距
        layoutParams.rightMargin = DensityUtils.dip2px(getActivity(), 15);
        //添加到布局中
        binding.imageContainer.addView(imageView, layoutParams);
        // A bitmap scaled toward 70dp by 70dp is decoded through BitmapUtils.zoomBitmap, then
        // Glide rounds its corners with a 20 pixel radius, with the placeholder shown until it is
        // ready.
        Glide
                .with(getActivity())
                .asBitmap()
                .load(BitmapUtils.zoomBitmap(imageFile.getPath(), DensityUtils.dip2px(getActivity(), 70), DensityUtils.dip2px(getActivity(), 70)))
                .apply(new RequestOptions().placeholder(R.drawable.default_error_img).transform(new RoundedCorners(20)))
                .into(imageView);
        //为每一个ImageView添加删除事件
        imageView.setOnClickListener(new ImageClickListener(this, imageView, imageFile));
    }

    /**
     * Calls go through FeedBackFragmentPermissions.takePhotoWithPermissionCheck. Calling
     * takePhoto directly skips the CAMERA check.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void takePhoto() {
        try {
            // If building the capture intent throws IOException the user gets a toast; if no
            // activity can handle the intent, it is only logged and nothing is shown.
            Intent intent = PhotoUtils.dispatchTakePictureIntent(getActivity());
            startActivityForResult(intent, 769);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法创建照片文件");
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        }
    }

    /**
     * Runs when the camera permission is refused; the user only gets a toast and no photo is
     * taken.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    /**
     * Runs when the permission was refused with "don't ask again"; the toast points the user to
     * system settings, because the app can no longer prompt.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    /**
     * Shown before asking again; proceed continues the permission request and cancel abandons it,
     * as a PermissionsDispatcher PermissionRequest defines.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setMessage("请开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Per-thumbnail click handler that keeps the fragment, the view and the image together, so the
     * viewer and its delete callback act on exactly this thumbnail.
     */
    static class ImageClickListener implements View.OnClickListener {

        final FeedBackFragment fragment;

        final ImageView imageView;

        final ImageFile imageFile;

        ImageClickListener(FeedBackFragment fragment, ImageView imageView, ImageFile imageFile) {
            this.fragment = fragment;
            this.imageView = imageView;
            this.imageFile = imageFile;
        }

        @Override
        public void onClick(View v) {
            // The viewer gets a delete callback tied to this listener and opens from the
            // thumbnail's view with its file path as the single source; the save button is hidden.
            ImageViewerPopupView popup = new ImageViewerPopup(fragment.getContext(), new ImageDeleteCallback(this));
            popup.setSingleSrcView(imageView, imageFile.getPath());
            popup.setXPopupImageLoader(new FeedBackFragment.GlideImageLoader2());
            popup.isShowSaveButton(false);
            new XPopup.Builder(fragment.getActivity()).asCustom(popup).show();
        }
    }

    /**
     * Delete callback for the viewer; it reaches back through the listener to remove that one
     * thumbnail and its path.
     */
    static class ImageDeleteCallback implements ImageViewerPopup.OnDeleteListener {

        final ImageClickListener clickListener;

        ImageDeleteCallback(ImageClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick() {
            clickListener.fragment.binding.imageContainer.removeView(clickListener.imageView);
            // List.remove(Object) removes the first equal path, so if the same file was attached
            // twice, only one entry goes with this view.
            clickListener.fragment.list.remove(clickListener.imageFile.getPath());
        }
    }

}
