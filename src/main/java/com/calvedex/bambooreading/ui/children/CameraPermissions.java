/*
 * Gates ChildMessageFragment.takePhoto behind the runtime CAMERA permission. checkAndTakePhoto
 * takes the photo at once if the permission is held. Otherwise it either shows the fragment's
 * rationale dialog with a request object or asks the system directly. The fragment must forward
 * onRequestPermissionsResult to onCameraPermissionResult, which then takes the photo or reports a
 * plain denial or a never-ask-again denial.
 */
package com.calvedex.bambooreading.ui.children;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissions {
   private static final int REQUEST_CODE_CAMERA = 1;
   private static final String[] PERMISSIONS_CAMERA = new String[]{"android.permission.CAMERA"};

   private CameraPermissions() {
   }

   static void checkAndTakePhoto(ChildMessageFragment target) {
       if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS_CAMERA)) {
           target.takePhoto();
       } else {
           if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_CAMERA)) {
               target.showRationale(new CameraPermissions.CameraPermissionRequest(target));
           } else {
               // Request code 1 is used here and in the rationale's proceed, and it is the only
               // code onCameraPermissionResult handles.
               target.requestPermissions(PERMISSIONS_CAMERA, 1);
           }

       }
   }

   /**
    * Results for any other request code fall through the switch and are ignored.
    */
   static void onCameraPermissionResult(ChildMessageFragment targetFragment, int requestCode, int[] grantResults) {
       switch (requestCode) {
           case 1:
               if (PermissionUtils.verifyPermissions(grantResults)) {
                   targetFragment.takePhoto();
               } else if (!PermissionUtils.shouldShowRequestPermissionRationale(targetFragment, PERMISSIONS_CAMERA)) {
                   targetFragment.showNeverAskForCamera();
               } else {
                   targetFragment.showDeniedForCamera();
               }

               break;
       }

   }

   /**
    * Holds the fragment weakly so a pending rationale dialog does not keep a destroyed fragment
    * alive; proceed and cancel do nothing once it has been collected.
    */
   private static final class CameraPermissionRequest implements PermissionRequest {
       private final WeakReference<ChildMessageFragment> fragmentRef;

       private CameraPermissionRequest(ChildMessageFragment fragment) {
           this.fragmentRef = new WeakReference<>(fragment);
       }

       @Override
       public void proceed() {
           ChildMessageFragment photoPickerFragment = this.fragmentRef.get();
           if(photoPickerFragment != null) {
               photoPickerFragment.requestPermissions(CameraPermissions.PERMISSIONS_CAMERA, 1);
           }

       }

       @Override
       public void cancel() {
           ChildMessageFragment photoPickerFragment = this.fragmentRef.get();
           if(photoPickerFragment != null) {
               photoPickerFragment.showDeniedForCamera();
           }

       }
   }
}
