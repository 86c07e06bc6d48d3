/*
 * Runs a camera-dependent photo action on FeedBackFragment only after the CAMERA runtime
 * permission is checked. If the permission is already held, takePhoto runs at once. Otherwise the
 * fragment either shows its rationale with a request object or asks the system directly under
 * request code 2. The fragment must forward its permission results to onCameraPermissionResult.
 * That method takes the photo on a grant, or picks between the never-ask and denied messages.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedBackFragmentPermissions {
  /**
   * The same code is used by both requestPermissions calls and matched in
   * onCameraPermissionResult; results with any other code fall to the default branch and are
   * ignored.
   */
  private static final int REQUEST_CAMERA = 2;

  private static final String[] PERMISSION_CAMERA = new String[] {Manifest.permission.CAMERA};

  private FeedBackFragmentPermissions() {
  }

  static void takePhotoWithPermissionCheck(FeedBackFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CAMERA)) {
      target.takePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERA)) {
        target.showRationale(new FeedBackCameraRequest(target));
      } else {
        target.requestPermissions(PERMISSION_CAMERA, REQUEST_CAMERA);
      }
    }
  }

  static void onCameraPermissionResult(FeedBackFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhoto();
        } else {
          // After a denial, a false rationale flag means the system will no longer prompt, so the
          // never-ask message is shown; true means a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERA)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the fragment weakly so a pending rationale dialog does not keep a destroyed fragment
   * alive; once it is collected, proceed and cancel do nothing.
   */
  private static final class FeedBackCameraRequest implements PermissionRequest {
    private final WeakReference<FeedBackFragment> weakTarget;

    private FeedBackCameraRequest(FeedBackFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      FeedBackFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_CAMERA, REQUEST_CAMERA);
    }

    @Override
    public void cancel() {
      FeedBackFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
