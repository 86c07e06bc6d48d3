/*
 * Checks the CAMERA runtime permission before UserMessageFragment takes a photo. If the permission
 * is granted, takePhoto runs directly. If the system reports that a rationale should be shown, the
 * fragment's dialog gets a request object whose proceed asks again. Otherwise the system is asked
 * straight away under code 4. Results return through onCameraPermissionResult, which the fragment
 * calls for every permission result it receives.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserMessageFragmentPermissions {

    /**
     * Each requestPermissions call here, including the one in the nested request, uses this code,
     * so onCameraPermissionResult can pick out its own results.
     */
    private static final int REQUEST_CAMERA = 4;

    private static final String[] PERMISSION_CAMERA = new String[]{Manifest.permission.CAMERA};

    private UserMessageFragmentPermissions() {
    }

    static void takePhotoWithPermissionCheck(UserMessageFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CAMERA)) {
            target.takePhoto();
        } else {
            // True when the user has denied the permission before without blocking future prompts.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERA)) {
                target.showRationale(new UserMessageCameraRequest(target));
            } else {
                target.requestPermissions(PERMISSION_CAMERA, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Receives the fragment's permission results. Any request code other than 4 is ignored.
     */
    static void onCameraPermissionResult(UserMessageFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    // After a failed grant, a false rationale flag means further prompts are
                    // blocked, which selects the never-ask message instead of the denied one.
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
     * The fragment is held weakly, so an open rationale dialog does not keep it alive. Once the
     * fragment is collected, both callbacks return without acting.
     */
    private static final class UserMessageCameraRequest implements PermissionRequest {
        private final WeakReference<UserMessageFragment> weakTarget;

        private UserMessageCameraRequest(UserMessageFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserMessageFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_CAMERA, REQUEST_CAMERA);
        }

        @Override
        public void cancel() {
            UserMessageFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
