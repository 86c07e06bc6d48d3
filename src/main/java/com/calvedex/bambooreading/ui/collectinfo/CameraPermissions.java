/*
 * Routes the camera permission for AddChildFragment before it takes a photo. requestTakePhoto
 * calls takePhoto at once when the permission is held; otherwise it shows the fragment's rationale
 * dialog or asks the system. handlePermissionResult, fed from the fragment's
 * onRequestPermissionsResult, turns the answer into takePhoto or into one of the two denial
 * toasts.
 */
package com.calvedex.bambooreading.ui.collectinfo;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissions {
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    /**
     * Shared by requestTakePhoto, CameraPermissionRequest.proceed and handlePermissionResult;
     * results that carry any other request code are ignored.
     */
    private static final int REQUEST_CODE_CAMERA = 0;

    private CameraPermissions() {}

    static void requestTakePhoto(AddChildFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), CAMERA_PERMISSIONS)) {
            target.takePhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                target.showRationale(new CameraPermissionRequest(target));
            } else {
                target.requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
            }
        }
    }

    static void handlePermissionResult(AddChildFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    // After a refusal, a rationale that would no longer be shown counts as
                    // never-ask-again, which selects the settings toast instead of the plain
                    // denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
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
     * Passed to showRationale. The weak reference does not keep the fragment alive while the
     * dialog is pending, and both actions do nothing once the fragment has been collected.
     */
    private static final class CameraPermissionRequest implements PermissionRequest {
        private final WeakReference<AddChildFragment> weakTarget;

        private CameraPermissionRequest(AddChildFragment target) {
            this.weakTarget = new WeakReference<AddChildFragment>(target);
        }

        @Override
        public void proceed() {
            AddChildFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
        }

        @Override
        public void cancel() {
            AddChildFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
