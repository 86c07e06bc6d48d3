/*
 * Shows a swipeable series of full-screen welcome images in the layout's ViewFlipper and moves on
 * to registration once the user swipes left past the last image. initData fills the flipper from
 * imgID and creates the gesture detector. onTouchEvent passes every touch to that detector, and of
 * its callbacks only onFling acts. Leaving stores through the repository that the first launch is
 * over and then finishes this activity.
 */
package com.calvedex.bambooreading.ui.login;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, BaseViewModel> implements GestureDetector.OnGestureListener {

    /**
     * 手势探测器
     */
    private GestureDetector detector;
    /**
     * 资源图片的ID
     */
    private int[] imgID = {R.drawable.welcome1, R.drawable.welcome2};

    @Override
    public void initData() {
        super.initData();
        // The activity serves as both the context and the OnGestureListener, so the detector's
        // callbacks are the methods below.
        detector = new GestureDetector(this);
        for (int i = 0; i < imgID.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imgID[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Children are added in array order, so child index i is image imgID[i], which onFling
            // relies on.
            binding.viewFlipper.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public int initVariableId() {
        //绑定变量的id
        return 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return detector.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The threshold is 120 pixels of horizontal travel; for example, a press at x=400 released
        // at x=250 gives 150 and counts as a left swipe, while 400 to 300 gives 100 and falls
        // through to the final return.
        if (e1.getX() - e2.getX() > 120) { // 向左滑动
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            // On the last image a left swipe does not wrap around to the first one; it opens
            // RegisterActivity without extras instead.
            if (binding.viewFlipper.getChildAt(imgID.length - 1) == binding.viewFlipper.getCurrentView()) {
                startActivity(RegisterActivity.class);
                Injection.provideDemoRepository().saveFirstLaunchState(false);
                finish();
                return false;
            }
            binding.viewFlipper.showNext();
            return true;
        } else if (e1.getX() - e2.getX() < -120) { // 向右滑动
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            // On the first image a right swipe is consumed without moving, so the flipper never
            // wraps to the last image.
            if (binding.viewFlipper.getChildAt(0) == binding.viewFlipper.getCurrentView()) {
                return true;
            }
            binding.viewFlipper.showPrevious();
            return true;
        }
        return true;
    }
}
